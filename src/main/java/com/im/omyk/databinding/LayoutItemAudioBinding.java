/*
 * Binds the layout_item_audio layout, whose root is a shaped relative layout. Inside it are a
 * status image, current and total time texts, an overlay text, a progress bar, a content text and
 * a cover image. inflate builds the tree and hands it to bind, which looks up the seven children
 * by id in order and throws at the first one absent. getRoot() returns the ShapeRelativeLayout
 * type, so callers get the shaped root without casting.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class LayoutItemAudioBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView audioStatus;

  @NonNull
  public final TextView curTime;

  @NonNull
  public final ShapeTextView overlay;

  @NonNull
  public final ProgressBar pb5;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView voiceContent;

  @NonNull
  public final ShapeableImageView voiceCover;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field holds a real
   * view.
   */
  private LayoutItemAudioBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView audioStatus, @NonNull TextView curTime, @NonNull ShapeTextView overlay,
      @NonNull ProgressBar pb5, @NonNull TextView totalTime, @NonNull TextView voiceContent,
      @NonNull ShapeableImageView voiceCover) {
    this.rootView = rootView;
    this.audioStatus = audioStatus;
    this.curTime = curTime;
    this.overlay = overlay;
    this.pb5 = pb5;
    this.totalTime = totalTime;
    this.voiceContent = voiceContent;
    this.voiceCover = voiceCover;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, and the inflater uses the parent only for layout parameters. A
    // true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAudioBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The order here decides which id is reported. If overlay and voiceCover are both missing,
      // the block is left at overlay and voiceCover is never looked up.
      id = R.id.audioStatus;
      ImageView audioStatus = ViewBindings.findChildViewById(rootView, id);
      if (audioStatus == null) {
        break missingId;
      }

      id = R.id.curTime;
      TextView curTime = ViewBindings.findChildViewById(rootView, id);
      if (curTime == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The assignment fixes the expected type. A view with this id that is not a ShapeTextView
      // throws ClassCastException instead of taking the missing-view path.
      ShapeTextView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pb5;
      ProgressBar pb5 = ViewBindings.findChildViewById(rootView, id);
      if (pb5 == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.voiceContent;
      TextView voiceContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceContent == null) {
        break missingId;
      }

      id = R.id.voiceCover;
      ShapeableImageView voiceCover = ViewBindings.findChildViewById(rootView, id);
      if (voiceCover == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeRelativeLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new LayoutItemAudioBinding((ShapeRelativeLayout) rootView, audioStatus, curTime,
          overlay, pb5, totalTime, voiceContent, voiceCover);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
