/*
 * Connects WebViewCommonActivity's annotated fields and click handler to its layout through
 * ButterKnife. The constructor looks up the web view and title by id and attaches debounced
 * listeners to tvBack and tvMore that call target.onClick. unbind reverses all of it: it nulls the
 * fields, detaches the listeners, and rejects a second call.
 */
package com.im.omyk.ui.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.im.omyk.R;
import com.im.omyk.view.X5WebView;

public class WebViewCommonActivity_ViewBinding implements Unbinder {
  private WebViewCommonActivity target;

  private View tvBackView;

  private View tvMoreView;

  @UiThread
  public WebViewCommonActivity_ViewBinding(WebViewCommonActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewCommonActivity_ViewBinding(final WebViewCommonActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type. The quoted text names the field in that
    // error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    // Kept so unbind can later remove the listener.
    tvBackView = view;
    // The debouncing listener drops rapid repeat clicks before target.onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewCommonActivity target = this.target;
    // A second unbind throws, because target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call trips the check above.
    this.target = null;

    target.webView = null;
    target.tvTitle = null;

    // Detaching the listeners stops the views from holding callbacks that point back to the
    // activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
