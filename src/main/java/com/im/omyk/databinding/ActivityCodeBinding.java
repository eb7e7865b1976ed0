/*
 * Binds the activity_code layout: a list, a SideBarView, a dialog text view and an included title
 * layout that gets its own binding object. inflate creates the tree and hands it to bind, which
 * looks up each id in order and throws on the first one missing. The title subtree is wrapped by
 * LayoutTitleWhiteBinding, so its inner views are reached through the title field rather than
 * directly.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.view.SideBarView;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SideBarView sideBarView;

  /**
   * Holds the binding built from the view found at R.id.title, not that view itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding title;

  @NonNull
  public final ShapeTextView txtDialog;

  private ActivityCodeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvData,
      @NonNull SideBarView sideBarView, @NonNull LayoutTitleWhiteBinding title,
      @NonNull ShapeTextView txtDialog) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.sideBarView = sideBarView;
    this.title = title;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sideBarView;
      SideBarView sideBarView = ViewBindings.findChildViewById(rootView, id);
      if (sideBarView == null) {
        break missingId;
      }

      id = R.id.title;
      // Only the id is checked here, so the view is kept as a plain View; typed access to its
      // children comes from LayoutTitleWhiteBinding.bind on the next line.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This nested bind runs before txt_dialog is looked up, so anything it raises surfaces ahead
      // of a missing txt_dialog.
      LayoutTitleWhiteBinding binding_title = LayoutTitleWhiteBinding.bind(title);

      // The resource name txt_dialog maps to the camel-case field txtDialog.
      id = R.id.txt_dialog;
      ShapeTextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have already succeeded.
      return new ActivityCodeBinding((RelativeLayout) rootView, rvData, sideBarView, binding_title,
          txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
