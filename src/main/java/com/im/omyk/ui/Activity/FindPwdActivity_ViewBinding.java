/*
 * Binds a FindPwdActivity to its layout. The constructor fills the activity's phone, code-button,
 * code and password fields by id. Clicks from the code button, the number-status view and the
 * confirm view go to the activity's onClick, each through a debouncing listener. unbind nulls the
 * fields, detaches all three listeners and may run only once.
 */
package com.im.omyk.ui.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.im.omyk.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FindPwdActivity target;

  private View tvGetCodeView;

  /**
   * The activity has no field for this view or for the confirm view, so these references exist
   * only to remove their listeners later.
   */
  private View tvNumStatusView;

  private View tvConfirmView;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Searches the decor view, so the binding must be created after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // The same view object becomes the typed field and receives the listener; a missing id fails
    // here with the quoted description.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNumStatus, "method 'onClick'");
    tvNumStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etPwd = null;

    // Each listener is removed before its reference is dropped, because once the reference is null
    // the view can no longer be reached.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNumStatusView.setOnClickListener(null);
    tvNumStatusView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
