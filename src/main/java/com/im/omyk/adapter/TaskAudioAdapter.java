/*
 * Lists recorded voice clips for a task, each with play and remove buttons. Every row shows the
 * current user's avatar and nickname from UserCache and today's date. Play goes to the shared
 * TaskAudioPlayer singleton only when the recording state passed to setRecordState allows it.
 * Removal is refused while that player reports curStatus 1.
 */
package com.im.omyk.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.audio.TaskAudioPlayer;
import com.im.omyk.bean.VoiceBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.view.RecordView;

public class TaskAudioAdapter extends BaseQuickAdapter<VoiceBean, BaseViewHolder> {
    /**
     * Null until setRecordState is called; null is treated like WaitRecord and lets playback
     * through.
     */
    private RecordView.RecordStatus status;

    public TaskAudioAdapter() {
        super(R.layout.item_task_audio);
    }

    public void setRecordState(RecordView.RecordStatus status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, VoiceBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        Glide.with(getContext()).load(UserCache.getUserBean().getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        //昵称
        holder.setText(R.id.tvName, UserCache.getUserBean().getNickName());
        // The date is taken at bind time rather than from the clip, so rows rebound later may show
        // a different day.
        holder.setText(R.id.tvTime, DateUtil.getCurrentDate());
        // Any state other than null or WaitRecord blocks playback with a toast. Recording, Playing
        // and all remaining states each get their own message.
        holder.getView(R.id.ivPlay).setOnClickListener(v -> {
            if (this.status != null && this.status != RecordView.RecordStatus.WaitRecord) {
                if (this.status == RecordView.RecordStatus.Recording) {
                    Toaster.show("当前正在录音中");
                } else if (this.status == RecordView.RecordStatus.Playing) {
                    Toaster.show("请先暂停并提交录音");
                } else {
                    Toaster.show("请先提交录音");
                }
            } else {
                TaskAudioPlayer.getInstance().click(item,
                        holder.getView(R.id.ivPlay),
                        holder.getView(R.id.pb5));
            }
        });

        // The listener captures the item from this bind, and remove drops that clip from the
        // adapter's data.
        holder.getView(R.id.ivRemove).setOnClickListener(v -> {
            if (TaskAudioPlayer.getInstance().curStatus == 1) {
                Toaster.show("停止播放音频才可以进行删除哦");
            } else {
                remove(item);
            }
        });
    }


}
