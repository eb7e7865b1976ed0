/*
 * Holds typed references to the views of the fragment_rating layout, whose top view must be a
 * RelativeLayout. Both inflate methods inflate that layout and hand it to bind, and bind can also
 * be called directly on an existing tree. bind looks up all 25 views by resource id in a fixed
 * order and constructs the binding only when every one is present, so every public field is
 * non-null on any instance. The first absent id ends binding with a NullPointerException that
 * carries that id's resource name.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.youth.banner.Banner;

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Banner class from the imported banner library, so the lookup in bind casts
   * whatever view carries this id to that class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivTypeBg;

  @NonNull
  public final ShapeableImageView ivVipBuyBG;

  @NonNull
  public final LinearLayout leftChoose;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup; only View
   * methods are available on it without a further cast.
   */
  @NonNull
  public final View leftType;

  @NonNull
  public final LinearLayout llCheckAgree;

  @NonNull
  public final ShapeLinearLayout llReducePrice;

  @NonNull
  public final LinearLayout llSign;

  /**
   * Like leftType, a plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View rightType;

  @NonNull
  public final LinearLayout rightTypeChoose;

  /**
   * Typed as ShapeLinearLayout regardless of its prefix, so code that needs RelativeLayout methods
   * on it would not compile.
   */
  @NonNull
  public final ShapeLinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPurchase;

  @NonNull
  public final ShapeTextView tvLeftUnchoose;

  @NonNull
  public final TextView tvLink1;

  @NonNull
  public final TextView tvLink2;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPrice2;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final ShapeTextView tvReduceName;

  @NonNull
  public final ShapeTextView tvReducePrice;

  @NonNull
  public final ShapeTextView tvRightUnchoose;

  /**
   * Private; bind calls it only after all 25 lookups succeeded, and it copies each argument into
   * its field without checks.
   */
  private FragmentRatingBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button btnYes, @NonNull ImageView ivBg, @NonNull ImageView ivChoose,
      @NonNull ImageView ivTypeBg, @NonNull ShapeableImageView ivVipBuyBG,
      @NonNull LinearLayout leftChoose, @NonNull View leftType,
      @NonNull LinearLayout llCheckAgree, @NonNull ShapeLinearLayout llReducePrice,
      @NonNull LinearLayout llSign, @NonNull View rightType,
      @NonNull LinearLayout rightTypeChoose, @NonNull ShapeLinearLayout rlBottom,
      @NonNull RelativeLayout rlPurchase, @NonNull ShapeTextView tvLeftUnchoose,
      @NonNull TextView tvLink1, @NonNull TextView tvLink2, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayPrice2, @NonNull TextView tvRMB,
      @NonNull ShapeTextView tvReduceName, @NonNull ShapeTextView tvReducePrice,
      @NonNull ShapeTextView tvRightUnchoose) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnYes = btnYes;
    this.ivBg = ivBg;
    this.ivChoose = ivChoose;
    this.ivTypeBg = ivTypeBg;
    this.ivVipBuyBG = ivVipBuyBG;
    this.leftChoose = leftChoose;
    this.leftType = leftType;
    this.llCheckAgree = llCheckAgree;
    this.llReducePrice = llReducePrice;
    this.llSign = llSign;
    this.rightType = rightType;
    this.rightTypeChoose = rightTypeChoose;
    this.rlBottom = rlBottom;
    this.rlPurchase = rlPurchase;
    this.tvLeftUnchoose = tvLeftUnchoose;
    this.tvLink1 = tvLink1;
    this.tvLink2 = tvLink2;
    this.tvOldPrice = tvOldPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPrice2 = tvPayPrice2;
    this.tvRMB = tvRMB;
    this.tvReduceName = tvReduceName;
    this.tvReducePrice = tvReducePrice;
    this.tvRightUnchoose = tvRightUnchoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout parameters and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own top view rather than
    // parent; the addView below attaches it instead. A true attachToParent with a null parent
    // fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search and left unchanged on a break, so after the block it names the
    // first missing view in the order written; a layout lacking both ivBg and tvRMB reports only
    // ivBg.
    missingId: {
      id = R.id.banner;
      // Searches below rootView, not rootView itself. A view with the right id but a class
      // unrelated to Banner fails on this assignment with a ClassCastException instead of the
      // missing-view message.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivTypeBg;
      ImageView ivTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBg == null) {
        break missingId;
      }

      id = R.id.ivVipBuyBG;
      ShapeableImageView ivVipBuyBG = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBuyBG == null) {
        break missingId;
      }

      id = R.id.leftChoose;
      LinearLayout leftChoose = ViewBindings.findChildViewById(rootView, id);
      if (leftChoose == null) {
        break missingId;
      }

      id = R.id.leftType;
      View leftType = ViewBindings.findChildViewById(rootView, id);
      if (leftType == null) {
        break missingId;
      }

      id = R.id.llCheckAgree;
      LinearLayout llCheckAgree = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAgree == null) {
        break missingId;
      }

      id = R.id.llReducePrice;
      ShapeLinearLayout llReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (llReducePrice == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rightType;
      View rightType = ViewBindings.findChildViewById(rootView, id);
      if (rightType == null) {
        break missingId;
      }

      id = R.id.rightTypeChoose;
      LinearLayout rightTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (rightTypeChoose == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      ShapeLinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlPurchase;
      RelativeLayout rlPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rlPurchase == null) {
        break missingId;
      }

      id = R.id.tvLeftUnchoose;
      ShapeTextView tvLeftUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftUnchoose == null) {
        break missingId;
      }

      id = R.id.tvLink1;
      TextView tvLink1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLink1 == null) {
        break missingId;
      }

      id = R.id.tvLink2;
      TextView tvLink2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLink2 == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice2;
      TextView tvPayPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice2 == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvReduceName;
      ShapeTextView tvReduceName = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceName == null) {
        break missingId;
      }

      id = R.id.tvReducePrice;
      ShapeTextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tvRightUnchoose;
      ShapeTextView tvRightUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvRightUnchoose == null) {
        break missingId;
      }

      // The cast requires the top view of fragment_rating to be a RelativeLayout and throws a
      // ClassCastException otherwise.
      return new FragmentRatingBinding((RelativeLayout) rootView, banner, btnYes, ivBg, ivChoose,
          ivTypeBg, ivVipBuyBG, leftChoose, leftType, llCheckAgree, llReducePrice, llSign,
          rightType, rightTypeChoose, rlBottom, rlPurchase, tvLeftUnchoose, tvLink1, tvLink2,
          tvOldPrice, tvPayPrice, tvPayPrice2, tvRMB, tvReduceName, tvReducePrice,
          tvRightUnchoose);
    }
    // The full resource name, rather than the integer id, is what lands in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
