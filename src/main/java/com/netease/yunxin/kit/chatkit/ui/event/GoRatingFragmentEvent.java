package com.netease.yunxin.kit.chatkit.ui.event;

/**
 * Asks the main page to switch to the rating tab.
 */
public class GoRatingFragmentEvent {
}
