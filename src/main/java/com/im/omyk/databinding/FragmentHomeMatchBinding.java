/*
 * Gives typed access to the fragment_home_match layout: three LinearLayouts and five TextViews
 * under a RelativeLayout root. inflate builds the view tree and bind resolves the eight children
 * by id in declaration order. The private constructor stores them in public final fields that stay
 * fixed for the binding's life.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class FragmentHomeMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every child field here, it is assigned once in the constructor, and bind never passes
   * null, so readers need no null check.
   */
  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llVice;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTips;

  private FragmentHomeMatchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCity, @NonNull LinearLayout llSpeed, @NonNull LinearLayout llVice, @NonNull TextView tvCity, @NonNull TextView tvPeopleNum, @NonNull TextView tvPoint, @NonNull TextView tvSpeed, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.llSpeed = llSpeed;
    this.llVice = llVice;
    this.tvCity = tvCity;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPoint = tvPoint;
    this.tvSpeed = tvSpeed;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, giving an unattached
    // root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_match, parent, false);
    // Inflation itself never attaches; the root is added to parent here only on request, which
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMatchBinding bind(@NonNull View rootView) {
    // The id variable is written before each lookup so the throw after the labeled block reports
    // the right one. For example, if llVice is missing, llCity and llSpeed were found, the five
    // TextViews are never searched, and the message names llVice.
    int id;
    missingId: {
      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llSpeed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.llVice;
      LinearLayout llVice = ViewBindings.findChildViewById(rootView, id);
      if (llVice == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments follow constructor order; swapping two TextViews here would compile but leave
      // fields pointing at the wrong views.
      return new FragmentHomeMatchBinding((RelativeLayout) rootView, llCity, llSpeed, llVice, tvCity, tvPeopleNum, tvPoint, tvSpeed, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
