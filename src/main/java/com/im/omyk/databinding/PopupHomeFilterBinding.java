/*
 * Holds typed references into the popup_home_filter layout, whose ShapeRelativeLayout root
 * contains four ShapeRecyclerViews, five TextViews and one ShapeTextView. Either inflate overload
 * creates the tree and calls bind. Bind resolves the ten children in a fixed order and builds the
 * binding only when all were found. Otherwise it throws NullPointerException, naming the first
 * missing ID. After construction the public final fields give callers direct, never-null access to
 * each child, and getRoot returns the container to place in a popup or parent.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/** ViewBinding */
public final class PopupHomeFilterBinding implements ViewBinding {
  @NonNull private final ShapeRelativeLayout rootView;

  @NonNull public final ShapeRecyclerView rvGQZT;

  @NonNull public final ShapeRecyclerView rvQQTD;

  @NonNull public final ShapeRecyclerView rvSex;

  @NonNull public final ShapeRecyclerView rvXQX;

  @NonNull public final TextView tvCity;

  @NonNull public final TextView tvGQZT;

  @NonNull public final TextView tvQQTD;

  @NonNull public final ShapeTextView tvSend;

  @NonNull public final TextView tvSex;

  @NonNull public final TextView tvXQX;

  /**
   * Only bind invokes this, after all ten lookups have succeeded, so no field can be null and none
   * changes after construction.
   */
  private PopupHomeFilterBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRecyclerView rvGQZT, @NonNull ShapeRecyclerView rvQQTD,
      @NonNull ShapeRecyclerView rvSex, @NonNull ShapeRecyclerView rvXQX, @NonNull TextView tvCity,
      @NonNull TextView tvGQZT, @NonNull TextView tvQQTD, @NonNull ShapeTextView tvSend,
      @NonNull TextView tvSex, @NonNull TextView tvXQX) {
    this.rootView = rootView;
    this.rvGQZT = rvGQZT;
    this.rvQQTD = rvQQTD;
    this.rvSex = rvSex;
    this.rvXQX = rvXQX;
    this.tvCity = tvCity;
    this.tvGQZT = tvGQZT;
    this.tvQQTD = tvQQTD;
    this.tvSend = tvSend;
    this.tvSex = tvSex;
    this.tvXQX = tvXQX;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so its layout params come from no container and it is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after an unattached inflate keeps the returned view the layout root,
    // which bind needs for its cast. Calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.popup_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order matters only for error reporting: the first null result ends the block. For
    // example, if rvGQZT, rvQQTD and rvSex resolve but rvXQX does not, id is R.id.rvXQX and the
    // six TextView lookups are skipped.
    missingId: {
      id = R.id.rvGQZT;
      ShapeRecyclerView rvGQZT = ViewBindings.findChildViewById(rootView, id);
      if (rvGQZT == null) {
        break missingId;
      }

      id = R.id.rvQQTD;
      ShapeRecyclerView rvQQTD = ViewBindings.findChildViewById(rootView, id);
      if (rvQQTD == null) {
        break missingId;
      }

      id = R.id.rvSex;
      ShapeRecyclerView rvSex = ViewBindings.findChildViewById(rootView, id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.rvXQX;
      ShapeRecyclerView rvXQX = ViewBindings.findChildViewById(rootView, id);
      if (rvXQX == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvGQZT;
      TextView tvGQZT = ViewBindings.findChildViewById(rootView, id);
      if (tvGQZT == null) {
        break missingId;
      }

      id = R.id.tvQQTD;
      TextView tvQQTD = ViewBindings.findChildViewById(rootView, id);
      if (tvQQTD == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvXQX;
      TextView tvXQX = ViewBindings.findChildViewById(rootView, id);
      if (tvXQX == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeRelativeLayout; a plain
      // RelativeLayout root would throw ClassCastException.
      return new PopupHomeFilterBinding((ShapeRelativeLayout) rootView, rvGQZT, rvQQTD, rvSex,
          rvXQX, tvCity, tvGQZT, tvQQTD, tvSend, tvSex, tvXQX);
    }
    // id keeps whichever ID was tried last before the break, and getResourceName converts it to a
    // package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
