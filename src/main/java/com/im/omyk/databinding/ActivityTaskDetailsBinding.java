/*
 * Binds the activity_task_details layout to typed fields. inflate builds the tree and bind fetches
 * nine required children by ID. One of them, taskLayout, is an included layout that bind wraps in
 * its own LayoutTaskDescSucBinding. A lookup that returns null ends bind with a
 * NullPointerException naming that ID. The private constructor therefore only ever receives views
 * that were found, and getRoot exposes the RelativeLayout holding them all.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView mRootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding object, not a plain view: the child found under taskLayout is passed through
   * LayoutTaskDescSucBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutTaskDescSucBinding taskLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTaskText;

  @NonNull
  public final TextView tvTitle;

  private ActivityTaskDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView mRootView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTaskDescSucBinding taskLayout, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView tvBack, @NonNull TextView tvContent, @NonNull ShapeTextView tvSubmit,
      @NonNull TextView tvTaskText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.recyclerView = recyclerView;
    this.taskLayout = taskLayout;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTaskText = tvTaskText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred to addView, so bind always
    // gets the layout's root. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path.
    // There, id still holds the ID that was being searched when the lookup failed, which is why
    // each step assigns id before its lookup.
    missingId: {
      id = R.id.mRootView;
      NestedScrollView mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      // Found as a plain View because the tag carrying this ID is an include whose root type is
      // decided by the included layout.
      View taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its null check and before the later lookups. The field
      // therefore stores the include's binding rather than the raw view.
      LayoutTaskDescSucBinding binding_taskLayout = LayoutTaskDescSucBinding.bind(taskLayout);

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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTaskText;
      TextView tvTaskText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here rather than checked. A root that is not a RelativeLayout raises
      // ClassCastException, but only after all nine lookups have passed.
      return new ActivityTaskDetailsBinding((RelativeLayout) rootView, mRootView, recyclerView,
          binding_taskLayout, titleLayout, tvBack, tvContent, tvSubmit, tvTaskText, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
