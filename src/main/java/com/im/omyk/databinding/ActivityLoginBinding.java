/*
 * Turns the activity_login layout into typed references to its twenty required child views plus
 * the root. Control runs from either inflate overload into bind, which checks each id in the order
 * the fields are declared. Only when all are found does it call the private constructor; one
 * missing view aborts the whole binding with an exception naming that id. The result holds nothing
 * but these final references.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Set from the root passed to bind and returned by getRoot; it must be a RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null by construction: bind returns no binding unless this and every other lookup
   * succeeded.
   */
  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final LinearLayout llFindPwd;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final RelativeLayout rlCb;

  @NonNull
  public final RelativeLayout rlMM;

  @NonNull
  public final RelativeLayout rlYZM;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvNumStatus;

  @NonNull
  public final TextView tvPwdOrCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are taken by position, and several share a type (six TextView, four LinearLayout,
   * three RelativeLayout). Reordering parameters here without matching the call in bind still
   * compiles but binds fields to the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbRegister,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivBg, @NonNull ImageView ivCb, @NonNull LinearLayout llFindPwd,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llRegister,
      @NonNull LinearLayout llThirdLogin, @NonNull RelativeLayout rlCb, @NonNull RelativeLayout rlMM,
      @NonNull RelativeLayout rlYZM, @NonNull TextView tvGetCode, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvNumStatus, @NonNull TextView tvPwdOrCode, @NonNull TextView tvRegister,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbRegister = cbRegister;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBg = ivBg;
    this.ivCb = ivCb;
    this.llFindPwd = llFindPwd;
    this.llHelp = llHelp;
    this.llRegister = llRegister;
    this.llThirdLogin = llThirdLogin;
    this.rlCb = rlCb;
    this.rlMM = rlMM;
    this.rlYZM = rlYZM;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvNumStatus = tvNumStatus;
    this.tvPwdOrCode = tvPwdOrCode;
    this.tvRegister = tvRegister;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is inflated without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root itself below; this
    // keeps the return value the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent; a null one throws
      // NullPointerException here before any binding is done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The search covers the views under rootView, not rootView itself, and returns the first
      // match found for each id.
      id = R.id.cbRegister;
      CheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.llFindPwd;
      LinearLayout llFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (llFindPwd == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llRegister;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.llThirdLogin;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.rlCb;
      RelativeLayout rlCb = ViewBindings.findChildViewById(rootView, id);
      if (rlCb == null) {
        break missingId;
      }

      id = R.id.rlMM;
      RelativeLayout rlMM = ViewBindings.findChildViewById(rootView, id);
      if (rlMM == null) {
        break missingId;
      }

      id = R.id.rlYZM;
      RelativeLayout rlYZM = ViewBindings.findChildViewById(rootView, id);
      if (rlYZM == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment compiles for any view type. If the view
      // under tvLogin is not a ShapeTextView, a ClassCastException is thrown here instead of the
      // missing-view error.
      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNumStatus;
      TextView tvNumStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNumStatus == null) {
        break missingId;
      }

      id = R.id.tvPwdOrCode;
      TextView tvPwdOrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdOrCode == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so the constructor never receives
      // a null view.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbRegister, etCode, etPhone,
          etPwd, ivBg, ivCb, llFindPwd, llHelp, llRegister, llThirdLogin, rlCb, rlMM, rlYZM,
          tvGetCode, tvLogin, tvNumStatus, tvPwdOrCode, tvRegister, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix followed by the resource name, so a layout without rlMM names
    // rlMM's entry here even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
