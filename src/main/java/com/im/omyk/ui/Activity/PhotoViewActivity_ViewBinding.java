/*
 * Binds PhotoViewActivity's viewpager, ivBack and tvNum fields to views found under a root view.
 * Clicks on ivBack and tvNum go to the activity's onClick through debouncing listeners. unbind
 * reverses all of this and may be called only once.
 */
package com.im.omyk.ui.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.im.omyk.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  private View ivBackView;
  private View tvNumView;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // The one-argument form searches the window's decor view, so it must run after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent, and its message names the field
    // involved.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'"), R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The raw views are kept so that unbind can detach their click listeners later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.castView(view = Utils.findRequiredView(source, R.id.tvNum, "field 'tvNum' and method 'onClick'"), R.id.tvNum, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivBack = null;
    target.tvNum = null;

    // Clearing the listeners drops the anonymous listeners, which hold references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
  }
}
