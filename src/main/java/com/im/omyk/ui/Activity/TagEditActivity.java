/*
 * Edits the user's label selection, with labels grouped into one tab per label type. The type list
 * arrives first and builds a TagEditFragment page per type. Selections reach this activity as
 * TagChooseEvents and are kept in dataList, which the chip list shows. Removing a chip also tells
 * every page through delData. When an "ids" extra is passed, every type's labels are fetched into
 * allTagList, and once all have answered, those ids are preselected. Send joins the selected label
 * ids with commas, posts them, and closes on success.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.TagChooseAdapter;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.QueryAllLabelByTypeBean;
import com.im.omyk.bean.QueryAllLabelTypeBean;
import com.im.omyk.databinding.ActivityTagEditBinding;
import com.im.omyk.event.TagChooseEvent;
import com.im.omyk.ui.Fragment.TagEditFragment;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.SlidingTabLayoutUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TagEditActivity extends CommonActivity<ActivityTagEditBinding> {

    /**
     * Tab titles, kept index-aligned with fragmentList: tab i shows typeList[i] over page
     * fragmentList[i].
     */
    private List<String> typeList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Current selection, in display order. The same list instance is given to tagChooseAdapter,
     * and every change is followed by setList and showSendState.
     */
    public List<QueryAllLabelByTypeBean.DataBean> dataList = new ArrayList<>();
    private TagChooseAdapter tagChooseAdapter;
    /**
     * Comma-separated label ids from the launching intent, or null when the extra is absent.
     * Because it is static, each new onCreate overwrites the value left by a previous instance.
     */
    public static String chooseIds = "";
    /**
     * Labels from every type response, merged so that preset ids can be matched across all types.
     */
    private List<QueryAllLabelByTypeBean.DataBean> allTagList = new ArrayList<>();
    /**
     * Counts successful per-type responses. Preselection runs only when it equals the number of
     * types, so a single failed or non-200 type response means nothing is preselected.
     */
    private int addNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Null when the extra is missing; the isEmpty check in the type callback covers both null
        // and "".
        chooseIds = getIntent().getStringExtra("ids");
        // Started before the adapter exists. The response arrives later through the callback, by
        // which time rvData and tagChooseAdapter are set up.
        queryAllLabelType();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        viewBinding.rvData.setLayoutManager(layoutManager);
        tagChooseAdapter = new TagChooseAdapter(dataList);
        viewBinding.rvData.setAdapter(tagChooseAdapter);
        tagChooseAdapter.addChildClickViewIds(R.id.ivExit);
        tagChooseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ivExit) {
                    // Every page is told to clear the label before it is removed, because
                    // dataList.get(position) must still point at the tapped item; removing first
                    // would pass the next item, or go out of range for the last one.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        ((TagEditFragment) fragmentList.get(i)).delData(dataList.get(position));
                    }
                    dataList.remove(position);
                    tagChooseAdapter.setList(dataList);
                    showSendState();
                }
            }
        });
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the id string without a leading comma: labels 3 then 7 give "3", then
                // "3,7". An empty selection gives "".
                String idsStr = "";
                for (int i = 0; i < dataList.size(); i++) {
                    if (TextUtils.isEmpty(idsStr)) {
                        idsStr = dataList.get(i).getLabelId();
                    } else {
                        idsStr = idsStr + "," + dataList.get(i).getLabelId();
                    }
                }
                userLabels(idsStr);
            }
        });
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Posts the base parameters from getParam plus labelIds, with the stored token as the
     * Authorization header. A 200 reply shows a toast and closes the screen; any other code shows
     * the server's msg and keeps the screen open for another try.
     */
    private void userLabels(String ids) {
        showLoading();
        Map<String, String> parms = getParam();
        parms.put("labelIds", ids);
        OkHttpUtils
                .post()
                .url(ConstantUrl.userLabels)
                .params(parms)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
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
                            CommNewBean userBean = getGson().fromJson(response, CommNewBean.class);
                            if (userBean.getCode().equals("200")) {
                                Toaster.show("保存成功");
                                finish();
                            } else {
                                Toaster.show(userBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Adds one title and one page per label type in response order, hands both to
     * SlidingTabLayoutUtils with 18f text sizes, and selects the first tab. The lists are only
     * appended to, so this assumes a single call.
     */
    private void initView(QueryAllLabelTypeBean queryAllLabelTypeBean) {
        for (int i = 0; i < queryAllLabelTypeBean.getData().size(); i++) {
            typeList.add(queryAllLabelTypeBean.getData().get(i).getLabelTypeName());
            fragmentList.add(TagEditFragment.newInstance(queryAllLabelTypeBean.getData().get(i).getLabelTypeId()));
        }
        SlidingTabLayout tabLayout = viewBinding.tabLayout;
        ViewPager viewPager = viewBinding.viewPager;
        ViewPagerFragmentAdapter fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(tabLayout, viewPager, fragmentAdapter, typeList.toArray(new String[typeList.size()]), 18f, 18f, true);
        viewBinding.tabLayout.setCurrentTab(0);
    }

    /**
     * Loads the label types. On success the tabs are built first; then, if preset ids exist, one
     * label request per type is sent, each carrying the total type count so the last response to
     * arrive knows when to preselect.
     */
    private void queryAllLabelType() {
        OkHttpUtils
                .get()
                .url(ConstantUrl.queryAllLabelType)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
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
                            QueryAllLabelTypeBean queryAllLabelTypeBean = getGson().fromJson(response, QueryAllLabelTypeBean.class);
                            if (queryAllLabelTypeBean.getCode().equals("200")) {
                                initView(queryAllLabelTypeBean);
                                // Without preset ids no label requests are sent from here, and the
                                // selection starts empty.
                                if (!TextUtils.isEmpty(chooseIds)) {
                                    for (int i = 0; i < queryAllLabelTypeBean.getData().size(); i++) {
                                        queryAllLabelByType(queryAllLabelTypeBean.getData().get(i).getLabelTypeId(), queryAllLabelTypeBean.getData().size());
                                    }
                                }
                            } else {
                                Toaster.show(queryAllLabelTypeBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An unchoose event removes only the first entry whose labelId matches; an id not in the list
     * changes nothing. A choose event appends the event's bean to the end.
     */
    @Subscribe
    public void onEvent(TagChooseEvent event) {
        if (!event.getBean().isChoose()) {
            for (int i = 0; i < dataList.size(); i++) {
                if (event.getBean().getLabelId().equals(dataList.get(i).getLabelId())) {
                    dataList.remove(i);
                    break;
                }
            }
        } else {
            dataList.add(event.getBean());
        }
        tagChooseAdapter.setList(dataList);
        showSendState();
    }

    /**
     * An empty selection greys out and disables send; any selection makes it pink and enabled.
     */
    private void showSendState() {
        if (dataList.size() == 0) {
            viewBinding.tvSend.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#ebebeb"))
                    .intoBackground();
            viewBinding.tvSend.setTextColor(Color.parseColor("#777777"));
            viewBinding.tvSend.setEnabled(false);
        } else {
            viewBinding.tvSend.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FF66CB"))
                    .intoBackground();
            viewBinding.tvSend.setTextColor(Color.parseColor("#ffffff"));
            viewBinding.tvSend.setEnabled(true);
        }
    }

    /**
     * Requests the labels of one type by appending labelTypeId to the base URL. Responses may
     * arrive in any order, which is why completion is counted instead of assumed.
     */
    private void queryAllLabelByType(String labelTypeId, int size) {
        OkHttpUtils
                .get()
                .url(ConstantUrl.queryAllLabelByType + labelTypeId)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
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
                            QueryAllLabelByTypeBean queryAllLabelByTypeBean = getGson().fromJson(response, QueryAllLabelByTypeBean.class);
                            if (queryAllLabelByTypeBean.getCode().equals("200")) {
                                allTagList.addAll(queryAllLabelByTypeBean.getData());
                                addNum++;
                                // once every label type has loaded, preselect the tags passed in via "ids"
                                if (addNum == size) {
                                    // Example: chooseIds "12,5" splits into ["12","5"]. Each id
                                    // takes the first label with that labelId in allTagList, so
                                    // dataList follows the order of the ids, and ids with no match
                                    // are skipped.
                                    List<String> strings = Arrays.asList(chooseIds.split(","));
                                    for (String str : strings) {
                                        for (QueryAllLabelByTypeBean.DataBean bean : allTagList) {
                                            if (str.equals(bean.getLabelId())) {
                                                dataList.add(bean);
                                                break;
                                            }
                                        }
                                    }
                                    tagChooseAdapter.setList(dataList);
                                    showSendState();
                                }
                            } else {
                                Toaster.show(queryAllLabelByTypeBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
