/*
 * Binds the activity_task_get_score layout to typed fields. inflate builds the tree and bind
 * collects eighteen views for the constructor. Sixteen are searched by ID below the root. main is
 * the root itself, taken by a cast. Two lookups, sharePersonLayout and titleBar, are included
 * layouts that bind wraps in their own binding classes. bind throws at the first absent ID, so any
 * binding it returns carries every field, and getRoot returns the ConstraintLayout on top.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.im.omyk.R;

public final class ActivityTaskGetScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, found like any other view, that the layout uses to treat several
   * views as one unit.
   */
  @NonNull
  public final Group imageGroup;

  @NonNull
  public final ShapeView ivCodeLine;

  @NonNull
  public final ImageView ivQRCode1;

  @NonNull
  public final ConstraintLayout ivShareImage1;

  @NonNull
  public final ConstraintLayout ivShareImage2;

  @NonNull
  public final ShapeView ivUrlLine;

  /**
   * Refers to the same ConstraintLayout as rootView. It is taken from the cast in bind, not looked
   * up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvUrl;

  /**
   * A nested binding for the included share-person layout, built by
   * ViewSharePersonInfoSmallBinding.bind, so its child views are reached through this object.
   */
  @NonNull
  public final ViewSharePersonInfoSmallBinding sharePersonLayout;

  @NonNull
  public final TextView tPLScore;

  /**
   * A nested binding for the included title bar, built by LayoutTitleWhiteBinding.bind.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleBar;

  @NonNull
  public final TextView tvCodeWay;

  @NonNull
  public final ShapeTextView tvInviteScore;

  @NonNull
  public final TextView tvPerScore;

  @NonNull
  public final ShapeTextView tvShareImage1;

  @NonNull
  public final ShapeTextView tvShareImage2;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUrlWay;

  private ActivityTaskGetScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group imageGroup, @NonNull ShapeView ivCodeLine, @NonNull ImageView ivQRCode1,
      @NonNull ConstraintLayout ivShareImage1, @NonNull ConstraintLayout ivShareImage2,
      @NonNull ShapeView ivUrlLine, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvUrl, @NonNull ViewSharePersonInfoSmallBinding sharePersonLayout,
      @NonNull TextView tPLScore, @NonNull LayoutTitleWhiteBinding titleBar,
      @NonNull TextView tvCodeWay, @NonNull ShapeTextView tvInviteScore,
      @NonNull TextView tvPerScore, @NonNull ShapeTextView tvShareImage1,
      @NonNull ShapeTextView tvShareImage2, @NonNull TextView tvTotalScore,
      @NonNull TextView tvUrlWay) {
    this.rootView = rootView;
    this.imageGroup = imageGroup;
    this.ivCodeLine = ivCodeLine;
    this.ivQRCode1 = ivQRCode1;
    this.ivShareImage1 = ivShareImage1;
    this.ivShareImage2 = ivShareImage2;
    this.ivUrlLine = ivUrlLine;
    this.main = main;
    this.rvUrl = rvUrl;
    this.sharePersonLayout = sharePersonLayout;
    this.tPLScore = tPLScore;
    this.titleBar = titleBar;
    this.tvCodeWay = tvCodeWay;
    this.tvInviteScore = tvInviteScore;
    this.tvPerScore = tvPerScore;
    this.tvShareImage1 = tvShareImage1;
    this.tvShareImage2 = tvShareImage2;
    this.tvTotalScore = tvTotalScore;
    this.tvUrlWay = tvUrlWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskGetScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskGetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment waits for addView below, so bind
    // always receives this layout's root. An attachToParent of true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_get_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskGetScoreBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID in id before searching. A break then leaves id naming the first
    // missing view, and lookups run top to bottom. For example, if ivQRCode1 and tvUrlWay are both
    // absent, the error reports ivQRCode1 and nothing after it is searched.
    missingId: {
      id = R.id.imageGroup;
      Group imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.ivCodeLine;
      ShapeView ivCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeLine == null) {
        break missingId;
      }

      id = R.id.ivQRCode1;
      ImageView ivQRCode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode1 == null) {
        break missingId;
      }

      id = R.id.ivShareImage1;
      ConstraintLayout ivShareImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage1 == null) {
        break missingId;
      }

      id = R.id.ivShareImage2;
      ConstraintLayout ivShareImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage2 == null) {
        break missingId;
      }

      id = R.id.ivUrlLine;
      ShapeView ivUrlLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlLine == null) {
        break missingId;
      }

      // main is the root view, so it is not searched for. This cast is also the first place a root
      // that is not a ConstraintLayout fails, with ClassCastException, after the first six lookups
      // succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvUrl;
      RecyclerView rvUrl = ViewBindings.findChildViewById(rootView, id);
      if (rvUrl == null) {
        break missingId;
      }

      id = R.id.sharePersonLayout;
      // Looked up as a plain View because it is an include; its type comes from the included
      // layout.
      View sharePersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePersonLayout == null) {
        break missingId;
      }
      // Wrapped immediately after its null check, before tPLScore is searched, so the constructor
      // gets the child binding instead of the raw view.
      ViewSharePersonInfoSmallBinding binding_sharePersonLayout = ViewSharePersonInfoSmallBinding.bind(sharePersonLayout);

      id = R.id.tPLScore;
      TextView tPLScore = ViewBindings.findChildViewById(rootView, id);
      if (tPLScore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Same handling as sharePersonLayout: the included title bar becomes a
      // LayoutTitleWhiteBinding before the next lookup.
      LayoutTitleWhiteBinding binding_titleBar = LayoutTitleWhiteBinding.bind(titleBar);

      id = R.id.tvCodeWay;
      TextView tvCodeWay = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeWay == null) {
        break missingId;
      }

      id = R.id.tvInviteScore;
      ShapeTextView tvInviteScore = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteScore == null) {
        break missingId;
      }

      id = R.id.tvPerScore;
      TextView tvPerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPerScore == null) {
        break missingId;
      }

      id = R.id.tvShareImage1;
      ShapeTextView tvShareImage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImage1 == null) {
        break missingId;
      }

      id = R.id.tvShareImage2;
      ShapeTextView tvShareImage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImage2 == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvUrlWay;
      TextView tvUrlWay = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlWay == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through main, as a field, so
      // the two fields refer to one view.
      return new ActivityTaskGetScoreBinding((ConstraintLayout) rootView, imageGroup, ivCodeLine,
          ivQRCode1, ivShareImage1, ivShareImage2, ivUrlLine, main, rvUrl,
          binding_sharePersonLayout, tPLScore, binding_titleBar, tvCodeWay, tvInviteScore,
          tvPerScore, tvShareImage1, tvShareImage2, tvTotalScore, tvUrlWay);
    }
    // Maps the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
