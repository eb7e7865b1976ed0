/*
 * Feeds a banner of tasks that other users published to the current user, with title, points,
 * introduction, the publisher's avatar and nickname, and a remove button. Unlike the publish
 * banner, it reads every field straight from the result object. Removal is not done here: tapping
 * the button reports the task id and page position to the OnClick callback. The list changes only
 * when a new one is passed to setData.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.TaskResultBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TaskReceiveBannerAdapter extends BannerAdapter<TaskResultBean, TaskReceiveBannerAdapter.ImageTitleHolder> {
    private Context context;

    /**
     * Optional; when it is null, the remove button does nothing.
     */
    private OnClick onClick;

    public TaskReceiveBannerAdapter(Context context, List<TaskResultBean> mDatas, OnClick onClick) {
        super(mDatas);
        this.context = context;
        this.onClick = onClick;
    }

    public void setData(List<TaskResultBean> mDatas) {
        // Replaces the inherited list wholesale and redraws every page.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(context).inflate(R.layout.banner_task_receive, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, TaskResultBean data, int position, int size) {
        holder.tvTaskTitle.setText(data.getTitle());
        holder.tvTaskJifen.setText("+" + data.getSinglePoints() + "积分");
        holder.tvTaskContent.setText(data.getIntroduce());

        // A new listener is set on every bind, replacing the one from the holder's previous page,
        // and it passes the position received for this bind.
        holder.ivRemove.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onRemove(data.getId(), position);
            }
        });
        // Nickname plus a fixed grey suffix, rendered through Html.fromHtml below with the same
        // API-level split as the publish banner.
        String text = data.getNickName() + "<font color=\"#666666\">发布了任务</font>";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvName.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tvName.setText(Html.fromHtml(text));
        }
        Glide.with(context).load(data.getProfile()).into(holder.ivHead);
    }

    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView tvTaskTitle, tvTaskJifen, tvTaskContent, tvName;
        public ShapeableImageView ivHead;
        public ImageView ivRemove;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            tvTaskTitle = view.findViewById(R.id.tvTaskTitle);
            tvTaskJifen = view.findViewById(R.id.tvTaskJifen);
            tvTaskContent = view.findViewById(R.id.tvTaskContent);
            tvName = view.findViewById(R.id.tvName);
            ivHead = view.findViewById(R.id.ivHead);
            ivRemove = view.findViewById(R.id.ivRemove);

        }
    }

    /**
     * Callback for the remove button; id is the task id and position is the banner page index at
     * bind time.
     */
    public interface OnClick {
        void onRemove(int id, int position);
    }
}
