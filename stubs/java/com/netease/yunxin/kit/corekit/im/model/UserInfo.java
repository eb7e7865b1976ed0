// Stand-in for the NetEase corekit-im model.UserInfo (an IM user card).
package com.netease.yunxin.kit.corekit.im.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private final String account;
    private final String name;
    private final String avatar;

    public UserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    /** The nickname, or the account when none is set. */
    public String getName() {
        return name == null || name.isEmpty() ? account : name;
    }

    public String getAvatar() {
        return avatar;
    }
}
