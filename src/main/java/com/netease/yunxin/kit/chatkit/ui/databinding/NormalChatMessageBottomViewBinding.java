/*
 * Binds normal_chat_message_bottom_view, whose ConstraintLayout root holds edit fields, an emoji
 * picker and a custom emoji view, a record view, an action RecyclerView and a ViewPager2, reply
 * widgets and several containers. inflate creates the tree and passes it to bind. bind resolves
 * twenty-three children by id beneath the root in a fixed order and takes the root itself as
 * chatMessageInputRoot. An instance is built only when all lookups succeed, so every public field
 * is non-null; the first absent id aborts with a NullPointerException naming it.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.RecordView;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiCustomView;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

/**
 * A view binding class for the layout file
 * <p>
 * This class provides access to the views defined in the layout file.
 */
public final class NormalChatMessageBottomViewBinding implements ViewBinding {
  /**
   * This is the same object as chatMessageInputRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommonEmoji;

  @NonNull
  public final TextView btnNewEmoji;

  @NonNull
  public final RecyclerView chatMessageActionContainer;

  @NonNull
  public final ViewPager2 chatMessageActionsPanel;

  /**
   * A ConstraintLayout Group is a View in the tree, so it is resolved by id like any other child.
   */
  @NonNull
  public final Group chatMessageEditInput;

  @NonNull
  public final EmojiPickerView chatMessageEmojiView;

  @NonNull
  public final LinearLayout chatMessageInputBarLayout;

  @NonNull
  public final FrameLayout chatMessageInputContainer;

  @NonNull
  public final EditText chatMessageInputEt;

  /**
   * Declared as the kit's RoundFrameLayout, so the XML must use that class at this id or binding
   * fails on the cast.
   */
  @NonNull
  public final RoundFrameLayout chatMessageInputLayout;

  @NonNull
  public final FrameLayout chatMessageInputLeftContainer;

  @NonNull
  public final FrameLayout chatMessageInputRightContainer;

  /**
   * Holds the root itself rather than a child, because the root carries this id and the child
   * lookup never matches the root.
   */
  @NonNull
  public final ConstraintLayout chatMessageInputRoot;

  @NonNull
  public final EmojiCustomView chatMessageNewEmojiView;

  @NonNull
  public final RecordView chatMessageRecordView;

  @NonNull
  public final TextView chatMessageVoiceInTip;

  @NonNull
  public final ImageView chatMsgInputSwitch;

  @NonNull
  public final FrameLayout chatMsgInputSwitchLayout;

  @NonNull
  public final EditText chatRichEt;

  @NonNull
  public final LinearLayout emojiTop;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final LinearLayout llyReply;

  @NonNull
  public final RelativeLayout newEmojiGroup;

  @NonNull
  public final TextView tvReplyContent;

  /**
   * Twenty-four views are passed by position in field order. Several share a type (TextView,
   * FrameLayout, EditText, LinearLayout, ImageView), so swapping two of them still compiles but
   * binds the wrong views. Keep the argument list in bind in step with this one.
   */
  private NormalChatMessageBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommonEmoji, @NonNull TextView btnNewEmoji,
      @NonNull RecyclerView chatMessageActionContainer,
      @NonNull ViewPager2 chatMessageActionsPanel, @NonNull Group chatMessageEditInput,
      @NonNull EmojiPickerView chatMessageEmojiView,
      @NonNull LinearLayout chatMessageInputBarLayout,
      @NonNull FrameLayout chatMessageInputContainer, @NonNull EditText chatMessageInputEt,
      @NonNull RoundFrameLayout chatMessageInputLayout,
      @NonNull FrameLayout chatMessageInputLeftContainer,
      @NonNull FrameLayout chatMessageInputRightContainer,
      @NonNull ConstraintLayout chatMessageInputRoot,
      @NonNull EmojiCustomView chatMessageNewEmojiView, @NonNull RecordView chatMessageRecordView,
      @NonNull TextView chatMessageVoiceInTip, @NonNull ImageView chatMsgInputSwitch,
      @NonNull FrameLayout chatMsgInputSwitchLayout, @NonNull EditText chatRichEt,
      @NonNull LinearLayout emojiTop, @NonNull ImageView ivReplyClose,
      @NonNull LinearLayout llyReply, @NonNull RelativeLayout newEmojiGroup,
      @NonNull TextView tvReplyContent) {
    // The constructor only stores references; it sets no adapters, listeners or text, so all views
    // start exactly as the XML defines them.
    this.rootView = rootView;
    this.btnCommonEmoji = btnCommonEmoji;
    this.btnNewEmoji = btnNewEmoji;
    this.chatMessageActionContainer = chatMessageActionContainer;
    this.chatMessageActionsPanel = chatMessageActionsPanel;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageEmojiView = chatMessageEmojiView;
    this.chatMessageInputBarLayout = chatMessageInputBarLayout;
    this.chatMessageInputContainer = chatMessageInputContainer;
    this.chatMessageInputEt = chatMessageInputEt;
    this.chatMessageInputLayout = chatMessageInputLayout;
    this.chatMessageInputLeftContainer = chatMessageInputLeftContainer;
    this.chatMessageInputRightContainer = chatMessageInputRightContainer;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMessageNewEmojiView = chatMessageNewEmojiView;
    this.chatMessageRecordView = chatMessageRecordView;
    this.chatMessageVoiceInTip = chatMessageVoiceInTip;
    this.chatMsgInputSwitch = chatMsgInputSwitch;
    this.chatMsgInputSwitchLayout = chatMsgInputSwitchLayout;
    this.chatRichEt = chatRichEt;
    this.emojiTop = emojiTop;
    this.ivReplyClose = ivReplyClose;
    this.llyReply = llyReply;
    this.newEmojiGroup = newEmojiGroup;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the ConstraintLayout root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, not the parent; bind depends on
    // that to cast it to ConstraintLayout. The manual addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.normal_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // Each step sets id before its lookup so that, after a break, id names exactly the view that
    // was missing. Reordering the steps changes which id is reported when several are absent.
    missingId: {
      id = R.id.btn_common_emoji;
      // findChildViewById returns an unchecked generic result. If the view with this id is not a
      // TextView, the assignment throws ClassCastException rather than the missing-view error.
      TextView btnCommonEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonEmoji == null) {
        break missingId;
      }

      id = R.id.btn_new_emoji;
      TextView btnNewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnNewEmoji == null) {
        break missingId;
      }

      id = R.id.chat_message_action_container;
      RecyclerView chatMessageActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_actions_panel;
      ViewPager2 chatMessageActionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionsPanel == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      id = R.id.chat_message_emoji_view;
      EmojiPickerView chatMessageEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEmojiView == null) {
        break missingId;
      }

      id = R.id.chat_message_input_bar_layout;
      LinearLayout chatMessageInputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputBarLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input_container;
      FrameLayout chatMessageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_et;
      EditText chatMessageInputEt = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputEt == null) {
        break missingId;
      }

      id = R.id.chat_message_input_layout;
      RoundFrameLayout chatMessageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input_left_container;
      FrameLayout chatMessageInputLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputLeftContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_right_container;
      FrameLayout chatMessageInputRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputRightContainer == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root is the input root. If rootView
      // is not a ConstraintLayout this cast throws before the remaining children are checked, so a
      // missing later child is then not the error seen.
      ConstraintLayout chatMessageInputRoot = (ConstraintLayout) rootView;

      // Lookups resume after the cast; id was last set to the right container, so it is reassigned
      // here before use.
      id = R.id.chat_message_new_emoji_view;
      EmojiCustomView chatMessageNewEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageNewEmojiView == null) {
        break missingId;
      }

      id = R.id.chat_message_record_view;
      RecordView chatMessageRecordView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageRecordView == null) {
        break missingId;
      }

      id = R.id.chat_message_voice_in_tip;
      TextView chatMessageVoiceInTip = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageVoiceInTip == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitch;
      ImageView chatMsgInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitch == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitchLayout;
      FrameLayout chatMsgInputSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitchLayout == null) {
        break missingId;
      }

      // chatRichEt is a second EditText alongside chatMessageInputEt; they have distinct ids and
      // each must exist.
      id = R.id.chatRichEt;
      EditText chatRichEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.emoji_top;
      LinearLayout emojiTop = ViewBindings.findChildViewById(rootView, id);
      if (emojiTop == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      // These three reply views are required like the rest: a layout variant may hide them but
      // must still declare each id.
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.llyReply;
      LinearLayout llyReply = ViewBindings.findChildViewById(rootView, id);
      if (llyReply == null) {
        break missingId;
      }

      // newEmojiGroup must be a RelativeLayout in XML. Its id uses snake case while neighbours
      // like llyReply use camel case, so check spelling when editing.
      id = R.id.new_emoji_group;
      RelativeLayout newEmojiGroup = ViewBindings.findChildViewById(rootView, id);
      if (newEmojiGroup == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The root appears
      // twice, as rootView (cast again) and as chatMessageInputRoot.
      return new NormalChatMessageBottomViewBinding((ConstraintLayout) rootView, btnCommonEmoji,
          btnNewEmoji, chatMessageActionContainer, chatMessageActionsPanel, chatMessageEditInput,
          chatMessageEmojiView, chatMessageInputBarLayout, chatMessageInputContainer,
          chatMessageInputEt, chatMessageInputLayout, chatMessageInputLeftContainer,
          chatMessageInputRightContainer, chatMessageInputRoot, chatMessageNewEmojiView,
          chatMessageRecordView, chatMessageVoiceInTip, chatMsgInputSwitch, chatMsgInputSwitchLayout,
          chatRichEt, emojiTop, ivReplyClose, llyReply, newEmojiGroup, tvReplyContent);
    }
    // This line is reached only through a break; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
