/*
 * Links the four view fields of HomeTypeItemAdapter.MyViewHolder to their views in the item layout
 * through ButterKnife, and nulls them again on unbind.
 */
package com.im.omyk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public class HomeTypeItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeTypeItemAdapter.MyViewHolder target;

  public HomeTypeItemAdapter$MyViewHolder_ViewBinding(HomeTypeItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails when the holder is created.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rlBg, "field 'rlBg'", ShapeRelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeTypeItemAdapter.MyViewHolder target = this.target;
    // Because target is nulled after the first unbind, a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.rlBg = null;
  }
}
