/*
 * Holds typed references to the views with ids in the activity_register layout: a checkbox, three
 * text inputs, two images, three containers, a ShapeTextView and four text views. Both inflate
 * overloads build the tree and hand its root to bind. bind checks each id in a fixed order and
 * throws, naming the first one absent, so an instance exists only when all are found and each
 * public field is non-null. getRoot returns the RelativeLayout at the top.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout rlCb;

  @NonNull
  public final RelativeLayout rlMM;

  @NonNull
  public final RelativeLayout rlYZM;

  /**
   * Typed as ShapeTextView, so the layout element with this id must be that class or a subclass,
   * or bind throws ClassCastException when it assigns it.
   */
  @NonNull
  public final ShapeTextView tNext;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNumStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbRegister,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivBg, @NonNull ImageView ivCb, @NonNull RelativeLayout rlCb,
      @NonNull RelativeLayout rlMM, @NonNull RelativeLayout rlYZM, @NonNull ShapeTextView tNext,
      @NonNull TextView tvGetCode, @NonNull TextView tvNumStatus, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbRegister = cbRegister;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBg = ivBg;
    this.ivCb = ivCb;
    this.rlCb = rlCb;
    this.rlMM = rlMM;
    this.rlYZM = rlYZM;
    this.tNext = tNext;
    this.tvGetCode = tvGetCode;
    this.tvNumStatus = tvNumStatus;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, because attachToRoot is false; when attachToParent
    // is true, the view is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If both etPhone and tvTips are absent, etPhone is checked earlier and is the only id
    // reported.
    missingId: {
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

      id = R.id.tNext;
      ShapeTextView tNext = ViewBindings.findChildViewById(rootView, id);
      if (tNext == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNumStatus;
      TextView tvNumStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNumStatus == null) {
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

      // Casting to RelativeLayout requires the layout's top element to be one; otherwise this
      // throws ClassCastException before any instance exists.
      return new ActivityRegisterBinding((RelativeLayout) rootView, cbRegister, etCode, etPhone,
          etPwd, ivBg, ivCb, rlCb, rlMM, rlYZM, tNext, tvGetCode, tvNumStatus, tvTips, tvTitle);
    }
    // The full resource name of the first missing id goes into the NullPointerException message,
    // so the crash shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
