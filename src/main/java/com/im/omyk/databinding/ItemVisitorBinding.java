/*
 * Binds the fifteen child views of the item_visitor layout: images for the avatar and several
 * signs, two linear layouts, a shaped inner layout and text views for the name, date parts and
 * other text. inflate builds the tree and passes it to bind, which looks up every id in a fixed
 * order and throws at the first one that is absent. Only when all lookups succeed does bind call
 * the private constructor, so every field of a returned binding is non-null. The root stays
 * private and is reached through getRoot().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthType;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHeadScoreSign;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llName;

  /**
   * This is an inner layout found by its own id, not the root itself; rootView and rlItem are
   * separate views.
   */
  @NonNull
  public final ShapeRelativeLayout rlItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUserText;

  @NonNull
  public final TextView tvYear;

  private ItemVisitorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthType,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivHeadScoreSign,
      @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex, @NonNull ImageView ivVipSign,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llName,
      @NonNull ShapeRelativeLayout rlItem, @NonNull TextView tvDay, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvText, @NonNull TextView tvUserText,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivAuthType = ivAuthType;
    this.ivHead = ivHead;
    this.ivHeadScoreSign = ivHeadScoreSign;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.llDate = llDate;
    this.llName = llName;
    this.rlItem = rlItem;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvText = tvText;
    this.tvUserText = tvUserText;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; addView attaches on request.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing the message reports the
      // earliest. For example, with tvName and tvSex both absent, the block is left at tvName, and
      // tvSex is never checked.
      id = R.id.ivAuthType;
      ImageView ivAuthType = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthType == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The target type comes from the assignment. A view that has this id but is not a
      // ShapeableImageView throws ClassCastException rather than taking the missing-view path.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadScoreSign;
      ImageView ivHeadScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadScoreSign == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlItem;
      ShapeRelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvUserText;
      TextView tvUserText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserText == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after every lookup passed. The cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ItemVisitorBinding((RelativeLayout) rootView, ivAuthType, ivHead, ivHeadScoreSign,
          ivScoreSign, ivSex, ivVipSign, llDate, llName, rlItem, tvDay, tvName, tvSex, tvText,
          tvUserText, tvYear);
    }
    // id holds the lookup that failed, so getResourceName turns it into the resource name of the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
