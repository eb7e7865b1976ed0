/*
 * Holds typed references to the views of the fragment_task_record layout under a RelativeLayout
 * root: an included layout wrapped as ViewEmptyBinding, a SmartRefreshLayout and a
 * SlideRecyclerView. inflate builds the layout and passes its root to bind. bind checks the three
 * ids in order and constructs the object only when all are present.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.im.omyk.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTaskRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlideRecyclerView rvData;

  private FragmentTaskRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyBinding emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlideRecyclerView rvData) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw, with id naming the view that was missing.
    // emptyLayout is checked first, so a layout lacking every id reports emptyLayout.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ViewEmptyBinding binding_emptyLayout = ViewEmptyBinding.bind(emptyLayout);

      id = R.id.refreshLayout;
      // A view with this id that is not a SmartRefreshLayout fails with ClassCastException at this
      // assignment, because the lookup's result takes the variable's type.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvData;
      SlideRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentTaskRecordBinding((RelativeLayout) rootView, binding_emptyLayout,
          refreshLayout, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
