/*
 * Row model whose single flag sets its list type: getItemType returns 0 when isVoiceParty is true
 * and 1 otherwise, and an unset flag counts as false.
 */
package com.im.omyk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMatchFriendBean implements MultiItemEntity {
    private boolean isVoiceParty;

    public boolean isVoiceParty() {
        return isVoiceParty;
    }

    public void setVoiceParty(boolean voiceParty) {
        isVoiceParty = voiceParty;
    }

    @Override
    public int getItemType() {
        return isVoiceParty?0:1;
    }
}
