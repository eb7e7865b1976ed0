/*
 * Full-screen video viewer: launch packs a video path and an int time into Intent extras, initData
 * reads them back, initMediaView creates the SimpleVideoPlayer that serves as the media view, and
 * initView starts playback with both values. initView calls the player, so it relies on
 * initMediaView having already run. The activity's resume, pause and destroy events are forwarded
 * to the player so playback follows the screen's lifecycle.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;

/**
 * MediaType.VIDEO Watch Activity
 */
public class WatchVideoNewActivity extends WatchBaseActivity {

  private static final String TAG = "WatchVideoActivity";

  public static final String EXT_VIDEO_KEY = "EXT_VIDEO_KEY";
  public static final String EXT_VIDEO_TIME = "EXT_VIDEO_TIME";

  public static void launch(Context context, String path, int time) {
    Intent intent = new Intent(context, WatchVideoNewActivity.class);
    intent.putExtra(EXT_VIDEO_KEY, path);
    intent.putExtra(EXT_VIDEO_TIME, time);
    context.startActivity(intent);
  }

  private String videoPath;
  private int time;
  private SimpleVideoPlayer simpleVideoPlayer;

  @Override
  public void initData(Intent intent) {
    super.initData(intent);
    if (intent != null) {
      videoPath = intent.getStringExtra(EXT_VIDEO_KEY);
      // When the extra is absent the time falls back to 3; launch always sets it, so the fallback
      // only matters for intents built elsewhere.
      time = intent.getIntExtra(EXT_VIDEO_TIME, 3);
    }
  }

  @Override
  public View initMediaView() {
    simpleVideoPlayer = new SimpleVideoPlayer(this);
    return simpleVideoPlayer;
  }

  @Override
  public void saveMedia() {
    if (TextUtils.isEmpty(videoPath)) {
      ALog.e(TAG, "save video -->> path is null");
      return;
    }
    ALog.d(TAG, "save path:" + videoPath);
  }

  @Override
  public void initView() {
    super.initView();
    // The download button inherited from the base layout is hidden for videos.
    binding.mediaDownload.setVisibility(View.GONE);
    simpleVideoPlayer.handlePlay(videoPath, time);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ALog.e(TAG, "onResume");
    simpleVideoPlayer.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    ALog.e(TAG, "onPause");
    simpleVideoPlayer.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ALog.e(TAG, "onDestroy");
    simpleVideoPlayer.onDestroy();
  }
}
