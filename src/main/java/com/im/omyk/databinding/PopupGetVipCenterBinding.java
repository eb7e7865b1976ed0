/*
 * Typed access to the popup_get_vip_center layout: a RelativeLayout root holding four ImageViews,
 * two LinearLayouts, one nested RelativeLayout, one RecyclerView and three TextViews. The inflate
 * overloads produce the view tree and pass its root to bind. Bind looks up the eleven children one
 * after another and builds the binding only if none is missing. The fields are public and final,
 * so callers read and configure those views directly, while getRoot exposes the container to hand
 * to a window or parent.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

/** ViewBinding */
public final class PopupGetVipCenterBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivBtn1;

  @NonNull public final ImageView ivBtn2;

  @NonNull public final ImageView ivSign;

  @NonNull public final ImageView ivSign2;

  @NonNull public final LinearLayout llProgress;

  @NonNull public final LinearLayout llSign;

  @NonNull public final RelativeLayout rlContent;

  @NonNull public final RecyclerView rvUser;

  @NonNull public final TextView tvFinishNum;

  @NonNull public final TextView tvProgress;

  @NonNull public final TextView tvText1;

  /**
   * The constructor is private, so bind is the only way in; it stores views that bind has already
   * checked, and nothing reassigns them afterwards.
   */
  private PopupGetVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtn1,
      @NonNull ImageView ivBtn2, @NonNull ImageView ivSign, @NonNull ImageView ivSign2,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvUser,
      @NonNull TextView tvFinishNum, @NonNull TextView tvProgress, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.ivBtn1 = ivBtn1;
    this.ivBtn2 = ivBtn2;
    this.ivSign = ivSign;
    this.ivSign2 = ivSign2;
    this.llProgress = llProgress;
    this.llSign = llSign;
    this.rlContent = rlContent;
    this.rvUser = rvUser;
    this.tvFinishNum = tvFinishNum;
    this.tvProgress = tvProgress;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGetVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGetVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching happens separately so
    // that the view bind receives is the layout root. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.popup_get_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGetVipCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which ID is reported when several are absent. With ivBtn1 through
    // llSign found and rlContent missing, the block exits with id equal to R.id.rlContent before
    // the remaining four are tried.
    missingId: {
      id = R.id.ivBtn1;
      ImageView ivBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn1 == null) {
        break missingId;
      }

      id = R.id.ivBtn2;
      ImageView ivBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn2 == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ivSign2;
      ImageView ivSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSign2 == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tvFinishNum;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The root element of the layout must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new PopupGetVipCenterBinding((RelativeLayout) rootView, ivBtn1, ivBtn2, ivSign, ivSign2,
          llProgress, llSign, rlContent, rvUser, tvFinishNum, tvProgress, tvText1);
    }
    // getResourceName turns the integer in id into a readable package:type/entry name, so the
    // message shows which layout child is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
