/*
 * Lists voice clips, each with an avatar, a name, a time and a play button. The constructor flag
 * decides whether every row shows the logged-in user from UserCache or the sender stored on each
 * TaskVoiceBean. Playback goes to the shared TaskHttpAudioPlayer singleton, which receives the
 * item together with that row's play and progress views.
 */
package com.im.omyk.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.audio.TaskHttpAudioPlayer;
import com.im.omyk.bean.TaskVoiceBean;
import com.im.omyk.cache.UserCache;

public class TaskVoiceAdapter extends BaseQuickAdapter<TaskVoiceBean, BaseViewHolder> {
    /**
     * Set only by the constructor. True makes every row show the cached current user instead of
     * item.profile and item.nickName.
     */
    private boolean mSelf = false;

    public TaskVoiceAdapter(boolean self) {
        super(R.layout.item_task_audio);
        mSelf = self;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskVoiceBean item) {


        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        if (mSelf) {
            Glide.with(getContext()).load(UserCache.getUserBean().getProfile()).placeholder(R.mipmap.head_demo).into(ivHead);
            holder.setText(R.id.tvName, UserCache.getUserBean().getNickName());
        } else {
            Glide.with(getContext()).load(item.profile).placeholder(R.mipmap.head_demo).into(ivHead);
            holder.setText(R.id.tvName, item.nickName);
        }


        holder.setText(R.id.tvTime, item.time);

        holder.getView(R.id.ivPlay).setOnClickListener(view -> TaskHttpAudioPlayer.getInstance().click(item, holder.getView(R.id.ivPlay), holder.getView(R.id.pb5)));

        // The remove control is hidden on every bind, so it never shows in this list.
        holder.getView(R.id.ivRemove).setVisibility(View.GONE);
    }
}
