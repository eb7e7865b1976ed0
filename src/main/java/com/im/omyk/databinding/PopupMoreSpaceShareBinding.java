/*
 * Wraps the popup_more_space_share layout so callers can reach its root RelativeLayout and its
 * llReport row without looking views up themselves. Both inflate overloads build the view tree and
 * pass it to bind. bind finds the child by ID and either returns a binding or throws an exception
 * that names the missing ID.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class PopupMoreSpaceShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  private PopupMoreSpaceShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llReport) {
    this.rootView = rootView;
    this.llReport = llReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreSpaceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreSpaceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so parent only supplies layout
    // params; addView below does the attaching, and a true attachToParent with a null parent
    // throws.
    View root = inflater.inflate(R.layout.popup_more_space_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreSpaceShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes bind
      // throw ClassCastException.
      return new PopupMoreSpaceShareBinding((RelativeLayout) rootView, llReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
