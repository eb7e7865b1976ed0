/*
 * Wraps the item_black_list layout, whose root is a SwipeItemLayout from this app's view package,
 * with typed final references to its children. inflate builds the tree and hands it to bind, which
 * finds every required id in a fixed order. bind then either calls the private constructor or
 * throws a NullPointerException naming the first id not found.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.view.SwipeItemLayout;

public final class ItemBlackListBinding implements ViewBinding {
  /**
   * Typed as SwipeItemLayout, so getRoot() returns that class directly and callers can use its own
   * methods without a cast.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * ShapeTextView from the com.hjq.shape library. The layout must declare this class under the id
   * of tvAge, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  private ItemBlackListBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlAll, @NonNull ShapeTextView tvAge, @NonNull TextView tvDelete,
      @NonNull TextView tvLike, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llSign = llSign;
    this.rlAll = rlAll;
    this.tvAge = tvAge;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it for layout params only. attachToParent true
    // calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id left on the missing id. Later ids are not
    // checked, so only the first absence is reported.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rlAll;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a SwipeItemLayout. Everything passed
      // here has already been checked as non-null.
      return new ItemBlackListBinding((SwipeItemLayout) rootView, ivHead, llSign, rlAll, tvAge,
          tvDelete, tvLike, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
