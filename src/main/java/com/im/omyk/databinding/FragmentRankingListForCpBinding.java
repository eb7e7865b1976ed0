/*
 * Holds typed references to the views of the fragment_ranking_list_for_cp layout, whose top view
 * must be a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both routes end in bind, which looks up every
 * view by its resource id and only then calls the private constructor. Because construction
 * happens only after all lookups succeed, every public field is non-null once an instance exists.
 * A missing view stops binding with a NullPointerException that names the absent id, so a layout
 * change that drops or renames an id fails at bind time rather than later when the field is used.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class FragmentRankingListForCpBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and handed out through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscore of their ids: ivHead11 holds the view with id ivHead1_1,
   * ivHead12 the one with ivHead1_2, and so on through ivHead32 for ivHead3_2. Adding a view to
   * this binding takes a field, a constructor parameter, a lookup in bind and an argument in the
   * final constructor call, all in matching order.
   */
  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead11;

  @NonNull
  public final ShapeableImageView ivHead12;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ShapeableImageView ivHead21;

  @NonNull
  public final ShapeableImageView ivHead22;

  @NonNull
  public final ShapeableImageView ivHead31;

  @NonNull
  public final ShapeableImageView ivHead32;

  @NonNull
  public final ShapeImageView ivRanking1;

  @NonNull
  public final ShapeImageView ivRanking3;

  @NonNull
  public final LinearLayout llUpScore;

  @NonNull
  public final RelativeLayout rlHead1;

  @NonNull
  public final RelativeLayout rlHead2;

  @NonNull
  public final RelativeLayout rlHead3;

  @NonNull
  public final RelativeLayout rlNoHaveCp;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeRelativeLayout topThreeLayout;

  @NonNull
  public final ShapeTextView tvDaily;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final ShapeTextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRankingName1;

  @NonNull
  public final TextView tvRankingName2;

  @NonNull
  public final TextView tvRankingName3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final ShapeTextView tvWeek;

  /**
   * Private, so bind is the only source of instances; it stores each argument as given and does no
   * checking of its own, relying on bind having rejected every null first.
   */
  private FragmentRankingListForCpBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead11,
      @NonNull ShapeableImageView ivHead12, @NonNull ShapeableImageView ivHead2,
      @NonNull ShapeableImageView ivHead21, @NonNull ShapeableImageView ivHead22,
      @NonNull ShapeableImageView ivHead31, @NonNull ShapeableImageView ivHead32,
      @NonNull ShapeImageView ivRanking1, @NonNull ShapeImageView ivRanking3,
      @NonNull LinearLayout llUpScore, @NonNull RelativeLayout rlHead1,
      @NonNull RelativeLayout rlHead2, @NonNull RelativeLayout rlHead3,
      @NonNull RelativeLayout rlNoHaveCp, @NonNull RecyclerView rvData,
      @NonNull ShapeRelativeLayout topThreeLayout, @NonNull ShapeTextView tvDaily,
      @NonNull TextView tvListTitle, @NonNull ShapeTextView tvMonth, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvRankingName1,
      @NonNull TextView tvRankingName2, @NonNull TextView tvRankingName3,
      @NonNull TextView tvText1, @NonNull ShapeTextView tvWeek) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead11 = ivHead11;
    this.ivHead12 = ivHead12;
    this.ivHead2 = ivHead2;
    this.ivHead21 = ivHead21;
    this.ivHead22 = ivHead22;
    this.ivHead31 = ivHead31;
    this.ivHead32 = ivHead32;
    this.ivRanking1 = ivRanking1;
    this.ivRanking3 = ivRanking3;
    this.llUpScore = llUpScore;
    this.rlHead1 = rlHead1;
    this.rlHead2 = rlHead2;
    this.rlHead3 = rlHead3;
    this.rlNoHaveCp = rlNoHaveCp;
    this.rvData = rvData;
    this.topThreeLayout = topThreeLayout;
    this.tvDaily = tvDaily;
    this.tvListTitle = tvListTitle;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvRankingName1 = tvRankingName1;
    this.tvRankingName2 = tvRankingName2;
    this.tvRankingName3 = tvRankingName3;
    this.tvText1 = tvText1;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With parent null, the inflater has no container to build layout parameters from and nothing is
   * attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentRankingListForCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListForCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the explicit addView below does the attaching. That keeps root as the
    // layout's own top view, which is what bind expects. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ranking_list_for_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListForCpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this labeled
    // block, id still holds the id that failed. The lookups run in field order and stop at the
    // first miss: if both ivHead1_1 and tvWeek were absent, only ivHead1_1 would be reported.
    missingId: {
      id = R.id.ivHead1;
      // The generic result of findChildViewById is cast to the declared class on assignment, so a
      // view that has the right id but an unrelated class fails here with a ClassCastException
      // rather than with the missing-view message.
      ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead1_1;
      ShapeableImageView ivHead11 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead11 == null) {
        break missingId;
      }

      id = R.id.ivHead1_2;
      ShapeableImageView ivHead12 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead12 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead2_1;
      ShapeableImageView ivHead21 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead21 == null) {
        break missingId;
      }

      id = R.id.ivHead2_2;
      ShapeableImageView ivHead22 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead22 == null) {
        break missingId;
      }

      id = R.id.ivHead3_1;
      ShapeableImageView ivHead31 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead31 == null) {
        break missingId;
      }

      id = R.id.ivHead3_2;
      ShapeableImageView ivHead32 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead32 == null) {
        break missingId;
      }

      id = R.id.ivRanking1;
      ShapeImageView ivRanking1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1 == null) {
        break missingId;
      }

      id = R.id.ivRanking3;
      ShapeImageView ivRanking3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3 == null) {
        break missingId;
      }

      id = R.id.llUpScore;
      LinearLayout llUpScore = ViewBindings.findChildViewById(rootView, id);
      if (llUpScore == null) {
        break missingId;
      }

      id = R.id.rlHead1;
      RelativeLayout rlHead1 = ViewBindings.findChildViewById(rootView, id);
      if (rlHead1 == null) {
        break missingId;
      }

      id = R.id.rlHead2;
      RelativeLayout rlHead2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHead2 == null) {
        break missingId;
      }

      id = R.id.rlHead3;
      RelativeLayout rlHead3 = ViewBindings.findChildViewById(rootView, id);
      if (rlHead3 == null) {
        break missingId;
      }

      id = R.id.rlNoHaveCp;
      RelativeLayout rlNoHaveCp = ViewBindings.findChildViewById(rootView, id);
      if (rlNoHaveCp == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.topThreeLayout;
      ShapeRelativeLayout topThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topThreeLayout == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      ShapeTextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      ShapeTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRankingName1;
      TextView tvRankingName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName1 == null) {
        break missingId;
      }

      id = R.id.tvRankingName2;
      TextView tvRankingName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName2 == null) {
        break missingId;
      }

      id = R.id.tvRankingName3;
      TextView tvRankingName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName3 == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      ShapeTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The cast of rootView throws a
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentRankingListForCpBinding((RelativeLayout) rootView, ivHead1, ivHead11,
          ivHead12, ivHead2, ivHead21, ivHead22, ivHead31, ivHead32, ivRanking1, ivRanking3,
          llUpScore, rlHead1, rlHead2, rlHead3, rlNoHaveCp, rvData, topThreeLayout, tvDaily,
          tvListTitle, tvMonth, tvName, tvPoint, tvRankingName1, tvRankingName2, tvRankingName3,
          tvText1, tvWeek);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as declared in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
