/*
 * Binds the views of R.layout.item_home_type_item to typed fields. inflate creates the view tree
 * and passes it to bind. bind looks up each required child by ID and builds the holder, or throws
 * naming the first ID it cannot find. getRoot returns the same RelativeLayout that rlAll holds,
 * because the layout's root is that view.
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
import com.im.omyk.R;

public final class ItemHomeTypeItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull

  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final ShapeRelativeLayout rlBg;

  @NonNull

  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemHomeTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
                                  @NonNull RelativeLayout rlAll, @NonNull ShapeRelativeLayout rlBg,
                                  @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlAll = rlAll;
    this.rlBg = rlBg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root the parent's layout
    // params without adding it. The add happens below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this labeled block leaves it holding the
    // ID that failed. For example, a missing tvName makes the message end with the resource name
    // for tvName.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // rlAll is not looked up by ID. It is the root view itself, cast here, so it refers to the
      // same object as rootView.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlBg;
      ShapeRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemHomeTypeItemBinding((RelativeLayout) rootView, ivPic, rlAll, rlBg, tvName,
              tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
