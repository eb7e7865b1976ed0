// Stand-in for the NetEase chatkit-ui view.message.MessageProperties.
package com.netease.yunxin.kit.chatkit.ui.view.message;

public class MessageProperties {
    public boolean showTitleBar = true;
}
