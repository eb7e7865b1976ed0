/*
 * Lets the user pick a gift membership item for another user and hands the chosen item to the
 * payment flow. initView reads the receiving user from the "dataBean" extra, loads their avatar
 * and calls goodsList. When its response arrives, priceList is filled, the first entry is marked
 * chosen and its name is shown in the bottom text. The item click listener moves the chosen flag,
 * and the commit button pays for the flagged entry through Goto.goGuidePay. A
 * GuideSelectSuccessEvent on the EventBus closes the screen; the subscription is registered in
 * initView and removed in onDestroy.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.VipGuideGiftAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.bean.PostCommonUserListBean;
import com.im.omyk.databinding.ActivityGiftVipBinding;
import com.im.omyk.event.GuideSelectSuccessEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/GuideGiftVipActivity")
public class GuideGiftVipActivity extends VMBaseActivity<ActivityGiftVipBinding> {

    /**
     * Opens this screen through its ARouter path, passing the receiving user as a Serializable
     * extra under "dataBean", the same key initView reads back.
     */
    public static void startActivity(PostCommonUserListBean.CommonUser userBean) {
        ARouter.getInstance().build("/ui/GuideGiftVipActivity")
                .withSerializable("dataBean", userBean)
                .navigation();
    }

    private VipGuideGiftAdapter priceAdapter;
    /**
     * Holds the loaded goods; the click and commit handlers both read and set the isChoose flags
     * on these entries.
     */
    private List<GoodsListBean.DataBean> priceList = new ArrayList<>();
    /**
     * The receiving user, read from the intent in initView. Its user id goes to the payment call,
     * and its sex picks the pronoun in setBottomData.
     */
    private PostCommonUserListBean.CommonUser userData;

    @Override
    protected void initView() {
        setStatusBarTransparent(false);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // Shows the goods as tiles in three columns.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        priceAdapter = new VipGuideGiftAdapter();
        viewBinding.recyclerView.setAdapter(priceAdapter);
        // Read before the Glide call below, which loads this user's profile image.
        userData = (PostCommonUserListBean.CommonUser) getIntent().getSerializableExtra("dataBean");
        // The request is asynchronous, so the list and the bottom text stay empty until onResponse
        // runs.
        goodsList();

        Glide.with(this).load(userData.getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(viewBinding.ivAvatar);
    }

    @Override
    protected void initListener() {
        viewBinding.tvBack.setOnClickListener((v) -> finish());
        viewBinding.btnCommit.setOnClickListener((v) -> {
            // Pays for the first entry flagged as chosen. If no entry is flagged, for example
            // because the goods list failed to load, the button does nothing.
            for (int i = 0; i < priceList.size(); i++) {
                if (priceList.get(i).isChoose()) {
                    // Reuses the item type "gift_member_svip" that goodsList queried with and
                    // passes the receiving user's id as the last argument.
                    Goto.goGuidePay(this, priceList.get(i).getId(), priceList.get(i).getGoodsName(),
                            "1", "1", priceList.get(i).getPrice(), false, "gift_member_svip",
                            userData.getUserId());
                    break;
                }
            }
        });
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Sets the flag on the tapped position and clears it everywhere else, so only one
            // entry is chosen before the adapter and bottom text refresh.
            for (int i = 0; i < priceList.size(); i++) {
                if (i == position) {
                    priceList.get(i).setChoose(true);
                } else {
                    priceList.get(i).setChoose(false);
                }
            }
            priceAdapter.setList(priceList);
            setBottomData(priceAdapter.getData().get(position));
        });
    }

    /**
     * Posts a JSON query for page 1 with up to 20 goods of type "gift_member_svip"; every other
     * filter is sent as an empty string.
     */
    private void goodsList() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("createEndTime", "");
        map.put("createStartTime", "");
        map.put("createSysUserId", "");
        map.put("createSysUserNickName", "");
        map.put("goodsCategoryId", "");
        map.put("goodsName", "");
        map.put("itemType", "gift_member_svip");
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        Logger.json(new Gson().toJson(map));

        OkHttpUtils
                .postString()//
                .url(ConstantUrl.goodsList)//
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))//
                .addHeader("Authorization", AppUtils.getToken())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the loading view is hidden and priceList keeps
                        // whatever it held before.
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            GoodsListBean commonResultBean = getGson().fromJson(response, GoodsListBean.class);
                            // Only the string code "200" counts as success. Any exception thrown
                            // while parsing or reading the result ends in the catch below.
                            if (commonResultBean.getCode().equals("200")) {
                                if (commonResultBean.getData() != null && !commonResultBean.getData().isEmpty()) {
                                    // Replaces earlier entries and preselects the first one, so
                                    // the commit button has a choice without any tap.
                                    priceList.clear();
                                    priceList.addAll(commonResultBean.getData());
                                    priceList.get(0).setChoose(true);
                                    priceAdapter.setList(priceList);
                                    setBottomData(commonResultBean.getData().get(0));
                                } else {
                                    // An empty or missing data list leaves priceList as it was and
                                    // only shows a toast.
                                    Toaster.show("暂无充值商品");
                                }
                            } else {
                                Toaster.show(commonResultBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Runs on the main thread when a GuideSelectSuccessEvent is posted and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuideSelectSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the bottom text from the goods name and a pronoun: "他" for sex "男", "她" for "女", and
     * "TA" when the user or sex is missing or has any other value. For example, goods "SVIP" for a
     * user with sex "女" gives "SVIP使用资格给她".
     */
    private void setBottomData(GoodsListBean.DataBean dataBean) {
        String sexText = "TA";
        if (userData != null && !TextUtils.isEmpty(userData.getSex())) {
            if ("男".equals(userData.getSex())) {
                sexText = "他";
            } else if ("女".equals(userData.getSex())) {
                sexText = "她";
            }
        }
        viewBinding.tvGiftMsg.setText(dataBean.getGoodsName() + "使用资格给" + sexText);
    }
}
