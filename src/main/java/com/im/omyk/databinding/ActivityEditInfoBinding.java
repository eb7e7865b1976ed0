/*
 * Binds the activity_edit_info layout to thirty-six final view fields behind a RelativeLayout
 * root: four image views, fourteen RelativeLayouts from rlAddPic to rlTopBar, two RecyclerViews,
 * one NestedScrollView and fifteen TextViews. inflate builds the tree detached from any parent,
 * attaches it to the parent only on request, and hands the root to bind. bind tries every id in
 * field order inside one labeled block. The first id with no matching view breaks out, and its
 * resource name goes into a NullPointerException. A returned binding therefore has no null fields,
 * and the caller is responsible for placing its root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

/**
 * Each bind call returns a new instance and nothing is cached, so binding the same root twice
 * gives two objects pointing at the same views.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * This is kept private; callers reach it only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivBack and ivBack2 are two distinct ids, and the layout must contain both.
   */
  @NonNull
  public final ImageView ivBack2;

  /**
   * ivHead is typed ShapeableImageView; a plain ImageView at that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivTopCover;

  /**
   * rlAddPic through rlTopBar are fourteen RelativeLayout fields, each looked up separately, so
   * removing any one from the layout breaks bind.
   */
  @NonNull
  public final RelativeLayout rlAddPic;

  @NonNull
  public final RelativeLayout rlAlbum;

  /**
   * rlBQ and rvBQ are separate views of different classes, each with its own id.
   */
  @NonNull
  public final RelativeLayout rlBQ;

  @NonNull
  public final RelativeLayout rlCSRQ;

  @NonNull
  public final RelativeLayout rlGQZK;

  @NonNull
  public final RelativeLayout rlJYMD;

  @NonNull
  public final RelativeLayout rlJZDZ;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlQQTD;

  @NonNull
  public final RelativeLayout rlQXSF;

  @NonNull
  public final RelativeLayout rlSG;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlTZ;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvBQ;

  /**
   * rvBQ and rvPic are the only RecyclerViews in this binding.
   */
  @NonNull
  public final RecyclerView rvPic;

  /**
   * scrollView is typed NestedScrollView, so a plain ScrollView at that id fails the lookup's
   * cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvBQ through tvText are fifteen TextView fields; like every field here, each is final and set
   * once in the constructor.
   */
  @NonNull
  public final TextView tvBQ;

  @NonNull
  public final TextView tvCSRQ;

  @NonNull
  public final TextView tvGQZK;

  @NonNull
  public final TextView tvJYMD;

  @NonNull
  public final TextView tvJZDZ;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQQTD;

  @NonNull
  public final TextView tvQXSF;

  @NonNull
  public final TextView tvRGZLAlert;

  @NonNull
  public final TextView tvRvSign;

  @NonNull
  public final TextView tvSG;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTZ;

  @NonNull
  public final TextView tvText;

  /**
   * All thirty-six view parameters are positional and many share a type, so the argument list in
   * bind must keep the same order. Swapping tvSG and tvSex would compile yet hand each field the
   * other's view.
   */
  private ActivityEditInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivTopCover, @NonNull RelativeLayout rlAddPic, @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rlBQ, @NonNull RelativeLayout rlCSRQ, @NonNull RelativeLayout rlGQZK, @NonNull RelativeLayout rlJYMD, @NonNull RelativeLayout rlJZDZ, @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rlQQTD, @NonNull RelativeLayout rlQXSF, @NonNull RelativeLayout rlSG, @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlTZ, @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvBQ, @NonNull RecyclerView rvPic, @NonNull NestedScrollView scrollView, @NonNull TextView tvBQ, @NonNull TextView tvCSRQ, @NonNull TextView tvGQZK, @NonNull TextView tvJYMD, @NonNull TextView tvJZDZ, @NonNull TextView tvNickName, @NonNull TextView tvQQTD, @NonNull TextView tvQXSF, @NonNull TextView tvRGZLAlert, @NonNull TextView tvRvSign, @NonNull TextView tvSG, @NonNull TextView tvSex, @NonNull TextView tvSign, @NonNull TextView tvTZ, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivHead = ivHead;
    this.ivTopCover = ivTopCover;
    this.rlAddPic = rlAddPic;
    this.rlAlbum = rlAlbum;
    this.rlBQ = rlBQ;
    this.rlCSRQ = rlCSRQ;
    this.rlGQZK = rlGQZK;
    this.rlJYMD = rlJYMD;
    this.rlJZDZ = rlJZDZ;
    this.rlNickName = rlNickName;
    this.rlQQTD = rlQQTD;
    this.rlQXSF = rlQXSF;
    this.rlSG = rlSG;
    this.rlSign = rlSign;
    this.rlTZ = rlTZ;
    this.rlTopBar = rlTopBar;
    this.rvBQ = rvBQ;
    this.rvPic = rvPic;
    this.scrollView = scrollView;
    this.tvBQ = tvBQ;
    this.tvCSRQ = tvCSRQ;
    this.tvGQZK = tvGQZK;
    this.tvJYMD = tvJYMD;
    this.tvJZDZ = tvJZDZ;
    this.tvNickName = tvNickName;
    this.tvQQTD = tvQQTD;
    this.tvQXSF = tvQXSF;
    this.tvRGZLAlert = tvRGZLAlert;
    this.tvRvSign = tvRvSign;
    this.tvSG = tvSG;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvTZ = tvTZ;
    this.tvText = tvText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, cast once there.
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, which bind needs.
    // When parent is non-null, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // This holds the last id tried and stays set when a lookup breaks out, so the error names that
    // view.
    int id;
    // Any break skips the rest of the lookups and the constructor, landing on the throw below.
    missingId: {
      // The lookup order matches the fields, so when several views are missing, the first in that
      // order is reported. For example, with rlSG and tvTZ both absent, the message names rlSG.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBack2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTopCover;
      ImageView ivTopCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCover == null) {
        break missingId;
      }

      id = R.id.rlAddPic;
      RelativeLayout rlAddPic = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPic == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      RelativeLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rlBQ;
      RelativeLayout rlBQ = ViewBindings.findChildViewById(rootView, id);
      if (rlBQ == null) {
        break missingId;
      }

      id = R.id.rlCSRQ;
      RelativeLayout rlCSRQ = ViewBindings.findChildViewById(rootView, id);
      if (rlCSRQ == null) {
        break missingId;
      }

      id = R.id.rlGQZK;
      RelativeLayout rlGQZK = ViewBindings.findChildViewById(rootView, id);
      if (rlGQZK == null) {
        break missingId;
      }

      id = R.id.rlJYMD;
      RelativeLayout rlJYMD = ViewBindings.findChildViewById(rootView, id);
      if (rlJYMD == null) {
        break missingId;
      }

      id = R.id.rlJZDZ;
      RelativeLayout rlJZDZ = ViewBindings.findChildViewById(rootView, id);
      if (rlJZDZ == null) {
        break missingId;
      }

      id = R.id.rlNickName;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rlQQTD;
      RelativeLayout rlQQTD = ViewBindings.findChildViewById(rootView, id);
      if (rlQQTD == null) {
        break missingId;
      }

      id = R.id.rlQXSF;
      RelativeLayout rlQXSF = ViewBindings.findChildViewById(rootView, id);
      if (rlQXSF == null) {
        break missingId;
      }

      id = R.id.rlSG;
      RelativeLayout rlSG = ViewBindings.findChildViewById(rootView, id);
      if (rlSG == null) {
        break missingId;
      }

      id = R.id.rlSign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rlTZ;
      RelativeLayout rlTZ = ViewBindings.findChildViewById(rootView, id);
      if (rlTZ == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rvBQ;
      RecyclerView rvBQ = ViewBindings.findChildViewById(rootView, id);
      if (rvBQ == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBQ;
      TextView tvBQ = ViewBindings.findChildViewById(rootView, id);
      if (tvBQ == null) {
        break missingId;
      }

      id = R.id.tvCSRQ;
      TextView tvCSRQ = ViewBindings.findChildViewById(rootView, id);
      if (tvCSRQ == null) {
        break missingId;
      }

      id = R.id.tvGQZK;
      TextView tvGQZK = ViewBindings.findChildViewById(rootView, id);
      if (tvGQZK == null) {
        break missingId;
      }

      id = R.id.tvJYMD;
      TextView tvJYMD = ViewBindings.findChildViewById(rootView, id);
      if (tvJYMD == null) {
        break missingId;
      }

      id = R.id.tvJZDZ;
      TextView tvJZDZ = ViewBindings.findChildViewById(rootView, id);
      if (tvJZDZ == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvQQTD;
      TextView tvQQTD = ViewBindings.findChildViewById(rootView, id);
      if (tvQQTD == null) {
        break missingId;
      }

      id = R.id.tvQXSF;
      TextView tvQXSF = ViewBindings.findChildViewById(rootView, id);
      if (tvQXSF == null) {
        break missingId;
      }

      // tvRGZLAlert is required like every other view; no lookup here is optional.
      id = R.id.tvRGZLAlert;
      TextView tvRGZLAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvRGZLAlert == null) {
        break missingId;
      }

      id = R.id.tvRvSign;
      TextView tvRvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvRvSign == null) {
        break missingId;
      }

      id = R.id.tvSG;
      TextView tvSG = ViewBindings.findChildViewById(rootView, id);
      if (tvSG == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTZ;
      TextView tvTZ = ViewBindings.findChildViewById(rootView, id);
      if (tvTZ == null) {
        break missingId;
      }

      // tvText is the last lookup, so passing it means every required view exists.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This is reached only after all thirty-six lookups found a view. The cast assumes the
      // layout's root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityEditInfoBinding((RelativeLayout) rootView, ivBack, ivBack2, ivHead, ivTopCover, rlAddPic, rlAlbum, rlBQ, rlCSRQ, rlGQZK, rlJYMD, rlJZDZ, rlNickName, rlQQTD, rlQXSF, rlSG, rlSign, rlTZ, rlTopBar, rvBQ, rvPic, scrollView, tvBQ, tvCSRQ, tvGQZK, tvJYMD, tvJZDZ, tvNickName, tvQQTD, tvQXSF, tvRGZLAlert, tvRvSign, tvSG, tvSex, tvSign, tvTZ, tvText);
    }
    // getResourceName returns package:type/entry, so a missing tvText yields a message ending in
    // :id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
