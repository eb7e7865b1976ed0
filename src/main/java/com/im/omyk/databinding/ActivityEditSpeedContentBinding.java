/*
 * Holds typed references to five child views of the activity_edit_speed_content layout under its
 * RelativeLayout root. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks each child up by id and builds the object only once every lookup
 * has succeeded, so no field of a built instance is null.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.youth.banner.Banner;

public final class ActivityEditSpeedContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTextNum;

  private ActivityEditSpeedContentBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner, @NonNull EditText etContent, @NonNull ImageView tvBack, @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.etContent = etContent;
    this.tvBack = tvBack;
    this.tvSubmit = tvSubmit;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSpeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSpeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attaching on it would return parent
    // instead of the layout root. parent only supplies layout params here, and the root is added
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_speed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSpeedContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing. Lookups stop at
    // the first miss: with banner found and etContent absent, only etContent is reported and the
    // later three ids are never searched.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      return new ActivityEditSpeedContentBinding((RelativeLayout) rootView, banner, etContent, tvBack, tvSubmit, tvTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
