/*
 * Wraps the item_speed_recommend layout, exposing its child views, including a RecyclerView, as
 * typed fields. The inflate overloads create the layout and pass it to bind, which looks up eleven
 * children by id under a RelativeLayout root and stops with a NullPointerException naming the
 * first id it cannot find. The root itself appears twice: getRoot returns the private rootView_
 * field, and the public rootView field holds the same object cast by bind, so code may use either
 * to reach the outer layout.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemSpeedRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind sets it to the root cast to RelativeLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind; the first argument becomes the private root and
   * the eighth becomes the public rootView field.
   */
  private ItemSpeedRecommendBinding(@NonNull RelativeLayout rootView_,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout llName,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSpeedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params without attaching it; attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.item_speed_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedRecommendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The id variable is set before each lookup, so when a break leaves this block it names the
    // missing view; if ivSex is missing, ivHead and ivScoreSign were found and the message ends in
    // id/iv_sex.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first six children were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root; the cast repeated here cannot fail
      // since it already succeeded above.
      return new ItemSpeedRecommendBinding((RelativeLayout) rootView, ivHead, ivScoreSign, ivSex,
          ivVipSign, llName, recyclerView, rootView_, tvAddress, tvAge, tvContent, tvLike, tvName);
    }
    // id is the last value set before the break, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
