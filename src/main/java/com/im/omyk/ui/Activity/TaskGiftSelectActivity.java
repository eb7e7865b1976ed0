/*
 * Lets the user pick one gift from a list fetched from the server, choose a per-person quantity,
 * and send that choice back over EventBus. initView injects the launch extras and calls goodsList,
 * which posts a JSON request. On success, setAdapter resolves the initial selection from goodId or
 * the first item, raises selectNum to at least 1, and fills a three-column grid. Item taps replace
 * selectBean, and the minus and plus buttons change selectNum; both refresh the summary text.
 * Submit posts a TaskGiftSelectEvent with selectBean, selectNum and codes, then closes the screen.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.TaskGiftAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.databinding.ActivityTaskGiftListBinding;
import com.im.omyk.event.TaskGiftSelectEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/Activity/TaskGiftSelectActivity")
public class TaskGiftSelectActivity extends VMBaseActivity<ActivityTaskGiftListBinding> {
    /**
     * Id of the gift to preselect; it is replaced by the first item's id when empty or not found
     * in the fetched list, and by each tapped item's id.
     */
    @Autowired
    public String goodId;
    /**
     * Multiplier applied to selectNum in the summary text and in the minimum-count toast; nothing
     * here changes it.
     */
    @Autowired
    public int peopleNum;
    /**
     * Per-person quantity; it is raised to 1 once a non-empty list arrives, and the minus button
     * never takes it below 1.
     */
    @Autowired
    public int selectNum;
    @Autowired
    public int codes;

    private TaskGiftAdapter mAdapter;
    private GoodsListBean.DataBean selectBean;

    /**
     * Uses the same extra keys that the injector reads, so renaming a key here needs the same
     * change there.
     */
    public static void startActivity(String goodsId, int peopleNum, int num, int codes) {
        ARouter.getInstance().build("/ui/Activity/TaskGiftSelectActivity")
                .withString("goodId", goodsId)
                .withInt("peopleNum", peopleNum)
                .withInt("selectNum", num)
                .withInt("codes", codes)
                .navigation();
    }

    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        // Must run before goodsList so that goodId and selectNum hold the launch values by the
        // time the response is handled.
        ARouter.getInstance().inject(this);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        goodsList();
    }

    @Override
    protected void initListener() {
        viewBinding.tvBack.setOnClickListener(view -> finish());
        viewBinding.btnSubmit.setOnClickListener(view -> {
            // Sends the current selection together with codes, which is passed through unchanged
            // from the launcher.
            EventBus.getDefault().post(new TaskGiftSelectEvent(selectBean, selectNum, codes));
            finish();
        });
        viewBinding.btnSubtraction.setOnClickListener(view -> {
            // Example: with selectNum 1 and peopleNum 3, the count stays at 1 and the toast shows
            // 3.
            if (selectNum > 1) {
                selectNum--;
                setSelectNum();
                setBottomData();
            } else {
                Toaster.show("最少选择" + selectNum * peopleNum + "份礼物哦");
            }
        });
        viewBinding.btnAddition.setOnClickListener(view -> {
            selectNum++;
            setSelectNum();
            setBottomData();
        });
    }

    /**
     * Requests page 1 with up to 20 goods of item type gift_cp_space and sends the other filters
     * as empty strings; no later page is requested.
     */
    private void goodsList() {
        showLoading();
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
        // The same map that was logged above becomes the JSON body, and the Authorization header
        // carries the token from AppUtils.getToken().
        OkHttpUtils.postString().url(ConstantUrl.goodsList).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Loading is dismissed first in both callbacks, so the indicator goes away
                        // after either a reply or a failure.
                        dismissLoading();
                        Logger.json(s);
                        try {
                            GoodsListBean bean = getGson().fromJson(s, GoodsListBean.class);
                            // Only the code string "200" counts as success; a JSON parse failure
                            // or a null code throws, and the catch turns that into the
                            // server-error toast.
                            if (bean.getCode().equals("200")) {
                                if (bean.getData() != null) {
                                    // A non-null but empty list still reaches setAdapter, which
                                    // then shows nothing and leaves selectBean unset.
                                    setAdapter(bean.getData());
                                } else {
                                    Toaster.show("暂无礼物");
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

    private void setSelectNum() {
        viewBinding.tvNum.setText(String.valueOf(selectNum));
    }

    private void setBottomData() {
        // Until a gift is selected this does nothing, so pressing plus or minus before the list
        // loads only updates the count.
        if (selectBean != null) {
            // Example: goods name Rose, selectNum 2 and peopleNum 3 give RoseX6.
            String str = selectBean.getGoodsName() + "X" + selectNum * peopleNum;
            viewBinding.tvSelectDesc.setText(str);
        }
    }

    private void setAdapter(List<GoodsListBean.DataBean> beanList) {
        if (beanList != null && !beanList.isEmpty()) {
            // A launch value of 0 or less becomes 1, so the count and summary start at a usable
            // quantity.
            if (selectNum <= 0) {
                selectNum = 1;
            }
            if (!TextUtils.isEmpty(goodId)) {
                // Linear search that stops at the first item whose id matches, so with duplicate
                // ids the earliest one wins.
                for (GoodsListBean.DataBean bean : beanList) {
                    if (bean.getId().equals(goodId)) {
                        selectBean = bean;
                        break;
                    }
                }
            } else {
                goodId = beanList.get(0).getId();
                selectBean = beanList.get(0);
            }
            // Fall back to the first gift when the preselected id is not in the list
            if (selectBean == null) {
                goodId = beanList.get(0).getId();
                selectBean = beanList.get(0);
            }
            setSelectNum();
            setBottomData();

            // The adapter receives the resolved goodId, so its initial highlight matches
            // selectBean.
            mAdapter = new TaskGiftAdapter(goodId, beanList);
            viewBinding.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Reads the item from the adapter's data at the clicked position, then passes
                    // the new id back so the adapter can move its highlight; selectNum is kept.
                    selectBean = (GoodsListBean.DataBean) baseQuickAdapter.getData().get(i);
                    goodId = selectBean.getId();
                    setBottomData();
                    mAdapter.setSelectId(goodId);
                }
            });
        }
    }
}
