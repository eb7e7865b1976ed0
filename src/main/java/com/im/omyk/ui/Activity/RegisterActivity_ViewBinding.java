/*
 * Connects RegisterActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and sends clicks on tvGetCode, tNext, tvNumStatus and ivCb to the
 * activity's onClick through debouncing listeners. Those four clickable views are also kept here,
 * so unbind() can detach their listeners and clear every field. After that the binding cannot be
 * used again.
 */
package com.im.omyk.ui.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind() has run, which is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener.
   */
  private View view7f0a0766;

  private View view7f0a0692;

  private View view7f0a07bc;

  private View view7f0a02d6;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    view7f0a0766 = view;
    // Clicks pass through a debouncing listener, which drops a second click that arrives in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbRegister = Utils.findRequiredViewAsType(source, R.id.cbRegister, "field 'cbRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tNext, "field 'tNext' and method 'onClick'");
    target.tNext = Utils.castView(view, R.id.tNext, "field 'tNext'", ShapeTextView.class);
    view7f0a0692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    // tvNumStatus gets a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tvNumStatus, "method 'onClick'");
    view7f0a07bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCb, "method 'onClick'");
    view7f0a02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.cbRegister = null;
    target.tNext = null;
    target.ivBg = null;

    // Listeners are removed so these views no longer call into the released activity.
    view7f0a0766.setOnClickListener(null);
    view7f0a0766 = null;
    view7f0a0692.setOnClickListener(null);
    view7f0a0692 = null;
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
    view7f0a02d6.setOnClickListener(null);
    view7f0a02d6 = null;
  }
}
