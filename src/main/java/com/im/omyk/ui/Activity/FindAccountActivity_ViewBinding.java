/*
 * Connects a FindAccountActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. Clicks on the confirm view and the number-status view go
 * to the activity's single onClick handler through debouncing listeners. unbind reverses all of
 * this, clearing the fields and detaching both listeners, and it may run only once per binding.
 */
package com.im.omyk.ui.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public class FindAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FindAccountActivity target;

  /**
   * The confirm view as it was found, kept apart from target.tvConfirm so unbind can still remove
   * its listener after that field is cleared.
   */
  private View tvConfirmView;

  /**
   * The activity has no field for the number-status view, so this reference exists only so unbind
   * can detach its listener.
   */
  private View tvNumStatusView;

  public FindAccountActivity_ViewBinding(FindAccountActivity target) {
    // Searches from the window's decor view, so every id must appear in the activity's content;
    // this works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public FindAccountActivity_ViewBinding(final FindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
    // The view is looked up once and used both for the typed field and for the listener.
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", ShapeTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbRegister = Utils.findRequiredViewAsType(source, R.id.cbRegister, "field 'cbRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvNumStatus, "method 'onClick'");
    tvNumStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindAccountActivity target = this.target;
    // A second call throws instead of quietly succeeding, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvTips = null;
    target.etName = null;
    target.etID = null;
    target.tvConfirm = null;
    target.cbRegister = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvNumStatusView.setOnClickListener(null);
    tvNumStatusView = null;
  }
}
