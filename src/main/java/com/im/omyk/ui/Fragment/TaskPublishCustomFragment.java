/*
 * Builds a task-publishing form where the user picks friends as recipients, a task type, a title,
 * a description and a reward gift, then posts it as JSON. Friend selection reaches the shared
 * selectUserIdList from two paths: tapping a row in the horizontal friend list, or a TaskUserEvent
 * posted with type 2. The reward comes either from a TaskGiftSelectEvent with code 2 or from a
 * default first item fetched by giftPost when nothing has been chosen yet. Every selection change
 * funnels into computeGiftViewData, which redraws the count and reward totals. Submission
 * validates the form and disables the submit button until the request answers.
 */
package com.im.omyk.ui.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.FriendAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.biz.FriendBiz;
import com.im.omyk.databinding.FragmentTaskPublishCustomBinding;
import com.im.omyk.event.TaskGiftSelectEvent;
import com.im.omyk.event.TaskUserEvent;
import com.im.omyk.ui.Activity.SelectTaskUserListActivity;
import com.im.omyk.ui.Activity.TaskGiftSelectActivity;
import com.im.omyk.ui.Activity.TaskPublishListActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.RxTimerUtil;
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
 * Event handlers stay registered from onCreate to onDestroy, so events with type or code 2 can
 * arrive while the fragment's view is not showing.
 */
public class TaskPublishCustomFragment extends CommonLazyFragment<FragmentTaskPublishCustomBinding> {
    public static TaskPublishCustomFragment newInstance() {
        return new TaskPublishCustomFragment();
    }

    private FriendAdapter mAdapter;
    /**
     * Task type sent as "type" on submit; 1, 2 and 3 are set by the video, text and audio click
     * handlers.
     */
    private int currentType = 1;
    /**
     * Null until a gift is picked or the default gift loads; submit refuses to run while this or
     * its selectBean is null.
     */
    private TaskGiftSelectEvent mSelectGift;
    /**
     * User ids of the checked friends, in check order; its size multiplies the gift quantity and
     * price totals.
     */
    private ArrayList<String> selectUserIdList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; registering here lets events be received before
        // the view exists, which is why the user event handler checks mAdapter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendListBean.DataBean b = mAdapter.getData().get(position);
            // Toggles the row's own check flag, then keeps selectUserIdList in step with it: added
            // on check, removed on uncheck.
            b.setCheck(!b.isCheck());
            if (b.isCheck()) {
                selectUserIdList.add(b.getUserId());
            } else {
                selectUserIdList.remove(b.getUserId());
            }
            mAdapter.notifyItemChanged(position);
            // Selection size changed, so the count label and gift totals must be recomputed.
            computeGiftViewData();
        });

        viewBinding.taskPublish.videoTask.setOnClickListener(view -> switchTaskType(1));
        viewBinding.taskPublish.textTask.setOnClickListener(view -> switchTaskType(2));
        viewBinding.taskPublish.audioTask.setOnClickListener(view -> switchTaskType(3));
        // The trailing 2 is the same value the TaskUserEvent handler filters on, so choices made
        // in that screen come back to this fragment.
        viewBinding.taskPublish.tvSelectNum.setOnClickListener(view -> SelectTaskUserListActivity.startActivity(selectUserIdList,2));
        viewBinding.taskGift.btnGift.setOnClickListener(view -> {
            int selectUserNum = selectUserIdList.size();
            // Gift quantity is priced per selected user, so the gift picker needs a user count
            // first.
            if(selectUserNum <= 0){
                Toaster.show("请先选择任务发布的对象");
                return;
            }
            // With no gift chosen yet an empty id and zero count are passed to the picker.
            String gitID = "";
            int  selectNum = 0;
            if(mSelectGift != null && mSelectGift.selectBean != null){
                gitID = mSelectGift.selectBean.getId();
                selectNum = mSelectGift.selectNum;
            }
            // The 2 matches the code checked in the TaskGiftSelectEvent handler.
            TaskGiftSelectActivity.startActivity(gitID, selectUserNum,selectNum,2);
        });
        // Checks run in order: title, content, recipients, gift; the first failure shows its
        // prompt and stops.
        viewBinding.btnSubmit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(viewBinding.etTitle.getText())) {
                Toaster.show("请输入任务标题");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.etContent.getText())) {
                Toaster.show("请描述一下任务的要求");
                return;
            }
            if(selectUserIdList.size() <= 0){
                Toaster.show("请选择任务发布的对象");
                return;
            }
            if(mSelectGift == null || mSelectGift.selectBean == null){
                Toaster.show("请选择奖励的礼物");
                return;
            }
            // Blocks repeat taps while the request is in flight; both network callbacks make the
            // button clickable again.
            viewBinding.btnSubmit.setClickable(false);
            onSubmit();
        });

        viewBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count against 100; nothing here limits the length.
                viewBinding.tvTitleNum.setText(viewBinding.etTitle.getText().length() + "/100");
            }
        });

        viewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.tvContentNum.setText(viewBinding.etContent.getText().length() + "/100");
            }
        });
    }

    @Override
    public void initData() {
        // Both loads are asynchronous and independent; the gift request can finish before or after
        // the friend list.
        friendList();
        giftPost();
    }

    @Override
    protected void initView() {
        viewBinding.btnSubmit.setClickable(true);
        // Friends scroll sideways in a single row.
        viewBinding.taskPublish.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new FriendAdapter();
        viewBinding.taskPublish.recyclerView.setAdapter(mAdapter);
        // API 24 and later require the flag form of fromHtml; older versions use the
        // single-argument one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewBinding.taskGift.tvGiftDesc.setText(Html.fromHtml("完成任务后可获得对应几份，积分仅用于在:<font color=\"#FF40BE\"><a>积分商店</a></font>兑换礼物。", Html.FROM_HTML_MODE_LEGACY));
        } else {
            viewBinding.taskGift.tvGiftDesc.setText(Html.fromHtml("完成任务后可获得对应几份，积分仅用于在:<font color=\"#FF40BE\"><a>积分商店</a></font>兑换礼物。"));
        }
    }

    private void friendList() {
        showLoading();
        FriendBiz.getInstance().getAllFriendList(new FriendBiz.FriendCallBack() {
            @Override
            public void onSuccess(List<FriendListBean.DataBean> dataBeans) {
                dismissLoading();
                // The adapter is built in initView; the check avoids a null call if the response
                // arrives before that.
                if (mAdapter != null) {
                    mAdapter.setNewInstance(dataBeans);
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                Toaster.show(msg);
            }
        });
    }

    private void switchTaskType(int type) {
        // Re-tapping the selected type does nothing, so the three radio icons are only redrawn on
        // a real change.
        if (currentType == type) {
            return;
        }
        currentType = type;
        viewBinding.taskPublish.cbVideo.setImageResource(type == 1 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
        viewBinding.taskPublish.cbText.setImageResource(type == 2 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
        viewBinding.taskPublish.cbAudio.setImageResource(type == 3 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
    }

    /**
     * Key shared by the cancel and timer calls so each recompute replaces the pending one.
     */
    public final static String COMPUTE_TIMER = "COMPUTE_CUSTOM_TIMER";

    private void computeGiftViewData() {
        // Cancels any pending recompute under this key, then schedules a new one 100 ms later, so
        // several quick selection changes end in the latest state being drawn.
        RxTimerUtil.cancel(COMPUTE_TIMER);
        RxTimerUtil.timer(100, COMPUTE_TIMER, TimeUnit.MILLISECONDS, () -> {
            int selectUserNum = selectUserIdList.size();
            viewBinding.taskPublish.tvSelectNum.setText("已选" + selectUserNum + "位");
            // Without a gift only the selected-user count is shown and the gift section is hidden.
            if(mSelectGift == null || mSelectGift.selectBean ==null){
                viewBinding.taskGift.giftLayout.setVisibility(View.GONE);
                return;
            }
            viewBinding.taskGift.giftLayout.setVisibility(View.VISIBLE);
            viewBinding.taskGift.tvGiftName.setText(mSelectGift.selectBean.getGoodsName());
            int priceInt = 0;
            try {
                String price = mSelectGift.selectBean.getPrice();
                // The price string is parsed as a double and truncated; a value that fails to
                // parse leaves priceInt at 0, so every total shows 0.
                priceInt = (int) Double.parseDouble(price);
            } catch (Exception e) {
            }
            // Example: price "12.9" gives 12; with selectNum 2 and 3 users the total is 12 * 2 * 3
            // = 72.
            int totalPrice = priceInt * mSelectGift.selectNum * selectUserIdList.size();
            viewBinding.taskGift.tvGiftPriceTotal.setText(totalPrice + "K币");
            // Same example: 2 per user times 3 users shows 6.
            viewBinding.taskGift.tvGiftNum.setText("数量：" + mSelectGift.selectNum * selectUserIdList.size() + " 份");
            // Per-item points are the truncated price times 10, so 12 shows 120.
            viewBinding.taskGift.tvGiftPrice.setText("积分：" + priceInt * 10 + "/个");
            Glide.with(this).load(mSelectGift.selectBean.getIconUrl()).into(viewBinding.taskGift.ivGift);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskUserEvent event) {
        // Ignores events from other screens (type not 2), events before the adapter exists and
        // events without a user id.
        if (event == null || mAdapter == null || TextUtils.isEmpty(event.userId) || event.type != 2) {
            return;
        }
        int listSize = mAdapter.getData().size();
        if(event.isCheck){
            selectUserIdList.add(event.userId);
        }else {
            selectUserIdList.remove(event.userId);
        }
        // Recompute is scheduled before the row sync, but it runs after the 100 ms delay.
        computeGiftViewData();
        // Finds the first row with the event's user id and mirrors the checked flag onto it; if
        // the user is not in the loaded list only selectUserIdList changes.
        for (int i = 0; i < listSize; i++) {
            if(mAdapter.getData().get(i).getUserId().equals(event.userId)){
                FriendListBean.DataBean d = mAdapter.getData().get(i);
                d.setCheck(event.isCheck);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskGiftSelectEvent event) {
        // Only results from the picker opened with code 2 apply here.
        if(event.code != 2){
            return;
        }
        // Replaces any earlier choice, including the default gift loaded by giftPost.
        mSelectGift = event;
        computeGiftViewData();
    }

    /**
     * Fetches a single gift item to use as the initial reward when the user has not picked one.
     */
    private void giftPost(){
        Map<String, String> paramA = getParam();
        // Blank filters are sent as empty strings; only itemType and paging narrow the query.
        paramA.put("createEndTime", "");
        paramA.put("createStartTime", "");
        paramA.put("createSysUserId", "");
        paramA.put("createSysUserNickName", "");
        paramA.put("goodsCategoryId", "");
        paramA.put("goodsName", "");
        paramA.put("itemType", "gift_cp_space");
        paramA.put("pageNum", "1");
        // Page size 1 because only the first item is used.
        paramA.put("pageSize", "1");
        Logger.json(new Gson().toJson(paramA));
        OkHttpUtils.postString().url(ConstantUrl.goodsList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(paramA))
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
                    if(bean.getCode().equals("200")){
                        if(bean.getData() != null && !bean.getData().isEmpty()){
                            // A gift already chosen by the user wins over the default, whichever
                            // response arrives first.
                            if(mSelectGift != null){
                                return;
                            }
                            // The first returned item becomes the selection; the event is built
                            // locally rather than posted through EventBus.
                            mSelectGift = new TaskGiftSelectEvent(bean.getData().get(0),1,2);
                            computeGiftViewData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called only after the submit checks pass, so mSelectGift and its selectBean are non-null
     * here.
     */
    private void onSubmit(){
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("appGoodsId",mSelectGift.selectBean.getId());
        params.put("introduce",viewBinding.etContent.getText().toString()); //任务介绍
        // Per-user quantity from the picker, not the total multiplied by the number of users.
        params.put("quantity",mSelectGift.selectNum);//礼物数量
        params.put("type",currentType);//任务类型1=视频，2=文字，3=音频
        params.put("title",viewBinding.etTitle.getText().toString()); //任务标题
        // The whole list is serialized by Gson as a JSON array of ids.
        params.put("userIdList",selectUserIdList); //选择的用户id
        OkHttpUtils.postString().url(ConstantUrl.publishTask)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                // Re-enables submit so the user can retry after a network failure.
                viewBinding.btnSubmit.setClickable(true);
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                dismissLoading();
                // Re-enabled before parsing, so a malformed response still leaves the button
                // usable.
                viewBinding.btnSubmit.setClickable(true);
                try {
                    ResultBean<Integer> bean = getGson().fromJson(response, new TypeToken<ResultBean<Integer>>(){}.getType());
                    // A code other than "200" shows the server's message; any parse exception is
                    // only printed, with no prompt shown.
                    if(bean.getCode().equals("200")){
                        Toaster.show("发布成功");
                        ((TaskPublishListActivity)getActivity()).publishTaskSuccess();
                    }else {
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, matching the register in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
