/*
 * Turns the edit-screen layout into an object holding typed, non-null references to its root and
 * seven named views. Both inflate methods build the view tree and pass it to bind, which finds
 * each view under the root and throws if any is absent. bind can also wrap a tree inflated
 * elsewhere. All fields are final, so the references never change after construction.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityCommonEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeRelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityCommonEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSign,
      @NonNull ImageView ivBack, @NonNull ShapeRelativeLayout rlEdit,
      @NonNull RelativeLayout rlTitle, @NonNull ShapeTextView tvSend, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSign = etSign;
    this.ivBack = ivBack;
    this.rlEdit = rlEdit;
    this.rlTitle = rlTitle;
    this.tvSend = tvSend;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // returned View is the layout's own root. Attaching is done separately below, so parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. If a search returns null, the break leaves
    // id naming the first missing view in this order, and the code after the block reports it.
    missingId: {
      id = R.id.etSign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      ShapeRelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs the root itself to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityCommonEditBinding((RelativeLayout) rootView, etSign, ivBack, rlEdit,
          rlTitle, tvSend, tvText, tvTitle);
    }
    // Turns the numeric ID into its full resource name. For example, a tree that has etSign but
    // lacks ivBack reports the entry name ivBack in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
