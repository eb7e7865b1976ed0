/*
 * Builds the comment-task publishing screen and sends the finished task to the server. On start it
 * makes three requests: one for the friend list, one for the first goods item as a default gift,
 * and one for a page of task templates. Recipient ids are kept in selectUserIdList, which changes
 * when a friend row is tapped here or when a TaskUserEvent arrives from the user-list screen. Each
 * change to recipients or gift goes through computeGiftViewData, which redraws counts and totals
 * after a 100 ms debounce. Submitting needs recipients, a template and a gift, and the submit
 * button stays disabled until the publish request answers.
 */
package com.im.omyk.ui.Fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.FriendAdapter;
import com.im.omyk.adapter.TaskTemplateAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.bean.TaskTemplateBean;
import com.im.omyk.biz.FriendBiz;
import com.im.omyk.databinding.FragmentTaskPublishCommentBinding;
import com.im.omyk.event.TaskGiftSelectEvent;
import com.im.omyk.event.TaskUserEvent;
import com.im.omyk.ui.Activity.SelectTaskUserListActivity;
import com.im.omyk.ui.Activity.ShopActivity;
import com.im.omyk.ui.Activity.TaskGiftSelectActivity;
import com.im.omyk.ui.Activity.TaskPublishListActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.ToastUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布任务-评论
 *
 */
public class TaskPublishCommentFragment extends CommonLazyFragment<FragmentTaskPublishCommentBinding> {
    /**
     * Key of the RxTimerUtil timer. Cancelling by this key before scheduling means only the most
     * recent pending refresh runs.
     */
    public static final String COMPUTE_TIMER = "COMPUTE_TIMER";
    private FriendAdapter mAdapter;
    private int pageNum = 1;
    /**
     * Sent as "type" both to the template list and to the publish request, so the chosen templates
     * and the published task always use the same type.
     */
    private int currentType = 1;//1:视频; 2:文字;3:语音
    /**
     * Template page number. The switch button increments it, a type change resets it to 1, and an
     * empty page also sends it back to 1.
     */
    private int typePage = 1;

    private TaskTemplateAdapter mTaskTemplateAdapter;
    /**
     * Null until a gift event with code 1 arrives or giftPost finds a default. The gift panel and
     * submit both treat null, or a null selectBean, as no gift.
     */
    private TaskGiftSelectEvent mSelectGift;
    /**
     * Holds the ids of the recipients the task will be published to. It is sent unchanged as
     * "userIdList", and its size is the multiplier for the gift totals.
     */
    private ArrayList<String> selectUserIdList = new ArrayList<>();

    public static TaskPublishCommentFragment newInstance() {
        TaskPublishCommentFragment fragment = new TaskPublishCommentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the two @Subscribe handlers below. The matching unregister is in
        // onDestroy, so events keep arriving for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {
        // Flips the row's check state and adds or removes its id to match, then redraws that row
        // and recomputes the gift totals.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            FriendListBean.DataBean item = (FriendListBean.DataBean) adapter.getData().get(i);
            item.setCheck(!item.isCheck());
            if (item.isCheck()) {
                selectUserIdList.add(item.getUserId());
            } else {
                selectUserIdList.remove(item.getUserId());
            }
            mAdapter.notifyItemChanged(i);
            computeGiftViewData();
        });
        // Only the adapter tracks the chosen template. Submit reads it back through getSelectBean.
        mTaskTemplateAdapter.setOnItemClickListener((adapter, view, i) -> {
            TaskTemplateBean item = (TaskTemplateBean) adapter.getData().get(i);
            mTaskTemplateAdapter.setNewSelectId(item);
        });
        viewBinding.taskPublish.videoTask.setOnClickListener(v -> {
            switchTaskType(1);
        });
        viewBinding.taskPublish.textTask.setOnClickListener(v -> {
            switchTaskType(2);
        });
        viewBinding.taskPublish.audioTask.setOnClickListener(v -> {
            switchTaskType(3);
        });
        // Asks for the next page. Once the server returns an empty page, the response handler goes
        // back to page 1, so repeated taps cycle through the templates.
        viewBinding.tvTaskSwitch.setOnClickListener(v -> {
            typePage++;
            getTaskTemplateListData();
        });
        // Opens the full user picker with the current selection and type 1. Only TaskUserEvent
        // with type 1 is accepted back in onEvent.
        viewBinding.taskPublish.tvSelectNum.setOnClickListener(v -> {
            SelectTaskUserListActivity.startActivity(selectUserIdList, 1);
        });
        // The gift picker needs the recipient count, so it is blocked while nobody is selected.
        // When no gift is chosen yet it receives an empty id and a quantity of 0.
        viewBinding.taskGift.btnGift.setOnClickListener(v -> {
            int count = selectUserIdList.size();
            if (count <= 0) {
                Toaster.show("请先选择任务发布的对象");
                return;
            }
            String id = "";
            int num = 0;
            if (mSelectGift != null && mSelectGift.selectBean != null) {
                id = mSelectGift.selectBean.getId();
                num = mSelectGift.selectNum;
            }
            TaskGiftSelectActivity.startActivity(id, count, num, 1);
        });
        // Checks run in the order recipients, template, gift, so only the first missing item is
        // reported. Disabling the button blocks double submission until onSubmit's callback
        // enables it again.
        viewBinding.btnSubmit.setOnClickListener(v -> {
            if (selectUserIdList.size() <= 0) {
                Toaster.show("请选择任务发布的对象");
                return;
            }
            if (mTaskTemplateAdapter.getSelectBean() == null) {
                Toaster.show("请选择您要发布的任务");
                return;
            }

            if (mSelectGift == null || mSelectGift.selectBean == null) {
                Toaster.show("请选择奖励的礼物");
                return;
            }
            viewBinding.btnSubmit.setClickable(false);
            onSubmit();
        });
    }

    @Override
    public void initData() {
        // The three requests run independently and may finish in any order. giftPost only fills
        // the gift when nothing was chosen first.
        friendList();
        giftPost();
        getTaskTemplateListData();
    }

    @Override
    protected void initView() {
        // The friend list scrolls horizontally. The template list overrides canScrollVertically to
        // false, so it never scrolls on its own.
        viewBinding.taskPublish.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new FriendAdapter();
        viewBinding.taskPublish.recyclerView.setAdapter(mAdapter);
        viewBinding.tjTaskRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTaskTemplateAdapter = new TaskTemplateAdapter();
        viewBinding.tjTaskRecyclerView.setAdapter(mTaskTemplateAdapter);
        // The HTML flags overload of Html.fromHtml needs API 24 (N). Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewBinding.taskGift.tvGiftDesc.setText(Html.fromHtml(
                    "完成任务后可获得对应几份，积分仅用于在:<font color=\"#FF40BE\"><a>积分商店</a></font>兑换礼物。", Html.FROM_HTML_MODE_LEGACY));
        } else {
            viewBinding.taskGift.tvGiftDesc.setText(Html.fromHtml(
                    "完成任务后可获得对应几份，积分仅用于在:<font color=\"#FF40BE\"><a>积分商店</a></font>兑换礼物。"));
        }
        // The <a> tag has no link, so the click is handled on the whole text view, which opens
        // ShopActivity.
        viewBinding.taskGift.tvGiftDesc.setOnClickListener(v -> {
            onPointsStoreClicked();
        });
    }

    private void friendList() {
        showLoading();
        // Loading is dismissed on both success and error. The null check guards against the
        // adapter not having been created.
        FriendBiz.getInstance().getAllFriendList(new FriendBiz.FriendCallBack() {
            @Override
            public void onSuccess(List<FriendListBean.DataBean> datas) {
                dismissLoading();
                if (mAdapter != null) {
                    mAdapter.setNewInstance(datas);
                }
            }

            @Override
            public void onError(String message) {
                dismissLoading();
                Toaster.show(message);
            }
        });
    }

    //积分商店
    private void onPointsStoreClicked() {
        startActivity(new Intent(getContext(), ShopActivity.class));
    }

    private void switchTaskType(int select) {
        // Tapping the type already chosen does nothing, so the current page is not reloaded. Any
        // other type restarts at page 1 and updates all three check icons.
        if (currentType == select) {
            return;
        }
        currentType = select;
        typePage = 1;
        viewBinding.taskPublish.cbVideo.setImageResource(select == 1 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
        viewBinding.taskPublish.cbText.setImageResource(select == 2 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
        viewBinding.taskPublish.cbAudio.setImageResource(select == 3 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);

        //重新加载任务列表的数据
        getTaskTemplateListData();
    }

    /**
     * 注意 监听每次人数变化
     */
    private void computeGiftViewData() {
        // Debounce: calls made within 100 ms of each other collapse into one refresh. For example,
        // three quick taps redraw the panel once, using the list size at the moment the timer
        // fires.
        RxTimerUtil.cancel(COMPUTE_TIMER);
        RxTimerUtil.timer(100, COMPUTE_TIMER, TimeUnit.MILLISECONDS, () -> {
            int count = selectUserIdList.size();
            viewBinding.taskPublish.tvSelectNum.setText("已选" + count + "位");
            if (mSelectGift == null || mSelectGift.selectBean == null) {
                viewBinding.taskGift.giftLayout.setVisibility(View.GONE);
            } else {
                viewBinding.taskGift.giftLayout.setVisibility(View.VISIBLE);
                viewBinding.taskGift.tvGiftName.setText(mSelectGift.selectBean.getGoodsName());
                int price = 0;
                try {
                    // The price string is parsed as a double and truncated, and it stays 0 if
                    // parsing fails. For example, price "5.9", selectNum 2 and 3 recipients give
                    // 5, a total of 30, a quantity of 6 and 50 points per item.
                    price = (int) Double.parseDouble(mSelectGift.selectBean.getPrice());
                } catch (Exception e) {
                }
                int total = mSelectGift.selectNum * price * selectUserIdList.size();
                viewBinding.taskGift.tvGiftPriceTotal.setText(total + "K币");
                viewBinding.taskGift.tvGiftNum.setText("数量：" + mSelectGift.selectNum * selectUserIdList.size() + " 份");
                viewBinding.taskGift.tvGiftPrice.setText("积分：" + price * 10 + "/个");

                Glide.with(TaskPublishCommentFragment.this)
                        .load(mSelectGift.selectBean.getIconUrl())
                        .into(viewBinding.taskGift.ivGift);
            }
        });
    }

    private void getTaskTemplateListData() {
        Map<String, Object> params = new HashMap<>();
        // Asks for three templates per page with an empty title filter, filtered by the current
        // task type.
        params.put("pageNum", typePage);
        params.put("pageSize", 3);
        params.put("title", "");
        params.put("type", currentType);

        OkHttpUtils.postString().url(ConstantUrl.templateList).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    ResultBean<List<TaskTemplateBean>> resultBean = new Gson()
                            .fromJson(response, new TypeToken<ResultBean<List<TaskTemplateBean>>>() {
                            }.getType());
                    // Processing stops here when the response does not count as a success.
                    if (!ToastUtils.toastHttpSuccess(resultBean))
                        return;
                    // An empty page after page 1 resets to page 1 and fetches again. For example,
                    // if page 4 comes back empty, page 1 is requested. An empty page 1 clears the
                    // list, which ends the retries.
                    if (resultBean.getData() == null || resultBean.getData().isEmpty()) {//本页无数据时回到第一页
                        if (typePage != 1) {
                            typePage = 1;
                            getTaskTemplateListData();
                        } else {
                            mTaskTemplateAdapter.setNewInstance(new ArrayList<>(), null);
                        }
                        return;
                    }
                    mTaskTemplateAdapter.setNewInstance(resultBean.getData(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskUserEvent event) {
        // Ignores null events, events without a user id, events arriving before the adapter
        // exists, and events of any type other than 1.
        if (event == null || mAdapter == null || TextUtils.isEmpty(event.userId)) {
            return;
        }
        if (event.type != 1) {
            return;
        }
        // After the id list is updated, the first friend row with the same id is set to match and
        // redrawn. When no row matches, only the list and the totals change.
        int count = mAdapter.getData().size();
        if (event.isCheck) {
            selectUserIdList.add(event.userId);
        } else {
            selectUserIdList.remove(event.userId);
        }
        computeGiftViewData();
        for (int i = 0; i < count; i++) {
            FriendListBean.DataBean item = mAdapter.getData().get(i);
            if (item.getUserId().equals(event.userId)) {
                mAdapter.getData().get(i).setCheck(event.isCheck);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskGiftSelectEvent event) {
        // Only code 1 events update the gift. The gift is replaced as a whole and the panel is
        // recomputed.
        if (event.code != 1) {
            return;
        }
        mSelectGift = event;
        computeGiftViewData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void giftPost() {
        // Starts from the parent's base parameters and adds empty filters, itemType
        // "gift_cp_space" and page size 1, so only the first goods item is requested.
        Map<String, String> params = getParam();
        params.put("createEndTime", "");
        params.put("createStartTime", "");
        params.put("createSysUserId", "");
        params.put("createSysUserNickName", "");
        params.put("goodsCategoryId", "");
        params.put("goodsName", "");
        params.put("itemType", "gift_cp_space");
        params.put("pageNum", "1");
        params.put("pageSize", "1");

        Logger.json(new Gson().toJson(params));
        OkHttpUtils.postString().url(ConstantUrl.goodsList)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    GoodsListBean bean = getGson().fromJson(response, GoodsListBean.class);
                    // Adopts the first item only when code is "200", data is non-empty and the
                    // user has not already picked a gift, so a late response never overwrites a
                    // choice. Failures are only logged.
                    if (bean.getCode().equals("200") && bean.getData() != null && !bean.getData().isEmpty() && mSelectGift == null) {
                        mSelectGift = new TaskGiftSelectEvent(bean.getData().get(0), 1, 2);
                        computeGiftViewData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void onSubmit() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // "quantity" is the per-recipient selectNum, not the total across recipients shown in the
        // panel. The template's introduce and title are copied from the adapter's selection.
        params.put("appGoodsId", mSelectGift.selectBean.getId());
        params.put("introduce", mTaskTemplateAdapter.getSelectBean().getIntroduce());
        params.put("quantity", mSelectGift.selectNum);
        params.put("type", currentType);
        params.put("title", mTaskTemplateAdapter.getSelectBean().getTitle());
        params.put("userIdList", selectUserIdList);

        OkHttpUtils.postString().url(ConstantUrl.publishTask)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                // Enables the button again after a network error so the user can retry.
                viewBinding.btnSubmit.setClickable(true);
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                dismissLoading();
                // The button is enabled again before parsing, so even an unparseable response lets
                // the user resubmit.
                viewBinding.btnSubmit.setClickable(true);
                try {
                    ResultBean<Integer> bean = getGson().fromJson(response, new TypeToken<ResultBean<Integer>>() {
                    }.getType());
                    // On code "200" the host TaskPublishListActivity is told the task was
                    // published. Any other code shows the server's message.
                    if (bean.getCode().equals("200")) {
                        Toaster.show("发布成功");
                        ((TaskPublishListActivity) getActivity()).publishTaskSuccess();
                    } else {
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }
}
