// Stand-in for the NIM SDK's msg.constant.MsgTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text(0), image(1), audio(2), video(3), location(4), notification(5), file(6), tip(10), nrtc_netcall(12), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgTypeEnum typeOfValue(int value) {
        for (MsgTypeEnum t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        // An unknown value gives text in this stub, unlike the SDK, whose enum has an undef type
        // for it.
        return text;
    }
}
