/*
 * Shows a rating-request bubble. On each bind it parses the message's attachment JSON into an
 * AttachStrBean, picks the bubble images from its auth type, and wires the refuse, agree and
 * view-rating buttons to post EventBus events for subscribers elsewhere. It then shows the receive
 * layout for received or forwarded messages and the send layout otherwise. If parsing fails, the
 * refuse and agree handlers are removed instead.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ViewCustomHelpScoreBinding;
import com.netease.yunxin.kit.chatkit.ui.event.AcceptOrRefuseEvent;
import com.netease.yunxin.kit.chatkit.ui.event.GoRatingFragmentEvent;
import com.netease.yunxin.kit.chatkit.ui.model.AttachStrBean;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 未评分自定义 ViewHolder
 */

public class CustomerHelpScoreViewHolder extends NormalChatBaseMessageViewHolder {
    private static final String TAG = "CustomerHelpScoreViewHolder";
    private ViewCustomHelpScoreBinding binding;

    public CustomerHelpScoreViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        binding = ViewCustomHelpScoreBinding.inflate(
                LayoutInflater.from(parent.getContext()), getMessageContainer(), true
        );
    }

    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean previousMessage) {
        super.bindData(currentMessage, previousMessage);
        this.currentMessage = currentMessage;
        try {
            // A null attachStr or JSON that Gson cannot map goes to the catch block. A null result
            // throws at the getAuthType call and is handled the same way.
            AttachStrBean attachStrBean = (new Gson()).fromJson(this.currentMessage.getMessageData().getMessage().getAttachStr(), AttachStrBean.class);
            // With no auth type, the background images are left as they were.
            if(attachStrBean.getAuthType()!=null){
                // Exactly "high_quality_dom" selects the dom images, and any other non-null value
                // selects the sado images.
                if(attachStrBean.getAuthType().equals("high_quality_dom")){
                    binding.ivReceiveBg.setImageResource(R.mipmap.ic_dom_receive_score);
                    binding.ivSendBg.setImageResource(R.mipmap.ic_dom_send_score);
                }else{
                    binding.ivReceiveBg.setImageResource(R.mipmap.ic_sado_receive_score);
                    binding.ivSendBg.setImageResource(R.mipmap.ic_sado_send_score);
                }
            }
            binding.tvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // false marks a refusal. The event carries the attachment's data and auth type
                    // captured during this bind.
                    EventBus.getDefault().post(new AcceptOrRefuseEvent(false,attachStrBean.getData(),attachStrBean.getAuthType()));
                }
            });
            binding.tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new AcceptOrRefuseEvent(true,attachStrBean.getData(),attachStrBean.getAuthType()));
                }
            });
            binding.tvShowQY.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This event carries no message data.
                    EventBus.getDefault().post(new GoRatingFragmentEvent());
                }
            });
        } catch (Exception e) {
            binding.tvRefuse.setOnClickListener(null);
            binding.tvAgree.setOnClickListener(null);
            e.printStackTrace();
        }
        // True for received or forwarded messages, which then use the receive layout.
        boolean isSend = MessageHelper.isReceivedMessage(currentMessage) || isForwardMsg();
        if (isSend) {
            binding.rlMySend.setVisibility(View.GONE);
            binding.rlMyReceive.setVisibility(View.VISIBLE);
        } else {
            binding.rlMySend.setVisibility(View.VISIBLE);
            binding.rlMyReceive.setVisibility(View.GONE);
        }
        // setFlags replaces the paint's whole flag set, so the text is drawn with the underline
        // flag alone.
        binding.tvShowQY.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

}
