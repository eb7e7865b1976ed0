// Stand-in for the NetEase chatkit-ui ChatP2PFragment: a plain P2P chat page (views built in code) listing the conversation's messages and
// sending text, custom emoji, voice, pictures and videos (files go up to the backend's upload), with the app's user card and rating bar.
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.im.omyk.utils.AppUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.PingPopup;
import com.netease.yunxin.kit.chatkit.ui.event.AcceptOrRefuseEvent;
import com.netease.yunxin.kit.chatkit.ui.event.ChatSendMessageHaveGradeEvent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerAlreadyGradeViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerEmojiAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerHelpScore;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerHelpScoreViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.GuideQuestionBiz;
import com.netease.yunxin.kit.chatkit.ui.custom.pop.ChatGradePopup;
import com.netease.yunxin.kit.chatkit.ui.custom.pop.GuideQuestionPopup;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.AttachStrBean;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiCustomView;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;
import com.netease.yunxin.kit.corekit.im.model.IMMessageInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.XPopup;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.GlideEngine;
import com.im.omyk.utils.Goto;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.custom.CountDownTimerUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.ViewUtils;
import com.netease.yunxin.kit.chatkit.ui.event.ChatSendMessageHelpScoreEvent;
import com.netease.yunxin.kit.chatkit.ui.model.OssBean;
import com.netease.yunxin.kit.chatkit.ui.model.RecordBean;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoNewActivity;
import com.netease.yunxin.kit.chatkit.ui.view.message.audio.ChatMessageAudioControl;
import com.netease.yunxin.kit.corekit.im.audioplayer.Playable;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatP2PFragment extends Fragment {
    private final List<ChatMessageBean> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Observer<List<IMMessage>> observer = this::onMessages;
    private UserInfo user;
    /** The auth type of the last rating invite received in this chat. */
    private String authType;
    private TextView title;
    private ChatMessageListView listView;
    private EditText input;
    private ImageView head;
    private ShapeTextView age;
    private TextView city;
    private LinearLayout gradeBar;
    private TextView gradeTime;
    private CountDownTimerUtils gradeTimer;
    private AudioRecorder recorder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(c);
        title.setId(R.id.chat_view_title);
        title.setPadding(24, 24, 24, 24);
        boolean showTitle = ChatKitClient.getChatUIConfig().messageProperties == null || ChatKitClient.getChatUIConfig().messageProperties.showTitleBar;
        title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        root.addView(title);
        // the user card: the peer's picture, gender and age, city and orientation; a tap opens their space
        LinearLayout card = new LinearLayout(c);
        card.setId(R.id.rlCard);
        head = new ImageView(c);
        head.setId(R.id.ivUserHead);
        card.addView(head, new LinearLayout.LayoutParams(96, 96));
        age = new ShapeTextView(c, null);
        age.setId(R.id.tvAge);
        card.addView(age);
        city = new TextView(c);
        city.setId(R.id.tvCity);
        card.addView(city);
        card.setOnClickListener(v -> Goto.goMySpace(c, "other", peer().substring(ConstantUrl.imSign.length())));
        root.addView(card);
        // the rating bar: an invitee of one's high-quality auth who accepted and has not scored, the time left, and "帮我评分"
        gradeBar = new LinearLayout(c);
        gradeBar.setId(R.id.rlWaitScore);
        gradeBar.setVisibility(View.GONE);
        gradeTime = new TextView(c);
        gradeTime.setId(R.id.tvGradeTime);
        gradeBar.addView(gradeTime);
        TextView grade = new TextView(c);
        grade.setId(R.id.tvGrade);
        grade.setText("帮我评分");
        grade.setOnClickListener(v -> EventBus.getDefault().post(new ChatSendMessageHelpScoreEvent()));
        gradeBar.addView(grade);
        root.addView(gradeBar);
        listView = new ChatMessageListView(c);
        listView.setId(R.id.message_view);
        listView.setLayoutManager(new LinearLayoutManager(c));
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(c);
        input = new EditText(c);
        input.setId(R.id.chat_message_input_et);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(c);
        send.setId(R.id.chat_message_send);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        // the input's tools, on a row of their own below the field
        LinearLayout tools = new LinearLayout(c);
        // the custom emoji panel of the app's chat input, and its chat settings page
        EmojiCustomView emoji = new EmojiCustomView(c);
        emoji.setId(R.id.chat_message_new_emoji_view);
        emoji.setVisibility(View.GONE);
        TextView emojiButton = new TextView(c);
        emojiButton.setId(R.id.btn_new_emoji);
        emojiButton.setText("表情");
        emojiButton.setOnClickListener(v -> {
            emoji.setVisibility(emoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            emoji.show(this::sendEmoji);
        });
        tools.addView(emojiButton);
        TextView more = new TextView(c);
        more.setId(R.id.ivMore);
        more.setText("设置");
        more.setOnClickListener(v -> XKitRouter.withKey("imkit://chat/p2pChat/setting.page").withContext(getContext())
                .withParam("uid", peer().substring(ConstantUrl.imSign.length())).navigate());
        tools.addView(more);
        // the app's question lists: to the guide picked in the newcomer guide, or as the grader of a rating invite
        TextView ask = new TextView(c);
        ask.setId(R.id.chat_question);
        ask.setText("提问");
        ask.setOnClickListener(v -> ask());
        tools.addView(ask);
        // the input's record, album and camera actions: a missing permission is asked for on the app's permission screen
        String[][] actions = {{"语音", "ACTION_TYPE_RECORD", android.Manifest.permission.RECORD_AUDIO},
                {"相册", "ACTION_TYPE_ALBUM", android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                {"拍照", "ACTION_TYPE_TAKE_CAMERA", android.Manifest.permission.CAMERA}};
        for (String[] a : actions) {
            TextView action = new TextView(c);
            action.setText(a[0]);
            action.setOnClickListener(v -> {
                for (int i = 2; i < a.length; i++) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(c, a[i]) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent().setClassName(c, "com.im.omyk.ui.Activity.TransparentActivity").putExtra("type", a[1]));
                        return;
                    }
                }
                if (a[1].equals("ACTION_TYPE_RECORD")) {
                    record(action);
                } else if (a[1].equals("ACTION_TYPE_ALBUM")) {
                    pick();
                }
            });
            tools.addView(action);
        }
        for (int i = 0; i < tools.getChildCount(); i++) {
            tools.getChildAt(i).setPadding(24, 24, 24, 24);
        }
        root.addView(bar);
        root.addView(tools);
        root.addView(emoji);
        if (getArguments() != null) {
            user = (UserInfo) getArguments().getSerializable("chat_account");
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        NIMClient.RECEIVED.add(observer);
        NIMClient.SENT.add(observer);
        NIMClient.getService(MsgService.class).setChattingAccount(peer(), SessionTypeEnum.P2P);
        EventBus.getDefault().register(this);
        load();
    }

    @Override
    public void onStop() {
        super.onStop();
        NIMClient.RECEIVED.remove(observer);
        NIMClient.SENT.remove(observer);
        NIMClient.getService(MsgService.class).setChattingAccount(null, SessionTypeEnum.P2P);
        EventBus.getDefault().unregister(this);
    }

    /** A rating invite accepted or refused on its card: the answer goes to the backend; an accepted one is then scored. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AcceptOrRefuseEvent e) {
        backend(ConstantUrl.acceptOrRefuseInvite + e.getData(), "accept", String.valueOf(e.isAccept()), () -> {
            if (e.isAccept()) {
                PingPopup ping = new PingPopup(getContext(), e.getAuthType());
                ping.setOnSelectListener(level -> backend(ConstantUrl.markScore + e.getData(), "markScoreLevel", level,
                        () -> EventBus.getDefault().post(new ChatSendMessageHaveGradeEvent())));
                new XPopup.Builder(getContext()).asCustom(ping).show();
            }
        });
    }

    private void backend(String url, String key, String value, Runnable then) {
        OkHttpUtils.get().url(url).addParams(key, value).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastX.showShortToast("网络错误，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject o = new Gson().fromJson(response, JsonObject.class);
                if ("200".equals(o.get("code").getAsString())) {
                    then.run();
                } else {
                    ToastX.showShortToast(o.get("msg").getAsString());
                }
            }
        });
    }

    public void onNewIntent(Intent intent) {
        UserInfo u = intent == null ? null : (UserInfo) intent.getSerializableExtra("chat_account");
        if (u != null) {
            user = u;
            if (listView != null) {
                load();
            }
        }
    }

    private String peer() {
        return user == null ? null : user.getAccount();
    }

    private void load() {
        String peer = peer();
        if (peer == null) {
            return;
        }
        title.setText(user.getName());
        NIMClient.call("/im/user?account=" + peer, null, (code, data) -> {
            if (code == 200 && peer.equals(peer()) && isAdded()) {
                JsonObject u = data.getAsJsonObject();
                Glide.with(head).load(text(u, "avatar")).into(head);
                ViewUtils.setAgeLike(age, city, text(u, "sex"), text(u, "birthday"), text(u, "city"), text(u, "sexualOrientation"));
            }
        });
        gradeBar();
        try {
            NIMClient.call("/im/messages?with=" + URLEncoder.encode(peer, "UTF-8"), null, (code, data) -> {
                if (code != 200 || !peer.equals(peer())) {
                    return;
                }
                messages.clear();
                List<IMMessage> list = new ArrayList<>();
                for (JsonElement m : data.getAsJsonArray()) {
                    list.add(IMMessage.fromJson(m.getAsJsonObject()));
                }
                show(list);
            });
        } catch (Exception ignored) {
            // UTF-8 is always there
        }
    }

    private void onMessages(List<IMMessage> list) {
        if (list.isEmpty()) {
            load();
            return;
        }
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage m : list) {
            if (m.getSessionId() != null && m.getSessionId().equals(peer())) {
                mine.add(m);
            }
        }
        if (!mine.isEmpty()) {
            show(mine);
        }
    }

    /** Appends the messages, scrolls to the last and marks the conversation read. */
    private void show(List<IMMessage> list) {
        for (IMMessage m : list) {
            if (m.getAttachment() instanceof CustomerHelpScore && !m.getFromAccount().equals(NIMClient.getAccount())) {
                authType = new Gson().fromJson(m.getAttachStr(), AttachStrBean.class).getAuthType();
            }
            messages.add(new ChatMessageBean(new IMMessageInfo(m)));
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            listView.scrollToPosition(messages.size() - 1);
        }
        NIMClient.call("/im/read", Collections.singletonMap("with", peer()), (code, data) -> { });
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Shows the rating bar when the peer accepted one's auth invite and has not scored: 24 hours from the acceptance, as the app's score page counts. */
    private void gradeBar() {
        OkHttpUtils.get().url(ConstantUrl.record).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                RecordBean bean = new Gson().fromJson(response, RecordBean.class);
                if (!"200".equals(bean.getCode()) || bean.getData() == null || bean.getData().getAcceptInviteUserList() == null) {
                    return;
                }
                // each reload shows the bar anew: one countdown, and no bar once the peer has scored
                if (gradeTimer != null) {
                    gradeTimer.cancel();
                }
                gradeBar.setVisibility(View.GONE);
                for (RecordBean.DataBean.AcceptInviteUserListBean i : bean.getData().getAcceptInviteUserList()) {
                    if ((ConstantUrl.imSign + i.getInvitedUserId()).equals(peer()) && "0".equals(i.getMarkFlag())) {
                        gradeBar.setVisibility(View.VISIBLE);
                        gradeTimer = new CountDownTimerUtils(gradeTime, DateUtil.add24Hours(i.getAcceptTime()) - System.currentTimeMillis(), 1000);
                        gradeTimer.start();
                    }
                }
            }
        });
    }

    /** The record action: a first tap starts recording, the next sends the voice message. */
    private void record(TextView action) {
        if (recorder == null) {
            recorder = new AudioRecorder(getContext(), RecordType.AAC, 60, new IAudioRecordCallback() {
                @Override
                public void onRecordReady() { }

                @Override

                public void onRecordStart(File audioFile, RecordType recordType) { }

                @Override

                public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
                    upload(audioFile, MsgTypeEnum.audio, audioLength);
                }

                @Override

                public void onRecordFail() { }

                @Override

                public void onRecordCancel() { }

                @Override

                public void onRecordReachedMaxTime(int maxTime) {
                    recorder.completeRecord(false);
                }
            });
        }
        if (recorder.isRecording()) {
            recorder.completeRecord(false);
            action.setText("语音");
        } else {
            recorder.startRecord();
            action.setText("发送语音");
        }
    }

    /** The album action: one picture or video from the gallery. */
    private void pick() {
        PictureSelector.create(getActivity()).openGallery(SelectMimeType.ofAll()).setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LocalMedia m = result.get(0);
                        upload(new File(m.getRealPath()), PictureMimeType.isHasVideo(m.getMimeType()) ? MsgTypeEnum.video : MsgTypeEnum.image, m.getDuration());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** Uploads the file as the IM service's file store would (here the backend's upload) and sends it as a message {"url","dur"}. */
    private void upload(File file, MsgTypeEnum type, long duration) {
        String fileType = type == MsgTypeEnum.image ? "1" : type == MsgTypeEnum.video ? "2" : "3";
        OkHttpUtils.post().url(ConstantUrl.oss).addFile("file", file.getName(), file).addParams("fileType", fileType)
                .addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastX.showShortToast("发送失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        OssBean bean = new Gson().fromJson(response, OssBean.class);
                        if (!"200".equals(bean.getCode())) {
                            ToastX.showShortToast(bean.getMsg());
                            return;
                        }
                        JsonObject a = new JsonObject();
                        a.addProperty("url", bean.getData().getOssUrl());
                        a.addProperty("dur", duration);
                        String json = a.toString();
                        ChatRepo.sendMessage(new IMMessage(NIMClient.getAccount(), peer(), type, "", send -> json), false, null);
                    }
                });
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || peer() == null) {
            return;
        }
        ChatRepo.sendMessage(MessageBuilder.createTextMessage(peer(), SessionTypeEnum.P2P, text), false, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                input.setText("");
            }

            @Override
            public void onFailed(int code) {
                ToastX.showShortToast("发送失败");
            }

            @Override
            public void onException(Throwable exception) {
                ToastX.showShortToast("发送失败");
            }
        });
    }

    private void ask() {
        if (peer().equals(ConstantUrl.imSign + GuideQuestionBiz.getInstance().getSelectGuideUid())) {
            GuideQuestionPopup popup = new GuideQuestionPopup(getContext());
            popup.setOnSelectListener(text -> ChatRepo.sendMessage(MessageBuilder.createTextMessage(peer(), SessionTypeEnum.P2P, text), false, null));
            new XPopup.Builder(getContext()).asCustom(popup).show();
        } else if (authType != null) {
            new XPopup.Builder(getContext()).asCustom(new ChatGradePopup(getContext(), authType, peer())).show();
        } else {
            ToastX.showShortToast("暂无可用的问题");
        }
    }

    private void sendEmoji(EmojiBean e) {
        CustomerEmojiAttachment a = new CustomerEmojiAttachment();
        a.setData(String.valueOf(e.getId()), e.getImageUrl(), String.valueOf(e.getWide()), String.valueOf(e.getHeight()));
        ChatRepo.sendMessage(MessageBuilder.createCustomMessage(peer(), SessionTypeEnum.P2P, "", a), false, null);
    }

    private class MessageAdapter extends RecyclerView.Adapter<NormalChatBaseMessageViewHolder> {
        @Override
        public int getItemViewType(int position) {
            IMMessage m = messages.get(position).getMessageData().getMessage();
            return m.getAttachment() instanceof CustomAttachment ? ((CustomAttachment) m.getAttachment()).getType() : 0;
        }

        @NonNull
        @Override
        public NormalChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChatBaseMessageViewHolderBinding b = ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            if (viewType == 1002) {
                return new CustomerHelpScoreViewHolder(b, viewType);
            }
            if (viewType == 1004) {
                return new CustomerAlreadyGradeViewHolder(b, viewType);
            }
            return new PlainViewHolder(b, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull NormalChatBaseMessageViewHolder holder, int position) {
            holder.bindData(messages.get(position), position > 0 ? messages.get(position - 1) : null);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /** Text messages as text, custom emoji as their picture, other types by their content. */
    private static class PlainViewHolder extends NormalChatBaseMessageViewHolder {
        private TextView text;
        private ImageView image;

        PlainViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
            super(binding, viewType);
        }

        @Override
        public void addViewToMessageContainer() {
            text = new TextView(parent.getContext());
            text.setPadding(24, 16, 24, 16);
            image = new ImageView(parent.getContext());
            getMessageContainer().addView(text);
            // a fixed size: a picture's attachment carries none, and Glide draws nothing into a wrap-content row
            int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
            getMessageContainer().addView(image, size, size);
        }

        @Override
        public void bindData(ChatMessageBean currentMessage, ChatMessageBean previousMessage) {
            super.bindData(currentMessage, previousMessage);
            IMMessage m = currentMessage.getMessageData().getMessage();
            boolean emoji = CustomerEmojiAttachment.isCustomEmojiMessage(m);
            boolean picture = emoji || m.getMsgType() == MsgTypeEnum.image;
            text.setVisibility(picture ? View.GONE : View.VISIBLE);
            image.setVisibility(picture ? View.VISIBLE : View.GONE);
            text.setOnClickListener(null);
            JsonObject file = m.getMsgType() == MsgTypeEnum.text || m.getMsgType() == MsgTypeEnum.custom ? null : new Gson().fromJson(m.getAttachStr(), JsonObject.class);
            if (emoji) {
                CustomerEmojiAttachment a = (CustomerEmojiAttachment) m.getAttachment();
                Glide.with(image).load(a.getImageUrl()).into(image);
            } else if (m.getMsgType() == MsgTypeEnum.image) {
                Glide.with(image).load(file.get("url").getAsString()).into(image);
            } else if (m.getMsgType() == MsgTypeEnum.video) {
                text.setText("[视频]");
                text.setOnClickListener(v -> WatchVideoNewActivity.launch(v.getContext(), file.get("url").getAsString(), (int) (file.get("dur").getAsLong() / 1000)));
            } else if (m.getMsgType() == MsgTypeEnum.audio) {
                long dur = file.get("dur").getAsLong();
                text.setText("[语音] " + (dur / 1000) + "\"");
                text.setOnClickListener(v -> ChatMessageAudioControl.getInstance().startPlayRecord(new Playable() {
                    @Override
                    public long getDuration() {
                        return dur;
                    }

                    @Override

                    public String getPath() {
                        return file.get("url").getAsString();
                    }

                    @Override

                    public boolean isAudioEqual(Playable other) {
                        return other != null && getPath().equals(other.getPath());
                    }
                }, null));
            } else if (m.getAttachment() instanceof CustomAttachment && ((CustomAttachment) m.getAttachment()).getContent().length() > 0) {
                text.setText(((CustomAttachment) m.getAttachment()).getContent());
            } else {
                text.setText(m.getContent());
            }
        }
    }
}
