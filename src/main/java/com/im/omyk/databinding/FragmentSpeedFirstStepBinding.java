/*
 * Binds the nine child views of fragment_speed_first_step, a RelativeLayout layout that mixes a
 * RecyclerView, plain and ShapeTextView text views, and two LinearLayout containers. The inflate
 * overloads create the view tree and pass it to bind. bind searches the root's children by id in a
 * fixed order and, on the first miss, throws with that id's resource name. Only a complete set
 * reaches the private constructor, so every public field of an instance is non-null and final.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class FragmentSpeedFirstStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView albumRecyclerView;

  /**
   * Declared as a plain TextView, unlike btnEditUserInfo and btnSubmit, which are ShapeTextViews;
   * code that needs ShapeTextView features must use those two fields.
   */
  @NonNull
  public final TextView btnEditInfo;

  @NonNull
  public final ShapeTextView btnEditUserInfo;

  @NonNull
  public final TextView btnEditXg;

  @NonNull
  public final TextView btnEditXx;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final TextView tvUserIno;

  @NonNull
  public final LinearLayout xgLinearLayout;

  @NonNull
  public final LinearLayout xxLinearLayout;

  private FragmentSpeedFirstStepBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView albumRecyclerView, @NonNull TextView btnEditInfo,
      @NonNull ShapeTextView btnEditUserInfo, @NonNull TextView btnEditXg,
      @NonNull TextView btnEditXx, @NonNull ShapeTextView btnSubmit, @NonNull TextView tvUserIno,
      @NonNull LinearLayout xgLinearLayout, @NonNull LinearLayout xxLinearLayout) {
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.btnEditInfo = btnEditInfo;
    this.btnEditUserInfo = btnEditUserInfo;
    this.btnEditXg = btnEditXg;
    this.btnEditXx = btnEditXx;
    this.btnSubmit = btnSubmit;
    this.tvUserIno = tvUserIno;
    this.xgLinearLayout = xgLinearLayout;
    this.xxLinearLayout = xxLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; the caller adds it to a
    // parent later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.fragment_speed_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedFirstStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in declaration order; if the first six succeed but tvUserIno is missing, id
    // holds R.id.tvUserIno at the break, and xgLinearLayout and xxLinearLayout are never searched.
    missingId: {
      id = R.id.albumRecyclerView;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnEditInfo;
      TextView btnEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInfo == null) {
        break missingId;
      }

      id = R.id.btnEditUserInfo;
      // A view with this id that is a plain TextView rather than a ShapeTextView fails the generic
      // cast with ClassCastException, not the null check.
      ShapeTextView btnEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserInfo == null) {
        break missingId;
      }

      id = R.id.btnEditXg;
      TextView btnEditXg = ViewBindings.findChildViewById(rootView, id);
      if (btnEditXg == null) {
        break missingId;
      }

      id = R.id.btnEditXx;
      TextView btnEditXx = ViewBindings.findChildViewById(rootView, id);
      if (btnEditXx == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserIno;
      TextView tvUserIno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIno == null) {
        break missingId;
      }

      id = R.id.xgLinearLayout;
      LinearLayout xgLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (xgLinearLayout == null) {
        break missingId;
      }

      id = R.id.xxLinearLayout;
      LinearLayout xxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (xxLinearLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as btnEditXg and btnEditXx, would still compile but bind the wrong widgets.
      return new FragmentSpeedFirstStepBinding((RelativeLayout) rootView, albumRecyclerView,
          btnEditInfo, btnEditUserInfo, btnEditXg, btnEditXx, btnSubmit, tvUserIno, xgLinearLayout,
          xxLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
