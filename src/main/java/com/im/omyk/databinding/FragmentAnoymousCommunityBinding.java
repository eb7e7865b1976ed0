/*
 * Wraps the fragment_anoymous_community layout in an object whose public fields point straight at
 * its join card, a nested criteria binding, a list and a refresh container. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the root to bind, or
 * by calling bind on a root they already hold. The constructor is private, so bind is the only
 * place instances are built. bind looks up every required id in a fixed order and throws on the
 * first one it cannot find, so a returned object never holds a null view.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAnoymousCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnJoin;

  /**
   * Not a raw view: the view found under R.id.criteriaLayout is handed to
   * PopupCommunityCriteriaBinding.bind, and this field keeps the binding that call returns.
   */
  @NonNull
  public final PopupCommunityCriteriaBinding criteriaLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentAnoymousCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnJoin, @NonNull PopupCommunityCriteriaBinding criteriaLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.criteriaLayout = criteriaLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnoymousCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnoymousCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from the
    // parent without adding the root to it. When attachToParent is true, parent must be non-null
    // or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_anoymous_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnoymousCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_join;
      CardView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.criteriaLayout;
      View criteriaLayout = ViewBindings.findChildViewById(rootView, id);
      if (criteriaLayout == null) {
        break missingId;
      }
      PopupCommunityCriteriaBinding binding_criteriaLayout = PopupCommunityCriteriaBinding.bind(criteriaLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentAnoymousCommunityBinding((RelativeLayout) rootView, btnJoin,
          binding_criteriaLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
