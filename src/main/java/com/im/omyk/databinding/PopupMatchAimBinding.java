/*
 * Binds the popup_match_aim layout, a RelativeLayout root with one required child, the
 * ShapeTextView tvSend. Either inflate overload, or a direct call to bind, produces the binding.
 * bind throws a NullPointerException naming tvSend's id when that child is absent.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/**
 * A view binding class for the popup_match_aim layout.
 */
public final class PopupMatchAimBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root, which fails with ClassCastException for a root that is not a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvSend;

  private PopupMatchAimBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMatchAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMatchAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the returned binding always
    // wraps the layout root; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.popup_match_aim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMatchAimBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failure reports its resource name.
    int id;
    missingId: {
      id = R.id.tvSend;
      // A view with id tvSend whose class is not ShapeTextView fails here with ClassCastException
      // instead of the missing-view error.
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new PopupMatchAimBinding((RelativeLayout) rootView, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
