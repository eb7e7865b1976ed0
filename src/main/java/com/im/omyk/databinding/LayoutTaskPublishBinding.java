/*
 * Wraps the layout_task_publish view tree in a holder that exposes three containers, three image
 * views, a RecyclerView and a text view as final public fields. Both inflate overloads build the
 * tree from R.layout.layout_task_publish and pass it to bind. bind resolves each required child by
 * id in declaration order. If any child is missing it stops at the first and throws, naming that
 * id, so a caller never receives a partly filled holder. The RecyclerView is only located here; no
 * adapter or layout manager is attached, so the caller must set those before it shows items.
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

import com.im.omyk.R;

public final class LayoutTaskPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioTask;

  @NonNull
  public final ImageView cbAudio;

  @NonNull
  public final ImageView cbText;

  @NonNull
  public final ImageView cbVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout textTask;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final LinearLayout videoTask;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed every
   * view exists.
   */
  private LayoutTaskPublishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioTask, @NonNull ImageView cbAudio, @NonNull ImageView cbText,
      @NonNull ImageView cbVideo, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout textTask, @NonNull TextView tvSelectNum,
      @NonNull LinearLayout videoTask) {
    this.rootView = rootView;
    this.audioTask = audioTask;
    this.cbAudio = cbAudio;
    this.cbText = cbText;
    this.cbVideo = cbVideo;
    this.recyclerView = recyclerView;
    this.textTask = textTask;
    this.tvSelectNum = tvSelectNum;
    this.videoTask = videoTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the inflater from attaching, leaving
    // that to attachToParent.
    View root = inflater.inflate(R.layout.layout_task_publish, parent, false);
    // Calling this with attachToParent true and a null parent dereferences null, so a parent must
    // accompany true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audioTask;
      // Lookups cover descendants of the root at any depth, but not the root itself.
      LinearLayout audioTask = ViewBindings.findChildViewById(rootView, id);
      if (audioTask == null) {
        break missingId;
      }

      id = R.id.cbAudio;
      ImageView cbAudio = ViewBindings.findChildViewById(rootView, id);
      if (cbAudio == null) {
        break missingId;
      }

      id = R.id.cbText;
      ImageView cbText = ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

      id = R.id.cbVideo;
      ImageView cbVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTask;
      LinearLayout textTask = ViewBindings.findChildViewById(rootView, id);
      if (textTask == null) {
        break missingId;
      }

      // The layout id is underscored as tv_select_num while the field is camel-cased, so search
      // the XML for the underscored form.
      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.videoTask;
      LinearLayout videoTask = ViewBindings.findChildViewById(rootView, id);
      if (videoTask == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutTaskPublishBinding((LinearLayout) rootView, audioTask, cbAudio, cbText,
          cbVideo, recyclerView, textTask, tvSelectNum, videoTask);
    }
    // id still holds the lookup that failed, so the message names the first missing view, for
    // example cbText when audioTask and cbAudio were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
