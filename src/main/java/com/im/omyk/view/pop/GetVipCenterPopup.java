/*
 * Centred dialog that shows invite progress and offers two ways to get VIP. onCreate fills a
 * six-column row with six empty user beans, wires the two buttons, then calls baseInfo. baseInfo
 * fetches one page of up to 100 invite records with the stored token. The response sets the
 * progress and friend-count texts from the record count and copies the profile of up to five
 * records into the placeholder beans, which are then re-submitted to the adapter. Network and
 * parse failures only show a toast, and the placeholders stay empty.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.common.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.GetVipInviteUserAdapter;
import com.im.omyk.bean.InviteRecordBean;
import com.im.omyk.bean.InviteUserBean;
import com.im.omyk.databinding.PopupGetVipCenterBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.core.CenterPopupView;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 获取VIP-领取弹窗
 */
public class GetVipCenterPopup extends CenterPopupView {
    Context context;

    public GetVipCenterPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    private PopupGetVipCenterBinding viewBinding;
    private GetVipInviteUserAdapter userAdapter;
    /**
     * Shared between onCreate and the request callback: the placeholders are created once and
     * later filled in place rather than replaced.
     */
    private List<InviteUserBean> beanList = new ArrayList<>();


    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupGetVipCenterBinding.bind(getPopupImplView());
        // Six placeholders give the grid a full row of empty slots before any data arrives.
        // Because of the trim below, only the first five can receive a head image.
        for (int i = 0; i < 6; i++) {
            InviteUserBean bean = new InviteUserBean();
            beanList.add(bean);
        }
        viewBinding.rvUser.setLayoutManager(new GridLayoutManager(getContext(),6));
        userAdapter = new GetVipInviteUserAdapter();
        userAdapter.setList(beanList);
        viewBinding.rvUser.setAdapter(userAdapter);
        viewBinding.ivBtn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goVipService(getContext(), "svip");
                dismiss();
            }
        });
        viewBinding.ivBtn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second button leads to the task page for earning points instead of the
                // purchase screen.
                Goto.goTaskGetScore(getContext());
                dismiss();
            }
        });
        // The request is sent only after the adapter and list are in place, because the callback
        // writes into beanList and userAdapter.
        baseInfo();
    }



    private void baseInfo() {
        // Only page 1 with 100 records is fetched, and the token goes in the Authorization header.
        // Records beyond that page are not counted.
        OkHttpUtils.get().addParams("pageNum", "1").addParams("pageSize", "100")
                .url(ConstantUrl.inviteRecord).addHeader("Authorization", AppUtils.getToken()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On network failure the texts keep whatever they already show; only a
                        // toast and a log entry are produced.
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        // An empty response body is ignored without any message.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                ResultBean<List<InviteRecordBean>> listResultBean = GsonUtils.getGson().fromJson(response, new TypeToken<ResultBean<List<InviteRecordBean>>>() {
                                }.getType());
                                // Null or empty data writes 0 into both the progress and the
                                // friend-count text.
                                if (listResultBean.getData() == null || listResultBean.getData().isEmpty()) {
                                    viewBinding.tvProgress.setText(String.format("邀请进度%s/5", 0));
                                    viewBinding.tvFinishNum.setText(String.format("已有%s位好友完成注册", 0));
                                } else {
                                    List<InviteRecordBean> result = new ArrayList<>(listResultBean.getData());
                                    // The count comes from the full list before trimming. For
                                    // example, 3 records give a progress of 3/5 and a friend count
                                    // of 3.
                                    viewBinding.tvProgress.setText(String.format("邀请进度%s/5", result.isEmpty() ? 0 : result.size()));
                                    viewBinding.tvFinishNum.setText(String.format("已有%s位好友完成注册", result.isEmpty() ? 0 : result.size()));
                                    // Trimming to five keeps indexes inside beanList's six slots.
                                    // With 7 records, slots 0 to 4 get heads and slot 5 stays
                                    // empty.
                                    if (result.size() > 5){
                                        result = result.subList(0,5);
                                    }
                                    for (int i = 0; i < result.size(); i++) {
                                        beanList.get(i).setHead(result.get(i).getProfile());
                                    }
                                    // Re-submitting the same mutated list makes the grid redraw
                                    // with the new head images.
                                    userAdapter.setList(beanList);
                                }

                            } catch (Exception e) {
                                // Gson errors and malformed bodies land here. The texts and
                                // placeholders are left unchanged.
                                e.printStackTrace();
                                Toaster.show("服务器错误,请稍后再试");
                            }
                        }
                    }
                });
    }




    public interface OnSelectListener {
        void onItemSelected(String year);
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getImplLayoutId() {
        return com.im.omyk.R.layout.popup_get_vip_center;
    }
}
