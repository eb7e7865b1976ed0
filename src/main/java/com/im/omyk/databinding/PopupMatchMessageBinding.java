/*
 * Binds the popup_match_message layout, whose only required child is a SwitchButton with id
 * switchButton under a RelativeLayout root. The inflate overloads inflate the layout and hand the
 * root to bind. bind throws a NullPointerException naming the id if the switch is missing, and
 * otherwise returns a binding that holds both views.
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

import com.im.omyk.R;
import com.suke.widget.SwitchButton;

/**
 * A view binding class for the popup_match_message layout.
 */
public final class PopupMatchMessageBinding implements ViewBinding {
  /**
   * Never null: the only constructor call is in bind, after the root has been cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton switchButton;

  private PopupMatchMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMatchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMatchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned root is the layout's own; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_match_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMatchMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failure reports its resource name.
    int id;
    missingId: {
      id = R.id.switchButton;
      // The search runs beneath rootView; a view with this id but of another class causes
      // ClassCastException rather than the missing-view exception.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      return new PopupMatchMessageBinding((RelativeLayout) rootView, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
