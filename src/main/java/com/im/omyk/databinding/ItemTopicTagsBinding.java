/*
 * Binds the item_topic_tags layout, rooted at a ShapeLinearLayout, to a single TextView field,
 * mItemLabelTv. Both inflate overloads inflate the layout and delegate to bind. bind resolves the
 * label by id and throws a NullPointerException naming the id if it is missing.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;

public final class ItemTopicTagsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView mItemLabelTv;

  private ItemTopicTagsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView mItemLabelTv) {
    this.rootView = rootView;
    this.mItemLabelTv = mItemLabelTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only provides layout params, and
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.item_topic_tags, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTagsBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block lands on the throw below, with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.mItemLabelTv;
      TextView mItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mItemLabelTv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type fails here with
      // ClassCastException.
      return new ItemTopicTagsBinding((ShapeLinearLayout) rootView, mItemLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
