/*
 * Binds the privacy settings layout: inflate builds the view tree from the layout resource, and
 * bind resolves fifteen child views by ID, nine of them PrivacySettingView rows. The result keeps
 * them as final fields beside the RelativeLayout root returned by getRoot. Any absent view aborts
 * binding with a NullPointerException naming its ID.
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

import com.im.omyk.R;
import com.im.omyk.view.PrivacySettingView;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camelCase forms of the layout IDs, so this field is looked up with
   * R.id.distance_hide.
   */
  @NonNull
  public final PrivacySettingView distanceHide;

  @NonNull
  public final PrivacySettingView hiddenMyFans;

  @NonNull
  public final PrivacySettingView hiddenMyFriends;

  @NonNull
  public final PrivacySettingView hiddenMyInterest;

  @NonNull
  public final PrivacySettingView intimateListHide;

  @NonNull
  public final PrivacySettingView joinLeadNewcomer;

  @NonNull
  public final PrivacySettingView onlineHide;

  @NonNull
  public final PrivacySettingView rejectPersonalityMatchMsg;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final RelativeLayout rlGetVip;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as an ImageView despite its prefix; the layout element must be an ImageView for bind
   * to assign it.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PrivacySettingView visitHide;

  /**
   * Reached only from bind once all fifteen lookups succeeded, so every field of an instance is
   * non-null.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull PrivacySettingView distanceHide, @NonNull PrivacySettingView hiddenMyFans,
      @NonNull PrivacySettingView hiddenMyFriends, @NonNull PrivacySettingView hiddenMyInterest,
      @NonNull PrivacySettingView intimateListHide, @NonNull PrivacySettingView joinLeadNewcomer,
      @NonNull PrivacySettingView onlineHide, @NonNull PrivacySettingView rejectPersonalityMatchMsg,
      @NonNull RelativeLayout rlBlack, @NonNull RelativeLayout rlGetVip,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView tvBack, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull PrivacySettingView visitHide) {
    this.rootView = rootView;
    this.distanceHide = distanceHide;
    this.hiddenMyFans = hiddenMyFans;
    this.hiddenMyFriends = hiddenMyFriends;
    this.hiddenMyInterest = hiddenMyInterest;
    this.intimateListHide = intimateListHide;
    this.joinLeadNewcomer = joinLeadNewcomer;
    this.onlineHide = onlineHide;
    this.rejectPersonalityMatchMsg = rejectPersonalityMatchMsg;
    this.rlBlack = rlBlack;
    this.rlGetVip = rlGetVip;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.visitHide = visitHide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, since with attach set inflate returns the parent rather than
    // the root that bind needs.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failed one leaves the offending ID here for the error
    // message.
    int id;
    // A break from this labelled block skips the return and falls through to the exception.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported.
      id = R.id.distance_hide;
      PrivacySettingView distanceHide = ViewBindings.findChildViewById(rootView, id);
      if (distanceHide == null) {
        break missingId;
      }

      id = R.id.hidden_my_fans;
      PrivacySettingView hiddenMyFans = ViewBindings.findChildViewById(rootView, id);
      if (hiddenMyFans == null) {
        break missingId;
      }

      id = R.id.hidden_my_friends;
      PrivacySettingView hiddenMyFriends = ViewBindings.findChildViewById(rootView, id);
      if (hiddenMyFriends == null) {
        break missingId;
      }

      id = R.id.hidden_my_interest;
      PrivacySettingView hiddenMyInterest = ViewBindings.findChildViewById(rootView, id);
      if (hiddenMyInterest == null) {
        break missingId;
      }

      id = R.id.intimate_list_hide;
      PrivacySettingView intimateListHide = ViewBindings.findChildViewById(rootView, id);
      if (intimateListHide == null) {
        break missingId;
      }

      id = R.id.join_lead_newcomer;
      PrivacySettingView joinLeadNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (joinLeadNewcomer == null) {
        break missingId;
      }

      id = R.id.online_hide;
      PrivacySettingView onlineHide = ViewBindings.findChildViewById(rootView, id);
      if (onlineHide == null) {
        break missingId;
      }

      id = R.id.reject_personality_match_msg;
      PrivacySettingView rejectPersonalityMatchMsg = ViewBindings.findChildViewById(rootView, id);
      if (rejectPersonalityMatchMsg == null) {
        break missingId;
      }

      id = R.id.rlBlack;
      RelativeLayout rlBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlBlack == null) {
        break missingId;
      }

      id = R.id.rlGetVip;
      RelativeLayout rlGetVip = ViewBindings.findChildViewById(rootView, id);
      if (rlGetVip == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.visit_hide;
      PrivacySettingView visitHide = ViewBindings.findChildViewById(rootView, id);
      if (visitHide == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, distanceHide, hiddenMyFans,
          hiddenMyFriends, hiddenMyInterest, intimateListHide, joinLeadNewcomer, onlineHide,
          rejectPersonalityMatchMsg, rlBlack, rlGetVip, rlTitle, tvBack, tvMore, tvTitle,
          visitHide);
    }
    // For an absent visit_hide, id is R.id.visit_hide and the message ends in "id/visit_hide".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so inflate and bind callers need not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
