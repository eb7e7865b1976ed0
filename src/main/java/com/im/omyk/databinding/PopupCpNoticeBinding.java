/*
 * Binds the popup_cp_notice layout: a RelativeLayout root with an EditText, a ShapeRelativeLayout,
 * the tvNum and tvSign TextViews and a ShapeTextView. Both inflate overloads create the tree and
 * call bind. bind resolves the five children in a fixed order and stops at the first one missing
 * with a NullPointerException that names its id. Every field is final and non-null once the
 * binding exists.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupCpNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ShapeRelativeLayout rlEdit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView tvSign;

  private PopupCpNoticeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull ShapeRelativeLayout rlEdit, @NonNull TextView tvNum, @NonNull ShapeTextView tvSend,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.etText = etText;
    this.rlEdit = rlEdit;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; the parent, if any, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.popup_cp_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCpNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If etText and rlEdit are found but tvNum is not, the block exits with id equal to
    // R.id.tvNum, and tvSend and tvSign are never looked up.
    missingId: {
      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      ShapeRelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      // findChildViewById is generic, so a view with this id that is not a ShapeTextView fails
      // with ClassCastException at this assignment rather than returning null.
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout.
      return new PopupCpNoticeBinding((RelativeLayout) rootView, etText, rlEdit, tvNum, tvSend,
          tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
