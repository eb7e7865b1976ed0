/*
 * Wraps the item_anonymous layout. inflate builds the tree and passes it to bind, which finds each
 * required child by id and hands them, with the root, to the private constructor, or throws a
 * NullPointerException naming the first missing id. The root is stored twice: as the private
 * rootLayout returned by getRoot() and as the public rootView field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemAnonymousBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as the public rootView field, since bind passes
   * the one root view into both parameters.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnZan;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from rootView1 in bind rather than looked up by id, so it can never cause a missing-id
   * failure.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemAnonymousBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnChat, @NonNull ImageView btnZan,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.btnChat = btnChat;
    this.btnZan = btnZan;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnonymousBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnZan;
      ImageView btnZan = ViewBindings.findChildViewById(rootView, id);
      if (btnZan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast and reused for the rootView field, so no id check
      // applies. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAnonymousBinding((RelativeLayout) rootView, bottomLayout, btnChat, btnZan,
          recyclerView, rootView1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
