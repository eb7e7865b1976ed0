/*
 * Shows a rated-message bubble in the chat list. The custom layout is inflated into the base
 * holder's message container, and on every bind its confirm button gets a click handler that only
 * shows a short toast.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ViewCustomAlreadyGradeBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

/**
 * 已评分自定义 ViewHolder
 */

public class CustomerAlreadyGradeViewHolder extends NormalChatBaseMessageViewHolder {
    private static final String TAG = "CustomerAlreadyGradeVie" +
            "wHolder";
    private ViewCustomAlreadyGradeBinding binding;

    public CustomerAlreadyGradeViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // Passing true attaches the inflated layout to the message container. bindData reads
        // binding, so this must have run before any bind.
        binding = ViewCustomAlreadyGradeBinding.inflate(
                LayoutInflater.from(parent.getContext()), getMessageContainer(), true
        );
    }

    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean previousMessage) {
        super.bindData(currentMessage, previousMessage);
        this.currentMessage = currentMessage;
        // A new listener replaces the previous one each time the holder is rebound.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastX.showShortToast("已确定");
            }
        });
    }
}
