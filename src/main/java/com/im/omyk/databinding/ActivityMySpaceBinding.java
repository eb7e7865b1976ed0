/*
 * Binds the activity_my_space layout: a RelativeLayout root holding an AppBarLayout, a
 * CollapsingToolbarLayout, a Banner, a SmartRefreshLayout and 70 required child views in all, of
 * image, text, linear, relative, recycler and plain View types. Both inflate overloads end in
 * bind. bind looks up every child by id, stops at the first one missing and throws with its
 * resource name; the constructor is called only when all 70 are found. Lookups, constructor
 * parameters and fields all follow one ordering of the id names, which keeps the long positional
 * lists matched.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityMySpaceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the view bind was given, cast to
   * RelativeLayout, so a root of another class never gets this far.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field keeps the declared class of its lookup. appBarLayout, collapsingToolbarLayout and
   * refreshLayout are library container types, so callers reach their own methods without casting.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivDT;

  @NonNull
  public final ImageView ivFS;

  @NonNull
  public final ImageView ivGZ;

  /**
   * ivHead, ivHead2 and ivHead3 are ShapeableImageView, while every other iv field is a plain
   * ImageView. A layout that changes one of these three to a plain ImageView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ShapeableImageView ivHead3;

  /**
   * Although they share the ivHead prefix, ivHeadMyCp and ivHeadScoreSign are plain ImageView,
   * unlike the three fields above.
   */
  @NonNull
  public final ImageView ivHeadMyCp;

  @NonNull
  public final ImageView ivHeadScoreSign;

  @NonNull
  public final ImageView ivHy;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore2;

  /**
   * ivPic is a separate view from ivPic1, ivPic2 and ivPic3, and all four are required. bind
   * searches ivPic first because a name that is a prefix of another sorts before it.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ImageView ivVisitor1;

  @NonNull
  public final ImageView ivVisitor2;

  @NonNull
  public final ImageView ivVisitor3;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivWallpaper2;

  /**
   * Each of the seven LinearLayout fields, llBtn through llPic, must exist in the layout, since
   * bind has no optional lookups.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llFS;

  @NonNull
  public final LinearLayout llGZ;

  @NonNull
  public final LinearLayout llHYS;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPic;

  /**
   * pb1, pb3 and pb4 are typed as plain View. bind therefore accepts any view class under these
   * ids, and callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View pb1;

  @NonNull
  public final View pb3;

  @NonNull
  public final View pb4;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlCp2, rlGoSetting, rlTitle and rlVisitor share the root's class but are separate children
   * found by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlCp2;

  @NonNull
  public final RelativeLayout rlGoSetting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVisitor;

  /**
   * The five RecyclerView fields are bound without adapters or layout managers; bind sets neither,
   * so that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Twenty TextView fields follow. Because they share one type, their position in the constructor
   * is the only thing tying each parameter to the right lookup.
   */
  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvDtTitle;

  @NonNull
  public final TextView tvEditUser;

  @NonNull
  public final TextView tvFS;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGZ;

  /**
   * tvHY comes before tvHeight throughout this class because uppercase letters sort before
   * lowercase ones; the same rule puts tvFS before tvFollow.
   */
  @NonNull
  public final TextView tvHY;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJYMD;

  /**
   * tvNickName and tvNickName1 are two different views, and both must be present.
   */
  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickName1;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvQGZT;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRvSign;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignText;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is its only caller. Its 71 parameters are the root followed by the 70
   * children in bind's lookup order. Many neighbouring parameters share a type, so reordering
   * parameters or arguments still compiles but binds fields to the wrong views.
   */
  private ActivityMySpaceBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull ImageView ivDT, @NonNull ImageView ivFS, @NonNull ImageView ivGZ, @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHead2, @NonNull ShapeableImageView ivHead3, @NonNull ImageView ivHeadMyCp, @NonNull ImageView ivHeadScoreSign, @NonNull ImageView ivHy, @NonNull ImageView ivLine, @NonNull ImageView ivLook, @NonNull ImageView ivMore, @NonNull ImageView ivMore2, @NonNull ImageView ivPic, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex, @NonNull ImageView ivVipSign, @NonNull ImageView ivVisitor1, @NonNull ImageView ivVisitor2, @NonNull ImageView ivVisitor3, @NonNull ImageView ivWallpaper, @NonNull ImageView ivWallpaper2, @NonNull LinearLayout llBtn, @NonNull LinearLayout llFS, @NonNull LinearLayout llGZ, @NonNull LinearLayout llHYS, @NonNull LinearLayout llMine, @NonNull LinearLayout llOther, @NonNull LinearLayout llPic, @NonNull View pb1, @NonNull View pb3, @NonNull View pb4, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCp2, @NonNull RelativeLayout rlGoSetting, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVisitor, @NonNull RecyclerView rvData, @NonNull RecyclerView rvFriend, @NonNull RecyclerView rvMine, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvTag, @NonNull TextView tvAddFriend, @NonNull TextView tvAddPic, @NonNull TextView tvDtTitle, @NonNull TextView tvEditUser, @NonNull TextView tvFS, @NonNull TextView tvFollow, @NonNull TextView tvGZ, @NonNull TextView tvHY, @NonNull TextView tvHeight, @NonNull TextView tvId, @NonNull TextView tvJYMD, @NonNull TextView tvNickName, @NonNull TextView tvNickName1, @NonNull TextView tvPic, @NonNull TextView tvQGZT, @NonNull TextView tvRegisterTime, @NonNull TextView tvRvSign, @NonNull TextView tvSex, @NonNull TextView tvSignText, @NonNull TextView tvWeight) {
    // Plain assignments in parameter order. Every field is final, so no bound view can be swapped
    // out after construction.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivDT = ivDT;
    this.ivFS = ivFS;
    this.ivGZ = ivGZ;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHeadMyCp = ivHeadMyCp;
    this.ivHeadScoreSign = ivHeadScoreSign;
    this.ivHy = ivHy;
    this.ivLine = ivLine;
    this.ivLook = ivLook;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivPic = ivPic;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.ivVisitor1 = ivVisitor1;
    this.ivVisitor2 = ivVisitor2;
    this.ivVisitor3 = ivVisitor3;
    this.ivWallpaper = ivWallpaper;
    this.ivWallpaper2 = ivWallpaper2;
    this.llBtn = llBtn;
    this.llFS = llFS;
    this.llGZ = llGZ;
    this.llHYS = llHYS;
    this.llMine = llMine;
    this.llOther = llOther;
    this.llPic = llPic;
    this.pb1 = pb1;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.refreshLayout = refreshLayout;
    this.rlCp2 = rlCp2;
    this.rlGoSetting = rlGoSetting;
    this.rlTitle = rlTitle;
    this.rlVisitor = rlVisitor;
    this.rvData = rvData;
    this.rvFriend = rvFriend;
    this.rvMine = rvMine;
    this.rvPic = rvPic;
    this.rvTag = rvTag;
    this.tvAddFriend = tvAddFriend;
    this.tvAddPic = tvAddPic;
    this.tvDtTitle = tvDtTitle;
    this.tvEditUser = tvEditUser;
    this.tvFS = tvFS;
    this.tvFollow = tvFollow;
    this.tvGZ = tvGZ;
    this.tvHY = tvHY;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvJYMD = tvJYMD;
    this.tvNickName = tvNickName;
    this.tvNickName1 = tvNickName1;
    this.tvPic = tvPic;
    this.tvQGZT = tvQGZT;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRvSign = tvRvSign;
    this.tvSex = tvSex;
    this.tvSignText = tvSignText;
    this.tvWeight = tvWeight;
  }

  /**
   * Narrows the return type to RelativeLayout, which the ViewBinding interface allows since it
   * only promises a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce layout params, and
    // the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because attaching here would make inflate return parent
    // instead of the layout root that bind needs. parent still provides layout params. addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the 70 ids in order inside a labelled block. Each failed lookup breaks out to the throw
   * below, and only the path that finds every view reaches the constructor. For a root of the
   * wrong class, all lookups still run and the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityMySpaceBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves the failing id behind for the message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The view type is inferred from this variable, so an appBarLayout of another class throws
      // ClassCastException right here instead of reaching the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // ivBack and ivBack2 are looked up independently. A layout with only ivBack fails at
      // ivBack2, after ivBack has already been found.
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

      id = R.id.ivDT;
      ImageView ivDT = ViewBindings.findChildViewById(rootView, id);
      if (ivDT == null) {
        break missingId;
      }

      id = R.id.ivFS;
      ImageView ivFS = ViewBindings.findChildViewById(rootView, id);
      if (ivFS == null) {
        break missingId;
      }

      id = R.id.ivGZ;
      ImageView ivGZ = ViewBindings.findChildViewById(rootView, id);
      if (ivGZ == null) {
        break missingId;
      }

      // These three lookups are typed ShapeableImageView to match their fields; changing a field's
      // type means changing the local type here as well.
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.ivHeadMyCp;
      ImageView ivHeadMyCp = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMyCp == null) {
        break missingId;
      }

      id = R.id.ivHeadScoreSign;
      ImageView ivHeadScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadScoreSign == null) {
        break missingId;
      }

      id = R.id.ivHy;
      ImageView ivHy = ViewBindings.findChildViewById(rootView, id);
      if (ivHy == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLook;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMore2;
      ImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      // The picture views are searched in the order ivPic, ivPic1, ivPic2, ivPic3. If ivPic2 is
      // absent, the message names ivPic2 and ivPic3 is never searched, so a layout missing both
      // needs two runs to reveal both errors.
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.ivPic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.ivPic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      // ivVisitor1 to ivVisitor3 are three separate required views, searched in numeric order.
      id = R.id.ivVisitor1;
      ImageView ivVisitor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor1 == null) {
        break missingId;
      }

      id = R.id.ivVisitor2;
      ImageView ivVisitor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor2 == null) {
        break missingId;
      }

      id = R.id.ivVisitor3;
      ImageView ivVisitor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor3 == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.ivWallpaper2;
      ImageView ivWallpaper2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper2 == null) {
        break missingId;
      }

      // The LinearLayout lookups run after all image views, so a missing llBtn is reported only
      // once every iv id has been found.
      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llFS;
      LinearLayout llFS = ViewBindings.findChildViewById(rootView, id);
      if (llFS == null) {
        break missingId;
      }

      id = R.id.llGZ;
      LinearLayout llGZ = ViewBindings.findChildViewById(rootView, id);
      if (llGZ == null) {
        break missingId;
      }

      id = R.id.llHYS;
      LinearLayout llHYS = ViewBindings.findChildViewById(rootView, id);
      if (llHYS == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      // Looked up as plain View, so whatever class the layout gives pb1 is accepted; only its
      // absence fails.
      id = R.id.pb1;
      View pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb3;
      View pb3 = ViewBindings.findChildViewById(rootView, id);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.pb4;
      View pb4 = ViewBindings.findChildViewById(rootView, id);
      if (pb4 == null) {
        break missingId;
      }

      // A SmartRefreshLayout is required under this id; any other class here throws
      // ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCp2;
      RelativeLayout rlCp2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCp2 == null) {
        break missingId;
      }

      id = R.id.rlGoSetting;
      RelativeLayout rlGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlGoSetting == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // rlVisitor is required whether or not the ivVisitor views sit inside it, because bind
      // checks each id on its own.
      id = R.id.rlVisitor;
      RelativeLayout rlVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitor == null) {
        break missingId;
      }

      // The RecyclerView lookups, rvData through rvTag, sit between the RelativeLayout and
      // TextView groups, following the id ordering used throughout.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvFriend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.rvMine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // The TextView lookups make up the last twenty steps, so a missing tvWeight is detected only
      // after every other child has been found.
      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvAddPic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tvDtTitle;
      TextView tvDtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDtTitle == null) {
        break missingId;
      }

      id = R.id.tvEditUser;
      TextView tvEditUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUser == null) {
        break missingId;
      }

      id = R.id.tvFS;
      TextView tvFS = ViewBindings.findChildViewById(rootView, id);
      if (tvFS == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGZ;
      TextView tvGZ = ViewBindings.findChildViewById(rootView, id);
      if (tvGZ == null) {
        break missingId;
      }

      // tvHY is searched before tvHeight because, in the ordering used here, an uppercase Y sorts
      // ahead of a lowercase e.
      id = R.id.tvHY;
      TextView tvHY = ViewBindings.findChildViewById(rootView, id);
      if (tvHY == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvJYMD;
      TextView tvJYMD = ViewBindings.findChildViewById(rootView, id);
      if (tvJYMD == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // tvNickName1 is checked right after tvNickName; finding the first says nothing about
      // whether the second exists.
      id = R.id.tvNickName1;
      TextView tvNickName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName1 == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvQGZT;
      TextView tvQGZT = ViewBindings.findChildViewById(rootView, id);
      if (tvQGZT == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvRvSign;
      TextView tvRvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvRvSign == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSignText;
      TextView tvSignText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignText == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter list exactly; with 71
      // positional arguments and many shared types, a mismatch compiles and silently binds the
      // wrong view. The root cast happens in this expression, after all 70 children have been
      // found.
      return new ActivityMySpaceBinding((RelativeLayout) rootView, appBarLayout, banner, collapsingToolbarLayout, ivBack, ivBack2, ivDT, ivFS, ivGZ, ivHead, ivHead2, ivHead3, ivHeadMyCp, ivHeadScoreSign, ivHy, ivLine, ivLook, ivMore, ivMore2, ivPic, ivPic1, ivPic2, ivPic3, ivScoreSign, ivSex, ivVipSign, ivVisitor1, ivVisitor2, ivVisitor3, ivWallpaper, ivWallpaper2, llBtn, llFS, llGZ, llHYS, llMine, llOther, llPic, pb1, pb3, pb4, refreshLayout, rlCp2, rlGoSetting, rlTitle, rlVisitor, rvData, rvFriend, rvMine, rvPic, rvTag, tvAddFriend, tvAddPic, tvDtTitle, tvEditUser, tvFS, tvFollow, tvGZ, tvHY, tvHeight, tvId, tvJYMD, tvNickName, tvNickName1, tvPic, tvQGZT, tvRegisterTime, tvRvSign, tvSex, tvSignText, tvWeight);
    }
    // Reached only by a break. getResourceName turns the stored int id into its full resource
    // name, so a missing rlVisitor yields a message ending in the rlVisitor resource name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
