/*
 * Binds the item_code_choose layout to a holder exposing its ConstraintLayout root, a
 * ShapeRecyclerView and a TextView. Both inflate overloads delegate to bind. bind finds the two
 * children by id in order, throws naming the first one absent, and otherwise builds the holder
 * through the private constructor.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.im.omyk.R;

public final class ItemCodeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRecyclerView rvChild;

  @NonNull
  public final TextView tvLetter;

  private ItemCodeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRecyclerView rvChild, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_code_choose, parent, false);
    // Attachment happens here rather than in the inflater call, so attachToParent set to true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeChooseBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If rvChild is found and tvLetter is not, the break leaves
    // id at tvLetter's id for the message.
    missingId: {
      id = R.id.rvChild;
      ShapeRecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException if it is
      // not.
      return new ItemCodeChooseBinding((ConstraintLayout) rootView, rvChild, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
