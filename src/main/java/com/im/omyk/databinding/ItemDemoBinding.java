/*
 * Binds the item_demo layout, exposing its root twice, as rootView and as rlAll, plus one required
 * TextView. The inflate overloads delegate to bind. bind casts the root, looks up tvText, and
 * either builds the holder or throws naming the missing id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvText;

  private ItemDemoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demo, parent, false);
    // Attaching only on request and by hand means a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemoBinding bind(@NonNull View rootView) {
    // The root view itself is the rlAll view.
    RelativeLayout rlAll = (RelativeLayout) rootView;

    int id;
    // Only tvText is searched for. ViewBindings.findChildViewById looks only at the root's
    // descendants, so rlAll, being the root, is taken by cast rather than lookup.
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView and rlAll are the same object, so changes made through either field affect the
      // one root view.
      return new ItemDemoBinding((RelativeLayout) rootView, rlAll, tvText);
    }
    // Reached only when tvText is absent. A root that is not a RelativeLayout has already failed
    // at the earlier cast with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
