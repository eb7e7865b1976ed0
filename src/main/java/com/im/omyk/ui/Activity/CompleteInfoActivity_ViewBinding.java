/*
 * Wires CompleteInfoActivity's views to its fields and routes clicks on seven of them to the
 * activity's one onClick method. unbind undoes all of this. The constructor finds each view by id
 * under the source view and casts it to the field's type. For each clickable view it also keeps a
 * reference in a private field, so unbind can detach that view's listener later. Between
 * construction and unbind, the activity's fields point at live views and share one click handler,
 * which must tell the views apart by id. unbind may run only once; a second call throws.
 */
package com.im.omyk.ui.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.im.omyk.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null here marks the bindings as already released.
   */
  private CompleteInfoActivity target;

  /**
   * These seven fields exist only so unbind can remove the click listeners. Each holds the same
   * view that the matching target field points to.
   */
  private View birthView;
  private View sexView;
  private View backView;
  private View countryView;
  private View sexChooseView;
  private View attitudeView;
  private View confirmView;

  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // Searches the window's decor view, so the activity's content must already be set. Otherwise
    // the required lookups below throw because the ids are absent.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    // tvCountry, llBirth, llSex, llSexChoose and llAttitude are bound with no click listener.
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    // One lookup serves both the field assignment and the listener registration. castView throws
    // if the view found is not the requested class.
    view = Utils.findRequiredView(source, R.id.tvBirth, "field 'tvBirth' and method 'onClick'");
    target.tvBirth = Utils.castView(view, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    birthView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // target.onClick. All seven listeners call that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    // Bound as an ImageView, unlike the other "tv" fields, which are TextViews.
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCountry, "field 'llCountry' and method 'onClick'");
    target.llCountry = Utils.castView(view, R.id.llCountry, "field 'llCountry'", LinearLayout.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBirth = Utils.findRequiredViewAsType(source, R.id.llBirth, "field 'llBirth'", LinearLayout.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSexChoose, "field 'tvSexChoose' and method 'onClick'");
    target.tvSexChoose = Utils.castView(view, R.id.tvSexChoose, "field 'tvSexChoose'", TextView.class);
    sexChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSexChoose = Utils.findRequiredViewAsType(source, R.id.llSexChoose, "field 'llSexChoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAttitude, "field 'tvAttitude' and method 'onClick'");
    target.tvAttitude = Utils.castView(view, R.id.tvAttitude, "field 'tvAttitude'", TextView.class);
    attitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAttitude = Utils.findRequiredViewAsType(source, R.id.llAttitude, "field 'llAttitude'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // A second unbind call finds target already null and throws here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvCountry = null;
    target.tvBirth = null;
    target.tvSex = null;
    target.tvBack = null;
    target.llCountry = null;
    target.llBirth = null;
    target.llSex = null;
    target.tvSexChoose = null;
    target.llSexChoose = null;
    target.tvAttitude = null;
    target.llAttitude = null;
    target.tvConfirm = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // anonymous listeners that capture target.
    birthView.setOnClickListener(null);
    birthView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    backView.setOnClickListener(null);
    backView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    sexChooseView.setOnClickListener(null);
    sexChooseView = null;
    attitudeView.setOnClickListener(null);
    attitudeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
