/*
 * Binds the layout_dy_voice layout: an add-voice button, a recording area with two SVGA animation
 * views, a timer, a RecordView and two image buttons, and a list area holding a RecyclerView.
 * inflate produces the tree and passes it to bind, which resolves ten ids in order and throws at
 * the first missing one. topView is filled by casting the root instead of by lookup. The binding
 * gives callers direct, non-null access to every one of these views.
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

public final class LayoutDyVoiceBinding implements ViewBinding {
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

  /**
   * This is the same object as the private root. It is taken from rootView in bind, so it has no
   * id check of its own.
   */
  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final RecordView viewRecord;

  @NonNull
  public final LinearLayout voiceListLayout;

  @NonNull
  public final RecyclerView voiceRecyclerView;

  private LayoutDyVoiceBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and addView attaches on request. attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dy_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDyVoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups follow field order. With both record_timer and voiceRecyclerView absent, the block
      // is left at record_timer and that name is reported.
      id = R.id.btnAddVoice;
      ShapeLinearLayout btnAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVoice == null) {
        break missingId;
      }

      // Resource ids in snake case map to camelCase fields. For example, record_again_view is
      // stored in recordAgainView, so renaming an id in the layout changes the R.id name used
      // here.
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
      // The variable's type drives the generic lookup. A view with this id that is not an
      // SVGAImageView throws ClassCastException rather than being reported missing.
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

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before view_record and the list views are checked.
      LinearLayout topView = (LinearLayout) rootView;

      id = R.id.view_record;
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
      RecyclerView voiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView and topView are passed as the same
      // object.
      return new LayoutDyVoiceBinding((LinearLayout) rootView, btnAddVoice, recordAgainView,
          recordLayout, recordLeft, recordRight, recordSubmitView, recordTimer, topView, viewRecord,
          voiceListLayout, voiceRecyclerView);
    }
    // id holds the id whose lookup returned null, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
