package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.adapter.HomeChatLabelAdapter;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.bean.QueryCountNoReadBean;
import com.im.omyk.bean.QueryCountNoReadNewBean;
import com.im.omyk.databinding.FragmentMessageBinding;
import com.im.omyk.event.ImLoginSuccessEvent;
import com.im.omyk.event.PublishTaskSuccessEvent;
import com.im.omyk.event.TaskDeleteEvent;
import com.im.omyk.event.TaskDeleteReceiveEvent;
import com.im.omyk.event.TaskSubmitEvent;
import com.im.omyk.event.TaskNoticeChangeEvent;
import com.im.omyk.ui.Fragment.speed_info.SpeedChatFragment;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.viewholder.MessageTaskViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The message tab: rows for new friends, likes, comments and notices with unread badges, user
 * search, the task header and the IM conversation list.
 */
public class MessageFragment extends CommonFragment<FragmentMessageBinding> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private MessageTaskViewHolder taskViewHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        taskViewHolder = new MessageTaskViewHolder(getContext(), viewBinding);
        taskViewHolder.init();
        viewBinding.llNewFriend.setOnClickListener(v -> Goto.goNewFriend(getActivity()));
        viewBinding.rlLike.setOnClickListener(v -> Goto.goLikeList(getActivity()));
        viewBinding.rlPing.setOnClickListener(v -> Goto.goPing(getActivity()));
        viewBinding.rlNotice.setOnClickListener(v -> Goto.goMyMessage(getActivity()));
        viewBinding.rlSearch.setOnClickListener(v -> Goto.goSearch(getContext()));
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            queryCounts();
            viewBinding.smartRefreshLayout.finishRefresh();
        });
        // the labels switch the pages: conversations and the speed-match chats
        HomeChatLabelAdapter labels = new HomeChatLabelAdapter(Arrays.asList("消息", "速配"));
        viewBinding.mLabelRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewBinding.mLabelRecyclerView.setAdapter(labels);
        labels.setOnItemClickListener((adapter, view, position) -> {
            labels.updateIndex(position);
            viewBinding.viewPager.setCurrentItem(position, false);
        });
        viewBinding.viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(),
                Arrays.asList(new ConversationPage(), new SpeedChatFragment())));
    }

    @Override
    public void onResume() {
        super.onResume();
        queryCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImLoginSuccessEvent event) {
        queryCounts();
    }

    /**
     * A task of this user's was finished (isPublish), or a new task reached this user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskNoticeChangeEvent event) {
        if (taskViewHolder != null) {
            taskViewHolder.changeTask(event.isPublish, event.context);
        }
    }

    /**
     * A task was published: the publish banner and today's counts are loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishTaskSuccessEvent event) {
        if (taskViewHolder != null) {
            taskViewHolder.getPublishList();
            taskViewHolder.mySummary();
        }
    }

    /**
     * A task was deleted from my published or my received record: the banner showing it is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskDeleteEvent event) {
        if (taskViewHolder != null) {
            taskViewHolder.handleDeleteTask(event.taskId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskDeleteReceiveEvent event) {
        if (taskViewHolder != null) {
            taskViewHolder.handleDeleteReceiveTask(event.taskId);
        }
    }

    /**
     * A received task was submitted: it is no longer one to do, so it leaves the banner as a deleted one does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSubmitEvent event) {
        if (taskViewHolder != null) {
            taskViewHolder.handleDeleteReceiveTask(event.taskId);
        }
    }

    /**
     * Row badges count the unread messages of the types the rows open (as MyMessageActivity routes
     * them); the notice badge counts the message centre's list (bigMsgType 1).
     */
    private void queryCounts() {
        if (viewBinding == null || TextUtils.isEmpty(AppUtils.getToken())) {
            return;
        }
        countNoRead("friend_apply", viewBinding.tvNumNewFriend);
        countNoRead("post_like", viewBinding.tvNumNewLike);
        countNoRead("comment", viewBinding.tvNumNewPing);
        Map<String, Object> param = new HashMap<>();
        param.put("bigMsgTypeList", new int[]{1});
        post(ConstantUrl.queryCountNoReadNew, param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ResultBean<List<QueryCountNoReadNewBean>> bean = getGson().fromJson(response,
                            new TypeToken<ResultBean<List<QueryCountNoReadNewBean>>>() {
                            }.getType());
                    if ("200".equals(bean.getCode()) && bean.getData() != null && viewBinding != null) {
                        for (QueryCountNoReadNewBean count : bean.getData()) {
                            if (count.getBigMsgType() == 1) {
                                setNum(viewBinding.tvMessageNum, count.getTotal());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void countNoRead(String msgType, ShapeTextView badge) {
        Map<String, Object> param = new HashMap<>();
        param.put("msgType", msgType);
        post(ConstantUrl.queryCountNoRead, param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    QueryCountNoReadBean bean = getGson().fromJson(response, QueryCountNoReadBean.class);
                    if (bean.getCode().equals("200") && viewBinding != null) {
                        setNum(badge, Integer.parseInt(bean.getData()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void post(String url, Map<String, Object> param, StringCallback callback) {
        OkHttpUtils.postString().url(url)
                .mediaType(JSON)
                .addHeader("Authorization", AppUtils.getToken())
                .content(new Gson().toJson(param))
                .build()
                .execute(callback);
    }

    private void setNum(ShapeTextView badge, int num) {
        badge.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    /**
     * The IM conversation list, on the chat kit's conversation layout; its own new-friend and
     * interaction rows are left to the tab's rows.
     */
    public static class ConversationPage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ConversationFragmentBinding binding = ConversationFragmentBinding.inflate(inflater, container, false);
            binding.titleBar.setVisibility(View.GONE);
            binding.rlNewFriend.setVisibility(View.GONE);
            binding.rlInteractive.setVisibility(View.GONE);
            return binding.getRoot();
        }
    }
}
