/*
 * Turns the activity_login_smart layout into typed references to nine required child views and the
 * RelativeLayout root. Either inflate overload builds the tree and calls bind, which checks the
 * ids in field order. It reaches the private constructor only when none is missing; otherwise it
 * throws naming the first absent id. Two ids, btn_login and iv_loading, are written with
 * underscores and map to the fields btnLogin and ivLoading.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityLoginSmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCb;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so the layout must declare that class or a
   * subclass under iv_loading, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivLoading;

  @NonNull
  public final RelativeLayout rlCb;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLoginAgreement;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters are matched by position with the call at the end of bind. btnLogin and tvTips are
   * both TextView and three parameters are RelativeLayout, so a swap among them would compile
   * silently.
   */
  private ActivityLoginSmartBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbRegister, @NonNull ImageView ivBg, @NonNull ImageView ivCb,
      @NonNull SVGAImageView ivLoading, @NonNull RelativeLayout rlCb,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlLoginAgreement,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRegister = cbRegister;
    this.ivBg = ivBg;
    this.ivCb = ivCb;
    this.ivLoading = ivLoading;
    this.rlCb = rlCb;
    this.rlContent = rlContent;
    this.rlLoginAgreement = rlLoginAgreement;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view, with parent used
    // only for layout params. Attaching, if asked for, happens next and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_login_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step first stores the id so the failure branch after the block knows which lookup
      // ended it.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbRegister;
      CheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rlCb;
      RelativeLayout rlCb = ViewBindings.findChildViewById(rootView, id);
      if (rlCb == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlLoginAgreement;
      RelativeLayout rlLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityLoginSmartBinding((RelativeLayout) rootView, btnLogin, cbRegister, ivBg,
          ivCb, ivLoading, rlCb, rlContent, rlLoginAgreement, tvTips);
    }
    // Runs only after a break, with id still holding the lookup that returned null, and converts
    // it to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
