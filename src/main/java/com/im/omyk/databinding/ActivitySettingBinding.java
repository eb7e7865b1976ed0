/*
 * Binds the activity_setting layout to typed view references. The inflate methods build the view
 * tree and pass its root to bind. bind finds thirteen required children by ID, checks each for
 * null in a fixed order, and only then calls the private constructor with the root cast to
 * RelativeLayout. Several children are ShapeRelativeLayout or ShapeTextView from the com.hjq.shape
 * library rather than plain platform widgets. A missing child ends in a NullPointerException that
 * names its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeRelativeLayout rlCache;

  /**
   * Declared as ShapeTextView even though its prefix is rl, as are rlYS and rlYh. Code using these
   * fields must go by the declared types, not the prefixes.
   */
  @NonNull
  public final ShapeTextView rlLogOff;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeRelativeLayout rlUpdate;

  @NonNull
  public final ShapeTextView rlYS;

  @NonNull
  public final ShapeTextView rlYh;

  @NonNull
  public final ShapeTextView tvAbout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final ShapeTextView tvLogout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ShapeTextView tvYs;

  /**
   * Only bind calls this, after every argument has passed its null check, so all thirteen public
   * fields are non-null for the life of the instance.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeRelativeLayout rlCache, @NonNull ShapeTextView rlLogOff,
      @NonNull RelativeLayout rlTitle, @NonNull ShapeRelativeLayout rlUpdate,
      @NonNull ShapeTextView rlYS, @NonNull ShapeTextView rlYh, @NonNull ShapeTextView tvAbout,
      @NonNull TextView tvCache, @NonNull ShapeTextView tvLogout, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull ShapeTextView tvYs) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlCache = rlCache;
    this.rlLogOff = rlLogOff;
    this.rlTitle = rlTitle;
    this.rlUpdate = rlUpdate;
    this.rlYS = rlYS;
    this.rlYh = rlYh;
    this.tvAbout = tvAbout;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, not the
    // parent. With attachToParent true, the root is added to the parent once by addView, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the child that
    // failed. For example, if rlUpdate is missing, id holds R.id.rlUpdate and the lookups from
    // rlYS to tvYs never run.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlCache;
      ShapeRelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rlLogOff;
      // The lookup's return type is inferred from this ShapeTextView variable. If the view found
      // under this ID is of another class, the assignment throws ClassCastException, not the
      // missing-view error.
      ShapeTextView rlLogOff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogOff == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      ShapeRelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rlYS;
      ShapeTextView rlYS = ViewBindings.findChildViewById(rootView, id);
      if (rlYS == null) {
        break missingId;
      }

      id = R.id.rlYh;
      ShapeTextView rlYh = ViewBindings.findChildViewById(rootView, id);
      if (rlYh == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      ShapeTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      ShapeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvYs;
      ShapeTextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivBack, rlCache, rlLogOff,
          rlTitle, rlUpdate, rlYS, rlYh, tvAbout, tvCache, tvLogout, tvTitle, tvUpdate, tvYs);
    }
    // Resolves the failing int ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
