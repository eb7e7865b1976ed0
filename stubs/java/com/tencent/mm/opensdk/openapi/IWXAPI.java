// Stand-in for the WeChat open SDK's IWXAPI (not served): the link to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Returns whether the request reached WeChat. */
    boolean sendReq(BaseReq req);
}
