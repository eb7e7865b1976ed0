/*
 * Binds the fragment_task_record_receive layout, giving typed access to an included layout wrapped
 * as ViewEmptyBinding, a SmartRefreshLayout and a SlideRecyclerView beneath a RelativeLayout root.
 * inflate produces the layout and delegates to bind. bind resolves the three ids in a fixed order
 * and constructs the object only when all are found, so no public field is null.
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

public final class FragmentTaskRecordReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlideRecyclerView rvData;

  private FragmentTaskRecordReceiveBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTaskRecordReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskRecordReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout parameters without the inflater attaching the view;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_task_record_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskRecordReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is wrapped immediately, before refreshLayout and rvData are looked up.
      ViewEmptyBinding binding_emptyLayout = ViewEmptyBinding.bind(emptyLayout);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvData;
      SlideRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a RelativeLayout, even if all three
      // children were found.
      return new FragmentTaskRecordReceiveBinding((RelativeLayout) rootView, binding_emptyLayout,
          refreshLayout, rvData);
    }
    // A layout missing only rvData passes the first two checks and yields a message ending in
    // id/rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
