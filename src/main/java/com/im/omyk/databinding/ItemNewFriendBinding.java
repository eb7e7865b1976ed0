/*
 * Wraps the inflated item_new_friend layout, whose root is a RelativeLayout, and holds direct
 * references to thirty-one of its child views so callers can use them without repeated lookups.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated view to bind. Both routes end in bind, which looks up every child by id in a fixed
 * order and only then calls the private constructor. If any child is absent, no binding is
 * returned and a NullPointerException naming that view's resource is thrown instead. Once built,
 * the references never change, since every field is final.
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
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemNewFriendBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and exposed only through getRoot, which returns it already
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null once the object exists, because bind never constructs it
   * while any lookup returns null; they can be read directly without null checks.
   */
  @NonNull
  public final ImageView ivAuthTypeHave;

  @NonNull
  public final ImageView ivAuthTypeNo;

  @NonNull
  public final ImageView ivGift;

  /**
   * ivHead and ivHeadGift are typed as ShapeableImageView rather than plain ImageView, so callers
   * can use its shape and stroke methods on them without a cast.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHeadGift;

  @NonNull
  public final ImageView ivHeadScoreSignHave;

  @NonNull
  public final ImageView ivHeadScoreSignNo;

  @NonNull
  public final ImageView ivScoreSignHave;

  @NonNull
  public final ImageView ivScoreSignNo;

  @NonNull
  public final ImageView ivVipSignHave;

  @NonNull
  public final ImageView ivVipSignNo;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llSignGift;

  /**
   * rlCancel, rlHaveGift and rlNoGift are ShapeRelativeLayout while rlGift is a plain
   * RelativeLayout. These declared types must match the views in the layout, otherwise the
   * assignment after the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final ShapeRelativeLayout rlHaveGift;

  @NonNull
  public final ShapeRelativeLayout rlNoGift;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvAgeGift;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameGift;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextGift;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeGift;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes in views it has
   * already checked. The arguments map one-to-one onto the fields in declaration order.
   */
  private ItemNewFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthTypeHave,
      @NonNull ImageView ivAuthTypeNo, @NonNull ImageView ivGift,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHeadGift,
      @NonNull ImageView ivHeadScoreSignHave, @NonNull ImageView ivHeadScoreSignNo,
      @NonNull ImageView ivScoreSignHave, @NonNull ImageView ivScoreSignNo,
      @NonNull ImageView ivVipSignHave, @NonNull ImageView ivVipSignNo,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llSignGift,
      @NonNull ShapeRelativeLayout rlCancel, @NonNull RelativeLayout rlGift,
      @NonNull ShapeRelativeLayout rlHaveGift, @NonNull ShapeRelativeLayout rlNoGift,
      @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvAge,
      @NonNull ShapeTextView tvAgeGift, @NonNull ShapeTextView tvCancel, @NonNull TextView tvLike,
      @NonNull TextView tvLikeGift, @NonNull TextView tvName, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameGift, @NonNull ShapeTextView tvSend, @NonNull TextView tvText,
      @NonNull TextView tvTextGift, @NonNull TextView tvTime, @NonNull TextView tvTimeGift) {
    this.rootView = rootView;
    this.ivAuthTypeHave = ivAuthTypeHave;
    this.ivAuthTypeNo = ivAuthTypeNo;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivHeadGift = ivHeadGift;
    this.ivHeadScoreSignHave = ivHeadScoreSignHave;
    this.ivHeadScoreSignNo = ivHeadScoreSignNo;
    this.ivScoreSignHave = ivScoreSignHave;
    this.ivScoreSignNo = ivScoreSignNo;
    this.ivVipSignHave = ivVipSignHave;
    this.ivVipSignNo = ivVipSignNo;
    this.llSign = llSign;
    this.llSignGift = llSignGift;
    this.rlCancel = rlCancel;
    this.rlGift = rlGift;
    this.rlHaveGift = rlHaveGift;
    this.rlNoGift = rlNoGift;
    this.tvAdd = tvAdd;
    this.tvAge = tvAge;
    this.tvAgeGift = tvAgeGift;
    this.tvCancel = tvCancel;
    this.tvLike = tvLike;
    this.tvLikeGift = tvLikeGift;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvNickNameGift = tvNickNameGift;
    this.tvSend = tvSend;
    this.tvText = tvText;
    this.tvTextGift = tvTextGift;
    this.tvTime = tvTime;
    this.tvTimeGift = tvTimeGift;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. It returns the same view that was
   * passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is left detached.
   */
  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_new_friend and binds it. parent may be null only when attachToParent is false;
   * when it is true, parent.addView is called on it directly.
   */
  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach fixed to false, so the inflater builds LayoutParams suited
    // to that parent but does not add the view itself. Attaching, when asked, happens in the next
    // step. This way bind always receives the layout root rather than the parent, which the
    // inflater would return if it attached the view.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an item_new_friend layout. It is cast to RelativeLayout at the
   * end, so any other root type fails with a ClassCastException, and all thirty-one children must
   * be findable under it.
   */
  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. Because id
    // is assigned before every lookup, after a break it still holds the id of the first view not
    // found, and later views are never searched.
    missingId: {
      // Lookups run in field order. For example, if ivGift and tvSend are both absent, the ivGift
      // check comes first, so the error names ivGift only.
      id = R.id.ivAuthTypeHave;
      ImageView ivAuthTypeHave = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthTypeHave == null) {
        break missingId;
      }

      id = R.id.ivAuthTypeNo;
      ImageView ivAuthTypeNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthTypeNo == null) {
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

      id = R.id.ivHeadGift;
      ShapeableImageView ivHeadGift = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGift == null) {
        break missingId;
      }

      id = R.id.ivHeadScoreSignHave;
      ImageView ivHeadScoreSignHave = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadScoreSignHave == null) {
        break missingId;
      }

      id = R.id.ivHeadScoreSignNo;
      ImageView ivHeadScoreSignNo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadScoreSignNo == null) {
        break missingId;
      }

      id = R.id.ivScoreSignHave;
      ImageView ivScoreSignHave = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSignHave == null) {
        break missingId;
      }

      id = R.id.ivScoreSignNo;
      ImageView ivScoreSignNo = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSignNo == null) {
        break missingId;
      }

      id = R.id.ivVipSignHave;
      ImageView ivVipSignHave = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSignHave == null) {
        break missingId;
      }

      id = R.id.ivVipSignNo;
      ImageView ivVipSignNo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSignNo == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llSignGift;
      LinearLayout llSignGift = ViewBindings.findChildViewById(rootView, id);
      if (llSignGift == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      ShapeRelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rlGift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rlHaveGift;
      ShapeRelativeLayout rlHaveGift = ViewBindings.findChildViewById(rootView, id);
      if (rlHaveGift == null) {
        break missingId;
      }

      id = R.id.rlNoGift;
      ShapeRelativeLayout rlNoGift = ViewBindings.findChildViewById(rootView, id);
      if (rlNoGift == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeGift;
      ShapeTextView tvAgeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGift == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLikeGift;
      TextView tvLikeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNickNameGift;
      TextView tvNickNameGift = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameGift == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextGift;
      TextView tvTextGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGift == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeGift;
      TextView tvTimeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGift == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new ItemNewFriendBinding((RelativeLayout) rootView, ivAuthTypeHave, ivAuthTypeNo,
          ivGift, ivHead, ivHeadGift, ivHeadScoreSignHave, ivHeadScoreSignNo, ivScoreSignHave,
          ivScoreSignNo, ivVipSignHave, ivVipSignNo, llSign, llSignGift, rlCancel, rlGift,
          rlHaveGift, rlNoGift, tvAdd, tvAge, tvAgeGift, tvCancel, tvLike, tvLikeGift, tvName,
          tvNickName, tvNickNameGift, tvSend, tvText, tvTextGift, tvTime, tvTimeGift);
    }
    // getResourceName yields the full name in package:type/entry form, for example ending in
    // id/ivGift for a missing ivGift. It throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a null binding, makes a layout that lacks one of these
    // views fail at bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
