// Stand-in for the NetEase corekit-im model.AttachmentContent.
package com.netease.yunxin.kit.corekit.im.model;

public interface AttachmentContent {
    Object getContent();
}
