/*
 * Shows the user's paged list of friend applications and lets them accept or reject each one.
 * Loading is a chain: applyList fetches a page into dataList, and msgQueryShow marks each row with
 * a show flag. On success it starts two requests. queryRights attaches per-user rights data and
 * hands the list to the adapter, and msgSaveShow reports the same ids back. dataList is shared by
 * the adapter, the click handlers and every callback, so rows are addressed by their position in
 * it. Accepting or rejecting goes through applyApprove, which patches that one row's status in
 * place.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.NewFriendAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.ApplyListBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.MsgQueryShowBean;
import com.im.omyk.bean.NewFriendChooseBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.databinding.ActivityNewFriendBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.NewFriendChoosePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class NewFriendActivity extends CommonActivity<ActivityNewFriendBinding> {
    /**
     * Rows shown by the adapter. This is the same list object handed to the adapter constructor,
     * so appending here and then notifying the adapter is how new rows appear.
     */
    private List<ApplyListBean.DataBean> dataList = new ArrayList<>();
    private NewFriendAdapter newFriendAdapter;
    /**
     * Options for the filter popup; the option whose choose flag is true is the current selection.
     * Because the list is a field, the choice survives reopening the popup for as long as the
     * activity lives.
     */
    List<NewFriendChooseBean> NewFriendChooseBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and listeners must exist before applyList runs, since its callbacks write into the
        // adapter and the refresh layout.
        initView();
        initListener();
        applyList();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        // Span count 1 gives a single-column list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this, 1));
        newFriendAdapter = new NewFriendAdapter(dataList);
        viewBinding.rvData.setAdapter(newFriendAdapter);
        // The adapter shows this layout whenever dataList is empty, including right after a
        // refresh clears it.
        newFriendAdapter.setEmptyView(R.layout.view_empty);


        // Four fixed options, with the first one pre-selected; nothing in this class sends the
        // selection to the server.
        NewFriendChooseBeanList.add(new NewFriendChooseBean("接受所有申请", true, true));
        NewFriendChooseBeanList.add(new NewFriendChooseBean("仅接受实名认证申请", false, true));
        NewFriendChooseBeanList.add(new NewFriendChooseBean("拒接所有好友申请（VIP）", false, true));
        NewFriendChooseBeanList.add(new NewFriendChooseBean("仅接受主流情趣好友申请", false, false));

        newFriendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Status "0" is a pending application and opens the request screen with the whole
                // row; any other status opens the applicant's space page. applyApprove below
                // writes "1" on accept and "2" on reject.
                if (dataList.get(position).getStatus().equals("0")) {
                    Goto.goNewFriendRequest(NewFriendActivity.this, dataList.get(position));
                } else {
                    Goto.goMySpace(NewFriendActivity.this,"other",dataList.get(position).getUserId());
                }

            }
        });

        // Only these four child views forward taps to the child-click listener below.
        newFriendAdapter.addChildClickViewIds(R.id.tvSend
                , R.id.rlCancel
                , R.id.tvCancel
                , R.id.tvAdd);
        newFriendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The send and add views both accept at once; the two cancel views reject, but
                // only after the user confirms.
                switch (view.getId()) {
                    case R.id.tvSend:
                    case R.id.tvAdd:

                        applyApprove(true, dataList.get(position).getId(), dataList.get(position).getUserId());
                        break;
                    case R.id.rlCancel:
                    case R.id.tvCancel:

                        new XPopup.Builder(NewFriendActivity.this)
                                .asConfirm("提示", "是否确认拒绝此条好友申请", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        // position and dataList are read when the user confirms,
                                        // not when the dialog opened.
                                        applyApprove(false, dataList.get(position).getId(), dataList.get(position).getUserId());
                                    }
                                })
                                .show();

                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initListener() {
        viewBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new XPopup.Builder(NewFriendActivity.this)
                        .asConfirm("是否清空好友申请列表", "清除后用户可再次进行申请", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Toaster.show("click confirm");
                            }
                        })
                        .show();
            }
        });
        viewBinding.ivAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NewFriendChoosePopup adapterPopup = new NewFriendChoosePopup(NewFriendActivity.this, NewFriendChooseBeanList);
                adapterPopup.setOnSelectListener(new NewFriendChoosePopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(int position) {

                        // Keeps the selection single, so only the tapped option ends up chosen;
                        // for example, tapping position 2 leaves the flags false, false, true,
                        // false.
                        for (int i = 0; i < NewFriendChooseBeanList.size(); i++) {

                            if (i == position) {
                                NewFriendChooseBeanList.get(i).setChoose(true);
                            } else {
                                NewFriendChooseBeanList.get(i).setChoose(false);

                            }
                        }
                        Toaster.show(NewFriendChooseBeanList.get(position).getText());
                    }
                });
                new XPopup.Builder(NewFriendActivity.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .atView(viewBinding.rlTitle)  // 依附于标题栏，显示在其下方
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(adapterPopup)
                        .show();

            }
        });

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });


        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before the request and stepped back if that request fails,
                // so the following attempt asks for the same page again.
                page++;
                applyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh starts over: it goes back to page 1 and drops the old rows.
                // resetNoMoreData lets load-more run again after an earlier empty page disabled
                // it.
                page = 1;
                dataList.clear();
                newFriendAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.resetNoMoreData();
                applyList();

            }
        });
    }

    private int page = 1;

    /**
     * Requests one page of ten applications for the current page value, then hands the ids of
     * every row loaded so far to msgQueryShow.
     */
    private void applyList() {

        showLoading();
        Map<String, String> paramMap = getParam();
        paramMap.put("pageNum", page + "");
        paramMap.put("pageSize", "10");
        paramMap.put("status", "");

        OkHttpUtils.postString().url(ConstantUrl.applyList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(paramMap))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        if (page > 1) page--;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        Logger.json(response);
                        try {
                            ApplyListBean bean = getGson().fromJson(response, ApplyListBean.class);
                            if (bean.getCode().equals("200")) {
                                // Only a null data field ends paging; a non-null empty list still
                                // goes on to the follow-up requests.
                                if (bean.getData() != null) {

                                    dataList.addAll(bean.getData());

                                    // Ids of all rows loaded so far are converted to ints, not
                                    // just this page's, so after two full pages the array holds
                                    // twenty ids. A non-numeric id throws here and lands in the
                                    // catch below.
                                    int[] intArray = new int[dataList.size()];
                                    for (int i = 0; i < dataList.size(); i++) {
                                        intArray[i] = Integer.valueOf(dataList.get(i).getId());
                                    }

                                    msgQueryShow(intArray);

                                } else {

                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {

                                if (page > 1) page--;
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
     * Asks the server for a show flag per application id and copies it onto each matching row,
     * then starts queryRights and msgSaveShow.
     */
    private void msgQueryShow(int[] intArray) {

        showLoading();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("msgType", "friend_apply");
        paramMap.put("targetIdList",
                intArray);

        OkHttpUtils.postString().url(ConstantUrl.msgQueryShow)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(paramMap))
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
                            MsgQueryShowBean bean = getGson().fromJson(response, MsgQueryShowBean.class);
                            if (bean.getCode().equals("200")) {

                                // Each row takes the flag of the first result whose targetId
                                // equals its id; rows with no match keep the value they already
                                // had.
                                for (int i = 0; i < dataList.size(); i++) {

                                    for (int j = 0; j < bean.getData().size(); j++) {

                                        if (dataList.get(i).getId().equals(bean.getData().get(j).getTargetId())) {

                                            dataList.get(i).setXsg(bean.getData().get(j).isShowFlag());
                                            break;
                                        }
                                    }
                                }
                                // Both requests are started back to back without waiting for each
                                // other. Only queryRights refreshes the adapter, and msgSaveShow
                                // changes no rows.
                                queryRights();

                                // The save goes out only after the flags above were read, so its
                                // response cannot change what was just applied.
                                msgSaveShow(intArray);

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
     * Reports the same application ids back under the same message type; a failure shows only as a
     * toast.
     */
    private void msgSaveShow(int[] intArray) {


        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("msgType", "friend_apply");
        paramMap.put("targetIdList",
                intArray);

        OkHttpUtils.postString().url(ConstantUrl.msgSaveShow)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(paramMap))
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
                            if (!bean.getCode().equals("200")) {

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
     * is set to true accepts and false rejects. idStr is the application id sent to the server,
     * and uid is the applicant's user id, used only for the greeting message.
     */
    private void applyApprove(boolean is, String idStr, String uid) {

        showLoading();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("approveStatus", is);
        paramMap.put("id", idStr);
        // The reject reason is always sent empty.
        paramMap.put("rejectReason", "");

        OkHttpUtils.postString().url(ConstantUrl.applyApprove)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(paramMap))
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

                                Toaster.show("操作成功");

                                // On accept, a text message goes to the applicant's IM account,
                                // whose id is ConstantUrl.imSign followed by uid.
                                if (is) {

                                    ChatRepo.sendMessage(MessageBuilder.createTextMessage(ConstantUrl.imSign + uid, SessionTypeEnum.P2P,
                                            "我已通过你的好友申请，快来一起畅聊吧"), false, null);

                                }

                                // The row is found by application id, not by the tapped position,
                                // so the new status lands on the row that was decided even if the
                                // list changed while the request ran.
                                int index = 0;

                                for (int i = 0; i < dataList.size(); i++) {

                                    if (dataList.get(i).getId().equals(idStr)) {

                                        if (is) {

                                            dataList.get(i).setStatus("1");
                                        } else {

                                            dataList.get(i).setStatus("2");
                                        }
                                        index = i;

                                        break;
                                    }
                                }

                                // Redraws only that one row rather than the whole list.
                                newFriendAdapter.setData(index, dataList.get(index));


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
     * Collects the distinct user ids of all rows and fetches their rights, then attaches each
     * user's entry to every row of that user. For example, rows from users 7, 9 and 7 send [7, 9].
     */
    private void queryRights() {

        List<String> list = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {

            if (!list.contains(dataList.get(i).getUserId())) {

                list.add(dataList.get(i).getUserId());
            }

        }

        showLoading();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userIds", list);


        OkHttpUtils.postString().url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(paramMap))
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
                            QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                            if (bean.getCode().equals("200")) {

                                // Each row gets the first result with the same userId; rows
                                // without a match keep their earlier vipData.
                                for (ApplyListBean.DataBean dataBean : dataList) {

                                    for (int i = 0; i < bean.getData().size(); i++) {

                                        if (dataBean.getUserId().equals(bean.getData().get(i).getUserId())) {

                                            dataBean.setVipData(bean.getData().get(i));
                                            break;
                                        }
                                    }

                                }

                                // This is the one point in the load chain where the adapter is
                                // told about the new rows together with their show flags and
                                // rights data.
                                newFriendAdapter.setList(dataList);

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
