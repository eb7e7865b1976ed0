/*
 * Binds the activity_select_task_user_list layout to typed view references. The inflate methods
 * build the view tree from that layout and hand its root to bind. bind finds nine required
 * children by ID and passes them, with the root cast to RelativeLayout, to the private
 * constructor. Any missing child stops construction with a NullPointerException that names the ID,
 * so every instance holds a non-null reference to each child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectTaskUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and bind has already rejected null for every argument;
   * the NonNull marks on the public fields rest on that check.
   */
  private ActivitySelectTaskUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView selectRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView tvBack, @NonNull TextView tvMore,
      @NonNull TextView tvSelectNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.selectRecyclerView = selectRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTaskUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTaskUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout params from it.
    // Attaching is left to addView below, so the root is added once. With attachToParent true and
    // a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_task_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTaskUserListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Leaving the block early keeps id set to the lookup that failed. For example, if rlBottom is
    // absent, id stays R.id.rlBottom, the seven lookups after it are skipped, and the message
    // names that ID. When several children are missing, only the first in this order is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It is only reached
      // after all nine children were found.
      return new ActivitySelectTaskUserListBinding((RelativeLayout) rootView, recyclerView,
          rlBottom, selectRecyclerView, smartRefreshLayout, titleLayout, tvBack, tvMore,
          tvSelectNum, tvTitle);
    }
    // Java allows the label and this String to share the name missingId because labels have their
    // own namespace. getResourceName turns the int ID into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
