/*
 * Shows the labels of one label type as wrapping chips and lets the user toggle them, keeping in
 * step with TagEditActivity. The type id from the newInstance arguments is appended to the query
 * URL. The response fills dataList, and a label is marked chosen when its id appears in the
 * comma-separated TagEditActivity.chooseIds. A tap flips a label's flag, redraws and posts a
 * TagChooseEvent. delData unselects a label from outside and removes its id from chooseIds.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.TagEditAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.QueryAllLabelByTypeBean;
import com.im.omyk.databinding.FragmentTagEditBinding;
import com.im.omyk.event.TagChooseEvent;
import com.im.omyk.ui.Activity.TagEditActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 标签编辑页面，按标签类型展示标签
 */
public class TagEditFragment extends CommonLazyFragment<FragmentTagEditBinding> {
    private TagEditAdapter tagEditAdapter;
    /**
     * Label type id appended to the query URL; stays empty when no arguments were set.
     */
    String id = "";
    /**
     * Same list instance given to the adapter and changed in place by the query, the taps and
     * delData.
     */
    private List<QueryAllLabelByTypeBean.DataBean> dataList =new ArrayList<>() ;

    /**
     * Stores the id in the fragment arguments, which initView reads back.
     */
    public static TagEditFragment newInstance(String id) {
        TagEditFragment fragment = new TagEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // ROW direction places chips left to right, wrapping to new lines.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        viewBinding.rvData.setLayoutManager(flexboxLayoutManager);
        tagEditAdapter = new TagEditAdapter(dataList);
        viewBinding.rvData.setAdapter(tagEditAdapter);
        tagEditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cap applies only while attached, and the cast needs the host to be a
                // TagEditActivity; deselecting is never blocked.
                if (getActivity() != null) {
                    TagEditActivity activity = (TagEditActivity) getActivity();
                    // With 15 or more labels selected in the activity, a tap on an unselected label
                    // is rejected before the choice flag is changed.
                    if (!dataList.get(position).isChoose() && activity != null && activity.dataList != null && activity.dataList.size() >= 15) {
                        Toaster.show("最多选择15个");
                        return;
                    }
                }
                // The event carries the same object whose flag was just flipped, so receivers see
                // its new state.
                dataList.get(position).setChoose(!dataList.get(position).isChoose());
                tagEditAdapter.notifyDataSetChanged();

                EventBus.getDefault().post(new TagChooseEvent(dataList.get(position)));
            }
        });
    }

    @Override
    public void initData() {
        queryAllLabelByType();
    }

    /**
     * 会员标签-根据类型获取所有标签
     */
    private void queryAllLabelByType() {
        // GET with the type id appended directly to the URL.
        OkHttpUtils.get().url(ConstantUrl.queryAllLabelByType + id).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                try {
                    QueryAllLabelByTypeBean bean = getGson().fromJson(response, QueryAllLabelByTypeBean.class);
                    if (bean.getCode().equals("200")) {
                        //已选择的标签。用逗号隔开
                        List<String> chooseList = new ArrayList<>();
                        if (!TextUtils.isEmpty(TagEditActivity.chooseIds)) {
                            // E.g. "3,7" gives [3, 7]; a null or empty chooseIds leaves the list
                            // empty. The fixed-size result is only read here.
                            chooseList = Arrays.asList(TagEditActivity.chooseIds.split(","));
                        }
                        // Appends to whatever dataList already holds.
                        dataList.addAll(bean.getData());
                        if (chooseList.size() == 0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                dataList.get(i).setChoose(false);
                            }
                        } else {
                            // A label is chosen only if its labelId equals an entry, e.g. ids 3,
                            // 5, 7 against "3,7" give true, false, true.
                            for (int i = 0; i < dataList.size(); i++) {
                                boolean isChoose = false;
                                for (int j = 0; j < chooseList.size(); j++) {
                                    if (dataList.get(i).getLabelId().equals(chooseList.get(j))) {
                                        isChoose = true;
                                        break;
                                    }
                                }
                                dataList.get(i).setChoose(isChoose);
                            }
                        }
                        tagEditAdapter.setList(dataList);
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

    //删除标签
    public void delData(QueryAllLabelByTypeBean.DataBean data) {
        // Only the first label with a matching id is cleared; an id not in this list changes no
        // flag.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getLabelId().equals(data.getLabelId())) {
                dataList.get(i).setChoose(false);
                break;
            }
        }
        // The try catches a failure here, such as delData running before initView has created the
        // adapter.
        try {
            tagEditAdapter.setList(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // chooseIds is rewritten only when it holds ids.
        if (!TextUtils.isEmpty(TagEditActivity.chooseIds)) {
            changeIds(data.getLabelId());
        }
    }

    //删除id
    private void changeIds(String id) {
        List<String> chooseList = new ArrayList<>();
        // Copied into an ArrayList because the list from Arrays.asList cannot remove elements.
        chooseList.addAll(Arrays.asList(TagEditActivity.chooseIds.split(",")));
        // Removes only the first matching id.
        for (int i = 0; i < chooseList.size(); i++) {
            if (id.equals(chooseList.get(i))) {
                chooseList.remove(i);
                break;
            }
        }
        // Rejoins the rest with commas, e.g. removing 5 from "3,5,7" gives "3,7"; removing the
        // only id leaves an empty string.
        TagEditActivity.chooseIds = "";
        for (int i = 0; i < chooseList.size(); i++) {
            if (TextUtils.isEmpty(TagEditActivity.chooseIds)) {
                TagEditActivity.chooseIds = chooseList.get(i);
            } else {
                TagEditActivity.chooseIds += "," + chooseList.get(i);
            }
        }
    }
}
