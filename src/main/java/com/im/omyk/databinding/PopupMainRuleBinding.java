/*
 * Binds the popup_main_rule layout, whose LinearLayout root holds the three views tvNo, tvText and
 * tvYes. Both inflate overloads end in bind, which finds the three children in that order and
 * builds the binding only when all of them exist. Otherwise bind throws a NullPointerException
 * naming the first absent id. The fields are assigned once in the private constructor and never
 * change.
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

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/**
 * A view binding class for the popup_main_rule layout.
 */
public final class PopupMainRuleBinding implements ViewBinding {
  /**
   * bind's cast fails with ClassCastException if the root passed in is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupMainRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvText, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvText = tvText;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this call returns the layout root; when attachToParent is
    // true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_main_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainRuleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failure reports its resource name.
    int id;
    // Lookup order is tvNo, tvText, tvYes; if both tvText and tvYes were absent, only tvText would
    // be reported, because the block exits at the first failure.
    missingId: {
      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvYes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // All three views were found by this point, so the constructor receives no null argument.
      return new PopupMainRuleBinding((LinearLayout) rootView, tvNo, tvText, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
