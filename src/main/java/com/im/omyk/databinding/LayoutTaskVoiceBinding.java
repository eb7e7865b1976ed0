/*
 * Wraps the layout_task_voice view tree in a holder that exposes record controls, two
 * SVGAImageView animations, a RecordView, a RecyclerView and their containers as final public
 * fields. Both inflate overloads build the tree from R.layout.layout_task_voice and pass it to
 * bind. bind resolves each child by id in a fixed order and throws at the first one missing. The
 * exception is topView, which bind takes from the root itself rather than from a lookup. topView
 * and getRoot() therefore return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;
import com.im.omyk.view.RecordView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutTaskVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnAddVoice;

  @NonNull
  public final ImageView recordAgainView;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final SVGAImageView recordLeft;

  @NonNull
  public final SVGAImageView recordRight;

  @NonNull
  public final ImageView recordSubmitView;

  @NonNull
  public final TextView recordTimer;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final RecordView viewRecord;

  @NonNull
  public final LinearLayout voiceListLayout;

  @NonNull
  public final RecyclerView voiceRecyclerView;

  /**
   * Private, so every instance comes from bind with all eleven views already checked non-null.
   */
  private LayoutTaskVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnAddVoice, @NonNull ImageView recordAgainView,
      @NonNull LinearLayout recordLayout, @NonNull SVGAImageView recordLeft,
      @NonNull SVGAImageView recordRight, @NonNull ImageView recordSubmitView,
      @NonNull TextView recordTimer, @NonNull LinearLayout topView, @NonNull RecordView viewRecord,
      @NonNull LinearLayout voiceListLayout, @NonNull RecyclerView voiceRecyclerView) {
    this.rootView = rootView;
    this.btnAddVoice = btnAddVoice;
    this.recordAgainView = recordAgainView;
    this.recordLayout = recordLayout;
    this.recordLeft = recordLeft;
    this.recordRight = recordRight;
    this.recordSubmitView = recordSubmitView;
    this.recordTimer = recordTimer;
    this.topView = topView;
    this.viewRecord = viewRecord;
    this.voiceListLayout = voiceListLayout;
    this.voiceRecyclerView = voiceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root has no container-derived layout
    // params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the attach decision rests only on attachToParent below.
    View root = inflater.inflate(R.layout.layout_task_voice, parent, false);
    // When attachToParent is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddVoice;
      // The lookup is generic, so the declared ShapeLinearLayout type is trusted as written; a
      // view of another class under this id fails with a ClassCastException.
      ShapeLinearLayout btnAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVoice == null) {
        break missingId;
      }

      // Several ids here are underscored (record_again_view, record_left, record_right,
      // record_submit_view, record_timer, view_record) while the fields are camel-cased.
      id = R.id.record_again_view;
      ImageView recordAgainView = ViewBindings.findChildViewById(rootView, id);
      if (recordAgainView == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.record_left;
      // Only the view is found; no SVGA animation is loaded or started here.
      SVGAImageView recordLeft = ViewBindings.findChildViewById(rootView, id);
      if (recordLeft == null) {
        break missingId;
      }

      id = R.id.record_right;
      SVGAImageView recordRight = ViewBindings.findChildViewById(rootView, id);
      if (recordRight == null) {
        break missingId;
      }

      id = R.id.record_submit_view;
      ImageView recordSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (recordSubmitView == null) {
        break missingId;
      }

      id = R.id.record_timer;
      TextView recordTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordTimer == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root's own id cannot be resolved through
      // it; topView is taken by casting the root directly. This step also requires the root to be
      // a LinearLayout.
      LinearLayout topView = (LinearLayout) rootView;

      id = R.id.view_record;
      // RecordView is a custom view of this app, located like any other child; its behaviour is
      // defined in its own class.
      RecordView viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      id = R.id.voiceListLayout;
      LinearLayout voiceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceListLayout == null) {
        break missingId;
      }

      id = R.id.voiceRecyclerView;
      // Like the other RecyclerViews, it is found but gets no adapter here.
      RecyclerView voiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecyclerView == null) {
        break missingId;
      }

      // topView and the first argument are the same root object, so both fields point to one view.
      return new LayoutTaskVoiceBinding((LinearLayout) rootView, btnAddVoice, recordAgainView,
          recordLayout, recordLeft, recordRight, recordSubmitView, recordTimer, topView, viewRecord,
          voiceListLayout, voiceRecyclerView);
    }
    // Only ids from lookups that ran can appear here; topView never can, since it is not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
