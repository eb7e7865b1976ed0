// Stand-in for the NetEase corekit-im model.UserField (keys of the IM user card).
package com.netease.yunxin.kit.corekit.im.model;

public enum UserField {
    Avatar("avatar"), Name("name");

    private final String key;

    UserField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
