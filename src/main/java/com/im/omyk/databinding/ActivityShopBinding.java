/*
 * Binds the activity_shop layout to typed view references. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind finds six required children, including a
 * CardView and a RecyclerView, and checks each for null before calling the private constructor
 * with the root cast to RelativeLayout. A missing child ends in a NullPointerException that names
 * its ID.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnTask;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvTitleXF;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityShopBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnTask,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData, @NonNull ImageView tvBack,
      @NonNull TextView tvJifenNum, @NonNull TextView tvTitleXF) {
    this.rootView = rootView;
    this.btnTask = btnTask;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.tvBack = tvBack;
    this.tvJifenNum = tvJifenNum;
    this.tvTitleXF = tvTitleXF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching, if
    // asked for, happens once through addView, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The break leaves id set to the child that failed. For example, a missing rvData leaves id at
    // R.id.rvData, and tvBack, tvJifenNum and tvTitleXF are never looked up.
    missingId: {
      // The resource ID is btn_task, while the field is btnTask. An error message prints the
      // resource name, not the field name.
      id = R.id.btn_task;
      CardView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvJifenNum;
      TextView tvJifenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tvTitleXF;
      TextView tvTitleXF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleXF == null) {
        break missingId;
      }

      // Reached only after all six children were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityShopBinding((RelativeLayout) rootView, btnTask, rlTitle, rvData, tvBack,
          tvJifenNum, tvTitleXF);
    }
    // The label and this String share the name missingId because Java keeps labels in a separate
    // namespace. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
