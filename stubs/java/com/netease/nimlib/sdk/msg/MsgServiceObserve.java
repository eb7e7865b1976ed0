// Stand-in for the NIM SDK's msg.MsgServiceObserve.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NIMClient.RECEIVED.remove(observer);
        if (register) {
            NIMClient.RECEIVED.add(observer);
        }
    }

    /** The app server's own notices to this account, as they arrive after the login. */
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NIMClient.NOTICES.remove(observer);
        if (register) {
            NIMClient.NOTICES.add(observer);
        }
    }
}
