/*
 * Holds typed references to thirty child views of the post-detail layout plus its root, so screen
 * code reaches them without repeated lookups. The static inflate methods build the view tree from
 * the layout resource and pass its root to bind. bind resolves each child by ID in a fixed order,
 * stops at the first one absent, and otherwise builds the holder through the private constructor.
 * All fields are final and set once, and getRoot returns the top-level RelativeLayout for use as
 * the screen's content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.youth.banner.Banner;

public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is a RelativeLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Declared as a TextView despite its prefix, and bind looks it up as one; each field type must
   * match the view class in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivLike;

  @NonNull
  public final TextView ivLike2;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ShapeRelativeLayout rlBottom;

  @NonNull
  public final ShapeRelativeLayout rlItem;

  @NonNull
  public final ImageView rlSign;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvHT;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPing2;

  @NonNull
  public final TextView tvPingNum;

  @NonNull
  public final TextView tvTextHaveBg;

  @NonNull
  public final TextView tvTextNoBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of a built instance
   * is ever null.
   */
  private ActivityPostDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull TextView etText, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivHead, @NonNull TextView ivLike, @NonNull TextView ivLike2,
      @NonNull ImageView ivLine, @NonNull ImageView ivMore, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout llName,
      @NonNull ShapeRelativeLayout rlBottom, @NonNull ShapeRelativeLayout rlItem,
      @NonNull ImageView rlSign, @NonNull RelativeLayout rlTitle, @NonNull ShapeTextView tvAge,
      @NonNull TextView tvCity, @NonNull ShapeTextView tvHT, @NonNull TextView tvLike,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvPing, @NonNull TextView tvPing2, @NonNull TextView tvPingNum,
      @NonNull TextView tvTextHaveBg, @NonNull TextView tvTextNoBg, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivLike2 = ivLike2;
    this.ivLine = ivLine;
    this.ivMore = ivMore;
    this.ivScoreSign = ivScoreSign;
    this.ivVipSign = ivVipSign;
    this.llName = llName;
    this.rlBottom = rlBottom;
    this.rlItem = rlItem;
    this.rlSign = rlSign;
    this.rlTitle = rlTitle;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvHT = tvHT;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPing = tvPing;
    this.tvPing2 = tvPing2;
    this.tvPingNum = tvPingNum;
    this.tvTextHaveBg = tvTextHaveBg;
    this.tvTextNoBg = tvTextNoBg;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is inflated without layout params from any
   * container.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because LayoutInflater.inflate with attach set returns the parent
    // instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these IDs, for example a root already set as the
   * content view, not only one produced by inflate.
   */
  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so the code after the labelled block knows which view was
    // not found.
    int id;
    // Any break leaves this block and skips the return, landing on the exception below; falling
    // off its end is never possible because the block ends in a return.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants for the ID and returns null if none has
      // it.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.etText;
      TextView etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      // Lookups run in field order, so when several views are absent only the first one checked is
      // reported.
      TextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLike2;
      TextView ivLike2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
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

      id = R.id.rlBottom;
      ShapeRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlItem;
      ShapeRelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlSign;
      ImageView rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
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

      id = R.id.tvPing2;
      TextView tvPing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPing2 == null) {
        break missingId;
      }

      id = R.id.tvPingNum;
      TextView tvPingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPingNum == null) {
        break missingId;
      }

      id = R.id.tvTextHaveBg;
      TextView tvTextHaveBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHaveBg == null) {
        break missingId;
      }

      id = R.id.tvTextNoBg;
      TextView tvTextNoBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNoBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty children were found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPostDetailBinding((RelativeLayout) rootView, appBar, banner, etText,
          ivBack, ivHead, ivLike, ivLike2, ivLine, ivMore, ivScoreSign, ivVipSign, llName, rlBottom,
          rlItem, rlSign, rlTitle, tvAge, tvCity, tvHT, tvLike, tvLikeNum, tvName, tvOnlineTime,
          tvPing, tvPing2, tvPingNum, tvTextHaveBg, tvTextNoBg, tvTitle, viewPager);
    }
    // Turns the failing ID into its full resource name; for an absent tvTitle, id still equals
    // R.id.tvTitle and the name ends in "id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
