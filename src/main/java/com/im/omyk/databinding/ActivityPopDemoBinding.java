/*
 * Binds the activity_pop_demo layout, a LinearLayout root with three Buttons, btnCommon, btnCustom
 * and btnCustomBottom. Callers obtain it from inflate, which builds the layout and delegates to
 * bind, or from bind on an existing root. bind looks up the three buttons in that order and throws
 * NullPointerException naming the first missing one, so a returned binding has all three.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ActivityPopDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommon;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final Button btnCustomBottom;

  private ActivityPopDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommon,
      @NonNull Button btnCustom, @NonNull Button btnCustomBottom) {
    this.rootView = rootView;
    this.btnCommon = btnCommon;
    this.btnCustom = btnCustom;
    this.btnCustomBottom = btnCustomBottom;
  }

  /**
   * Returns LinearLayout, a narrower type than the View that ViewBinding declares, matching the
   * cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned binding wraps the inflated
    // root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pop_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; a missing btnCustom, for example, exits with id equal to
    // R.id.btnCustom.
    missingId: {
      id = R.id.btnCommon;
      Button btnCommon = ViewBindings.findChildViewById(rootView, id);
      if (btnCommon == null) {
        break missingId;
      }

      id = R.id.btnCustom;
      Button btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btnCustomBottom;
      Button btnCustomBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomBottom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityPopDemoBinding((LinearLayout) rootView, btnCommon, btnCustom,
          btnCustomBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
