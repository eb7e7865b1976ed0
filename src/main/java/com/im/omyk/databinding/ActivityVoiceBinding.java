/*
 * Binds R.layout.activity_voice to typed fields: a RelativeLayout root and seven child views.
 * inflate builds the tree and forwards it to bind. bind fetches the seven ids in declaration order
 * and aborts with a NullPointerException at the first absent one. A returned instance therefore
 * has no null fields, and getRoot yields the view bind was given.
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

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityVoiceBinding implements ViewBinding {
  /**
   * Because bind casts the root to this type, the layout must keep a RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llHangUp;

  @NonNull
  public final LinearLayout llHorn;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvLike;

  private ActivityVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCard, @NonNull LinearLayout llHangUp, @NonNull LinearLayout llHorn,
      @NonNull RelativeLayout rlTop, @NonNull ShapeTextView tvAge, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.llHangUp = llHangUp;
    this.llHorn = llHorn;
    this.rlTop = rlTop;
    this.tvAge = tvAge;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater returns the layout root with
    // the parent's LayoutParams; the addView below does the attaching once.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.llHangUp;
      LinearLayout llHangUp = ViewBindings.findChildViewById(rootView, id);
      if (llHangUp == null) {
        break missingId;
      }

      id = R.id.llHorn;
      LinearLayout llHorn = ViewBindings.findChildViewById(rootView, id);
      if (llHorn == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast requires the root itself to
      // be a RelativeLayout.
      return new ActivityVoiceBinding((RelativeLayout) rootView, ivBg, ivCard, llHangUp, llHorn,
          rlTop, tvAge, tvLike);
    }
    // getResourceName converts the stored id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
