/*
 * Holds typed references to the ten views of the popup_nearby_term layout, among them two
 * RecyclerViews, two IndicatorSeekBar sliders and a SwitchButton, so callers need no findViewById
 * calls. inflate builds the tree from the layout and hands it to bind. bind resolves every ID in a
 * fixed order and constructs an instance only when all ten are found. Each reference is final, so
 * it stays fixed for the life of the binding, and getRoot returns the top RelativeLayout.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;
import com.suke.widget.SwitchButton;
import com.warkiz.widget.IndicatorSeekBar;

public final class PopupNearbyTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShapeLinearLayout llVip;

  @NonNull
  public final RecyclerView rvSex;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final IndicatorSeekBar sbMax;

  @NonNull
  public final IndicatorSeekBar sbMin;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSend1;

  /**
   * Private, and only bind calls it after every lookup has succeeded, so no field of a constructed
   * binding is ever null.
   */
  private PopupNearbyTermBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivVip, @NonNull ShapeLinearLayout llVip, @NonNull RecyclerView rvSex,
      @NonNull RecyclerView rvTime, @NonNull IndicatorSeekBar sbMax,
      @NonNull IndicatorSeekBar sbMin, @NonNull SwitchButton switchButton,
      @NonNull TextView tvSend, @NonNull TextView tvSend1) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivVip = ivVip;
    this.llVip = llVip;
    this.rvSex = rvSex;
    this.rvTime = rvTime;
    this.sbMax = sbMax;
    this.sbMin = sbMin;
    this.switchButton = switchButton;
    this.tvSend = tvSend;
    this.tvSend1 = tvSend1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNearbyTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNearbyTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, whatever attachToParent says; attaching happens only
    // through addView, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_nearby_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNearbyTermBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID below.
    int id;
    // Lookups run in field order, and id is reassigned before each one. If ivExit and ivVip exist
    // but llVip does not, id holds R.id.llVip when the break fires, so the message names llVip and
    // rvSex through tvSend1 are never checked.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llVip;
      ShapeLinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rvSex;
      RecyclerView rvSex = ViewBindings.findChildViewById(rootView, id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.sbMax;
      IndicatorSeekBar sbMax = ViewBindings.findChildViewById(rootView, id);
      if (sbMax == null) {
        break missingId;
      }

      id = R.id.sbMin;
      IndicatorSeekBar sbMin = ViewBindings.findChildViewById(rootView, id);
      if (sbMin == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSend1;
      TextView tvSend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSend1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new PopupNearbyTermBinding((RelativeLayout) rootView, ivExit, ivVip, llVip, rvSex,
          rvTime, sbMax, sbMin, switchButton, tvSend, tvSend1);
    }
    // getResourceName turns the int ID into its "package:type/entry" name for the message, so the
    // failure names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
