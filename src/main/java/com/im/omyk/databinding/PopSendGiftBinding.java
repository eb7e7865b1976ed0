/*
 * Holds typed references to the views of the pop_send_gift layout so callers can skip repeated id
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind can also be
 * called directly on a view inflated elsewhere. It looks up the eight required child views by id
 * in a fixed order and throws as soon as one is absent. The object only stores these final
 * references and never queries the layout again.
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

import com.im.omyk.R;
import com.youth.banner.Banner;

public final class PopSendGiftBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerType;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private PopSendGiftBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerType,
      @NonNull ImageView ivExit, @NonNull ImageView ivSign, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bannerType = bannerType;
    this.ivExit = ivExit;
    this.ivSign = ivSign;
    this.llMoney = llMoney;
    this.rlBottom = rlBottom;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, but returns the
    // layout's own root rather than parent; attaching afterwards with addView keeps bind working
    // on that root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first missing view:
    // if ivExit is absent, the exception carries the resource name for ivExit and no later lookup
    // is attempted.
    missingId: {
      id = R.id.bannerType;
      Banner bannerType = ViewBindings.findChildViewById(rootView, id);
      if (bannerType == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new PopSendGiftBinding((RelativeLayout) rootView, bannerType, ivExit, ivSign, llMoney,
          rlBottom, tvMoney, tvPrice, tvSend);
    }
    // Reached only through a break; getResourceName turns the int id back into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
