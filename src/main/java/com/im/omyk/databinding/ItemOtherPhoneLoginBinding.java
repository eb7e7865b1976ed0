/*
 * Wraps the item_other_phone_login layout, whose root is a RelativeLayout, and exposes its single
 * TextView child, otherPhoneLogin. Both inflate overloads hand the new root to bind. bind
 * constructs the binding only if that child is found under the root, and otherwise throws a
 * NullPointerException naming it.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemOtherPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherPhoneLogin;

  private ItemOtherPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherPhoneLogin) {
    this.rootView = rootView;
    this.otherPhoneLogin = otherPhoneLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without LayoutParams from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned view is the layout root, not parent. A true
    // attachToParent therefore requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_other_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPhoneLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.otherPhoneLogin;
      TextView otherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneLogin == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root; the cast fails with a
      // ClassCastException for any other view.
      return new ItemOtherPhoneLoginBinding((RelativeLayout) rootView, otherPhoneLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
