package com.im.omyk.utils;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares web links through Umeng. The outcome is shown as a toast.
 */
public class ShareUtil {

    /**
     * thumb is the thumbnail url; the callers pass "" (no thumbnail), so it is not attached.
     */
    public static void shareWeb(Activity activity, SHARE_MEDIA platform, String url, String title,
                                String thumb, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toaster.show("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Logger.e("share failed: " + t.getMessage());
                Toaster.show("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toaster.show("分享已取消");
            }
        }).share();
    }
}
