// Stand-in for the NetEase chatkit-ui NormalChatBaseMessageViewHolder: a chat row whose subclass fills the message container.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public abstract class NormalChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup parent;
    public ChatMessageBean currentMessage;
    protected final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final int type;

    public NormalChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot());
        baseViewBinding = binding;
        type = viewType;
        parent = binding.getRoot();
        addViewToMessageContainer();
    }

    public abstract void addViewToMessageContainer();

    public ViewGroup getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    /** Received messages sit at the start of the row, own ones at the end. */
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean previousMessage) {
        this.currentMessage = currentMessage;
        baseViewBinding.getRoot().setGravity(MessageHelper.isReceivedMessage(currentMessage) ? Gravity.START : Gravity.END);
    }

    public boolean isForwardMsg() {
        return false;
    }
}
