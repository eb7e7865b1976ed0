/*
 * Hosts a one-to-one chat: the activity draws its own title and back button and places a
 * ChatP2PFragment in chat_container to show the conversation. onCreate registers with EventBus and
 * reads the UserInfo and the account id from the intent. It closes if the UserInfo is missing, and
 * otherwise configures and attaches the fragment. Two EventBus handlers turn score events into
 * custom P2P messages sent to the account id. The EventBus registration is undone in onDestroy.
 */
package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityChatP2pChatBinding;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerHaveScore;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerHelpScore;
import com.netease.yunxin.kit.chatkit.ui.event.ChatSendMessageHaveGradeEvent;
import com.netease.yunxin.kit.chatkit.ui.event.ChatSendMessageHelpScoreEvent;
import com.netease.yunxin.kit.chatkit.ui.normal.builder.P2PChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatP2PChatActivity extends CommonActivity<ActivityChatP2pChatBinding> {

    private UserInfo userInfo;//跳转传入的用户信息



    private ChatP2PFragment chatFragment;
    /**
     * Account id that the custom messages are addressed to. It may be absent, so each event
     * handler checks it before sending.
     */
    private String idKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the early finish below; onDestroy unregisters, and it still runs when
        // onCreate finishes early.
        EventBus.getDefault().register(this);

        //会话用户信息及ID
        userInfo = (UserInfo) getIntent().getSerializableExtra("chat_account");
        idKey = getIntent().getStringExtra("chat_account_id");

        if (userInfo == null) {
            finish();
            return;
        }

        viewBinding.tvTitle.setText(userInfo.getName());

        initIM();
        setListener();
    }

    private void initIM() {


        // The chat kit's UI config is set globally before the fragment is built. The fragment's
        // own title bar is turned off because this activity shows tvTitle.
        ChatUIConfig chatUIConfig = new ChatUIConfig();
        MessageProperties messageProperties = new MessageProperties();
        messageProperties.showTitleBar = false;
        chatUIConfig.messageProperties = messageProperties;

        ChatKitClient.setChatUIConfig(chatUIConfig);


        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment into chat_container, so the
        // existing one is reused instead of adding a second one on top.
        if (fragmentManager.findFragmentById(R.id.chat_container) instanceof ChatP2PFragment) {
            chatFragment = (ChatP2PFragment) fragmentManager.findFragmentById(R.id.chat_container);
            return;
        }
        P2PChatFragmentBuilder p2PChatFragmentBuilder = new P2PChatFragmentBuilder();
        chatFragment = (ChatP2PFragment) p2PChatFragmentBuilder.build();
        Bundle bundle = new Bundle();
        // The peer is handed on under the same "chat_account" key used for the activity's own
        // extra.
        bundle.putSerializable("chat_account", userInfo);
        chatFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        fragmentTransaction.add(R.id.chat_container, chatFragment).commitAllowingStateLoss();

    }

    private void setListener() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // The report icon only shows a toast here.
        viewBinding.ivJB.setOnClickListener(v -> Toaster.show("举报"));

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are passed on to the chat fragment.
        chatFragment.onNewIntent(intent);
    }

    /**
     * 帮我评分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatSendMessageHelpScoreEvent event) {

        // Without an account id there is no recipient, so the event is dropped with a toast.
        if (TextUtils.isEmpty(idKey)) {
            Toaster.show("用户id获取失败");
            return;
        }
        CustomerHelpScore attachment = new CustomerHelpScore();
        attachment.setData("帮我评分11");


        // Builds a custom P2P message for idKey that carries the CustomerHelpScore attachment, and
        // sends it through ChatRepo.
        ChatRepo.sendMessage(MessageBuilder.createCustomMessage(idKey, SessionTypeEnum.P2P, "帮我评分22", attachment), false, null);
    }

    /**
     * 已评分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatSendMessageHaveGradeEvent event) {

        if (TextUtils.isEmpty(idKey)) {
            Toaster.show("用户id获取失败");
            return;
        }

        // Same flow as the help-score handler, but with a CustomerHaveScore attachment.
        CustomerHaveScore attachment = new CustomerHaveScore();
        attachment.setData("已评分");

        //构建自定义消息
        IMMessage message = MessageBuilder.createCustomMessage(idKey, SessionTypeEnum.P2P, "已评分", attachment);

        ChatRepo.sendMessage(message, false, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
