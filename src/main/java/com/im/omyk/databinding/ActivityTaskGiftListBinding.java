/*
 * Holds typed references to the views of the task gift list layout so callers can reach them
 * without their own id lookups. Callers get an instance through either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root that is already
 * inflated. bind resolves all ten child views up front, so a returned binding never holds a null
 * field. A layout that lacks any required id fails at once instead of returning a partial binding.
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

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityTaskGiftListBinding implements ViewBinding {
  /**
   * This is the root passed to bind, returned by getRoot, and not looked up as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddition;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView btnSubtraction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * view has passed its null check.
   */
  private ActivityTaskGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddition, @NonNull ShapeTextView btnSubmit,
      @NonNull ImageView btnSubtraction, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView tvBack, @NonNull TextView tvNum, @NonNull TextView tvSelectDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddition = btnAddition;
    this.btnSubmit = btnSubmit;
    this.btnSubtraction = btnSubtraction;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvNum = tvNum;
    this.tvSelectDesc = tvSelectDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent still supplies
    // layout params while bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_task_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskGiftListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Views are checked in the order below and only the first missing one is reported; if both
    // tvNum and tvTitle are absent, the message names tvNum because it is checked first.
    missingId: {
      id = R.id.btnAddition;
      ImageView btnAddition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddition == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubtraction;
      ImageView btnSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtraction == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSelectDesc;
      TextView tvSelectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityTaskGiftListBinding((LinearLayout) rootView, btnAddition, btnSubmit,
          btnSubtraction, recyclerView, rlBottom, titleLayout, tvBack, tvNum, tvSelectDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name text so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
