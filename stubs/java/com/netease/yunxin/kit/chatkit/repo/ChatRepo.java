// Stand-in for the NetEase chatkit ChatRepo: sends a message through the IM stand-in server (/im/send).
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.Collections;

public class ChatRepo {
    public static void sendMessage(IMMessage message, boolean resend, FetchCallback<Void> callback) {
        NIMClient.call("/im/send", message.toSendJson(), (code, data) -> {
            if (code == 200) {
                message.setSent(data.getAsJsonObject());
                NIMClient.notify(NIMClient.SENT, Collections.singletonList(message));
                if (callback != null) {
                    callback.onSuccess(null);
                }
            } else if (callback != null) {
                callback.onFailed(code);
            }
        });
    }
}
