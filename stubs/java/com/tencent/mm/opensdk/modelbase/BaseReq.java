// Stand-in for the WeChat open SDK's BaseReq (not served): a request to the WeChat app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
