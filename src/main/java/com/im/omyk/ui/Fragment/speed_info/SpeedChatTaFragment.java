/*
 * Loads the user's speed-match publish records, fetches the applicants of each record one after
 * another, and shows every applicant in one list, each marked with their VIP rights. Each request
 * is started from the previous callback: first the record list, then one applicant request per
 * record, driven by currentIndex, then a single VIP query for the distinct applicant user ids. The
 * fields speedList, allChildBeans, currentIndex and isRequest carry state across these callbacks.
 * httpEnd resets that state and stops loading at every exit point. After a successful load, the
 * first applicant with status 1 is pinned as a recent contact.
 */
package com.im.omyk.ui.Fragment.speed_info;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.ChatSpeedMyAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.SpeedCommonBean;
import com.im.omyk.biz.FriendBiz;
import com.im.omyk.biz.VipRightsBiz;
import com.im.omyk.databinding.FragmentSpeedChatTaBinding;
import com.im.omyk.ui.Activity.ApplyDetailsActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class SpeedChatTaFragment extends CommonLazyFragment<FragmentSpeedChatTaBinding> {
    private ChatSpeedMyAdapter mAdapter;
    /**
     * Records from the first response, indexed by currentIndex while their applicant lists are
     * fetched.
     */
    private List<SpeedCommonBean> speedList = new ArrayList<>();
    /**
     * Applicants gathered across all records; cleared at the start of each successful reload so a
     * refresh does not duplicate entries.
     */
    private List<HomeSpeedBean> allChildBeans = new ArrayList<>();
    /**
     * Set to true when postSpeedList starts and false only in httpEnd, so a pull or call during
     * the whole request chain returns without sending anything.
     */
    private boolean isRequest;// 防止多次点击切换频繁刷新
    /**
     * Position in speedList of the record whose applicants are being fetched; reset to 0 before a
     * chain and in httpEnd.
     */
    private int currentIndex;

    @Override
    public void initData() {
        postSpeedList();
    }

    @Override
    protected void setListener() {
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled, since every request asks for page 1 and nothing loads
        // further pages.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
           postSpeedList();
        });
        // mAdapter must already exist here, as it is created in initView.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                HomeSpeedBean item = (HomeSpeedBean) baseQuickAdapter.getData().get(i);
                // Status 1 opens the CP center for that applicant's user id; any other status
                // opens the application details screen.
                if (item.getStatus()==1){
                    Goto.goCpCenter(getActivity(),"my",item.getUserId());
                }else {
                    ApplyDetailsActivity.startActivity(item);
                }

            }
        });
    }

    @Override
    protected void initView() {
        mAdapter = new ChatSpeedMyAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.llVip.setOnClickListener(v -> {
            Log.e("点击了开同vip", "=====");
            Goto.goVipService(getContext(), "svip");
        });


    }

    /**
     * 结束请求刷新
     */
    private void httpEnd() {
        // Resetting isRequest here is what allows the next refresh; every success, error and
        // early-return path calls this.
        currentIndex = 0;
        isRequest = false;
        dismissLoading();
        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
    }

    private void postSpeedList() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Only the first 20 records are requested, so applicants of later records are not loaded.
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        OkHttpUtils.postString()
                .url(ConstantUrl.mySpeedList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        httpEnd();
                        mAdapter.setEmptyView(R.layout.view_empty);
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            Type type = new TypeToken<ResultBean<List<SpeedCommonBean>>>() {
                            }.getType();
                            // Parsed with the fragment's getGson(), while the applicant response
                            // below uses a new Gson.
                            ResultBean resultBean = getGson().fromJson(response, type);
                            if (resultBean.getCode().equals("200")) {
                                // No records ends the chain at once with an empty list.
                                if (resultBean.getData() == null || ((List<SpeedCommonBean>) resultBean.getData()).isEmpty()) {
                                    httpEnd();
                                    mAdapter.setNewInstance(new ArrayList<>());
                                    mAdapter.setEmptyView(R.layout.view_empty);
                                } else {
                                    speedList.clear();
                                    allChildBeans.clear();
                                    speedList.addAll((List<SpeedCommonBean>) resultBean.getData());
                                    currentIndex = 0;
                                    // Loading stays visible and isRequest stays true until the
                                    // chain ends in httpEnd.
                                    processNextSpeedList();
                                }
                            } else {
                                httpEnd();
                                Toaster.show(resultBean.getMsg());
                            }
                        } catch (Exception e) {
                            httpEnd();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    private void processNextSpeedList() {
        // Ends the chain after the last record; with 3 records, requests run at index 0, 1 and 2,
        // and index 3 then moves on to the VIP query.
        if (currentIndex >= speedList.size()) {
            fetchAllVipList();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 100);
        params.put("speedMatchPublishRecordId", speedList.get(currentIndex).getId());
        OkHttpUtils.postString()
                .url(ConstantUrl.taApplyList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        httpEnd();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            Type type = new TypeToken<ResultBean<List<HomeSpeedBean>>>() {
                            }.getType();
                            ResultBean resultBean = new Gson().fromJson(response, type);
                            // The VIP banner is hidden on each response and shown again only for
                            // code 5001.
                            viewBinding.vipLayout.setVisibility(View.GONE);
                            // Code 5001 stops the whole chain: remaining records are not fetched
                            // and the list is shown empty with the VIP banner.
                            if (resultBean.getCode().equals("5001")) {
                                viewBinding.vipLayout.setVisibility(View.VISIBLE);
                                httpEnd();
                                mAdapter.setNewInstance(new ArrayList<>());
                                return;
                            }
                            // Any other non-200 code also stops the chain and clears the displayed
                            // list, though allChildBeans keeps what was gathered until the next
                            // reload.
                            if (!resultBean.getCode().equals("200")) {
                                httpEnd();
                                mAdapter.setNewInstance(new ArrayList<>());
                                mAdapter.setEmptyView(R.layout.view_empty);
                                return;
                            }
                            // Advanced before the null check so a record with no applicant data is
                            // skipped rather than requested again.
                            currentIndex++;
                            if (resultBean.getData() == null) {
                                processNextSpeedList();
                                return;
                            }
                            // Applicants are appended in record order, which is the order they are
                            // displayed and checked for pinning.
                            allChildBeans.addAll((List<HomeSpeedBean>) resultBean.getData());
                            processNextSpeedList();
                        } catch (Exception e) {
                            httpEnd();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    private void fetchAllVipList() {
        if (allChildBeans == null || allChildBeans.isEmpty()) {
            httpEnd();
            mAdapter.setNewInstance(new ArrayList<>());
            mAdapter.setEmptyView(R.layout.view_empty);
            return;
        }
        // Distinct user ids in first-seen order; applicants with ids A, B, A give [A, B].
        List<String> users = new ArrayList<>();
        for (HomeSpeedBean homeSpeedBean : allChildBeans) {
            if (!users.contains(homeSpeedBean.getUserId())) {
                users.add(homeSpeedBean.getUserId());
            }
        }
        VipRightsBiz.getInstance().queryRights(users, new VipRightsBiz.VipCallBack() {
            @Override
            public void onSuccess(List<QueryRightsBean.DataBean> beans) {
                // Each returned rights entry is attached to every applicant with the same user id;
                // applicants with no match are left unchanged.
                for (int i = 0; i < beans.size(); i++) {
                    for (HomeSpeedBean bean : allChildBeans
                            ) {
                        if (bean.getUserId().equals(beans.get(i).getUserId())) {
                            bean.setVipData(beans.get(i));
                        }
                    }
                }
                // A new list is handed to the adapter, so clearing allChildBeans on the next
                // reload does not empty the adapter's data.
                mAdapter.setNewInstance(new ArrayList<>(allChildBeans));
                setStickRe();
                httpEnd();
            }

            @Override
            public void onError(String msg) {
                // The gathered applicants are not displayed when the VIP query fails.
                httpEnd();
                mAdapter.setEmptyView(R.layout.view_empty);
            }
        });
    }

    /**
     * Only the first status-1 applicant in list order is pinned, tagged "cp"; later ones are
     * ignored by the break.
     */
    public void setStickRe() {
        // 置顶最前面恋爱的CP
        for (HomeSpeedBean bean : allChildBeans) {
            if (bean.getStatus()==1) {
                FriendBiz.getInstance().setRecentContactStickTopSession(bean.getUserId(),true,"cp");
                break;
            }
        }
    }
}
