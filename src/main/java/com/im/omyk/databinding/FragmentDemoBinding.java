/*
 * Binds the fragment_demo layout, whose root is a LinearLayout, exposing a banner, five buttons,
 * three image views of different kinds, a refresh container and a shape-backed text view. inflate
 * creates the tree and calls bind, which resolves the eleven ids in field order and constructs an
 * instance only after all eleven resolve. A missing id ends bind with an exception carrying that
 * id's resource name, so no caller ever holds a partly filled binding.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types must match the classes declared in the layout, since the lookups in bind cast to
   * these types.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnLazy;

  @NonNull
  public final Button btnPic;

  @NonNull
  public final Button btnPop;

  @NonNull
  public final Button btnRecycle;

  @NonNull
  public final Button btnWeb;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final CircleImageView ivHead2;

  @NonNull
  public final ShapeableImageView ivTest2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvBuy;

  private FragmentDemoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Button btnLazy, @NonNull Button btnPic, @NonNull Button btnPop,
      @NonNull Button btnRecycle, @NonNull Button btnWeb, @NonNull ShapeableImageView ivHead,
      @NonNull CircleImageView ivHead2, @NonNull ShapeableImageView ivTest2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeTextView tvBuy) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLazy = btnLazy;
    this.btnPic = btnPic;
    this.btnPop = btnPop;
    this.btnRecycle = btnRecycle;
    this.btnWeb = btnWeb;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivTest2 = ivTest2;
    this.refreshLayout = refreshLayout;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater derives layout params from it, even though attaching is
    // deferred to the addView below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching and breaks on null, so falling out of the block always
    // means a lookup failed and id names it.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnLazy;
      Button btnLazy = ViewBindings.findChildViewById(rootView, id);
      if (btnLazy == null) {
        break missingId;
      }

      id = R.id.btnPic;
      Button btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btnPop;
      Button btnPop = ViewBindings.findChildViewById(rootView, id);
      if (btnPop == null) {
        break missingId;
      }

      id = R.id.btnRecycle;
      Button btnRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.btnWeb;
      Button btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      // findChildViewById is generic, so the result is cast to CircleImageView here. A view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      CircleImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivTest2;
      ShapeableImageView ivTest2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTest2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // All eleven views were found; the root itself must be a LinearLayout for this cast to
      // succeed.
      return new FragmentDemoBinding((LinearLayout) rootView, banner, btnLazy, btnPic, btnPop,
          btnRecycle, btnWeb, ivHead, ivHead2, ivTest2, refreshLayout, tvBuy);
    }
    // Example: a layout without R.id.btnWeb passes the first five checks, breaks at btnWeb, and
    // the exception reports btnWeb's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
