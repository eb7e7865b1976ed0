/*
 * Callback through which the custom-emoji panel hands a tapped emoji to its host.
 */
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import com.netease.yunxin.kit.chatkit.ui.model.EmojiBean;

public interface IEmojiCustomSelectedListener {

  void onEmojiSendClick(EmojiBean emoji);
}
