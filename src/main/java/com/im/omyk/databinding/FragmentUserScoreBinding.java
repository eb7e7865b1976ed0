/*
 * Gives typed, final references to the views of the fragment_user_score layout, so calling code
 * can reach them without its own id lookups. Both inflate overloads lead into bind, which looks up
 * each required id under the root and, only when all are found, passes them to the private
 * constructor. If any lookup fails, bind stops at that id and throws a NullPointerException naming
 * it, so no half-filled binding is built. Instances hold no other state, and every field is set
 * once in the constructor.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class FragmentUserScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot(). bind casts the root
   * to RelativeLayout, so a layout whose top view is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ShapeableImageView ivHead3;

  @NonNull
  public final ImageView ivHeadBG;

  /**
   * Held as a plain View, so only View methods such as visibility and background apply to it
   * without a cast.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivUserBG;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final LinearLayout llCertifyFail;

  @NonNull
  public final LinearLayout llCertifySuccess;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llInCertify;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvChangeUser;

  @NonNull
  public final TextView tvFailText;

  @NonNull
  public final TextView tvFailTitle;

  /**
   * Typed as ImageView despite the tv prefix, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView tvInviteAgain;

  /**
   * Typed as RecyclerView, so it shows rows only through an adapter and a layout manager, not
   * through setText.
   */
  @NonNull
  public final RecyclerView tvInviteUser;

  @NonNull
  public final TextView tvRZStatus;

  @NonNull
  public final TextView tvRZText;

  @NonNull
  public final TextView tvRatingStatus;

  @NonNull
  public final TextView tvRatingText1;

  @NonNull
  public final ShapeTextView tvRenew;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null. Many parameters share a type, so swapping two TextViews here or in
   * bind's call would compile and quietly wire the wrong views. Keep the parameter order matched
   * to the fields and to bind.
   */
  private FragmentUserScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
      @NonNull ShapeableImageView ivHead3, @NonNull ImageView ivHeadBG, @NonNull View ivLine,
      @NonNull ImageView ivState, @NonNull ImageView ivSuccess, @NonNull ImageView ivUserBG,
      @NonNull ShapeableImageView ivUserHead, @NonNull LinearLayout llCertifyFail,
      @NonNull LinearLayout llCertifySuccess, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llInCertify, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvChangeTime, @NonNull TextView tvChangeUser, @NonNull TextView tvFailText,
      @NonNull TextView tvFailTitle, @NonNull ImageView tvInviteAgain,
      @NonNull RecyclerView tvInviteUser, @NonNull TextView tvRZStatus, @NonNull TextView tvRZText,
      @NonNull TextView tvRatingStatus, @NonNull TextView tvRatingText1,
      @NonNull ShapeTextView tvRenew, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2,
      @NonNull TextView tvStatus3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHeadBG = ivHeadBG;
    this.ivLine = ivLine;
    this.ivState = ivState;
    this.ivSuccess = ivSuccess;
    this.ivUserBG = ivUserBG;
    this.ivUserHead = ivUserHead;
    this.llCertifyFail = llCertifyFail;
    this.llCertifySuccess = llCertifySuccess;
    this.llChange = llChange;
    this.llInCertify = llInCertify;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.tvChangeTime = tvChangeTime;
    this.tvChangeUser = tvChangeUser;
    this.tvFailText = tvFailText;
    this.tvFailTitle = tvFailTitle;
    this.tvInviteAgain = tvInviteAgain;
    this.tvInviteUser = tvInviteUser;
    this.tvRZStatus = tvRZStatus;
    this.tvRZText = tvRZText;
    this.tvRatingStatus = tvRatingStatus;
    this.tvRatingText1 = tvRatingText1;
    this.tvRenew = tvRenew;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind received, cast to RelativeLayout, which is the top of the tree that
   * every public field sits in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout params even though
   * attachToRoot is passed as false, and attaching is then done by hand with addView.
   * attachToParent true needs a non-null parent, because addView is called on it. The result
   * always goes through bind, so a layout missing a required id fails here rather than at first
   * use.
   */
  @NonNull
  public static FragmentUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserScoreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the id that was not found, which
    // the error message below reports.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw. This gives the method one exit for success and one for failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the first in this sequence is reported. The generic result of findChildViewById is
      // cast to the declared local type, so a view of the wrong class under an id throws
      // ClassCastException rather than a missing-id error.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivHeadBG;
      ImageView ivHeadBG = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBG == null) {
        break missingId;
      }

      id = R.id.ivLine;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ivUserBG;
      ImageView ivUserBG = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBG == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ShapeableImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llCertifyFail;
      LinearLayout llCertifyFail = ViewBindings.findChildViewById(rootView, id);
      if (llCertifyFail == null) {
        break missingId;
      }

      id = R.id.llCertifySuccess;
      LinearLayout llCertifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llCertifySuccess == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llInCertify;
      LinearLayout llInCertify = ViewBindings.findChildViewById(rootView, id);
      if (llInCertify == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeTime;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tvChangeUser;
      TextView tvChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUser == null) {
        break missingId;
      }

      id = R.id.tvFailText;
      TextView tvFailText = ViewBindings.findChildViewById(rootView, id);
      if (tvFailText == null) {
        break missingId;
      }

      id = R.id.tvFailTitle;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteAgain;
      ImageView tvInviteAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAgain == null) {
        break missingId;
      }

      id = R.id.tvInviteUser;
      RecyclerView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.tvRZStatus;
      TextView tvRZStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRZStatus == null) {
        break missingId;
      }

      id = R.id.tvRZText;
      TextView tvRZText = ViewBindings.findChildViewById(rootView, id);
      if (tvRZText == null) {
        break missingId;
      }

      id = R.id.tvRatingStatus;
      TextView tvRatingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStatus == null) {
        break missingId;
      }

      id = R.id.tvRatingText1;
      TextView tvRatingText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText1 == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      ShapeTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tvStatus3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all constructor arguments are non-null. This
      // cast is the only point where the root's type is checked.
      return new FragmentUserScoreBinding((RelativeLayout) rootView, ivBack, ivHead1, ivHead2,
          ivHead3, ivHeadBG, ivLine, ivState, ivSuccess, ivUserBG, ivUserHead, llCertifyFail,
          llCertifySuccess, llChange, llInCertify, rlBottom, rlHead, rlTitle, tvChangeTime,
          tvChangeUser, tvFailText, tvFailTitle, tvInviteAgain, tvInviteUser, tvRZStatus, tvRZText,
          tvRatingStatus, tvRatingText1, tvRenew, tvStatus1, tvStatus2, tvStatus3, tvTitle);
    }
    // getResourceName turns the numeric id back into a name of the form package:type/entry for the
    // message, for example ending in id/tvTitle when tvTitle is absent. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and so from both inflate overloads. The message carries the resource name,
    // not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
