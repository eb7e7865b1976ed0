// Stand-in for the NIM SDK's com.netease.nimlib.sdk.Observer.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
