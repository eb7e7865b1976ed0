/*
 * Lets the user pick one of two payment channels, creates an order on the server, then passes the
 * returned payload either to the WX pay helper or to Alipay's PayTask. Intent extras (price,
 * orderTitle, appGoodsId, productType, quantity, type, sendUid, isCoin) feed both the display and
 * the order request. The Alipay result comes back from a worker thread through mHandler, and the
 * WX result arrives as a WXPaySuccessEvent over EventBus. Both success paths report the amount,
 * post PaySuccessEvent and close the page. A 15-minute countdown only updates the remaining-time
 * label.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.OrderCreateBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityPayBinding;
import com.im.omyk.event.GuideSelectSuccessEvent;
import com.im.omyk.event.PaySuccessEvent;
import com.im.omyk.event.WXPaySuccessEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.PayResult;
import com.im.omyk.utils.PayUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends CommonActivity<ActivityPayBinding> {

    /**
     * The countdown is display-only: onFinish and onCancel are empty, so reaching zero neither
     * closes the page nor disables the pay button.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Sent as payChannel. "1" takes the WX path in onResponse and any other value takes the Alipay
     * path; it starts as "1".
     */
    private String payType = "1";

    /**
     * The what-code that tags the Alipay result message, so handleMessage can tell it apart from
     * other messages.
     */
    private final int ALI_PAY_FLAG = 9999;
    /**
     * The handler is created during construction on the main thread with no Looper argument, so it
     * binds to the main looper. The toasts and finish below therefore run on the UI thread even
     * though payV2 ran in the background.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    // msg.obj is the Map returned by payV2, and PayResult reads the status out of
                    // it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // "9000" is handled as success, "6001" as a user cancel, and every other
                    // status as a failure; all three end at finish().
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toaster.show("恭喜您，支付成功");
                        try {
                            // Only the reporting sits inside the try, so a non-numeric price is
                            // swallowed and the success events below still fire. For example, a
                            // price of "12.5" reports round(1250.0) = 1250.
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("price"))) {
                                // amount in cents
                                OpenInstall.reportEffectPoint("money", Math.round(Double.parseDouble(getIntent().getStringExtra("price"))*100));
                                OpenInstall.reportEffectPoint ("Pay", 1);
                            }
                        }catch (Exception e) {

                        }
                        // Posted before finish, so listeners hear of the success while this page
                        // is still alive; the type extra is passed through unchanged.
                        EventBus.getDefault().post(new PaySuccessEvent(getIntent().getStringExtra("type")));
                        // A non-empty sendUid is the same condition under which orderCreate adds
                        // the giveFlag keys; it also sets the novice-join flag.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("sendUid"))) {
                            UserCache.setNoviceJoinLeader(true);
                            EventBus.getDefault().post(new GuideSelectSuccessEvent());
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toaster.show("您已取消支付");
                    } else {
                        Toaster.show("支付失败");
                    }
                    // Reached for success, cancel and failure alike, so the page never stays open
                    // after an Alipay attempt.
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        EventBus.getDefault().register(this);
        initView();
        initCountDown();
        initListener();
    }

    private void initView() {
        // The price extra is shown exactly as passed, with no formatting, both here and inside the
        // pay button text.
        viewBinding.tvPrice.setText(getIntent().getStringExtra("price"));
        viewBinding.tvSend.setText("立即支付" + getIntent().getStringExtra("price") + "元");
        viewBinding.tvName.setText(getIntent().getStringExtra("orderTitle"));
        // isCoin defaults to true, so the drawables beside the title are cleared only when the
        // caller explicitly passes false.
        if (!getIntent().getBooleanExtra("isCoin", true)) {
            viewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void initCountDown() {
        // 15 * 60 * 1000 = 900000 ms in total, ticking every 1000 ms.
        mTimer = new CountDownTimerSupport(15 * 60 * 1000, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates to whole seconds; for example, 899500 ms becomes 899
                // before formatting.
                viewBinding.tvTime.setText("支付剩余时间 " + DateUtil.formatDateTime3(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
        mTimer.start();
    }

    private void initListener() {
        viewBinding.rlWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row only switches the channel and the check icons when it is not already
                // selected, so repeat taps do nothing.
                if (!payType.equals("1")) {
                    payType = "1";
                    viewBinding.ivWeChat.setImageResource(R.mipmap.cb_yes_orange);
                    viewBinding.ivAli.setImageResource(R.mipmap.cb_no);
                }
            }
        });

        viewBinding.rlAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!payType.equals("2")) {
                    payType = "2";
                    viewBinding.ivWeChat.setImageResource(R.mipmap.cb_no);
                    viewBinding.ivAli.setImageResource(R.mipmap.cb_yes_orange);
                }
            }
        });

        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCreate();
            }
        });

        viewBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the JSON order body from getParam() plus Intent extras and posts it with the auth
     * token header. A response code of "200" starts payment; any other code shows the server's
     * msg.
     */
    private void orderCreate() {
        showLoading();
        Map map = getParam();
        map.put("appGoodsId", getIntent().getStringExtra("appGoodsId"));
        map.put("orderTitle", getIntent().getStringExtra("orderTitle"));
        map.put("payChannel", payType);
        map.put("paySource", "2");
        map.put("productType", getIntent().getStringExtra("productType"));
        map.put("quantity", getIntent().getStringExtra("quantity"));
        map.put("remark", "");
        String sendUid = getIntent().getStringExtra("sendUid");
        // These three keys are added only for a non-empty sendUid, the same test the success paths
        // use to set the novice-join flag.
        if (!TextUtils.isEmpty(sendUid)) {
            map.put("ownerContentType", "0");
            map.put("ownerContentTypeId", sendUid);
            map.put("giveFlag", "1");
        }
        Logger.e("支付参数:" + new Gson().toJson(map));
        OkHttpUtils.postString().url(ConstantUrl.orderCreate).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Loading is dismissed first in both callbacks, so the spinner is cleared whatever
                // happens next.
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                try {
                    // A parse failure or a null code throws and lands in the catch below, which
                    // shows the generic server-error toast.
                    OrderCreateBean bean = getGson().fromJson(response, OrderCreateBean.class);
                    if (bean.getCode().equals("200")) {
                        // payType is read when the response arrives, so a channel switch made
                        // while the request is in flight decides which path runs.
                        if (payType.equals("1")) {
                            // The WX outcome is not returned here; this screen learns it only
                            // through a WXPaySuccessEvent delivered to onEvent.
                            PayUtil.startWXPay(PayActivity.this, bean.getData());
                        } else {
                            final String data = bean.getData();
                            // payV2 blocks until the payment flow returns, so it runs on a
                            // separate thread. Its result map is handed back to the main thread
                            // through mHandler.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(PayActivity.this);
                                Map<String, String> result = alipay.payV2(data, true);
                                Message msg = new Message();
                                msg.what = ALI_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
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
     * Delivered on the main thread. Status 0 counts as success and repeats the Alipay success
     * steps; any other status shows a failure toast. Both cases finish the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPaySuccessEvent event) {
        if (event.getStatus() == 0) {
            Toaster.show("恭喜您，支付成功");
            try {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("price"))) {
                    // amount in cents
                    OpenInstall.reportEffectPoint("money", Math.round(Double.parseDouble(getIntent().getStringExtra("price")) * 100));
                    OpenInstall.reportEffectPoint("Pay", 1);
                }
            } catch (Exception e) {

            }
            EventBus.getDefault().post(new PaySuccessEvent(getIntent().getStringExtra("type")));
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sendUid"))) {
                UserCache.setNoviceJoinLeader(true);
                EventBus.getDefault().post(new GuideSelectSuccessEvent());
            }
        } else {
            Toaster.show("支付失败，请重新下单，如有疑问请联系客服");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus stops delivering to a destroyed
        // activity. Stopping the timer halts ticks that would write to the label.
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.stop();
        }
    }
}
