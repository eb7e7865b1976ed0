// Stand-in for the NetEase chatkit-ui normal.builder.P2PChatFragmentBuilder.
package com.netease.yunxin.kit.chatkit.ui.normal.builder;

import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;

public class P2PChatFragmentBuilder {
    public ChatP2PFragment build() {
        return new ChatP2PFragment();
    }
}
