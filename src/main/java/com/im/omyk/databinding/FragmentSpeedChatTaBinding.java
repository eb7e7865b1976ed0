/*
 * Holds the child views of fragment_speed_chat_ta beneath its RelativeLayout root. Callers get an
 * instance from inflate, which builds the tree, or from bind on an existing root. bind resolves
 * each child by id in a fixed order and stops at the first one missing, so a binding only exists
 * with every field set.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpeedChatTaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ShapeLinearLayout llVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Found by id under the root; it is a separate view from rootView even though both are
   * RelativeLayouts, and only rootView is returned by getRoot.
   */
  @NonNull
  public final RelativeLayout vipLayout;

  private FragmentSpeedChatTaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull ShapeLinearLayout llVip,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout vipLayout) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llVip = llVip;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedChatTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedChatTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speed_chat_ta, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedChatTaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups run in order; with llGroup and llVip present but recyclerView missing, the
    // break leaves id at R.id.recyclerView and the remaining two views are never searched.
    missingId: {
      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llVip;
      ShapeLinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      // Typed as RelativeLayout, so a view under this id of another class fails with
      // ClassCastException instead of reaching the null check.
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // All five locals are non-null here; the root cast requires the top view of
      // fragment_speed_chat_ta to be a RelativeLayout.
      return new FragmentSpeedChatTaBinding((RelativeLayout) rootView, llGroup, llVip, recyclerView,
          smartRefreshLayout, vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
