/*
 * Holds the four child views of the item_new_friend_choose_pop layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up ivChoose, ivLine, rlTop and
 * tvText in that order. It constructs the binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemNewFriendChoosePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvText;

  private ItemNewFriendChoosePopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChoose, @NonNull ImageView ivLine, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivLine = ivLine;
    this.rlTop = rlTop;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendChoosePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout root rather than the parent,
    // while still building LayoutParams for that parent. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_new_friend_choose_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendChoosePopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // After a break, id still names the view whose lookup just failed, since it is set before each
    // search; for example, a missing rlTop stops the search before tvText is looked up.
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's RelativeLayout root; any other view
      // fails with a ClassCastException.
      return new ItemNewFriendChoosePopBinding((RelativeLayout) rootView, ivChoose, ivLine, rlTop,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
