/*
 * Binds the popup_add_friend_super_like layout, whose root is a ShapeRelativeLayout, to ten typed
 * child-view fields. The inflate overloads create the view tree and hand its root to bind. bind
 * resolves each child by id, from etIntroduce through tvTitle. It either returns a fully populated
 * binding or throws, naming the first id it could not find. Callers then read the fields directly
 * and use getRoot for the view to display.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupAddFriendSuperLikeBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; its type comes from the cast in bind, so a layout whose root is
   * not a ShapeRelativeLayout fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvAlert;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes already-resolved views only; the sole caller is bind, after each lookup succeeded, so no
   * field of a built instance is null.
   */
  private PopupAddFriendSuperLikeBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull EditText etIntroduce, @NonNull ImageView ivClose, @NonNull ShapeableImageView ivHead,
      @NonNull RecyclerView rvGift, @NonNull ShapeTextView tvAge, @NonNull ShapeTextView tvAlert,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull ShapeTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rvGift = rvGift;
    this.tvAge = tvAge;
    this.tvAlert = tvAlert;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddFriendSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddFriendSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent generate layout params for the root while still
    // returning the root itself; the manual addView then attaches it. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_add_friend_super_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddFriendSuperLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup so that a break leaves id pointing at the missing
    // view; with ivHead absent, for example, etIntroduce and ivClose are found, the checks stop at
    // ivHead, and nothing after it is looked up.
    missingId: {
      id = R.id.etIntroduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      ShapeTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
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

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupAddFriendSuperLikeBinding((ShapeRelativeLayout) rootView, etIntroduce, ivClose,
          ivHead, rvGift, tvAge, tvAlert, tvLike, tvName, tvSubmit, tvTitle);
    }
    // Only the break path arrives here; getResourceName converts the stored int to its full
    // resource name so the exception text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
