/*
 * Binds the activity_post_create layout: sixteen views found under its RelativeLayout root, among
 * them an EditText, a RecyclerView, a SwitchButton, ShapeTextViews and a NestedScrollView, plus a
 * nested LayoutDyVoiceBinding built from the voiceLayout view. inflate creates the layout and
 * hands its root to bind, which looks up each ID in a fixed order and throws on the first one
 * absent. The voiceLayout view is resolved as a plain View and then passed to
 * LayoutDyVoiceBinding.bind, so its inner views are reached through the voiceLayout field rather
 * than directly here. getRoot returns the outer RelativeLayout.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.suke.widget.SwitchButton;

public final class ActivityPostCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnTopic;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSign;

  /**
   * A NestedScrollView found under the root by its ID; getRoot returns the outer RelativeLayout
   * instead.
   */
  @NonNull
  public final NestedScrollView mRootView;

  @NonNull
  public final RelativeLayout rlLook;

  @NonNull
  public final RelativeLayout rlPing;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final ShapeTextView tvLocation;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a nested binding rather than a View, built in bind from the view found under
   * R.id.voiceLayout; the views inside that part are reached through it.
   */
  @NonNull
  public final LayoutDyVoiceBinding voiceLayout;

  /**
   * Private: bind calls it only after all seventeen lookups succeed and the nested binding is
   * built, so every View field is non-null.
   */
  private ActivityPostCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnTopic, @NonNull EditText etText, @NonNull ImageView ivBack,
      @NonNull ImageView ivSign, @NonNull NestedScrollView mRootView,
      @NonNull RelativeLayout rlLook, @NonNull RelativeLayout rlPing,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvPic,
      @NonNull SwitchButton switchButton, @NonNull LinearLayout topicLayout,
      @NonNull ShapeTextView tvLocation, @NonNull TextView tvLook, @NonNull ShapeTextView tvSend,
      @NonNull TextView tvSign, @NonNull TextView tvTitle, @NonNull LayoutDyVoiceBinding voiceLayout) {
    this.rootView = rootView;
    this.btnTopic = btnTopic;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivSign = ivSign;
    this.mRootView = mRootView;
    this.rlLook = rlLook;
    this.rlPing = rlPing;
    this.rlTitle = rlTitle;
    this.rvPic = rvPic;
    this.switchButton = switchButton;
    this.topicLayout = topicLayout;
    this.tvLocation = tvLocation;
    this.tvLook = tvLook;
    this.tvSend = tvSend;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the layout root; parent, when
    // given, only shapes its layout params until the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. For example,
    // if every view through rvPic is found but switchButton is not, id equals R.id.switchButton
    // and the message names that resource; later IDs such as voiceLayout are never checked.
    missingId: {
      id = R.id.btnTopic;
      ShapeTextView btnTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.mRootView;
      NestedScrollView mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.rlLook;
      RelativeLayout rlLook = ViewBindings.findChildViewById(rootView, id);
      if (rlLook == null) {
        break missingId;
      }

      id = R.id.rlPing;
      RelativeLayout rlPing = ViewBindings.findChildViewById(rootView, id);
      if (rlPing == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.topicLayout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShapeTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      // Looked up as a plain View because its typed wrapper is built from it on the next lines.
      View voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }
      // Delegates binding of the voiceLayout subtree to LayoutDyVoiceBinding.bind; anything that
      // call throws passes straight out of this method, not through the missingId message below.
      LayoutDyVoiceBinding binding_voiceLayout = LayoutDyVoiceBinding.bind(voiceLayout);

      // The cast to RelativeLayout throws ClassCastException if rootView has another type.
      return new ActivityPostCreateBinding((RelativeLayout) rootView, btnTopic, etText, ivBack,
          ivSign, mRootView, rlLook, rlPing, rlTitle, rvPic, switchButton, topicLayout, tvLocation,
          tvLook, tvSend, tvSign, tvTitle, binding_voiceLayout);
    }
    // Reached only by a break; id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
