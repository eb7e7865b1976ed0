/*
 * Binds the RelativeLayout root of the activity_points_shop layout and two views inside it, a
 * RelativeLayout titleLayout and an ImageView tvBack. inflate builds the layout and calls bind,
 * which resolves titleLayout then tvBack and throws NullPointerException naming the first one
 * absent, so a returned binding holds both.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ActivityPointsShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView tvBack;

  private ActivityPointsShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes parent for layout params; the root is attached below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_points_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If titleLayout is found but tvBack is not, id is left at R.id.tvBack and the message reports
    // the name of that resource.
    missingId: {
      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new ActivityPointsShopBinding((RelativeLayout) rootView, titleLayout, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
