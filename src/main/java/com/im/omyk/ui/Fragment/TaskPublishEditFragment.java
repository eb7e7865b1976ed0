/*
 * Lets the user edit an already published task. The TaskBean passed in the arguments fills the
 * type checkmarks, title, description, recipient avatars and reward summary. Submitting posts the
 * edited title, description and type to the edit endpoint. initView must run before setListener
 * and initData, because those read mAdapter and mTaskBean, which initView sets. currentType is the
 * state shared by switchTaskType, the change check and onSubmit. On success, control returns to
 * the hosting TaskPublishListActivity.
 */
package com.im.omyk.ui.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.FriendAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.bean.TaskBean;
import com.im.omyk.databinding.FragmentTaskPublishEditCustomBinding;
import com.im.omyk.ui.Activity.TaskPublishListActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Description : 编辑
 */
public class TaskPublishEditFragment extends CommonLazyFragment<FragmentTaskPublishEditCustomBinding> {
    /**
     * Task being edited, read from the arguments in initView; the submit check compares the edited
     * fields against it.
     */
    private TaskBean mTaskBean;
    private FriendAdapter mAdapter;
    /**
     * Selected task type: 1 video, 2 text, 3 audio, matching the three buttons wired in
     * setListener; it is sent as "type" on submit.
     */
    private int currentType;


    /**
     * Stores the bean under "taskBean", the key initView reads back, so TaskBean must be
     * Serializable.
     */
    public static TaskPublishEditFragment newInstance(TaskBean  taskBean) {
        TaskPublishEditFragment fragment = new TaskPublishEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskBean", taskBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setListener() {
        // Needs mAdapter, which initView creates, so this method must run after initView.
        mAdapter.setOnItemClickListener((adapter, view, position) -> Goto.goMySpace(getContext(), "other", ((FriendListBean.DataBean) adapter.getData().get(position)).getUserId()));
        viewBinding.videoTask.setOnClickListener(view -> switchTaskType(1));
        viewBinding.textTask.setOnClickListener(view -> switchTaskType(2));
        viewBinding.audioTask.setOnClickListener(view -> switchTaskType(3));
        // Both fields must be non-empty, and at least one of type, title or description must
        // differ from the bean. For example, the same title and text with the type switched from 1
        // to 3 still counts as a change.
        viewBinding.btnSubmit.setOnClickListener(v -> {
            if(TextUtils.isEmpty(viewBinding.etTitle.getText())){
                Toaster.show("请输入任务标题");
                return;
            }
            if(TextUtils.isEmpty(viewBinding.etContent.getText())){
                Toaster.show("请描述一下任务的要求");
                return;
            }

            boolean isChange = mTaskBean.getType() != currentType;

            isChange = isChange || !viewBinding.etTitle.getText().toString().equals(mTaskBean.getTitle());
            isChange = isChange || !viewBinding.etContent.getText().toString().equals(mTaskBean.getIntroduce());

            if(isChange){
                // The button stays unclickable until one of onSubmit's callbacks re-enables it, so
                // repeated taps cannot send duplicate edits.
                viewBinding.btnSubmit.setClickable(false);
                onSubmit();
            }else{
                Toaster.show("请先修改内容再重新发布哦");
            }
        });

        viewBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This label only shows the length against 12; the watcher does not shorten the
                // text.
                viewBinding.tvTitleNum.setText(viewBinding.etTitle.getText().length() + "/12");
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
            public void afterTextChanged(Editable editable) {
                viewBinding.tvContentNum.setText(viewBinding.etContent.getText().length() + "/100");
            }
        });
    }

    @Override
    public void initData() {
        friendList();
    }

    @Override
    protected void initView() {
        // Expects the bundle built by newInstance.
        mTaskBean = (TaskBean)getArguments().getSerializable("taskBean");

        initCommentView();
        viewBinding.btnSubmit.setClickable(true);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        mAdapter = new FriendAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);

        // API 24 and up needs the flag overload of Html.fromHtml; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewBinding.tvGiftDesc.setText(Html.fromHtml("完成任务后可获得对应几份，积分仅用于在:<font color=\"#FF40BE\"><a>积分商店</a></font>兑换礼物。", Html.FROM_HTML_MODE_LEGACY));
        } else {
            viewBinding.tvGiftDesc.setText(Html.fromHtml("完成任务后可获得对应几份，积分仅用于在:<font color=\"#FF40BE\"><a>积分商店</a></font>兑换礼物。"));
        }
    }

    private void initCommentView(){
        // currentType is cleared first so switchTaskType draws the task's own type; it then holds
        // that type, so an untouched type counts as unchanged on submit.
        currentType = 0;
        // A type outside 1..3 leaves all three checkmarks unselected.
        switchTaskType(mTaskBean.getType());

        String title = mTaskBean.getTitle();
        if(!TextUtils.isEmpty(title)){
            viewBinding.etTitle.setText(title);
            // The counter is written directly here rather than relying on the watcher added in
            // setListener.
            viewBinding.tvTitleNum.setText(viewBinding.etTitle.getText().length() + "/12");
        }
        String introduce = mTaskBean.getIntroduce();
        if(!TextUtils.isEmpty(introduce)){
            viewBinding.etContent.setText(introduce);
            viewBinding.tvContentNum.setText(viewBinding.etContent.getText().length() + "/100");
        }

        // Several reward figures are multiplied by this count. With singlePoints 5, singleWorth
        // 10, quantity 2 and 3 users, the labels read "积分：15/个", "60K币" and "数量：6 份".
        int userCount = mTaskBean.getUncompleteTotalUser();
        viewBinding.tvSelectNum.setText("选" + userCount + "位");

        viewBinding.giftLayout.setVisibility(View.VISIBLE);
        viewBinding.tvGiftName.setText(mTaskBean.getAppGoodsName());
        viewBinding.tvGiftPrice.setText("积分："
                + (mTaskBean.getSinglePoints() * userCount)
                + "/个");
        viewBinding.tvGiftPriceTotal.setText(mTaskBean.getSingleWorth() * userCount * mTaskBean.getQuantity() + "K币");
        viewBinding.tvGiftNum.setText("数量：" + ( userCount * mTaskBean.getQuantity()) + " 份");
        // Only the gift icon comes from the network; every other reward field comes from the bean.
        giftPost(mTaskBean.getAppGoodsId());
    }


    /**
     * Splits receiveUserProfiles on commas and builds one checked entry per avatar, with an empty
     * nickname. An empty string still gives one entry, with an empty profile.
     */
    private void friendList() {
        List<FriendListBean.DataBean> datas = new ArrayList<>();
        String receiveUserProfiles = mTaskBean.getReceiveUserProfiles();
        String[] profiles = receiveUserProfiles.split(",");
        for(String p: profiles){
            FriendListBean.DataBean friendListBean = new FriendListBean.DataBean();
            friendListBean.setNickName("");
            friendListBean.setProfile(p);
            friendListBean.setCheck(true);

            datas.add(friendListBean);
        }
        // Guards against being called before initView has created the adapter.
        if(mAdapter != null){
            mAdapter.setNewInstance(datas);

        }
    }

    /**
     * Requests page 1, size 20, of "gift_cp_space" goods and loads the icon of the entry whose id
     * matches giftId. If that gift is not in the first 20, no icon is shown.
     */
    private void giftPost(int giftId) {
        Map<String, String> params = getParam();
        params.put("createEndTime", "");
        params.put("createStartTime", "");
        params.put("createSysUserId", "");
        params.put("createSysUserNickName", "");
        params.put("goodsCategoryId", "");
        params.put("goodsName", "");
        params.put("itemType", "gift_cp_space");
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        Logger.json(new Gson().toJson(params));
        OkHttpUtils.postString().url(ConstantUrl.goodsList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(params)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                Logger.json(s);
                try {
                    GoodsListBean goodsListBean = getGson().fromJson(s, GoodsListBean.class);
                    if (goodsListBean.getCode().equals("200")) {
                        if (goodsListBean.getData() != null) {
                            for (GoodsListBean.DataBean indexGiftBean : goodsListBean.getData()) {
                                // The goods id is compared as a string, so giftId is converted
                                // with String.valueOf.
                                if (indexGiftBean.getId().equals(String.valueOf(giftId))) {
                                    Glide.with(getContext())
                                            .load(indexGiftBean.getIconUrl())
                                            .into(viewBinding.ivGift);
                                    // Stops at the first match, so a duplicate id never reloads
                                    // the image.
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns early when the type is already selected. Otherwise it stores the type and updates
     * all three checkmarks, so at most one is shown as selected.
     */
    private void switchTaskType(int type){
        if(currentType == type){
            return;
        }else {
            currentType = type;
        }
        viewBinding.cbVideo.setImageResource(type == 1 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
        viewBinding.cbText.setImageResource(type == 2 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
        viewBinding.cbAudio.setImageResource(type == 3 ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
    }

    /**
     * Sends the task id with the current field text and currentType; the loading view stays up
     * until a callback dismisses it.
     */
    private void onSubmit() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mTaskBean.getId());
        params.put("introduce", viewBinding.etContent.getText().toString());
        params.put("type", currentType);
        params.put("title", viewBinding.etTitle.getText().toString());

        OkHttpUtils.postString().url(ConstantUrl.editTask).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(params)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                viewBinding.btnSubmit.setClickable(true);
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                Logger.json(s);
                dismissLoading();
                // Re-enabled on every response, whether the server accepted the edit or not, so
                // the user can retry.
                viewBinding.btnSubmit.setClickable(true);
                try {
                    // Only code and msg are read from the result; its Integer payload is ignored.
                    ResultBean resultBean = getGson().fromJson(s, new TypeToken<ResultBean<Integer>>(){}.getType());

                    // On code "200" the host is cast to TaskPublishListActivity to report success,
                    // so this fragment must live in that activity.
                    if (resultBean.getCode().equals("200")) {
                        Toaster.show("发布成功");
                        ((TaskPublishListActivity) getActivity()).publishTaskSuccess();
                    } else {
                        Toaster.show(resultBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
