/*
 * Binds the item_vip_function layout, whose root is itself a RecyclerView, so the binding has no
 * child lookups. bind casts the root and stores it twice, once as the private root and once as the
 * public rvData field.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

public final class ItemVipFunctionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvData;

  private ItemVipFunctionBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below attaches only on request, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vip_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFunctionBinding bind(@NonNull View rootView) {
    // bind is public, so a null root passed to it directly is rejected here with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvData is the root view itself; a root of any other class fails with ClassCastException.
    RecyclerView rvData = (RecyclerView) rootView;

    return new ItemVipFunctionBinding((RecyclerView) rootView, rvData);
  }
}
