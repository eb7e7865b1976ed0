/*
 * Binds the item_topic layout, whose root is a LinearLayout holding a TextView with id tvTitle, to
 * typed fields. Both inflate overloads build the view tree and hand it to bind. bind looks up the
 * required child and throws if it is absent, so every instance it returns holds non-null views.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemTopicBinding implements ViewBinding {
  /**
   * root and rootView hold the same LinearLayout; root backs getRoot, while rootView is the public
   * field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // holding the id that failed to resolve.
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTopicBinding(rootView1, rootView1, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
