/*
 * Binds fragment_demo_lazy, a LinearLayout root holding one image view and one text view, and
 * exposes both as fields. inflate creates the tree and delegates to bind, which checks the two ids
 * in turn and throws with the missing id's name if either is absent.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class FragmentDemoLazyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView textview;

  private FragmentDemoLazyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoLazyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root element are not applied until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoLazyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_demo_lazy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoLazyBinding bind(@NonNull View rootView) {
    int id;
    // If ivSign is missing, bind stops here and reports it even when textview is also absent.
    missingId: {
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentDemoLazyBinding((LinearLayout) rootView, ivSign, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
