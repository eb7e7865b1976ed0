/*
 * Binds the item_vip_service_function layout, whose root is a RecyclerView, with no child lookups.
 * bind casts the root and stores that one view both as the private root returned by getRoot and as
 * the public rvData field.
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

public final class ItemVipServiceFunctionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same RecyclerView instance as rootView.
   */
  @NonNull
  public final RecyclerView rvData;

  private ItemVipServiceFunctionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipServiceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipServiceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachment, when asked for, happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_service_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipServiceFunctionBinding bind(@NonNull View rootView) {
    // Guards direct calls to bind with a null root, failing with a NullPointerException whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException.
    RecyclerView rvData = (RecyclerView) rootView;

    return new ItemVipServiceFunctionBinding((RecyclerView) rootView, rvData);
  }
}
