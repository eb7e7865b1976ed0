// Stand-in for the NIM SDK's SDKOptions.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean notifyStickTopSession;
}
