/*
 * Holds the views of the item_speed_list layout: a RecyclerView, an ImageView, two TextViews, a
 * plain View and the RelativeLayout root. bind looks up the five children by ID in a fixed order
 * and throws a NullPointerException naming the first one missing. Otherwise it builds the holder,
 * storing the root both in the private root field returned by getRoot and in the public rootView
 * field.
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

public final class ItemSpeedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimes;

  /**
   * Typed as plain View, so whatever widget carries the v_line ID is accepted without a narrowing
   * cast that could fail.
   */
  @NonNull
  public final View vLine;

  private ItemSpeedListBinding(@NonNull RelativeLayout root, @NonNull ImageView ivTime,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvTimes, @NonNull View vLine) {
    this.root = root;
    this.ivTime = ivTime;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTimes = tvTimes;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout params. Attaching is done below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_speed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A local cannot reuse the parameter name rootView, hence rootView2. It is the same object
      // cast to RelativeLayout, and the cast throws ClassCastException if the root is of another
      // class.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Passes the root twice: as the private root, and as rootView2 for the public rootView
      // field.
      return new ItemSpeedListBinding((RelativeLayout) rootView, ivTime, recyclerView, rootView2,
          tvNum, tvTimes, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
