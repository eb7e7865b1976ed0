/*
 * Wraps one inflated R.layout.item_receive_task view and exposes its LinearLayout root with eleven
 * public views. Ten are found beneath the root: an ImageView, a ShapeableImageView, a
 * LinearLayout, a nested RelativeLayout, five TextViews and a plain View. The eleventh, root, is
 * the root itself. The inflate methods end in bind, which looks up each child in a fixed order and
 * either builds the binding with every field set or throws, naming the first ID it could not find.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

/** View binding for {@code R.layout.item_receive_task}. No logic; layout holders only. */
public final class ItemReceiveTaskBinding implements ViewBinding {
  /**
   * Backs getRoot. It is a different object from the public rootView field, which holds a nested
   * child whose ID is rootView, not the layout's root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Same object as rootView_, since bind fills both from the view it was given.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View v1;

  /**
   * The parameter named rootView is the layout root and goes to rootView_. rootView2 is the nested
   * RelativeLayout and goes to the public rootView field. Swapping the two would make getRoot
   * return the child.
   */
  private ItemReceiveTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteButton,
      @NonNull ShapeableImageView ivHead, @NonNull LinearLayout rlBottom,
      @NonNull LinearLayout root, @NonNull RelativeLayout rootView2, @NonNull TextView tvJifenNum,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskName, @NonNull TextView tvTaskStatus,
      @NonNull TextView tvTaskTitle, @NonNull View v1) {
    this.rootView_ = rootView;
    this.deleteButton = deleteButton;
    this.ivHead = ivHead;
    this.rlBottom = rlBottom;
    this.root = root;
    this.rootView = rootView2;
    this.tvJifenNum = tvJifenNum;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemReceiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens once below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the failed ID. For example, if
    // tv_task_name is absent, id equals R.id.tv_task_name at the break, and the message is built
    // from that resource's name.
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root is taken by casting, not by lookup, because findChildViewById searches the root's
      // children and would not return the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rootView;
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tvJifenNum;
      TextView tvJifenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new ItemReceiveTaskBinding((LinearLayout) rootView, deleteButton, ivHead, rlBottom,
          root, rootView2, tvJifenNum, tvTaskContent, tvTaskName, tvTaskStatus, tvTaskTitle, v1);
    }
    // Reached only through a break, so id always holds the lookup that failed. getResourceName
    // turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
