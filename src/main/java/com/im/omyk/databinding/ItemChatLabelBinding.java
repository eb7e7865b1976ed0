/*
 * Wraps an inflated item_chat_label layout in an object that exposes its root and five required
 * child views as final public fields. Inflation, with or without a parent, always ends in bind.
 * bind looks the children up in a fixed order and fails fast on the first one that is absent. The
 * holder keeps no other state, so one binding belongs to exactly one view tree and stays valid for
 * as long as that tree is used.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemChatLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View index;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ShapeTextView tvMessageUnReadNum;

  @NonNull
  public final ShapeTextView tvSpeedUnReadNum;

  private ItemChatLabelBinding(@NonNull RelativeLayout rootView, @NonNull View index,
      @NonNull LinearLayout llContent, @NonNull TextView tvMessage,
      @NonNull ShapeTextView tvMessageUnReadNum, @NonNull ShapeTextView tvSpeedUnReadNum) {
    this.rootView = rootView;
    this.index = index;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
    this.tvMessageUnReadNum = tvMessageUnReadNum;
    this.tvSpeedUnReadNum = tvSpeedUnReadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is always created detached. It
    // is added by hand afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id before searching. If index and llContent are found but
    // tvMessage is not, the break leaves id set to tvMessage's id, and the thrown message names
    // that resource.
    missingId: {
      id = R.id.index;
      // index is typed as a plain View, so any view class carrying this id satisfies the binding.
      View index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageUnReadNum;
      ShapeTextView tvMessageUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUnReadNum == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnReadNum;
      ShapeTextView tvSpeedUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnReadNum == null) {
        break missingId;
      }

      // The cast runs only after all five children were found. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new ItemChatLabelBinding((RelativeLayout) rootView, index, llContent, tvMessage,
          tvMessageUnReadNum, tvSpeedUnReadNum);
    }
    // Resources.getResourceName returns the full package:type/entry form, so the message
    // identifies the view unambiguously across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
