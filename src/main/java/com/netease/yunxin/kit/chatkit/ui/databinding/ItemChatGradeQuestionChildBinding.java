/*
 * Binds item_chat_grade_question_child, holding its ShapeRelativeLayout root and the single
 * tvContent TextView beneath it. inflate builds the tree, then bind searches the root's
 * descendants for tvContent and either returns a ready object or throws naming the missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * A view binding class for the layout file
 * <p>
 * This class provides access to the views defined in the layout file.
 */
public final class ItemChatGradeQuestionChildBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemChatGradeQuestionChildBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGradeQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGradeQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater uses parent only for LayoutParams and returns this
    // layout's root, which bind needs. The addView below does the attaching and dereferences
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_grade_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGradeQuestionChildBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvContent;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // so tvContent must sit below the root.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatGradeQuestionChildBinding((ShapeRelativeLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
