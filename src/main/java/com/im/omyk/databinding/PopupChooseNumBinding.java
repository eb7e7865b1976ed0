/*
 * Binds the popup_choose_num layout: a RelativeLayout root holding nine RelativeLayout children
 * named rl1 through rl520 and one ShapeTextView, tvEdit. inflate creates the tree and passes its
 * root to bind. bind fetches the ten children by id in a fixed order and throws on the first
 * absent one. The returned binding stores direct references, so callers set listeners or text on
 * the fields without further lookups.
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

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupChooseNumBinding implements ViewBinding {
  /**
   * Root reference handed out by getRoot; the RelativeLayout cast in bind decides its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the eight rl fields after it are all required; bind throws rather than leave
   * any of them null.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl10;

  @NonNull
  public final RelativeLayout rl1314;

  @NonNull
  public final RelativeLayout rl147;

  @NonNull
  public final RelativeLayout rl18;

  @NonNull
  public final RelativeLayout rl188;

  @NonNull
  public final RelativeLayout rl234;

  @NonNull
  public final RelativeLayout rl360;

  @NonNull
  public final RelativeLayout rl520;

  @NonNull
  public final ShapeTextView tvEdit;

  /**
   * Only bind calls this constructor, after all ten lookups returned non-null views.
   */
  private PopupChooseNumBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl10, @NonNull RelativeLayout rl1314, @NonNull RelativeLayout rl147,
      @NonNull RelativeLayout rl18, @NonNull RelativeLayout rl188, @NonNull RelativeLayout rl234,
      @NonNull RelativeLayout rl360, @NonNull RelativeLayout rl520, @NonNull ShapeTextView tvEdit) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.rl10 = rl10;
    this.rl1314 = rl1314;
    this.rl147 = rl147;
    this.rl18 = rl18;
    this.rl188 = rl188;
    this.rl234 = rl234;
    this.rl360 = rl360;
    this.rl520 = rl520;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the layout's root, which bind expects, and the
    // manual addView attaches it on request; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_choose_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the break path can name it: if rl188 is absent, the five
    // earlier rl views were found, rl234 onward is never searched, and the exception names rl188.
    missingId: {
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl10;
      RelativeLayout rl10 = ViewBindings.findChildViewById(rootView, id);
      if (rl10 == null) {
        break missingId;
      }

      id = R.id.rl1314;
      RelativeLayout rl1314 = ViewBindings.findChildViewById(rootView, id);
      if (rl1314 == null) {
        break missingId;
      }

      id = R.id.rl147;
      RelativeLayout rl147 = ViewBindings.findChildViewById(rootView, id);
      if (rl147 == null) {
        break missingId;
      }

      id = R.id.rl18;
      RelativeLayout rl18 = ViewBindings.findChildViewById(rootView, id);
      if (rl18 == null) {
        break missingId;
      }

      id = R.id.rl188;
      RelativeLayout rl188 = ViewBindings.findChildViewById(rootView, id);
      if (rl188 == null) {
        break missingId;
      }

      id = R.id.rl234;
      RelativeLayout rl234 = ViewBindings.findChildViewById(rootView, id);
      if (rl234 == null) {
        break missingId;
      }

      id = R.id.rl360;
      RelativeLayout rl360 = ViewBindings.findChildViewById(rootView, id);
      if (rl360 == null) {
        break missingId;
      }

      id = R.id.rl520;
      RelativeLayout rl520 = ViewBindings.findChildViewById(rootView, id);
      if (rl520 == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new PopupChooseNumBinding((RelativeLayout) rootView, rl1, rl10, rl1314, rl147, rl18,
          rl188, rl234, rl360, rl520, tvEdit);
    }
    // Converts the int id of the missing view to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
