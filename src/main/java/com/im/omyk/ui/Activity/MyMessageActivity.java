/*
 * Shows the user's message centre: one page of messages fetched once in onCreate, where tapping a
 * message opens the screen that matches its type. msgList sends the common parameters plus a
 * message group, page number and page size as a JSON body with the token header. It then appends
 * the returned items to the list shared with MyMsgAdapter. The click listener reads each item's
 * type from that same list by position, so list and adapter must stay in step. Two types close
 * this screen and post GoRatingFragmentEvent instead of opening another screen.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.MyMsgAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.MsgListBean;
import com.im.omyk.databinding.ActivityMyMessageBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.event.GoRatingFragmentEvent;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class MyMessageActivity extends CommonActivity<ActivityMyMessageBinding> {
    private MyMsgAdapter myMsgAdapter;
    /**
     * The adapter is built on this same list; msgList is the only thing that fills it, and the
     * click listener indexes it by adapter position.
     */
    private List<MsgListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息中心");
        //设置状态栏颜色
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.f9)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)//底部导航栏背景色
                .navigationBarDarkIcon(true)//底部导航栏icon颜色
                .init();

        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this,1));
        myMsgAdapter = new MyMsgAdapter(dataList);
        viewBinding.rvData.setAdapter(myMsgAdapter);
        // Shown while the list is empty, which covers a failed request, a non-200 reply or a reply
        // with no data.
        myMsgAdapter.setEmptyView(R.layout.view_empty);
        myMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Types not listed here do nothing. Some types share a target: both friend-apply
                // kinds open the new-friend screen, and both like kinds open the like list.
                switch (dataList.get(position).getMessageType()){
                    case "visit_homepage":
                        Goto.goVisitor(MyMessageActivity.this,"");
                        break;
                    case "user_interest":
                        // Reads the logged-in user's id, so AppUtils.getUserInfo() must hold a
                        // user before this type is tapped.
                        Goto.goFriend(MyMessageActivity.this, 2,AppUtils.getUserInfo().getUserId(),true);

                        break;
                    case "gift_friend_apply":
                    case "friend_apply":
                        Goto.goNewFriend(MyMessageActivity.this);
                        break;
                    case "expire_member":
                        Goto.goVipService(MyMessageActivity.this,"vip");

                        break;
                    case "comment":
                        Goto.goPing(MyMessageActivity.this);

                        break;
                    case "high_quality_check_result":
                        // This screen closes, and navigation is left to whatever subscribes to
                        // GoRatingFragmentEvent; expire_high_quality below does the same.
                        finish();
                        EventBus.getDefault().post(new GoRatingFragmentEvent());
                        break;
                    case "post_like":
                    case "comment_like":
                        Goto.goLikeList(MyMessageActivity.this);

                        break;
                    case "expire_high_quality":
                        finish();
                        EventBus.getDefault().post(new GoRatingFragmentEvent());
                        break;
                }
            }
        });

        msgList();
        
    }

    private void msgList() {
        showLoading();
        Map<String,String> params = getParam();
        // Only page 1 with a page size of 99 is requested, and no later page is ever loaded, so
        // messages beyond the first page do not appear.
        params.put("bigMsgType","1");
        params.put("pageNum","1");
        params.put("pageSize","99");
        // Gson serializes the parameter map into a JSON body, rather than sending the values as
        // form fields.
        OkHttpUtils.postString()
                .url(ConstantUrl.msgList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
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
                            MsgListBean msgListBean = getGson().fromJson(response,MsgListBean.class);
                            if (msgListBean.getCode().equals("200")){
                                if (msgListBean.getData() != null){
                                    // Items are appended, not replaced; msgList runs only from
                                    // onCreate, so the list starts empty. setList receives the
                                    // list the adapter already holds.
                                    dataList.addAll(msgListBean.getData());
                                    myMsgAdapter.setList(dataList);
                                }
                            }else {
                                // The list stays empty on a non-200 code, so the empty view
                                // remains under the toast.
                                Toaster.show(msgListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
