/*
 * Wraps the profile-completion layout, exposing its root and thirteen views (row containers and
 * their text views, a back image and a confirm button) as final, non-null fields. Callers either
 * inflate through one of the two inflate overloads or pass an already built tree to bind. bind
 * resolves every view in a fixed order and builds the object only if every one is found. Otherwise
 * it stops at the first gap and throws.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * Typed as ShapeRelativeLayout because bind casts the inflated root to that class. A layout
   * whose root is any other view fails at that cast even if every child view is present.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final LinearLayout llAttitude;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSexChoose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexChoose;

  private ActivityCompleteInfoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout llAttitude, @NonNull LinearLayout llBirth,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llSexChoose, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAttitude, @NonNull ImageView tvBack, @NonNull TextView tvBirth,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvCountry, @NonNull TextView tvSex,
      @NonNull TextView tvSexChoose) {
    this.rootView = rootView;
    this.llAttitude = llAttitude;
    this.llBirth = llBirth;
    this.llCountry = llCountry;
    this.llSex = llSex;
    this.llSexChoose = llSexChoose;
    this.rlTitle = rlTitle;
    this.tvAttitude = tvAttitude;
    this.tvBack = tvBack;
    this.tvBirth = tvBirth;
    this.tvConfirm = tvConfirm;
    this.tvCountry = tvCountry;
    this.tvSex = tvSex;
    this.tvSexChoose = tvSexChoose;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container, and the
    // caller must attach it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent, so the root View is
    // returned rather than parent. When attachToParent is true, the explicit addView does the
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. id is assigned before each
    // search, so after a break it still holds the ID that was not found. The success path returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.llAttitude;
      LinearLayout llAttitude = ViewBindings.findChildViewById(rootView, id);
      if (llAttitude == null) {
        break missingId;
      }

      id = R.id.llBirth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llSexChoose;
      LinearLayout llSexChoose = ViewBindings.findChildViewById(rootView, id);
      if (llSexChoose == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAttitude;
      TextView tvAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitude == null) {
        break missingId;
      }

      // Looked up as an ImageView even though its name starts with tv, so the view in the layout
      // with this ID must be an ImageView.
      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexChoose;
      TextView tvSexChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSexChoose == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups are non-null. The constructor's argument order must
      // match its parameter list, because many parameters share the types LinearLayout and
      // TextView, and a swap would still compile.
      return new ActivityCompleteInfoBinding((ShapeRelativeLayout) rootView, llAttitude, llBirth,
          llCountry, llSex, llSexChoose, rlTitle, tvAttitude, tvBack, tvBirth, tvConfirm, tvCountry,
          tvSex, tvSexChoose);
    }
    // getResourceName gives the package-qualified name of the missing ID. If llAttitude through
    // llSexChoose are found but rlTitle is not, the exception names rlTitle, and the remaining
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
