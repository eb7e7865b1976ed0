/*
 * Binds the popup_speed_sift layout to fourteen typed child-view fields under a RelativeLayout
 * root: four TextViews, two RecyclerViews, four ImageViews and four LinearLayouts. Inflation and
 * binding follow one path, from inflate to bind to the private constructor. Bind rejects the tree
 * with a NullPointerException at the first required child it cannot find, so every field of a
 * returned binding is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

/**
 * Final, and holding only final fields, so each instance keeps the views it was bound with for its
 * whole life.
 */
public final class PopupSpeedSiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RecyclerView distanceRecyclerView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFeMale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final TextView tvFeMale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout xxLinearLayout;

  /**
   * Takes the fourteen children in the same order bind looks them up; only bind calls it, and only
   * after each lookup returned non-null.
   */
  private PopupSpeedSiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCommit,
      @NonNull RecyclerView distanceRecyclerView, @NonNull ImageView ivExit,
      @NonNull ImageView ivFemale, @NonNull ImageView ivMale, @NonNull ImageView ivMore,
      @NonNull LinearLayout llFeMale, @NonNull LinearLayout llMale, @NonNull LinearLayout llMore,
      @NonNull RecyclerView timeRecyclerView, @NonNull TextView tvFeMale, @NonNull TextView tvMale,
      @NonNull TextView tvMore, @NonNull LinearLayout xxLinearLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.distanceRecyclerView = distanceRecyclerView;
    this.ivExit = ivExit;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivMore = ivMore;
    this.llFeMale = llFeMale;
    this.llMale = llMale;
    this.llMore = llMore;
    this.timeRecyclerView = timeRecyclerView;
    this.tvFeMale = tvFeMale;
    this.tvMale = tvMale;
    this.tvMore = tvMore;
    this.xxLinearLayout = xxLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the root comes back detached, and its layout_ attributes
   * produce no layout params until some container adds it.
   */
  @NonNull
  public static PopupSpeedSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding is done separately just below.
    View root = inflater.inflate(R.layout.popup_speed_sift, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
   * returns null when the root is not a ViewGroup, so a leaf view passed here fails at the first
   * lookup.
   */
  @NonNull
  public static PopupSpeedSiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any break below skips the constructor and lands at the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.distance_recyclerView;
      RecyclerView distanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (distanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llFeMale;
      LinearLayout llFeMale = ViewBindings.findChildViewById(rootView, id);
      if (llFeMale == null) {
        break missingId;
      }

      id = R.id.llMale;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.time_recyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFeMale;
      TextView tvFeMale = ViewBindings.findChildViewById(rootView, id);
      if (tvFeMale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.xxLinearLayout;
      LinearLayout xxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (xxLinearLayout == null) {
        break missingId;
      }

      // Arguments are positional, and tvFeMale, tvMale and tvMore share one type, as do the
      // LinearLayouts. A misordered list would still compile but bind views to the wrong fields.
      return new PopupSpeedSiftBinding((RelativeLayout) rootView, btnCommit, distanceRecyclerView,
          ivExit, ivFemale, ivMale, ivMore, llFeMale, llMale, llMore, timeRecyclerView, tvFeMale,
          tvMale, tvMore, xxLinearLayout);
    }
    // Example: if time_recyclerView is absent, the nine earlier lookups have passed and the four
    // after it are never searched. The message ends with package:id/time_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
