/*
 * Holds typed references to the child views of the normal_chat_view layout, so callers reach each
 * view through a field instead of looking it up by id. An instance is made only by bind, reached
 * either directly on an already inflated root or through the two inflate methods, which inflate
 * the layout and then call bind. bind looks up every child by resource id in a fixed order and
 * builds the object only when all of them are found. If any is absent it throws, naming the first
 * missing id. Apart from these final references the class keeps no state, so one instance can be
 * read from as often as needed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * Every public field is assigned once, in the private constructor, and only bind calls that
 * constructor after checking each lookup for null. So none of these references is ever null on a
 * constructed instance.
 */
public final class NormalChatViewBinding implements ViewBinding {
    /**
     * The inflated root, kept private and handed out through getRoot; bind casts it to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field types are the concrete view classes bind asks ViewBindings for, so callers can use
     * subclass methods without casting.
     */
    @NonNull
    public final MessageBottomLayout chatBottomInputLayout;

    @NonNull
    public final ImageView chatMsgMultiDeleteIv;

    @NonNull
    public final FrameLayout chatMsgMultiDeleteLayout;

    @NonNull
    public final FrameLayout chatMsgMultiSelectLayout;

    @NonNull
    public final ImageView chatMsgMultiTransmitIv;

    @NonNull
    public final FrameLayout chatMsgMultiTransmitLayout;

    @NonNull
    public final ImageView chatMsgSingleTransmitIv;

    @NonNull
    public final FrameLayout chatMsgSingleTransmitLayout;

    @NonNull
    public final EditText chatRichContentEt;

    @NonNull
    public final FrameLayout chatRichLayout;

    @NonNull
    public final ImageView chatRichSend;

    @NonNull
    public final FrameLayout chatRichSendLayout;

    @NonNull
    public final ImageView chatRichSwitch;

    @NonNull
    public final FrameLayout chatRichSwitchLayout;

    @NonNull
    public final EditText chatRichTitleEt;

    @NonNull
    public final FrameLayout chatViewBody;

    @NonNull
    public final FrameLayout chatViewBodyBottom;

    @NonNull
    public final FrameLayout chatViewBodyTop;

    @NonNull
    public final FrameLayout chatViewBottom;

    @NonNull
    public final BackTitleBar chatViewTitle;

    @NonNull
    public final FrameLayout chatViewTitleLayout;

    @NonNull
    public final ImageView ivCardBg;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ShapeableImageView ivUserHead;

    @NonNull
    public final LinearLayout llChange;

    @NonNull
    public final LinearLayout llUserSex;

    @NonNull
    public final ChatMessageListView messageView;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final RelativeLayout rlStartGrade;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final RelativeLayout rlWaitScore;

    @NonNull
    public final ShapeTextView tvAge;

    @NonNull
    public final ShapeTextView tvChange;

    @NonNull
    public final TextView tvChangeUser;

    @NonNull
    public final ShapeTextView tvCity;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final ShapeTextView tvGrade;

    @NonNull
    public final TextView tvGradeTime;

    @NonNull
    public final TextView tvGradeTitle;

    @NonNull
    public final TextView tvInputTip;

    @NonNull
    public final ShapeTextView tvLike;

    @NonNull
    public final TextView tvNotification;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvUserName;

    /**
     * Takes the root followed by every child view in the same order bind collects them; because
     * the parameters share types heavily, swapping two FrameLayout or TextView arguments would
     * compile yet bind the wrong views.
     */
    private NormalChatViewBinding(@NonNull LinearLayout rootView,
        @NonNull MessageBottomLayout chatBottomInputLayout, @NonNull ImageView chatMsgMultiDeleteIv,
        @NonNull FrameLayout chatMsgMultiDeleteLayout, @NonNull FrameLayout chatMsgMultiSelectLayout,
        @NonNull ImageView chatMsgMultiTransmitIv, @NonNull FrameLayout chatMsgMultiTransmitLayout,
        @NonNull ImageView chatMsgSingleTransmitIv, @NonNull FrameLayout chatMsgSingleTransmitLayout,
        @NonNull EditText chatRichContentEt, @NonNull FrameLayout chatRichLayout, @NonNull ImageView chatRichSend,
        @NonNull FrameLayout chatRichSendLayout, @NonNull ImageView chatRichSwitch,
        @NonNull FrameLayout chatRichSwitchLayout, @NonNull EditText chatRichTitleEt,
        @NonNull FrameLayout chatViewBody, @NonNull FrameLayout chatViewBodyBottom,
        @NonNull FrameLayout chatViewBodyTop, @NonNull FrameLayout chatViewBottom,
        @NonNull BackTitleBar chatViewTitle, @NonNull FrameLayout chatViewTitleLayout,
        @NonNull ImageView ivCardBg, @NonNull ImageView ivMore, @NonNull ShapeableImageView ivUserHead,
        @NonNull LinearLayout llChange, @NonNull LinearLayout llUserSex, @NonNull ChatMessageListView messageView,
        @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlStartGrade, @NonNull RelativeLayout rlUserInfo,
        @NonNull RelativeLayout rlWaitScore, @NonNull ShapeTextView tvAge, @NonNull ShapeTextView tvChange,
        @NonNull TextView tvChangeUser, @NonNull ShapeTextView tvCity, @NonNull TextView tvGo,
        @NonNull ShapeTextView tvGrade, @NonNull TextView tvGradeTime, @NonNull TextView tvGradeTitle,
        @NonNull TextView tvInputTip, @NonNull ShapeTextView tvLike, @NonNull TextView tvNotification,
        @NonNull TextView tvText, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.chatBottomInputLayout = chatBottomInputLayout;
        this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
        this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
        this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
        this.chatMsgMultiTransmitIv = chatMsgMultiTransmitIv;
        this.chatMsgMultiTransmitLayout = chatMsgMultiTransmitLayout;
        this.chatMsgSingleTransmitIv = chatMsgSingleTransmitIv;
        this.chatMsgSingleTransmitLayout = chatMsgSingleTransmitLayout;
        this.chatRichContentEt = chatRichContentEt;
        this.chatRichLayout = chatRichLayout;
        this.chatRichSend = chatRichSend;
        this.chatRichSendLayout = chatRichSendLayout;
        this.chatRichSwitch = chatRichSwitch;
        this.chatRichSwitchLayout = chatRichSwitchLayout;
        this.chatRichTitleEt = chatRichTitleEt;
        this.chatViewBody = chatViewBody;
        this.chatViewBodyBottom = chatViewBodyBottom;
        this.chatViewBodyTop = chatViewBodyTop;
        this.chatViewBottom = chatViewBottom;
        this.chatViewTitle = chatViewTitle;
        this.chatViewTitleLayout = chatViewTitleLayout;
        this.ivCardBg = ivCardBg;
        this.ivMore = ivMore;
        this.ivUserHead = ivUserHead;
        this.llChange = llChange;
        this.llUserSex = llUserSex;
        this.messageView = messageView;
        this.rlCard = rlCard;
        this.rlStartGrade = rlStartGrade;
        this.rlUserInfo = rlUserInfo;
        this.rlWaitScore = rlWaitScore;
        this.tvAge = tvAge;
        this.tvChange = tvChange;
        this.tvChangeUser = tvChangeUser;
        this.tvCity = tvCity;
        this.tvGo = tvGo;
        this.tvGrade = tvGrade;
        this.tvGradeTime = tvGradeTime;
        this.tvGradeTitle = tvGradeTitle;
        this.tvInputTip = tvInputTip;
        this.tvLike = tvLike;
        this.tvNotification = tvNotification;
        this.tvText = tvText;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same root that was passed to bind, which is the view to add to a hierarchy or
     * set as content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and no attach. The root then gets no layout
     * params from a parent, and the caller must add it somewhere.
     */
    @NonNull
    public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates normal_chat_view and binds it; when attachToParent is true the caller must pass a
     * non-null parent, because the root is added to it directly.
     */
    @NonNull
    public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation always passes false for attaching even when a parent is given. The parent is
        // still used to create layout params for the root, and the returned view is the layout's
        // own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
        // Attaching is done by hand after inflation, so both branches hand the same root view to
        // bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child view throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated elsewhere, for example from an include, and fails if any
     * required child id is absent below it.
     */
    @NonNull
    public static NormalChatViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that was not found.
        int id;
        // Each step first stores the id it is about to find, so when the block is left, id still
        // holds the lookup that failed. For example, if tvGo is missing while every earlier view
        // exists, id is R.id.tvGo when the break happens, and the later lookups never run.
        missingId: {
            id = R.id.chatBottomInputLayout;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // returning null when the id is not there, so a view is found at any depth below the
            // root.
            MessageBottomLayout chatBottomInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatBottomInputLayout == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiDeleteIv;
            ImageView chatMsgMultiDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgMultiDeleteIv == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiDeleteLayout;
            FrameLayout chatMsgMultiDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgMultiDeleteLayout == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiSelectLayout;
            FrameLayout chatMsgMultiSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgMultiSelectLayout == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiTransmitIv;
            ImageView chatMsgMultiTransmitIv = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgMultiTransmitIv == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiTransmitLayout;
            FrameLayout chatMsgMultiTransmitLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgMultiTransmitLayout == null) {
                break missingId;
            }

            id = R.id.chatMsgSingleTransmitIv;
            ImageView chatMsgSingleTransmitIv = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgSingleTransmitIv == null) {
                break missingId;
            }

            id = R.id.chatMsgSingleTransmitLayout;
            FrameLayout chatMsgSingleTransmitLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgSingleTransmitLayout == null) {
                break missingId;
            }

            id = R.id.chatRichContentEt;
            EditText chatRichContentEt = ViewBindings.findChildViewById(rootView, id);
            if (chatRichContentEt == null) {
                break missingId;
            }

            id = R.id.chatRichLayout;
            FrameLayout chatRichLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatRichLayout == null) {
                break missingId;
            }

            id = R.id.chatRichSend;
            ImageView chatRichSend = ViewBindings.findChildViewById(rootView, id);
            if (chatRichSend == null) {
                break missingId;
            }

            id = R.id.chatRichSendLayout;
            FrameLayout chatRichSendLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatRichSendLayout == null) {
                break missingId;
            }

            id = R.id.chatRichSwitch;
            ImageView chatRichSwitch = ViewBindings.findChildViewById(rootView, id);
            if (chatRichSwitch == null) {
                break missingId;
            }

            id = R.id.chatRichSwitchLayout;
            FrameLayout chatRichSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatRichSwitchLayout == null) {
                break missingId;
            }

            id = R.id.chatRichTitleEt;
            EditText chatRichTitleEt = ViewBindings.findChildViewById(rootView, id);
            if (chatRichTitleEt == null) {
                break missingId;
            }

            // Ids written in snake_case in the layout, such as chat_view_body, are still bound to
            // camelCase fields, so the field name alone does not give the exact id to search for.
            id = R.id.chat_view_body;
            FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBody == null) {
                break missingId;
            }

            id = R.id.chat_view_body_bottom;
            FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBodyBottom == null) {
                break missingId;
            }

            id = R.id.chat_view_body_top;
            FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBodyTop == null) {
                break missingId;
            }

            id = R.id.chat_view_bottom;
            FrameLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBottom == null) {
                break missingId;
            }

            id = R.id.chat_view_title;
            BackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatViewTitle == null) {
                break missingId;
            }

            id = R.id.chat_view_title_layout;
            FrameLayout chatViewTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatViewTitleLayout == null) {
                break missingId;
            }

            id = R.id.ivCardBg;
            ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivUserHead;
            ShapeableImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.llChange;
            LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
            if (llChange == null) {
                break missingId;
            }

            id = R.id.llUserSex;
            LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
            if (llUserSex == null) {
                break missingId;
            }

            id = R.id.messageView;
            ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.rlCard;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.rlStartGrade;
            RelativeLayout rlStartGrade = ViewBindings.findChildViewById(rootView, id);
            if (rlStartGrade == null) {
                break missingId;
            }

            id = R.id.rlUserInfo;
            RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.rlWaitScore;
            RelativeLayout rlWaitScore = ViewBindings.findChildViewById(rootView, id);
            if (rlWaitScore == null) {
                break missingId;
            }

            id = R.id.tvAge;
            ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvChange;
            ShapeTextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tvChangeUser;
            TextView tvChangeUser = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeUser == null) {
                break missingId;
            }

            id = R.id.tvCity;
            ShapeTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvGo;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            ShapeTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvGradeTime;
            TextView tvGradeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGradeTime == null) {
                break missingId;
            }

            id = R.id.tvGradeTitle;
            TextView tvGradeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGradeTitle == null) {
                break missingId;
            }

            // The id here is tv_input_tip, while the field is named tvInputTip.
            id = R.id.tv_input_tip;
            TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTip == null) {
                break missingId;
            }

            id = R.id.tvLike;
            ShapeTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            // Likewise tv_notification feeds the field tvNotification.
            id = R.id.tv_notification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The block is reached only when all lookups succeeded, so every argument is non-null.
            // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown
            // instead of the missing-view error.
            return new NormalChatViewBinding((LinearLayout) rootView, chatBottomInputLayout, chatMsgMultiDeleteIv,
                    chatMsgMultiDeleteLayout, chatMsgMultiSelectLayout, chatMsgMultiTransmitIv,
                    chatMsgMultiTransmitLayout, chatMsgSingleTransmitIv, chatMsgSingleTransmitLayout, chatRichContentEt,
                    chatRichLayout, chatRichSend, chatRichSendLayout, chatRichSwitch, chatRichSwitchLayout,
                    chatRichTitleEt, chatViewBody, chatViewBodyBottom, chatViewBodyTop, chatViewBottom, chatViewTitle,
                    chatViewTitleLayout, ivCardBg, ivMore, ivUserHead, llChange, llUserSex, messageView, rlCard,
                    rlStartGrade, rlUserInfo, rlWaitScore, tvAge, tvChange, tvChangeUser, tvCity, tvGo, tvGrade,
                    tvGradeTime, tvGradeTitle, tvInputTip, tvLike, tvNotification, tvText, tvUserName);
        }
        // Runs only after a break and turns the stored id into its full resource name in
        // package:type/entry form, so the message says which view was absent rather than giving a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view, in lookup order, is reported even if several are absent, so
        // fixing one may surface the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
