/*
 * Binds the item_chat_grade_question layout, exposing its ShapeRelativeLayout root, a nested
 * RecyclerView and a title TextView. inflate creates the tree and hands it to bind, which looks up
 * each child beneath the root. bind builds the object only when both children are present;
 * otherwise it throws, naming the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * A view binding class for the layout file
 * <p>
 * This class provides access to the views defined in the layout file.
 */
public final class ItemChatGradeQuestionBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvTitle;

  private ItemChatGradeQuestionBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView rvChild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGradeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into LayoutParams;
    // the three-argument form avoids that when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGradeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_grade_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGradeQuestionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both children are absent only
      // rvChild is named in the exception.
      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another view type.
      return new ItemChatGradeQuestionBinding((ShapeRelativeLayout) rootView, rvChild, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
