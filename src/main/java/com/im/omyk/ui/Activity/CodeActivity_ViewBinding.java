/*
 * ButterKnife-style binder that fills CodeActivity's three view fields from a root view and clears
 * them again on unbind.
 */
package com.im.omyk.ui.Activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.view.SideBarView;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    // Fails fast if a view is missing or has the wrong type; the quoted field name appears in that
    // error message.
    target.txtDialog = Utils.findRequiredViewAsType(source, R.id.txt_dialog, "field 'txtDialog'", ShapeTextView.class);
    target.sideBarView = Utils.findRequiredViewAsType(source, R.id.sideBarView, "field 'sideBarView'", SideBarView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDialog = null;
    target.sideBarView = null;
    target.rvData = null;
  }
}
