/*
 * Wraps one inflated R.layout.item_sex_select_pop view and exposes its RelativeLayout root plus
 * three required children: an ImageView, a nested RelativeLayout and a TextView. Both inflate
 * paths end in bind. bind looks up each child in turn and either returns a binding with every
 * field set or throws a NullPointerException naming the first child it could not find.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

/** View binding for {@code R.layout.item_sex_select_pop}. No logic; layout holders only. */
public final class ItemSexSelectPopBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a different view from rlBg, which is found beneath the root by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvText;

  private ItemSexSelectPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.rlBg = rlBg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSexSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSexSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view twice. The explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sex_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSexSelectPopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the code after this labelled block can name the child
    // that was missing. For example, if rlBg is absent, ivSign passes, the break leaves id at
    // R.id.rlBg, and tvText is never checked.
    missingId: {
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemSexSelectPopBinding((RelativeLayout) rootView, ivSign, rlBg, tvText);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
