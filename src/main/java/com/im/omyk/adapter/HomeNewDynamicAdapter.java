/*
 * Binds feed posts into list rows: the post's type string picks a text, audio, image or video
 * layout, then the author header, topic tag and like and comment counts are filled the same way
 * for every row. All audio rows share one MediaPlayer owned by the adapter. A click on a row's
 * play button marks the item, stores its adapter position in currentPlayingPosition and asks for a
 * partial rebind with a REFRESH_VOICE payload, which redraws only the audio controls. While that
 * row is current and the player runs, a main-thread Runnable copies the player position into the
 * item and the row's progress bar once per second. release() frees the player and drops pending
 * ticks when the list is finished.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.view.FlowLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.List;

public class HomeNewDynamicAdapter extends BaseQuickAdapter<PostPageListBean.DataBean, BaseViewHolder> {
    /**
     * Payload code sent as the first entry of an int[] to notifyItemChanged; the payload form of
     * convert treats it as a request to redraw only the audio controls.
     */
    private static final int REFRESH_VOICE = 1;
    /**
     * One player for every row, created in the constructor; release() sets it to null, so the
     * playback methods depend on release() not having run.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Main-looper handler that runs the once-per-second progress ticker.
     */
    private Handler handler;
    /**
     * The single live ticker; it is replaced when the current row is rebound and removed on stop,
     * on release, and on certain rebinds.
     */
    private Runnable updateProgressRunnable;
    /**
     * Progress bar the live ticker writes to; it is compared with a rebinding row's bar so that a
     * view which held the ticker stops being updated once it shows another item.
     */
    private ProgressBar tickerBar;
    private WeakReference<Context> contextRef; // 弱引用 Context，防止内存泄漏

    private int currentPlayingPosition = -1; // 当前播放项的位置，-1 表示没有在播放

    /**
     * The weak context is only cleared in release(); Glide and inflation use the adapter's
     * getContext() instead.
     */
    public HomeNewDynamicAdapter(List<PostPageListBean.DataBean> data, Context context) {
        super(R.layout.item_home_dynamic_new, data);
        this.contextRef = new WeakReference<>(context); // 使用 WeakReference 引用 Context
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Partial-rebind path: each payload is cast to int[] and its first entry read. If any entry is
     * REFRESH_VOICE, only the audio controls are redrawn; otherwise the call is passed on to the
     * base implementation. For example, notifyItemChanged(3, new int[]{1}) updates row 3's play
     * icon and progress without reloading its images.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, PostPageListBean.DataBean item, List<?> payloads) {
        boolean flag = false;
        if (payloads != null && payloads.size() > 0) {
            for (int[] typeArray : (List<int[]>) payloads) {
                int type = typeArray[0];
                switch (type) {
                    case HomeNewDynamicAdapter.REFRESH_VOICE:
                        showVoiceLayout(holder, item);
                        flag = true;
                        break;
                }
            }
        }
        if (!flag) {
            super.convert(holder, item, payloads);
        }
    }

    /**
     * Full bind. Type '0' is text, '1' is audio and '3' is image or video; any other value leaves
     * the four layouts' visibility as it was from the view's previous bind. The header and footer
     * after the switch are filled for every type.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, PostPageListBean.DataBean item) {
        switch (item.getType()) {
            case "0":
                holder.getView(R.id.textLayout).setVisibility(View.VISIBLE);
                holder.getView(R.id.imgLayout).setVisibility(View.GONE);
                holder.getView(R.id.videoLayout).setVisibility(View.GONE);
                holder.getView(R.id.audioLayout).setVisibility(View.GONE);
                TextView textContent = holder.getView(R.id.textLayout).findViewById(R.id.tvTextContent);
                textContent.setText(item.getTextContent());
                break;
            case "1":
                holder.getView(R.id.textLayout).setVisibility(View.GONE);
                holder.getView(R.id.imgLayout).setVisibility(View.GONE);
                holder.getView(R.id.videoLayout).setVisibility(View.GONE);
                holder.getView(R.id.audioLayout).setVisibility(View.VISIBLE);
                ShapeableImageView voiceCover = holder.getView(R.id.audioLayout).findViewById(R.id.voiceCover);
                View overlay = holder.getView(R.id.audioLayout).findViewById(R.id.overlay);
                // The audio cover is the first image URL with an overlay on top; with no images a
                // fixed voice icon is shown and the overlay is hidden.
                if (item.getImageUrlList() != null && item.getImageUrlList().size() > 0) {
                    voiceCover.setVisibility(View.VISIBLE);
                    overlay.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getImageUrlList().get(0)).placeholder(R.mipmap.head_demo).into(voiceCover);
                } else {
                    voiceCover.setVisibility(View.VISIBLE);
                    overlay.setVisibility(View.GONE);
                    voiceCover.setImageResource(R.mipmap.ic_dy_voice);
                }
                showVoiceLayout(holder, item);
                break;
            case "3":
                holder.getView(R.id.audioLayout).setVisibility(View.GONE);
                holder.getView(R.id.textLayout).setVisibility(View.GONE);
                // Type '3' shows the video layout only when a video URL is present; otherwise it
                // is drawn as an image post.
                if (TextUtils.isEmpty(item.getVideoUrl())) {
                    holder.getView(R.id.imgLayout).setVisibility(View.VISIBLE);
                    holder.getView(R.id.videoLayout).setVisibility(View.GONE);
                    TextView imgText = holder.getView(R.id.imgLayout).findViewById(R.id.imgText);
                    imgText.setText(item.getTextContent());
                    ShapeableImageView imgCover = holder.getView(R.id.imgLayout).findViewById(R.id.imgCover);
                    if (item.getImageUrlList() != null && !item.getImageUrlList().isEmpty())
                        Glide.with(getContext()).load(item.getImageUrlList().get(0)).placeholder(R.mipmap.head_demo).into(imgCover);
                    else {
                        // With no image URL, the author's avatar is used as the cover and the item
                        // is logged as JSON.
                        Glide.with(getContext()).load(item.getSendUserProfile()).placeholder(R.mipmap.head_demo).into(imgCover);
                        Log.e("这个数据有问题", GsonUtils.toJson(item));
                    }
                } else {
                    holder.getView(R.id.imgLayout).setVisibility(View.GONE);
                    holder.getView(R.id.videoLayout).setVisibility(View.VISIBLE);
                    TextView videoContent = holder.getView(R.id.videoLayout).findViewById(R.id.videoContent);
                    videoContent.setText(item.getTextContent());
                    ShapeableImageView videoCover = holder.getView(R.id.videoLayout).findViewById(R.id.videoCover);
                    Glide.with(getContext()).load(item.getVideoCoverImageUrl()).placeholder(R.mipmap.head_demo).into(videoCover);
                }
                break;
        }

        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        Glide.with(getContext()).load(item.getSendUserProfile()).placeholder(R.mipmap.head_demo).into(ivHead);
        // The online badge is shown only for the exact string '1'.
        holder.getView(R.id.tvOnlineTime).setVisibility(item.getOnline().equals("1") ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tvName, item.getSendUserName());
        showVip(item.getVipData(), holder.getView(R.id.ivVipSign), holder.getView(R.id.ivScoreSign));
        String sex = item.getSendUserSex();
        if (TextUtils.isEmpty(sex)) {
            holder.getView(R.id.ivSex).setVisibility(View.GONE);
        } else {
            // '男' selects the male icon; any other non-empty value selects the female icon.
            holder.getView(R.id.ivSex).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.ivSex)).setImageResource(sex.equals("男") ? R.mipmap.ic_male_new : R.mipmap.ic_female_new);
        }
        // An empty age or '0' shows '保密' instead of a number.
        if (TextUtils.isEmpty(item.getSendUserAge()) || item.getSendUserAge().equals("0")) {
            holder.setText(R.id.tvAge, "保密");
        } else {
            holder.setText(R.id.tvAge, "" + item.getSendUserAge());
        }
        // Builds ' / orientation / attitude' with a fallback for each missing part; for example,
        // an empty orientation and an attitude of 'X' give ' / 未知 / X'.
        String likes = " / 未知";
        if (!TextUtils.isEmpty(item.getSendUserSexualOrientation())) {
            likes = " / " + item.getSendUserSexualOrientation();
        }
        if (!TextUtils.isEmpty(item.getSendUserEmotionAttitude())) {
            likes += " / " + item.getSendUserEmotionAttitude();
        } else {
            likes += " /未知 ";
        }
        holder.setText(R.id.tvLike, likes);
        // The province is joined to the time elapsed since publishing; if the publish time cannot
        // be parsed, only the province is shown.
        try {
            holder.setText(R.id.tvCity, item.getSendUserProvince() + "·" + TimeDifferenceCalculator.calculateTimeDifference(item.getPublishTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.setText(R.id.tvCity, item.getSendUserProvince());
        }
        // A new FlowLayout is created on every bind and replaces whatever tabLayout held.
        setSelfXgTags(item.getAppCommunityTopicName(), new FlowLayout(getContext()), holder.getView(R.id.tabLayout));
        setZan(item, holder.getView(R.id.ivZan), holder.getView(R.id.tvZanNum));
        holder.setText(R.id.tvCommentNum, item.getTotalComments());
    }

    /*显示音频布局*/
    private void showVoiceLayout(@NonNull BaseViewHolder holder, PostPageListBean.DataBean item) {
        ((TextView) holder.getView(R.id.audioLayout).findViewById(R.id.voiceContent)).setText(item.getTextContent());
        // Redraws the audio row from the item's playing flag, durations and currentPosition, all
        // in seconds, and not from the player, so a rebind after scrolling restores the row's
        // state.
        ImageView audioStatus = holder.getView(R.id.audioLayout).findViewById(R.id.audioStatus);
        ProgressBar pb5 = holder.getView(R.id.audioLayout).findViewById(R.id.pb5);
        TextView curTime = holder.getView(R.id.audioLayout).findViewById(R.id.curTime);
        TextView totalTime = holder.getView(R.id.audioLayout).findViewById(R.id.totalTime);

        if (item.isPlaying()) {
            audioStatus.setImageResource(R.mipmap.ic_dy_audio_start);
        } else {
            audioStatus.setImageResource(R.mipmap.ic_dy_audio_pause);
        }

        // The max is set only after the prepared callback has stored a positive duration; until
        // then the bar keeps whatever max it had.
        if (item.getDurations() > 0) {
            totalTime.setText(formatTime(item.getDurations()));
            pb5.setMax(item.getDurations());
        }
        pb5.setProgress(item.getCurrentPosition());
        curTime.setText(formatTime(item.getCurrentPosition()));

        audioStatus.setOnClickListener(v -> {
            if (item.isPlaying()) {
                // currentPlayingPosition is left unchanged here, so starting another row later
                // resets this item's progress to 0.
                stopPlaying();
                item.setPlaying(false);
                notifyItemChanged(getItemPosition(item), new int[]{HomeNewDynamicAdapter.REFRESH_VOICE});
            } else {
                if (currentPlayingPosition != -1) {
                    PostPageListBean.DataBean previousItem = getItem(currentPlayingPosition);
                    if (previousItem != null) {
                        previousItem.setPlaying(false);
                        previousItem.setCurrentPosition(0);
                        notifyItemChanged(getItemPosition(previousItem), new int[]{HomeNewDynamicAdapter.REFRESH_VOICE});
                    }
                }
                // The item is marked playing and current before startPlaying, which clears both if
                // the source cannot be set; the prepared callback fills durations and rebinds this
                // row, which then sees it as current and starts the ticker.
                item.setPlaying(true);
                currentPlayingPosition = getItemPosition(item);
                startPlaying(item);
                notifyItemChanged(getItemPosition(item), new int[]{HomeNewDynamicAdapter.REFRESH_VOICE});
            }
        });

        // A ticker starts only for the current row while the player runs, and any earlier ticker
        // is removed first, so only one Runnable keeps posting. A bind before preparing finishes
        // sees isPlaying false and starts none; the prepared callback's rebind then starts it.
        if (currentPlayingPosition == getItemPosition(item) && mediaPlayer.isPlaying()) {
            if (updateProgressRunnable != null) {
                handler.removeCallbacks(updateProgressRunnable);
            }
            tickerBar = pb5;
            updateProgressRunnable = new Runnable() {
                @Override
                public void run() {
                    if (item.isPlaying() && mediaPlayer.isPlaying()) {
                        // Converts player milliseconds to whole seconds plus one; for example,
                        // 4500 ms gives 5, and the label reads 00:05.
                        int currentPosition = mediaPlayer.getCurrentPosition() / 1000 + 1;
                        item.setCurrentPosition(currentPosition);
                        pb5.setProgress(currentPosition);
                        curTime.setText(formatTime(currentPosition));
                        // Reschedules itself every second until either the item or the player
                        // stops, then simply stops posting.
                        handler.postDelayed(this, 1000);
                    }
                }
            };
            handler.post(updateProgressRunnable);
        } else if (currentPlayingPosition == getItemPosition(item) || tickerBar == pb5) {
            if (updateProgressRunnable != null) {
                handler.removeCallbacks(updateProgressRunnable);
            }
        }
    }

    /**
     * Shows the filled icon when the viewer has liked the post; the like count text is shown as
     * given.
     */
    private void setZan(PostPageListBean.DataBean item, ImageView ivZan, TextView tvZanNum) {
        ivZan.setImageResource(item.isSelfLikeFlag() ? R.mipmap.ic_dy_zan_select : R.mipmap.ic_dy_zan_none);
        tvZanNum.setText(item.getTotalLikes());
    }

    /**
     * Later checks overwrite earlier ones, so the priority is annual SVIP, then annual VIP, then
     * SVIP, then VIP; with both vip and annualVip true, vip30year is shown. The second badge is
     * dom26 only for authType 'high_quality_dom' and sado26 for any other non-empty value.
     */
    private void showVip(QueryRightsBean.DataBean bean, ImageView view, ImageView view1) {
        if (bean != null && (bean.isVipFlag() || bean.isAnnualVipFlag() || bean.isSvipFlag() || bean.isAnnualSVipFlag())) {
            view.setVisibility(View.VISIBLE);
            if (bean.isVipFlag()) view.setImageResource(R.mipmap.vip30);
            if (bean.isSvipFlag()) view.setImageResource(R.mipmap.svip30);
            if (bean.isAnnualVipFlag()) view.setImageResource(R.mipmap.vip30year);
            if (bean.isAnnualSVipFlag()) view.setImageResource(R.mipmap.svip30year);
        } else {
            view.setVisibility(View.GONE);
        }
        if (bean != null && !TextUtils.isEmpty(bean.getAuthType())) {
            view1.setVisibility(View.VISIBLE);
            if (bean.getAuthType().equals("high_quality_dom"))
                view1.setImageResource(R.mipmap.dom26);
            else view1.setImageResource(R.mipmap.sado26);
        } else {
            view1.setVisibility(View.GONE);
        }
    }

    /**
     * Both containers are emptied first so a reused view does not pile up tags; an empty topic
     * still leaves an empty FlowLayout inside tabLayout.
     */
    public void setSelfXgTags(String tags, FlowLayout mLabelFlowLayout, ViewGroup tabLayout) {
        //要先删除所有的子View
        mLabelFlowLayout.removeAllViews();
        tabLayout.removeAllViews();

        if (!TextUtils.isEmpty(tags)) {
            // The topic is shown with a leading '#'.
            View tagView = getView(tabLayout.getContext(), "#" + tags);
            mLabelFlowLayout.addView(tagView);
        }
        tabLayout.addView(mLabelFlowLayout);
    }

    private View getView(Context context, String label) {
        // Inflated with no parent, so the inflater does not apply the tag root's layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_dy_tags, null);
        TextView tv = (TextView) (v.findViewById(R.id.mItemLabelTv));
        tv.setText(label);
        return v;
    }

    /*开始播放*/
    private void startPlaying(PostPageListBean.DataBean item) {
        try {
            // reset() returns the shared player to idle so a new source can be set whatever state
            // the previous clip left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(item.getVoiceUrl());
            // prepareAsync returns at once; playback starts in the prepared callback unless the
            // item was stopped in the meantime.
            mediaPlayer.setOnPreparedListener(mp -> {
                if (!item.isPlaying()) return;
                mp.start();
                // The duration is stored in whole seconds; for example, 65400 ms becomes 65, shown
                // as 01:05.
                item.setDurations(mp.getDuration() / 1000);
                notifyItemChanged(getItemPosition(item), new int[]{HomeNewDynamicAdapter.REFRESH_VOICE});
            });
            mediaPlayer.prepareAsync();
            // When a clip ends, the current row is reset to stopped at 0, currentPlayingPosition
            // is cleared, and stopPlaying removes the ticker.
            mediaPlayer.setOnCompletionListener(mp -> {
                if (currentPlayingPosition != -1) {
                    PostPageListBean.DataBean previousItem = getItem(currentPlayingPosition);
                    if (previousItem != null) {
                        previousItem.setPlaying(false);
                        previousItem.setCurrentPosition(0); // 重置进度条
                        notifyItemChanged(currentPlayingPosition, new int[]{HomeNewDynamicAdapter.REFRESH_VOICE});
                    }
                    currentPlayingPosition = -1;
                }
                stopPlaying();
            });
        } catch (IOException e) {
            e.printStackTrace();
            item.setPlaying(false);
            currentPlayingPosition = -1;
        }
    }

    /*停止播放*/
    private void stopPlaying() {
        // Only a running player is stopped; a player still preparing is left alone, and its
        // prepared callback then skips start because the item is no longer marked playing.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (updateProgressRunnable != null) {
            handler.removeCallbacks(updateProgressRunnable);
        }
    }

    /**
     * 调用此方法以释放资源
     */
    public void release() {
        // Frees the player and removes every pending ticker callback; the audio methods need the
        // player, so this belongs at the end of the list's life.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        contextRef.clear();
    }

    //格式化时间方法
    public String formatTime(int seconds) {
        // For example, 125 gives '02:05'; minutes never roll over into hours, so 3725 gives
        // '62:05'.
        int minutes = seconds / 60;
        int remainingSecs = seconds % 60;
        return String.format("%02d:%02d", minutes, remainingSecs);
    }
}
