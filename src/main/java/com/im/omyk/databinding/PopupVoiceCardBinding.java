/*
 * Binds popup_voice_card to seven typed children under a RelativeLayout root: three ImageViews,
 * two ShapeRelativeLayouts, a ShapeTextView and a TextView. Inflate builds the tree, bind resolves
 * each child by id in declaration order, and the private constructor stores them. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so callers never see a
 * partly filled binding.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/**
 * Holds only view references and no other state.
 */
public final class PopupVoiceCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ShapeRelativeLayout rlAdd;

  @NonNull
  public final ShapeRelativeLayout rlMinus;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameter order matches bind's lookups: three images, two shape layouts, then the two text
   * views.
   */
  private PopupVoiceCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd1,
      @NonNull ImageView ivAdd2, @NonNull ImageView ivMinus, @NonNull ShapeRelativeLayout rlAdd,
      @NonNull ShapeRelativeLayout rlMinus, @NonNull ShapeTextView tvBuy,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivMinus = ivMinus;
    this.rlAdd = rlAdd;
    this.rlMinus = rlMinus;
    this.tvBuy = tvBuy;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the return value stays the layout root even when parent is given; the
    // manual addView that follows then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_voice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoiceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Example: if rlAdd is missing, ivAdd1, ivAdd2 and ivMinus were found, rlMinus, tvBuy and
    // tvNum are never searched, and the exception reports rlAdd.
    missingId: {
      id = R.id.ivAdd1;
      ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.ivAdd2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      ShapeRelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlMinus;
      ShapeRelativeLayout rlMinus = ViewBindings.findChildViewById(rootView, id);
      if (rlMinus == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // IvAdd1, ivAdd2 and ivMinus share one type, as do rlAdd and rlMinus, so a misordered
      // argument here would still compile.
      return new PopupVoiceCardBinding((RelativeLayout) rootView, ivAdd1, ivAdd2, ivMinus, rlAdd,
          rlMinus, tvBuy, tvNum);
    }
    // GetResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
