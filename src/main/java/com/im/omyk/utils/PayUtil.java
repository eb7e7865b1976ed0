package com.im.omyk.utils;

import android.app.Activity;

import com.im.omyk.event.WXPaySuccessEvent;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * WeChat pay. The order data from orderCreate is a JSON object with the keys appid, partnerid,
 * prepayid, package, noncestr, timestamp and sign.
 */
public class PayUtil {

    /**
     * When the order data cannot be read or WeChat does not take the request, a failed
     * WXPaySuccessEvent (status -1) is posted at once; otherwise WeChat's own answer brings it.
     */
    public static void startWXPay(Activity activity, String orderData) {
        boolean sent = false;
        try {
            JSONObject o = new JSONObject(orderData);
            PayReq req = new PayReq();
            req.appId = o.getString("appid");
            req.partnerId = o.getString("partnerid");
            req.prepayId = o.getString("prepayid");
            req.packageValue = o.getString("package");
            req.nonceStr = o.getString("noncestr");
            req.timeStamp = o.getString("timestamp");
            req.sign = o.getString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
            api.registerApp(req.appId);
            sent = api.sendReq(req);
        } catch (Exception e) {
            Logger.e("wx pay order unreadable: " + e.getMessage());
        }
        if (!sent) {
            EventBus.getDefault().post(new WXPaySuccessEvent(-1));
        }
    }
}
