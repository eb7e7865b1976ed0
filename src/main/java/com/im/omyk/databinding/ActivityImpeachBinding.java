/*
 * Inflates the activity_impeach layout, or wraps a view tree that already exists, and exposes the
 * RelativeLayout root and eight child views as final fields; among them are an EditText and two
 * RecyclerViews. Inflating and binding are split. The inflate overloads build the tree, and bind
 * resolves each child by id in a fixed order. The first id that finds no view stops binding with a
 * NullPointerException naming that resource, so partial bindings are never returned.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityImpeachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ActivityImpeachBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvPic, @NonNull ShapeTextView tvSend, @NonNull TextView tvTextNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.rvPic = rvPic;
    this.tvSend = tvSend;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is built without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's layout params; the root is attached below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_impeach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpeachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // etText is checked first, so when it is absent the error names etText no matter which other
      // views are also missing.
      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvData;
      // rvData and rvPic must both be RecyclerView instances in the layout; a view of another
      // class under either id fails when it is assigned here.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout, even after every child
      // was found.
      return new ActivityImpeachBinding((RelativeLayout) rootView, etText, ivBack, rlTitle, rvData,
          rvPic, tvSend, tvTextNum, tvTitle);
    }
    // id holds the failed lookup; a missing tvSend, for example, is reported by its full resource
    // name, of the form package:id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
