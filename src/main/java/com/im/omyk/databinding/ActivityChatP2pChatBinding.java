/*
 * Gives typed access to eighteen child views of the activity_chat_p2p_chat layout, from the chat
 * container frame to the user, grade, like and change views. inflate builds the tree from the
 * layout resource and forwards it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * checks every child in a fixed order and builds the holder only when all are present, so each
 * public field is non-null for the life of the instance. All fields are final and nothing here
 * reassigns them after construction.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityChatP2pChatBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind casts the view it was given and passes it in as this
   * value.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.chat_container, whose snake_case resource name differs from this camel-case
   * field name, so searching the layout for "chatContainer" finds nothing.
   */
  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJB;

  /**
   * The Shapeable and Shape view fields carry library types, so the layout must declare those
   * classes or subclasses at these ids for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final RelativeLayout rlStartGrade;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvChange;

  @NonNull
  public final ShapeTextView tvCity;

  @NonNull
  public final ShapeTextView tvGrade;

  @NonNull
  public final TextView tvGradeTime;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final ShapeTextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes through bind, which is what lets each field be non-null.
   */
  private ActivityChatP2pChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatContainer, @NonNull ImageView ivBack, @NonNull ImageView ivJB,
      @NonNull ShapeableImageView ivUserHead, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llUserSex,
      @NonNull RelativeLayout rlStartGrade, @NonNull RelativeLayout rlUserInfo,
      @NonNull ShapeTextView tvAge, @NonNull ShapeTextView tvChange, @NonNull ShapeTextView tvCity,
      @NonNull ShapeTextView tvGrade, @NonNull TextView tvGradeTime,
      @NonNull TextView tvGradeTitle, @NonNull ShapeTextView tvLike, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivBack = ivBack;
    this.ivJB = ivJB;
    this.ivUserHead = ivUserHead;
    this.llChange = llChange;
    this.llTop = llTop;
    this.llUserSex = llUserSex;
    this.rlStartGrade = rlStartGrade;
    this.rlUserInfo = rlUserInfo;
    this.tvAge = tvAge;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvGrade = tvGrade;
    this.tvGradeTime = tvGradeTime;
    this.tvGradeTitle = tvGradeTitle;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root bind received, which is also the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatP2pChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the XML root are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; attachment happens only through the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_p2p_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatP2pChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the constant just tried, so the code after the
    // block can name the first view that was not found; later views are never checked.
    missingId: {
      id = R.id.chat_container;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivJB;
      ImageView ivJB = ViewBindings.findChildViewById(rootView, id);
      if (ivJB == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      // findChildViewById is generic, so the cast to ShapeableImageView happens at this
      // assignment; a plain ImageView at ivUserHead would throw ClassCastException here, not a
      // missing-view error.
      ShapeableImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUserSex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
        break missingId;
      }

      id = R.id.rlStartGrade;
      RelativeLayout rlStartGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlStartGrade == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvChange;
      ShapeTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      ShapeTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvGradeTime;
      TextView tvGradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTime == null) {
        break missingId;
      }

      id = R.id.tvGradeTitle;
      TextView tvGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.tvLike;
      ShapeTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several parameters share
      // ShapeTextView or TextView types, so a swapped pair would still compile and bind the wrong
      // views.
      return new ActivityChatP2pChatBinding((RelativeLayout) rootView, chatContainer, ivBack, ivJB,
          ivUserHead, llChange, llTop, llUserSex, rlStartGrade, rlUserInfo, tvAge, tvChange, tvCity,
          tvGrade, tvGradeTime, tvGradeTitle, tvLike, tvTitle, tvUserName);
    }
    // The String reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces; for a missing tvLike the message ends in "id/tvLike".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
