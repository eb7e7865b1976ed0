/*
 * Holds typed references to the views with ids in the activity_receive_task_record layout, so
 * callers read fields instead of searching the view tree. Both inflate overloads build the tree
 * from that layout and pass its root to bind, which can also be called on a tree built elsewhere.
 * bind looks up every id in a fixed order, throws on the first one absent, and creates an instance
 * only when all lookups succeed, so each public field is non-null on any instance. getRoot returns
 * the top RelativeLayout that contains all the other views.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

/**
 * Implementing ViewBinding lets code that handles bindings of any layout reach this one's root
 * through getRoot.
 */
public final class ActivityReceiveTaskRecordBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it is given to RelativeLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivAllIndex;

  @NonNull
  public final ImageView ivCompleteIndex;

  @NonNull
  public final ImageView ivExamineIndex;

  @NonNull
  public final ImageView ivExpireIndex;

  @NonNull
  public final ImageView ivNoCompleteIndex;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llExamine;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout llNoComplete;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAllName;

  @NonNull
  public final TextView tvAllNum;

  /**
   * Declared as ImageView, so the layout element with this id must be an ImageView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCompleteName;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvExamineName;

  @NonNull
  public final TextView tvExamineNum;

  @NonNull
  public final TextView tvExpireName;

  @NonNull
  public final TextView tvExpireNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoCompleteName;

  @NonNull
  public final TextView tvNoCompleteNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so an element of any kind with this id is accepted.
   */
  @NonNull
  public final View viewShop;

  /**
   * Private so that bind is the only way to get an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityReceiveTaskRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView ivAllIndex, @NonNull ImageView ivCompleteIndex,
      @NonNull ImageView ivExamineIndex, @NonNull ImageView ivExpireIndex,
      @NonNull ImageView ivNoCompleteIndex, @NonNull ImageView ivTime, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llExamine,
      @NonNull LinearLayout llExpire, @NonNull LinearLayout llNoComplete,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvAllName, @NonNull TextView tvAllNum,
      @NonNull ImageView tvBack, @NonNull TextView tvCompleteName, @NonNull TextView tvCompleteNum,
      @NonNull TextView tvExamineName, @NonNull TextView tvExamineNum,
      @NonNull TextView tvExpireName, @NonNull TextView tvExpireNum, @NonNull TextView tvMore,
      @NonNull TextView tvNoCompleteName, @NonNull TextView tvNoCompleteNum,
      @NonNull TextView tvTitle, @NonNull View viewShop) {
    this.rootView = rootView;
    this.content = content;
    this.ivAllIndex = ivAllIndex;
    this.ivCompleteIndex = ivCompleteIndex;
    this.ivExamineIndex = ivExamineIndex;
    this.ivExpireIndex = ivExpireIndex;
    this.ivNoCompleteIndex = ivNoCompleteIndex;
    this.ivTime = ivTime;
    this.llAll = llAll;
    this.llComplete = llComplete;
    this.llExamine = llExamine;
    this.llExpire = llExpire;
    this.llNoComplete = llNoComplete;
    this.llTime = llTime;
    this.rlTop = rlTop;
    this.titleLayout = titleLayout;
    this.tvAllName = tvAllName;
    this.tvAllNum = tvAllNum;
    this.tvBack = tvBack;
    this.tvCompleteName = tvCompleteName;
    this.tvCompleteNum = tvCompleteNum;
    this.tvExamineName = tvExamineName;
    this.tvExamineNum = tvExamineNum;
    this.tvExpireName = tvExpireName;
    this.tvExpireNum = tvExpireNum;
    this.tvMore = tvMore;
    this.tvNoCompleteName = tvNoCompleteName;
    this.tvNoCompleteNum = tvNoCompleteNum;
    this.tvTitle = tvTitle;
    this.viewShop = viewShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container and is not attached anywhere,
    // which suits passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, but parent is still passed so the inflater can build the
    // root's LayoutParams from it; attaching is done by hand below so that root stays the layout's
    // own top view rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_receive_task_record, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown while the view is
    // already inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants and casts the result to the declared type of its
   * variable, so an element of the wrong type throws ClassCastException there instead of reaching
   * the missing-id path.
   */
  @NonNull
  public static ActivityReceiveTaskRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Reaching the return at the end of this block means every lookup succeeded. The order of
    // checks decides what is reported: if both llAll and tvMore are absent, llAll is checked
    // first, so only its id appears in the message.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivAllIndex;
      ImageView ivAllIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivAllIndex == null) {
        break missingId;
      }

      id = R.id.ivCompleteIndex;
      ImageView ivCompleteIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteIndex == null) {
        break missingId;
      }

      id = R.id.ivExamineIndex;
      ImageView ivExamineIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineIndex == null) {
        break missingId;
      }

      id = R.id.ivExpireIndex;
      ImageView ivExpireIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivExpireIndex == null) {
        break missingId;
      }

      id = R.id.ivNoCompleteIndex;
      ImageView ivNoCompleteIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCompleteIndex == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llComplete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.llExamine;
      LinearLayout llExamine = ViewBindings.findChildViewById(rootView, id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.llExpire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.llNoComplete;
      LinearLayout llNoComplete = ViewBindings.findChildViewById(rootView, id);
      if (llNoComplete == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAllName;
      TextView tvAllName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllName == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCompleteName;
      TextView tvCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteName == null) {
        break missingId;
      }

      id = R.id.tvCompleteNum;
      TextView tvCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      id = R.id.tvExamineName;
      TextView tvExamineName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineName == null) {
        break missingId;
      }

      id = R.id.tvExamineNum;
      TextView tvExamineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineNum == null) {
        break missingId;
      }

      id = R.id.tvExpireName;
      TextView tvExpireName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireName == null) {
        break missingId;
      }

      id = R.id.tvExpireNum;
      TextView tvExpireNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireNum == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNoCompleteName;
      TextView tvNoCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCompleteName == null) {
        break missingId;
      }

      id = R.id.tvNoCompleteNum;
      TextView tvNoCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCompleteNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewShop;
      View viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; many neighbours share a type,
      // such as the TextViews, so a swap would still compile but would put views in the wrong
      // fields.
      return new ActivityReceiveTaskRecordBinding((RelativeLayout) rootView, content, ivAllIndex,
          ivCompleteIndex, ivExamineIndex, ivExpireIndex, ivNoCompleteIndex, ivTime, llAll,
          llComplete, llExamine, llExpire, llNoComplete, llTime, rlTop, titleLayout, tvAllName,
          tvAllNum, tvBack, tvCompleteName, tvCompleteNum, tvExamineName, tvExamineNum,
          tvExpireName, tvExpireNum, tvMore, tvNoCompleteName, tvNoCompleteNum, tvTitle, viewShop);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message names the
    // view as the resources know it; an id these resources do not know makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
