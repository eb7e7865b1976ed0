/*
 * Binds the popup_date_picker layout: a ShapeRelativeLayout root holding three WheelViews named
 * year, month and day, and the tvCancel and tvSure TextViews. The inflate overloads create the
 * tree and pass it to bind. bind resolves the five children and throws a NullPointerException
 * naming the first missing id. The finished binding holds each view in a final public field.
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

import com.contrarywind.view.WheelView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class PopupDatePickerBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView year;

  private PopupDatePickerBinding(@NonNull ShapeRelativeLayout rootView, @NonNull WheelView day,
      @NonNull WheelView month, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.year = year;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not the parent, is returned; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.popup_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run day, month, tvCancel, tvSure, year, not year-month-day; if month and year are
    // both missing, the message names month because it is checked first.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, while the fields are declared
      // alphabetically; the root is cast to ShapeRelativeLayout.
      return new PopupDatePickerBinding((ShapeRelativeLayout) rootView, day, month, tvCancel,
          tvSure, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
