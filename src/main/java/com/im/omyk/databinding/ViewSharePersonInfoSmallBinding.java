/*
 * Binds the views of the view_share_person_info_small layout to typed fields, so callers can reach
 * them without looking them up. inflate builds the layout, attaches it to a parent if asked, and
 * passes the root to bind. bind finds each of the thirteen child views by id in a fixed order. If
 * any lookup returns null, bind stops at that id and throws a NullPointerException that names the
 * missing resource. Otherwise it builds the binding through the private constructor. The root must
 * be a ConstraintLayout, because bind casts it to one.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ViewSharePersonInfoSmallBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field is a view that bind found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBigHead;

  @NonNull
  public final ImageView ivQRCode;

  /**
   * The field name is ivSex although the layout id is iv_sex; bind links the two.
   */
  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShapeTextView label1;

  @NonNull
  public final ShapeTextView label2;

  @NonNull
  public final ShapeTextView label3;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  private ViewSharePersonInfoSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBigHead, @NonNull ImageView ivQRCode, @NonNull ImageView ivSex, @NonNull ShapeTextView label1, @NonNull ShapeTextView label2, @NonNull ShapeTextView label3, @NonNull LinearLayout llLabel, @NonNull LinearLayout llSex, @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvID, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBigHead = ivBigHead;
    this.ivQRCode = ivQRCode;
    this.ivSex = ivSex;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.llLabel = llLabel;
    this.llSex = llSex;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvID = tvID;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharePersonInfoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharePersonInfoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so root stays the
    // inflated layout rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_share_person_info_small, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharePersonInfoSmallBinding bind(@NonNull View rootView) {
    // id holds the current lookup, so after a break out of the labelled block the exception can
    // name the exact view that was missing.
    int id;
    missingId: {
      id = R.id.ivBigHead;
      ImageView ivBigHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBigHead == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.label1;
      ShapeTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      ShapeTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      ShapeTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewSharePersonInfoSmallBinding((ConstraintLayout) rootView, ivBigHead, ivQRCode, ivSex, label1, label2, label3, llLabel, llSex, tvAddress, tvAge, tvContent, tvID, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
