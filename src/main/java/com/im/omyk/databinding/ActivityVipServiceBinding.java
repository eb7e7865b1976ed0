/*
 * Holds typed references to the views of the R.layout.activity_vip_service layout: a
 * RelativeLayout root and twenty-four child views found by id. Callers get an instance from
 * inflate, which builds the view tree and passes its root to bind, or they call bind directly on a
 * tree already built from that layout. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists when every
 * field refers to a view. The instance keeps no other state, and getRoot returns the same view
 * that bind received.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.youth.banner.Banner;

public final class ActivityVipServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is RelativeLayout because bind casts the
   * view it receives, so a layout whose top element has another type passes every child lookup and
   * then fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final ImageView infoLayoutBg;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView. The caller has
   * to set both before it can show any rows.
   */
  @NonNull
  public final RecyclerView priceRV;

  @NonNull
  public final ShapeRelativeLayout rlFunction;

  @NonNull
  public final ShapeRelativeLayout rlFunctionBanner;

  @NonNull
  public final ShapeRelativeLayout svipLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlert;

  /**
   * Declared as an ImageView despite its tv prefix, so TextView calls such as setText do not
   * compile against this field.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvFuncionTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPriceAlert;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipOpenMsg;

  @NonNull
  public final ConstraintLayout vipChangeTitleLayout;

  @NonNull
  public final ShapeRelativeLayout vipTitleLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores the values.
   */
  private ActivityVipServiceBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox cbRegister, @NonNull ImageView infoLayoutBg, @NonNull ImageView ivBG,
      @NonNull ImageView ivGift, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivSetting,
      @NonNull RecyclerView priceRV, @NonNull ShapeRelativeLayout rlFunction,
      @NonNull ShapeRelativeLayout rlFunctionBanner, @NonNull ShapeRelativeLayout svipLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tv1, @NonNull TextView tvAlert,
      @NonNull ImageView tvBack, @NonNull TextView tvFuncionTitle, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull ShapeTextView tvPay, @NonNull TextView tvPriceAlert,
      @NonNull TextView tvTitle, @NonNull TextView tvVipOpenMsg,
      @NonNull ConstraintLayout vipChangeTitleLayout, @NonNull ShapeRelativeLayout vipTitleLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.cbRegister = cbRegister;
    this.infoLayoutBg = infoLayoutBg;
    this.ivBG = ivBG;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.priceRV = priceRV;
    this.rlFunction = rlFunction;
    this.rlFunctionBanner = rlFunctionBanner;
    this.svipLayout = svipLayout;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tvAlert = tvAlert;
    this.tvBack = tvBack;
    this.tvFuncionTitle = tvFuncionTitle;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPriceAlert = tvPriceAlert;
    this.tvTitle = tvTitle;
    this.tvVipOpenMsg = tvVipOpenMsg;
    this.vipChangeTitleLayout = vipChangeTitleLayout;
    this.vipTitleLayout = vipTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater cannot build layout params from the root element's
   * layout_ attributes, so the root has none until a container adds it. Use the three-argument
   * form when the parent is known.
   */
  @NonNull
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false, so the inflater uses it only to create
    // LayoutParams and returns the layout's own root. With true it would return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_vip_service, parent, false);
    // Attaching here instead of inside the inflater adds the root exactly once, as the last child
    // of parent, with the params built on the line above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipServiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was absent.
    // For example, if banner is found but cbRegister is not, id equals R.id.cbRegister when the
    // block exits.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss. If several ids are absent, only
      // the earliest one in this sequence is reported, and the later ones are never searched.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cbRegister;
      CheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.infoLayoutBg;
      ImageView infoLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutBg == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.priceRV;
      RecyclerView priceRV = ViewBindings.findChildViewById(rootView, id);
      if (priceRV == null) {
        break missingId;
      }

      id = R.id.rlFunction;
      ShapeRelativeLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rlFunctionBanner;
      ShapeRelativeLayout rlFunctionBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlFunctionBanner == null) {
        break missingId;
      }

      id = R.id.svipLayout;
      ShapeRelativeLayout svipLayout = ViewBindings.findChildViewById(rootView, id);
      if (svipLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFuncionTitle;
      TextView tvFuncionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncionTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPriceAlert;
      TextView tvPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAlert == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipOpenMsg;
      TextView tvVipOpenMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpenMsg == null) {
        break missingId;
      }

      id = R.id.vipChangeTitleLayout;
      ConstraintLayout vipChangeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipChangeTitleLayout == null) {
        break missingId;
      }

      // This is the last required id. Once it is found, all twenty-four checks have passed.
      id = R.id.vipTitleLayout;
      ShapeRelativeLayout vipTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast also requires rootView itself,
      // not just its children, to be a RelativeLayout.
      return new ActivityVipServiceBinding((RelativeLayout) rootView, banner, cbRegister,
          infoLayoutBg, ivBG, ivGift, ivHead, ivSetting, priceRV, rlFunction, rlFunctionBanner,
          svipLayout, titleLayout, tv1, tvAlert, tvBack, tvFuncionTitle, tvMore, tvName, tvPay,
          tvPriceAlert, tvTitle, tvVipOpenMsg, vipChangeTitleLayout, vipTitleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which ends in
    // id/cbRegister in the example above, so the message shows a readable name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor was never reached, so no partly filled binding escapes. Callers that catch
    // only other exception types will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
