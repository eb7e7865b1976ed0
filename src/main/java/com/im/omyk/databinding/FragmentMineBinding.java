/*
 * Gives typed access to the fragment_mine layout, whose RelativeLayout root holds forty-nine named
 * children. They include Material app bar and collapsing toolbar containers, a Banner, image views
 * (two of them ShapeableImageView), LinearLayouts, nested RelativeLayouts, three RecyclerViews, a
 * SmartRefreshLayout and seventeen TextViews. Either inflate overload builds the tree and calls
 * bind, which looks up every child by id in declaration order and passes the results to the
 * private constructor. The first absent id stops the lookups and throws, so an existing binding
 * always holds all forty-nine views.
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is received directly by bind and cast rather than looked up, and getRoot is its only
   * reader.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppBarLayout and CollapsingToolbarLayout come from the Material components library. bind only
   * finds them by id and does not relate them to each other.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Banner is from the youth banner library. Its lookup result is cast on assignment, so a
   * different class at this id throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivDT;

  /**
   * Typed as Material ShapeableImageView rather than ImageView, so the layout element with this id
   * must be that class or bind fails on assignment.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * A view with its own id, distinct from ivHead; bind requires both to exist.
   */
  @NonNull
  public final ShapeableImageView ivHead2;

  /**
   * ivHeadScoreSign, ivScoreSign, ivSign and ivVipSign are separate ImageViews with their own ids,
   * and bind requires each one.
   */
  @NonNull
  public final ImageView ivHeadScoreSign;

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
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivVipSign;

  /**
   * Three ImageViews with separate ids; bind looks them up in numeric order and requires all
   * three.
   */
  @NonNull
  public final ImageView ivVisitor1;

  @NonNull
  public final ImageView ivVisitor2;

  @NonNull
  public final ImageView ivVisitor3;

  /**
   * ivWallpaper and ivWallpaper2 are two required views with distinct ids.
   */
  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivWallpaper2;

  /**
   * Five LinearLayout children; bind looks them up after the image views and before refreshLayout.
   */
  @NonNull
  public final LinearLayout llFK;

  @NonNull
  public final LinearLayout llFS;

  @NonNull
  public final LinearLayout llGZ;

  @NonNull
  public final LinearLayout llHY;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Three RelativeLayouts found by id inside the root; they are distinct from rootView, which is
   * never looked up.
   */
  @NonNull
  public final RelativeLayout rlGoSetting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVisitor;

  /**
   * Three RecyclerViews with separate ids. The binding holds only the views and sets no adapter or
   * layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * The seventeen TextView fields are looked up last, in declaration order from tvAddPic to
   * tvVisitorNum2.
   */
  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvDtTitle;

  @NonNull
  public final TextView tvEditUser;

  @NonNull
  public final TextView tvFK;

  @NonNull
  public final TextView tvFS;

  @NonNull
  public final TextView tvGZ;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickName1;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRvSign;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignText;

  @NonNull
  public final TextView tvVisitorNum;

  /**
   * The last lookup in bind, so a missing tvVisitorNum2 is detected only after the other
   * forty-eight lookups succeed.
   */
  @NonNull
  public final TextView tvVisitorNum2;

  /**
   * Takes fifty positional parameters, the root first and then the children in field order. Many
   * share a type (seventeen TextViews, fifteen plain ImageViews), so a swap in the bind call
   * compiles silently and binds the wrong views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivDT, @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHead2, @NonNull ImageView ivHeadScoreSign, @NonNull ImageView ivPic, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex, @NonNull ImageView ivSign, @NonNull ImageView ivVipSign, @NonNull ImageView ivVisitor1, @NonNull ImageView ivVisitor2, @NonNull ImageView ivVisitor3, @NonNull ImageView ivWallpaper, @NonNull ImageView ivWallpaper2, @NonNull LinearLayout llFK, @NonNull LinearLayout llFS, @NonNull LinearLayout llGZ, @NonNull LinearLayout llHY, @NonNull LinearLayout llPic, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlGoSetting, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVisitor, @NonNull RecyclerView rvData, @NonNull RecyclerView rvMine, @NonNull RecyclerView rvPic, @NonNull TextView tvAddPic, @NonNull TextView tvDtTitle, @NonNull TextView tvEditUser, @NonNull TextView tvFK, @NonNull TextView tvFS, @NonNull TextView tvGZ, @NonNull TextView tvHy, @NonNull TextView tvId, @NonNull TextView tvNickName, @NonNull TextView tvNickName1, @NonNull TextView tvPic, @NonNull TextView tvPrivacy, @NonNull TextView tvRvSign, @NonNull TextView tvSex, @NonNull TextView tvSignText, @NonNull TextView tvVisitorNum, @NonNull TextView tvVisitorNum2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivDT = ivDT;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivHeadScoreSign = ivHeadScoreSign;
    this.ivPic = ivPic;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivSign = ivSign;
    this.ivVipSign = ivVipSign;
    this.ivVisitor1 = ivVisitor1;
    this.ivVisitor2 = ivVisitor2;
    this.ivVisitor3 = ivVisitor3;
    this.ivWallpaper = ivWallpaper;
    this.ivWallpaper2 = ivWallpaper2;
    this.llFK = llFK;
    this.llFS = llFS;
    this.llGZ = llGZ;
    this.llHY = llHY;
    this.llPic = llPic;
    this.refreshLayout = refreshLayout;
    this.rlGoSetting = rlGoSetting;
    this.rlTitle = rlTitle;
    this.rlVisitor = rlVisitor;
    this.rvData = rvData;
    this.rvMine = rvMine;
    this.rvPic = rvPic;
    this.tvAddPic = tvAddPic;
    this.tvDtTitle = tvDtTitle;
    this.tvEditUser = tvEditUser;
    this.tvFK = tvFK;
    this.tvFS = tvFS;
    this.tvGZ = tvGZ;
    this.tvHy = tvHy;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvNickName1 = tvNickName1;
    this.tvPic = tvPic;
    this.tvPrivacy = tvPrivacy;
    this.tvRvSign = tvRvSign;
    this.tvSex = tvSex;
    this.tvSignText = tvSignText;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorNum2 = tvVisitorNum2;
  }

  /**
   * Satisfies ViewBinding.getRoot with a RelativeLayout return type, narrower than the interface's
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_* attributes are not
   * applied from any container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The tree is added to parent below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so whichever break fires, the throw after
    // the block reports that view.
    int id;
    missingId: {
      // A missing appBarLayout ends bind after a single lookup, with the message naming
      // appBarLayout.
      id = R.id.appBarLayout;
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

      id = R.id.ivDT;
      ImageView ivDT = ViewBindings.findChildViewById(rootView, id);
      if (ivDT == null) {
        break missingId;
      }

      // The assignment casts the generic lookup result to ShapeableImageView, so an element of
      // another class at this id throws ClassCastException here rather than breaking out.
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

      id = R.id.ivHeadScoreSign;
      ImageView ivHeadScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadScoreSign == null) {
        break missingId;
      }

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

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      // The visitor image views are looked up in numeric order; if ivVisitor2 is missing,
      // ivVisitor1 has been found and ivVisitor3 is never searched.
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

      // LinearLayout lookups begin after the twenty image and container views, so a failure here
      // means those twenty were all found.
      id = R.id.llFK;
      LinearLayout llFK = ViewBindings.findChildViewById(rootView, id);
      if (llFK == null) {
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

      id = R.id.llHY;
      LinearLayout llHY = ViewBindings.findChildViewById(rootView, id);
      if (llHY == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      // This is the twenty-sixth lookup; a missing refreshLayout leaves the RelativeLayout,
      // RecyclerView and TextView children unsearched.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // These RelativeLayouts are children found by id and are distinct from the root view that is
      // cast at the end.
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

      id = R.id.rlVisitor;
      RelativeLayout rlVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitor == null) {
        break missingId;
      }

      // Three RecyclerView lookups follow in order rvData, rvMine, rvPic, and each id must resolve
      // to a RecyclerView.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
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

      // Seventeen TextView lookups close the chain; ids such as tvNickName and tvNickName1 are
      // separate and both required.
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

      id = R.id.tvFK;
      TextView tvFK = ViewBindings.findChildViewById(rootView, id);
      if (tvFK == null) {
        break missingId;
      }

      id = R.id.tvFS;
      TextView tvFS = ViewBindings.findChildViewById(rootView, id);
      if (tvFS == null) {
        break missingId;
      }

      id = R.id.tvGZ;
      TextView tvGZ = ViewBindings.findChildViewById(rootView, id);
      if (tvGZ == null) {
        break missingId;
      }

      id = R.id.tvHy;
      TextView tvHy = ViewBindings.findChildViewById(rootView, id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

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

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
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

      id = R.id.tvVisitorNum;
      TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      // The last of forty-nine lookups; reaching the return below means no break fired and every
      // local is non-null.
      id = R.id.tvVisitorNum2;
      TextView tvVisitorNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNum2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Arguments must stay in
      // constructor order because same-typed ones can be swapped without a compile error.
      return new FragmentMineBinding((RelativeLayout) rootView, appBarLayout, banner, collapsingToolbarLayout, ivDT, ivHead, ivHead2, ivHeadScoreSign, ivPic, ivPic1, ivPic2, ivPic3, ivScoreSign, ivSex, ivSign, ivVipSign, ivVisitor1, ivVisitor2, ivVisitor3, ivWallpaper, ivWallpaper2, llFK, llFS, llGZ, llHY, llPic, refreshLayout, rlGoSetting, rlTitle, rlVisitor, rvData, rvMine, rvPic, tvAddPic, tvDtTitle, tvEditUser, tvFK, tvFS, tvGZ, tvHy, tvId, tvNickName, tvNickName1, tvPic, tvPrivacy, tvRvSign, tvSex, tvSignText, tvVisitorNum, tvVisitorNum2);
    }
    // getResourceName converts the failed id into its package:type/entry form, so the message
    // identifies the exact view. The String local reuses the label's name, which Java allows
    // because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
