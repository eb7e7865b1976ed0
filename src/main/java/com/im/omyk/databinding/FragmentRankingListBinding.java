/*
 * Binds the fragment_ranking_list layout to 25 typed view fields plus its root. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks each view up by id in a fixed
 * order and stops at the first missing one, reporting its resource name in a NullPointerException.
 * Only when all 25 lookups succeed does bind call the private constructor, so every public field
 * of a returned binding refers to a found view. All fields are final, so a binding stays tied to
 * the one view tree it was built from.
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

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ShapeableImageView ivHead3;

  @NonNull
  public final ShapeImageView ivRanking1;

  @NonNull
  public final ShapeImageView ivRanking3;

  @NonNull
  public final LinearLayout llUpScore;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeRelativeLayout topThreeLayout;

  @NonNull
  public final ShapeTextView tvAge1;

  @NonNull
  public final ShapeTextView tvAge2;

  @NonNull
  public final ShapeTextView tvAge3;

  @NonNull
  public final ShapeTextView tvDaily;

  @NonNull
  public final ShapeTextView tvHobby1;

  @NonNull
  public final ShapeTextView tvHobby2;

  @NonNull
  public final ShapeTextView tvHobby3;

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
   * Arguments are assigned by position, and many neighbouring parameters share a type: tvAge1 to
   * tvAge3 and tvHobby1 to tvHobby3 are all ShapeTextView. Swapping two of them still compiles but
   * wires each field to the other view, so the call in bind must keep this exact order.
   */
  private FragmentRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHead1,
      @NonNull ShapeableImageView ivHead2, @NonNull ShapeableImageView ivHead3,
      @NonNull ShapeImageView ivRanking1, @NonNull ShapeImageView ivRanking3,
      @NonNull LinearLayout llUpScore, @NonNull RecyclerView rvData,
      @NonNull ShapeRelativeLayout topThreeLayout, @NonNull ShapeTextView tvAge1,
      @NonNull ShapeTextView tvAge2, @NonNull ShapeTextView tvAge3, @NonNull ShapeTextView tvDaily,
      @NonNull ShapeTextView tvHobby1, @NonNull ShapeTextView tvHobby2,
      @NonNull ShapeTextView tvHobby3, @NonNull TextView tvListTitle, @NonNull ShapeTextView tvMonth,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvRankingName1,
      @NonNull TextView tvRankingName2, @NonNull TextView tvRankingName3, @NonNull TextView tvText1,
      @NonNull ShapeTextView tvWeek) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivRanking1 = ivRanking1;
    this.ivRanking3 = ivRanking3;
    this.llUpScore = llUpScore;
    this.rvData = rvData;
    this.topThreeLayout = topThreeLayout;
    this.tvAge1 = tvAge1;
    this.tvAge2 = tvAge2;
    this.tvAge3 = tvAge3;
    this.tvDaily = tvDaily;
    this.tvHobby1 = tvHobby1;
    this.tvHobby2 = tvHobby2;
    this.tvHobby3 = tvHobby3;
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
   * With no parent, the root's own layout_ attributes get no container to resolve against, and the
   * view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind casts. The parent only
    // helps resolve layout attributes. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, with
      // tvAge2 and tvWeek both absent, the search stops at tvAge2, the message names it, and the
      // later lookups never run.
      id = R.id.ivHead;
      // findChildViewById is generic, so the result is cast to ShapeableImageView on assignment. A
      // view of another type under this id fails here with ClassCastException rather than being
      // reported as missing.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      ShapeableImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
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

      // bind only finds the list; it sets no adapter or layout manager, so the caller must supply
      // both before it shows rows.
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

      id = R.id.tvAge1;
      ShapeTextView tvAge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge1 == null) {
        break missingId;
      }

      id = R.id.tvAge2;
      ShapeTextView tvAge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge2 == null) {
        break missingId;
      }

      id = R.id.tvAge3;
      ShapeTextView tvAge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge3 == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      ShapeTextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvHobby1;
      ShapeTextView tvHobby1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby1 == null) {
        break missingId;
      }

      id = R.id.tvHobby2;
      ShapeTextView tvHobby2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby2 == null) {
        break missingId;
      }

      id = R.id.tvHobby3;
      ShapeTextView tvHobby3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby3 == null) {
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

      // Reached only if no break fired, so all 25 locals are non-null. The RelativeLayout cast
      // throws ClassCastException if the root given to bind is of another type.
      return new FragmentRankingListBinding((RelativeLayout) rootView, ivHead, ivHead1, ivHead2,
          ivHead3, ivRanking1, ivRanking3, llUpScore, rvData, topThreeLayout, tvAge1, tvAge2, tvAge3,
          tvDaily, tvHobby1, tvHobby2, tvHobby3, tvListTitle, tvMonth, tvName, tvPoint,
          tvRankingName1, tvRankingName2, tvRankingName3, tvText1, tvWeek);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    // Throwing here aborts the whole bind, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
