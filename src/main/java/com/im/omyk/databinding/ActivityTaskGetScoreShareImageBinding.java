/*
 * Binds the activity_task_get_score_share_image layout to typed fields. inflate builds the tree
 * and bind gathers twelve views for the constructor. Eleven are found by ID among the root's
 * descendants, and main is the root itself, obtained by casting. The included sharePersonLayout is
 * wrapped in a ViewSharePersonInfoBinding, so callers reach its children through that object. bind
 * throws at the first missing ID, so any binding it returns carries all twelve fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ActivityTaskGetScoreShareImageBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to main; bind sets both from the same passed view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout1;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ConstraintLayout ivContent2;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final ImageView ivQRCode1;

  /**
   * Refers to the same ConstraintLayout as rootView, taken by the cast in bind rather than by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds a child binding, not a view: the included share-person layout is passed through
   * ViewSharePersonInfoBinding.bind during bind.
   */
  @NonNull
  public final ViewSharePersonInfoBinding sharePersonLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityTaskGetScoreShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout1, @NonNull ImageView ivContent,
      @NonNull ConstraintLayout ivContent2, @NonNull ImageView ivImageBg,
      @NonNull ImageView ivQRCode1, @NonNull ConstraintLayout main,
      @NonNull ViewSharePersonInfoBinding sharePersonLayout, @NonNull RelativeLayout titleBar,
      @NonNull ImageView tvBack, @NonNull TextView tvMore, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout1 = contentLayout1;
    this.ivContent = ivContent;
    this.ivContent2 = ivContent2;
    this.ivImageBg = ivImageBg;
    this.ivQRCode1 = ivQRCode1;
    this.main = main;
    this.sharePersonLayout = sharePersonLayout;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskGetScoreShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskGetScoreShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachment is left to addView, so bind always
    // receives this layout's root. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_get_score_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskGetScoreShareImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it naming the first absent view. With
    // contentLayout1 missing, for instance, no later ID is searched and the error names
    // contentLayout1.
    missingId: {
      id = R.id.contentLayout1;
      ConstraintLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivContent2;
      ConstraintLayout ivContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.ivImageBg;
      ImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.ivQRCode1;
      ImageView ivQRCode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode1 == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups succeed. A root of another type fails
      // at this point with ClassCastException rather than with the missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sharePersonLayout;
      // Found as a plain View because the include's root type comes from the included layout, not
      // from this one.
      View sharePersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePersonLayout == null) {
        break missingId;
      }
      // Bound right after its null check and before titleBar is searched, so the nested binding
      // exists before construction.
      ViewSharePersonInfoBinding binding_sharePersonLayout = ViewSharePersonInfoBinding.bind(sharePersonLayout);

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTaskGetScoreShareImageBinding((ConstraintLayout) rootView, contentLayout1,
          ivContent, ivContent2, ivImageBg, ivQRCode1, main, binding_sharePersonLayout, titleBar,
          tvBack, tvMore, tvSave, tvTitle);
    }
    // Resolves the ID held in id to its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
