/*
 * Provides typed access to the nine child views and the RelativeLayout root of
 * R.layout.activity_voice_finish. inflate creates the view tree, appends it to a parent when
 * asked, and passes the root to bind. bind resolves each id in turn and throws a
 * NullPointerException naming the first id not found, so a binding is built only when all nine
 * views exist. getRoot returns the root unchanged, and the binding keeps no other state.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityVoiceFinishBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so a different top element in the layout
   * fails only after all child lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as ShapeableImageView, so any shape settings applied by the layout are available through
   * this field.
   */
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ShapeLinearLayout llSign;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and has already rejected every null.
   */
  private ActivityVoiceFinishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ShapeableImageView ivPic, @NonNull ShapeLinearLayout llSign,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAddFriend, @NonNull ShapeTextView tvAge,
      @NonNull ShapeTextView tvBuy, @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPic = ivPic;
    this.llSign = llSign;
    this.rlTop = rlTop;
    this.tvAddFriend = tvAddFriend;
    this.tvAge = tvAge;
    this.tvBuy = tvBuy;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // the root carries none until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Keeping attachToRoot false makes the call return the
    // layout's root, which bind needs, and leaves the attaching to the addView call below.
    View root = inflater.inflate(R.layout.activity_voice_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llSign;
      ShapeLinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      // Every argument has been checked for null by this point; the cast adds the requirement that
      // rootView be a RelativeLayout.
      return new ActivityVoiceFinishBinding((RelativeLayout) rootView, ivBg, ivPic, llSign, rlTop,
          tvAddFriend, tvAge, tvBuy, tvLike, tvName);
    }
    // Converts the missing id into its resource name so the message identifies the absent view by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
