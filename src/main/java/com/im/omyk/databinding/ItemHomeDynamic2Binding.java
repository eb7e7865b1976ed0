/*
 * Binds the item_home_dynamic2 layout: a header row with avatar, name, age, city, online time and
 * a more icon, then text, a single picture, a RecyclerView and like and comment counters. Both
 * inflate overloads end in bind. bind searches fourteen descendants by id and takes the root
 * itself as rlAll. Either every field is set or the call throws, naming the first id not found.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemHomeDynamic2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Declared as a TextView despite the iv prefix, so callers get text APIs here, not ImageView
   * ones.
   */
  @NonNull
  public final TextView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeableImageView ivSinglePic;

  /**
   * Not a separate child: bind stores the root here, so rlAll and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Only the RecyclerView is exposed. Its adapter and layout manager are not set by this class and
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * tvAge and tvHT are ShapeTextView, unlike the other text fields. A layout change that made them
   * plain TextView would fail the assignment at bind time.
   */
  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvHT;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvText;

  private ItemHomeDynamic2Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull TextView ivLike, @NonNull ImageView ivMore,
      @NonNull ShapeableImageView ivSinglePic, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvData, @NonNull ShapeTextView tvAge,
      @NonNull TextView tvCity, @NonNull ShapeTextView tvHT, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvOnlineTime, @NonNull TextView tvPing,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivSinglePic = ivSinglePic;
    this.rlAll = rlAll;
    this.rlTop = rlTop;
    this.rvData = rvData;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvHT = tvHT;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPing = tvPing;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The XML layout parameters of the root are then
    // ignored, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams. Attach stays false so the inflater returns the item
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_home_dynamic2, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDynamic2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each writing id first. A break therefore leaves id at the first
    // absent view; if rlTop and tvPing are both absent, rlTop is reported and the later searches
    // never run.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      TextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSinglePic;
      ShapeableImageView ivSinglePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSinglePic == null) {
        break missingId;
      }

      // Taken directly from the root with no search. A non-RelativeLayout root throws
      // ClassCastException here, after the first four lookups succeed and before rlTop is looked
      // up.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlTop;
      // rlTop is a descendant RelativeLayout found by id, separate from rlAll, which is the root
      // itself.
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvHT;
      ShapeTextView tvHT = ViewBindings.findChildViewById(rootView, id);
      if (tvHT == null) {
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

      id = R.id.tvOnlineTime;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; because the earlier rlAll cast already
      // succeeded, this one cannot fail.
      return new ItemHomeDynamic2Binding((RelativeLayout) rootView, ivHead, ivLike, ivMore,
          ivSinglePic, rlAll, rlTop, rvData, tvAge, tvCity, tvHT, tvLike, tvName, tvOnlineTime,
          tvPing, tvText);
    }
    // Resolves the failing int id to its package:type/entry resource name, so the exception
    // identifies the missing view by layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
