/*
 * Binds the views of the conversation fragment layout to typed final fields, so callers reach them
 * without repeated lookups. The static inflate methods create the layout and pass its root to
 * bind. Bind finds each required child by id and throws if any is absent; otherwise it builds one
 * instance holding the root and all found views. The constructor is private, so instances are only
 * made through bind, and every field is non-null once a caller has a binding.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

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

import com.hjq.shape.view.ShapeTextView;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

/**
 * Each public field matches one id in the layout and is filled once at construction; the fields
 * are final, so a binding always points at the same view tree it was built from.
 */
public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final View conversationLine;

  /**
   * Typed as the custom conversation list class, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView ivInteraction;

  @NonNull
  public final ImageView ivNewFriend;

  @NonNull
  public final RelativeLayout rlInteractive;

  @NonNull
  public final RelativeLayout rlNewFriend;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvInteractionDesc;

  @NonNull
  public final TextView tvInteractionTime;

  @NonNull
  public final TextView tvInteractionTitle;

  @NonNull
  public final TextView tvNewFriendDesc;

  @NonNull
  public final TextView tvNewFriendTime;

  @NonNull
  public final TextView tvNewFriendTitle;

  /**
   * The two count badges are ShapeTextView rather than plain TextView, so these field types must
   * match the classes declared in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvNumInteraction;

  @NonNull
  public final ShapeTextView tvNumNewFriend;

  /**
   * Private so that only bind can construct a binding, after every view has been checked for null;
   * the arguments are stored as given.
   */
  private ConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull FrameLayout bodyTopLayout,
      @NonNull FrameLayout bottomLayout, @NonNull View conversationLine,
      @NonNull ConversationView conversationView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull TextView errorTv, @NonNull ImageView ivInteraction,
      @NonNull ImageView ivNewFriend, @NonNull RelativeLayout rlInteractive,
      @NonNull RelativeLayout rlNewFriend, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout topLayout, @NonNull TextView tvInteractionDesc,
      @NonNull TextView tvInteractionTime, @NonNull TextView tvInteractionTitle,
      @NonNull TextView tvNewFriendDesc, @NonNull TextView tvNewFriendTime,
      @NonNull TextView tvNewFriendTitle, @NonNull ShapeTextView tvNumInteraction,
      @NonNull ShapeTextView tvNumNewFriend) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.conversationLine = conversationLine;
    this.conversationView = conversationView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.ivInteraction = ivInteraction;
    this.ivNewFriend = ivNewFriend;
    this.rlInteractive = rlInteractive;
    this.rlNewFriend = rlNewFriend;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvInteractionDesc = tvInteractionDesc;
    this.tvInteractionTime = tvInteractionTime;
    this.tvInteractionTitle = tvInteractionTitle;
    this.tvNewFriendDesc = tvNewFriendDesc;
    this.tvNewFriendTime = tvNewFriendTime;
    this.tvNewFriendTitle = tvNewFriendTitle;
    this.tvNumInteraction = tvNumInteraction;
    this.tvNumNewFriend = tvNumNewFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, so no parent is available to
   * build layout params for the root.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root
    // rather than the parent, which is what bind must receive; attaching is then done by hand when
    // asked. Passing the parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is assigned before each search, so when a search
    // fails it still names the missing view for the error message.
    int id;
    // Labeled block used as a forward jump: any break lands right after the block on the error
    // path, while finding every view reaches the return inside it.
    missingId: {
      id = R.id.bodyLayout;
      // Searches the root's descendants for the id; the generic return type is inferred from the
      // variable, so a view of another class at this id throws ClassCastException here.
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.conversationLine;
      View conversationLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversationView;
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.ivInteraction;
      ImageView ivInteraction = ViewBindings.findChildViewById(rootView, id);
      if (ivInteraction == null) {
        break missingId;
      }

      id = R.id.ivNewFriend;
      ImageView ivNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFriend == null) {
        break missingId;
      }

      id = R.id.rlInteractive;
      RelativeLayout rlInteractive = ViewBindings.findChildViewById(rootView, id);
      if (rlInteractive == null) {
        break missingId;
      }

      id = R.id.rlNewFriend;
      RelativeLayout rlNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlNewFriend == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvInteractionDesc;
      TextView tvInteractionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionDesc == null) {
        break missingId;
      }

      id = R.id.tvInteractionTime;
      TextView tvInteractionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionTime == null) {
        break missingId;
      }

      id = R.id.tvInteractionTitle;
      TextView tvInteractionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionTitle == null) {
        break missingId;
      }

      id = R.id.tvNewFriendDesc;
      TextView tvNewFriendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriendDesc == null) {
        break missingId;
      }

      id = R.id.tvNewFriendTime;
      TextView tvNewFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriendTime == null) {
        break missingId;
      }

      id = R.id.tvNewFriendTitle;
      TextView tvNewFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvNumInteraction;
      ShapeTextView tvNumInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvNumInteraction == null) {
        break missingId;
      }

      id = R.id.tvNumNewFriend;
      ShapeTextView tvNumNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNewFriend == null) {
        break missingId;
      }

      // Reached only when all views were found; the root is cast to LinearLayout, so the layout's
      // top-level element must be a LinearLayout or this throws ClassCastException.
      return new ConversationFragmentBinding((LinearLayout) rootView, bodyLayout, bodyTopLayout,
          bottomLayout, conversationLine, conversationView, emptyLayout, emptyTv, errorTv,
          ivInteraction, ivNewFriend, rlInteractive, rlNewFriend, titleBar, topLayout,
          tvInteractionDesc, tvInteractionTime, tvInteractionTitle, tvNewFriendDesc,
          tvNewFriendTime, tvNewFriendTitle, tvNumInteraction, tvNumNewFriend);
    }
    // Converts the numeric id into its full resource name, such as package:id/errorTv for a
    // missing errorTv, so the failure points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing required view as an unchecked
    // failure rather than receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
