/*
 * Turns the activity_main layout into typed references to its root RelativeLayout and thirteen
 * required children: two ImageViews, a FrameLayout, six RadioButtons, a RadioGroup, a
 * ShapeTextView, a plain View and a ViewPager2. Either inflate overload hands the new root to
 * bind, which looks up every id in declaration order. It reaches the private constructor only if
 * all are present. The binding only exposes these final references; any behaviour for the views is
 * set up by the code that holds it.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton rbFind;

  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbRating;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final ShapeTextView tvNum;

  /**
   * Declared as plain View, so any widget class under the id view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Bound from the id view_pager; the field name drops the underscore.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Six RadioButton parameters sit next to each other, so the argument order in bind must match
   * this list exactly; a swap still compiles and gives each field another button.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSign, @NonNull FrameLayout mainContent, @NonNull RadioButton rbFind,
      @NonNull RadioButton rbGroup, @NonNull RadioButton rbHome, @NonNull RadioButton rbMessage,
      @NonNull RadioButton rbMine, @NonNull RadioButton rbRating, @NonNull RadioGroup rgMain,
      @NonNull ShapeTextView tvNum, @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSign = ivSign;
    this.mainContent = mainContent;
    this.rbFind = rbFind;
    this.rbGroup = rbGroup;
    this.rbHome = rbHome;
    this.rbMessage = rbMessage;
    this.rbMine = rbMine;
    this.rbRating = rbRating;
    this.rgMain = rgMain;
    this.tvNum = tvNum;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // fails and the error names ivAdd.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rbFind;
      RadioButton rbFind = ViewBindings.findChildViewById(rootView, id);
      if (rbFind == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioButton rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbHome;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMessage;
      RadioButton rbMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rbMine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RadioButton rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rgMain;
      RadioGroup rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.tvNum;
      // The generic return type is checked at this assignment: a view of another class with id
      // tvNum throws ClassCastException instead of the missing-view error.
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityMainBinding((RelativeLayout) rootView, ivAdd, ivSign, mainContent, rbFind,
          rbGroup, rbHome, rbMessage, rbMine, rbRating, rgMain, tvNum, view, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
