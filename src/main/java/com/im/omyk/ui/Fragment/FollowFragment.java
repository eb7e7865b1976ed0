/*
 * Shows the users that one user follows, and adds rights data and online-visibility data to each
 * entry before the list reaches the adapter. Loading runs as a chain of three requests. The follow
 * list is fetched first. Its user ids then go to the rights lookup, and the same ids then go to
 * the batch lookup with code online_hide. All three callbacks write into the shared dataList, and
 * the adapter gets that list once the chain ends, whether the lookups succeed or fail. Tapping an
 * entry opens that user's space; tapping its follow button asks for confirmation, unfollows, then
 * clears the list and reloads from page 1.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.FriendItemForFollowAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.BatchListBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.InterestListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.databinding.FragmentFollowBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class FollowFragment extends CommonLazyFragment<FragmentFollowBinding> {

    String id = "";
    String UserId = "";
    boolean isMine;

    /**
     * Packs the three values into the argument bundle under the keys id, UserId and isMine.
     * initView reads them back with the same keys, so a key renamed here must be renamed there
     * too.
     */
    public static FollowFragment newInstance(String id, String UserId,boolean isMine) {
        FollowFragment fragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("UserId", UserId);
        bundle.putBoolean("isMine", isMine);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses friendItemForFollowAdapter, which initView creates, so initView must have run first or
     * the adapter is still null here.
     */
    @Override
    protected void setListener() {
        // Registering tvFollow is what lets the child click listener below receive taps on that
        // view.
        friendItemForFollowAdapter.addChildClickViewIds(R.id.tvFollow);

        friendItemForFollowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvFollow) {
                    new XPopup.Builder(getContext())
                            .asConfirm("提示", "是否确认取消关注该用户",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // position is read when the user confirms, so it
                                            // indexes dataList as it stands at that moment.
                                            unFollow(dataList.get(position).getUserId());
                                        }
                                    }).show();
                }
            }
        });

        friendItemForFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Goto.goMySpace(getContext(), "other", dataList.get(position).getUserId());
            }
        });


    }

    /**
     * Bundle values replace the empty-string defaults only when arguments were set. With no
     * bundle, UserId stays empty and is sent that way in the follow-list request.
     */
    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            UserId = bundle.getString("UserId");
            isMine = bundle.getBoolean("isMine");
        }
        // A grid with a span count of 1 lays the entries out as a single column.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is built over the same dataList object that the request callbacks fill, and
        // isMine is passed through unchanged.
        friendItemForFollowAdapter = new FriendItemForFollowAdapter(dataList,isMine);
        viewBinding.rvData.setAdapter(friendItemForFollowAdapter);
        // view_empty is shown while the adapter has no entries. This includes the case where the
        // follow list comes back with null data and the chain stops there.
        friendItemForFollowAdapter.setEmptyView(R.layout.view_empty);
    }

    private FriendItemForFollowAdapter friendItemForFollowAdapter;

    @Override
    public void initData() {
        interestList();
    }


    /**
     * Shared by the whole load chain: interestList fills it, queryRights and batchList2 annotate
     * its entries in place, and a successful unfollow clears it.
     */
    private List<InterestListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Sent as pageNum; it starts at 1, and unFollow resets it to 1 before reloading.
     */
    private int page = 1;

    /**
     * Posts the query as a JSON body and appends the returned users to dataList. A 200 code with
     * data moves on to queryRights. Any other code, or a parse error, only shows a toast and
     * leaves the adapter as it was.
     */
    private void interestList() {
        showLoading();
        Map<String, String> m = getParam();
        // These four keys are added to the map from getParam. With pageSize 100, a user who
        // follows more than 100 people gets only the first 100 on page 1.
        m.put("interestType", "0");
        m.put("pageNum", "" + page);
        m.put("pageSize", "100");
        m.put("userId", UserId);
        OkHttpUtils.postString()
                .url(ConstantUrl.interestList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(m))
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
                            InterestListBean bean = getGson().fromJson(response, InterestListBean.class);
                            if (bean.getCode().equals("200")) {
                                if (bean.getData() != null) {
                                    // addAll appends rather than replaces, so any reload has to
                                    // clear dataList first, as unFollow does.
                                    dataList.addAll(bean.getData());
                                    queryRights();

                                }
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

    /**
     * Sends the unfollow as a GET, with the user id both appended to the URL and passed as the
     * interestUserId parameter.
     */
    private void unFollow(String userId) {

        OkHttpUtils.get()
                .url(ConstantUrl.unFollow + userId)
                .addParams("interestUserId", userId)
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
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                            if (bean.getCode().equals("200")) {
                                Toaster.show("取消关注成功");
                                // Clearing and notifying before the reload keeps the removed user
                                // from lingering on screen. It also stops interestList from
                                // appending a second copy of the remaining entries.
                                dataList.clear();
                                friendItemForFollowAdapter.notifyDataSetChanged();
                                page = 1;
                                interestList();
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


    /**
     * Collects the distinct user ids in dataList, posts them as userIds, and copies each returned
     * rights record onto the entry with the same user id through setVipData.
     */
    private void queryRights() {
        // The contains check keeps only the first occurrence, so entries A, B, A produce the id
        // list [A, B].
        List<String> userIdList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!userIdList.contains(dataList.get(i).getUserId())) {
                userIdList.add(dataList.get(i).getUserId());
            }
        }
        // The previous callback dismissed loading at its start, so loading is shown again for this
        // request.
        showLoading();
        Map<String, Object> m = new HashMap<>();
        m.put("userIds", userIdList);
        OkHttpUtils.postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(m))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        friendItemForFollowAdapter.setList(dataList);
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                            if (bean.getCode().equals("200")) {
                                // For each entry, the inner loop stops at the first record whose
                                // user id matches. Entries without a match are left untouched, so
                                // a partial reply still annotates the users it covers.
                                for (InterestListBean.DataBean datum : dataList) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        if (datum.getUserId().equals(bean.getData().get(i).getUserId())){
                                            datum.setVipData(bean.getData().get(i));
                                            break;
                                        }
                                    }
                                }

                                // Only a successful rights reply continues to the online lookup.
                                // Every failure path in this method hands dataList to the adapter
                                // directly and ends the chain.
                                batchList2();

                            } else {
                                friendItemForFollowAdapter.setList(dataList);
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            friendItemForFollowAdapter.setList(dataList);
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * Collects ids the same way as queryRights, but posts them as userIdList together with code
     * online_hide. Matching records are copied onto entries through setOnlineData.
     */
    private void batchList2() {
        List<String> userIdList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!userIdList.contains(dataList.get(i).getUserId())) {
                userIdList.add(dataList.get(i).getUserId());
            }
        }
        showLoading();
        Map<String, Object> m = new HashMap<>();
        m.put("code", "online_hide");
        m.put("userIdList", userIdList);
        OkHttpUtils.postString()
                .url(ConstantUrl.batchList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(m))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        friendItemForFollowAdapter.setList(dataList);
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            BatchListBean bean = getGson().fromJson(response, BatchListBean.class);
                            if (bean.getCode().equals("200")) {
                                // Matches by user id exactly like the rights loop, taking the
                                // first record for each entry.
                                for (InterestListBean.DataBean datum : dataList) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        if (datum.getUserId().equals(bean.getData().get(i).getUserId())){
                                            datum.setOnlineData(bean.getData().get(i));
                                            break;
                                        }
                                    }
                                }
                                // The adapter receives the loaded list here, or without rights or
                                // online data when one of the two lookups fails.
                                friendItemForFollowAdapter.setList(dataList);
                            } else {
                                // A non-200 reply still shows the list, along with any rights data
                                // that queryRights already set.
                                friendItemForFollowAdapter.setList(dataList);
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            friendItemForFollowAdapter.setList(dataList);
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }
}
