/*
 * Binds item_ping_pop, holding its RelativeLayout root and one ShapeTextView, tvText, found
 * beneath it. inflate creates the tree, and bind resolves tvText and returns the object. When
 * tvText is absent, bind throws a NullPointerException naming the id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * A view binding class for the layout file
 * <p>
 * This class provides access to the views defined in the layout file.
 */
public final class ItemPingPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvText;

  private ItemPingPopBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ width and height are not turned into LayoutParams
    // until some container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ping_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingPopBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvText;
      // Only descendants of the root are searched, so tvText is found at any depth below it but
      // never as the root itself.
      ShapeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemPingPopBinding((RelativeLayout) rootView, tvText);
    }
    // getResourceName yields the package, type and entry name of the id, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
