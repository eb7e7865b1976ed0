/*
 * Wraps one inflated item_home_dynamic_new layout in an object whose final fields point straight
 * at its required child views, so callers reach them without repeated id lookups. Both inflate
 * overloads end in bind, which looks up each required id in a fixed order and wraps the four
 * included sub-layouts (audio, image, text, video) in their own binding classes. Only when every
 * view is found does bind call the private constructor. A single missing id aborts the whole bind
 * with an exception naming that id, so a partly filled binding is never returned.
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
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemHomeDynamicNewBinding implements ViewBinding {
  /**
   * Same object as rlAll; kept private and exposed through getRoot so the ViewBinding contract
   * returns the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a LayoutItemAudioBinding built from the view with id audioLayout, not that view itself;
   * imgLayout, textLayout and videoLayout follow the same pattern.
   */
  @NonNull
  public final LayoutItemAudioBinding audioLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LayoutItemImgBinding imgLayout;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llName;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final LinearLayout rlZan;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LayoutItemTextBinding textLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvOnlineTime;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final LayoutItemVideoBinding videoLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument was found non-null.
   */
  private ItemHomeDynamicNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutItemAudioBinding audioLayout, @NonNull RelativeLayout content,
      @NonNull LayoutItemImgBinding imgLayout, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex, @NonNull ImageView ivVipSign,
      @NonNull ImageView ivZan, @NonNull LinearLayout llName, @NonNull RelativeLayout rlAll,
      @NonNull LinearLayout rlComment, @NonNull RelativeLayout rlShare, @NonNull LinearLayout rlZan,
      @NonNull LinearLayout tabLayout, @NonNull LayoutItemTextBinding textLayout,
      @NonNull TextView tvAge, @NonNull TextView tvCity, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull ShapeTextView tvOnlineTime,
      @NonNull TextView tvZanNum, @NonNull LayoutItemVideoBinding videoLayout) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.content = content;
    this.imgLayout = imgLayout;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.ivZan = ivZan;
    this.llName = llName;
    this.rlAll = rlAll;
    this.rlComment = rlComment;
    this.rlShare = rlShare;
    this.rlZan = rlZan;
    this.tabLayout = tabLayout;
    this.textLayout = textLayout;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvZanNum = tvZanNum;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the top view of the inflated layout; this is the view callers attach to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemHomeDynamicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDynamicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params matching the parent's type. Attach
    // is false because inflate with true would return the parent instead of the root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_home_dynamic_new, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout; the root must be a RelativeLayout or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ItemHomeDynamicNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so on a break id still holds the id that failed. For
    // example, if tvCity and videoLayout are both absent, tvCity is reported because it is checked
    // first.
    missingId: {
      id = R.id.audioLayout;
      View audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }
      // The found include root is handed to its own binding class before the next lookup, so the
      // field stores that binding rather than the raw view.
      LayoutItemAudioBinding binding_audioLayout = LayoutItemAudioBinding.bind(audioLayout);

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      View imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }
      LayoutItemImgBinding binding_imgLayout = LayoutItemImgBinding.bind(imgLayout);

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.ivZan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // No lookup here: rlAll names the root itself, which a search among the root's descendants
      // would not return, so the root is cast directly.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlComment;
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlZan;
      LinearLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      View textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }
      LayoutItemTextBinding binding_textLayout = LayoutItemTextBinding.bind(textLayout);

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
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

      id = R.id.tvOnlineTime;
      ShapeTextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tvZanNum;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      LayoutItemVideoBinding binding_videoLayout = LayoutItemVideoBinding.bind(videoLayout);

      // Reached only after all twenty-two lookups succeed; the four included layouts are passed as
      // their bindings, not as views.
      return new ItemHomeDynamicNewBinding((RelativeLayout) rootView, binding_audioLayout, content,
          binding_imgLayout, ivHead, ivScoreSign, ivSex, ivVipSign, ivZan, llName, rlAll,
          rlComment, rlShare, rlZan, tabLayout, binding_textLayout, tvAge, tvCity, tvCommentNum,
          tvLike, tvName, tvOnlineTime, tvZanNum, binding_videoLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message ends in id/ plus the missing view's name, e.g. id/tvZanNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this one exception type, and no binding object is
    // created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
