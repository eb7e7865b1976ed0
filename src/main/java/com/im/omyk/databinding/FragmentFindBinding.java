/*
 * Binds fragment_find: two custom page indicators and six lists under a RelativeLayout root.
 * Instances come either from inflate, which builds the tree and passes it on, or from bind on an
 * existing root. bind resolves all eight ids in the order the fields are declared. The first id it
 * cannot find ends the process with an exception naming that id, so every field of a returned
 * binding refers to a found view.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.im.omyk.view.MyDrawableIndicator;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own MyDrawableIndicator; bind casts the found view to that class, so the
   * layout must declare it with that type or a subclass.
   */
  @NonNull
  public final MyDrawableIndicator indicator;

  @NonNull
  public final MyDrawableIndicator indicatorNews;

  @NonNull
  public final RecyclerView rvCP;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvParty;

  @NonNull
  public final RecyclerView rvScience;

  @NonNull
  public final RecyclerView rvTalk;

  /**
   * Six of the parameters are RecyclerViews, so passing them in the wrong order would compile yet
   * wire the fields to the wrong lists. The call in bind lists them in declaration order.
   */
  private FragmentFindBinding(@NonNull RelativeLayout rootView,
      @NonNull MyDrawableIndicator indicator, @NonNull MyDrawableIndicator indicatorNews,
      @NonNull RecyclerView rvCP, @NonNull RecyclerView rvData, @NonNull RecyclerView rvNews,
      @NonNull RecyclerView rvParty, @NonNull RecyclerView rvScience,
      @NonNull RecyclerView rvTalk) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorNews = indicatorNews;
    this.rvCP = rvCP;
    this.rvData = rvData;
    this.rvNews = rvNews;
    this.rvParty = rvParty;
    this.rvScience = rvScience;
    this.rvTalk = rvTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it, when requested, is done
    // explicitly so bind gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MyDrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorNews;
      MyDrawableIndicator indicatorNews = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNews == null) {
        break missingId;
      }

      // The six list lookups repeat the same find-then-break pattern. For example, with rvNews
      // missing, rvCP and rvData are found, the break fires at rvNews and the exception names it.
      id = R.id.rvCP;
      RecyclerView rvCP = ViewBindings.findChildViewById(rootView, id);
      if (rvCP == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rvParty;
      RecyclerView rvParty = ViewBindings.findChildViewById(rootView, id);
      if (rvParty == null) {
        break missingId;
      }

      id = R.id.rvScience;
      RecyclerView rvScience = ViewBindings.findChildViewById(rootView, id);
      if (rvScience == null) {
        break missingId;
      }

      id = R.id.rvTalk;
      RecyclerView rvTalk = ViewBindings.findChildViewById(rootView, id);
      if (rvTalk == null) {
        break missingId;
      }

      return new FragmentFindBinding((RelativeLayout) rootView, indicator, indicatorNews, rvCP,
          rvData, rvNews, rvParty, rvScience, rvTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
