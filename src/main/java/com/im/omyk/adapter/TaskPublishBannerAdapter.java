/*
 * Feeds a banner of tasks the current user published that another user accepted. Each page takes
 * the title, points and introduction from the nested taskBean, and the accepting user's avatar and
 * nickname from the result object itself. setData replaces the inherited list and redraws all
 * pages.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.TaskResultBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TaskPublishBannerAdapter extends BannerAdapter<TaskResultBean, TaskPublishBannerAdapter.ImageTitleHolder> {
    /**
     * Used both to inflate page layouts and as the Glide context.
     */
    private Context context;

    public TaskPublishBannerAdapter(Context context, List<TaskResultBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    public void setData(List<TaskResultBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(context).inflate(R.layout.banner_task_publish, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, TaskResultBean data, int position, int size) {
        holder.tvTaskTitle.setText(data.taskBean.getTitle());
        // Points label; for example, singlePoints 5 gives "+5积分".
        holder.tvTaskJifen.setText("+" + data.taskBean.getSinglePoints() + "积分");
        holder.tvTaskContent.setText(data.taskBean.getIntroduce());
        // The nickname is followed by an HTML font tag, so the fixed suffix renders grey while the
        // name keeps the view's own colour.
        String text = data.getNickName() + "<font color=\"#666666\">接受了你的的任务</font>";
        // The two-argument fromHtml exists from API 24 (N), so older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvName.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tvName.setText(Html.fromHtml(text));
        }
        Glide.with(context).load(data.getProfile()).into(holder.ivHead);
    }

    /**
     * Looks up the page's views once per holder, so binding does not repeat findViewById.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView tvTaskTitle, tvTaskJifen, tvTaskContent, tvName;
        public ShapeableImageView ivHead;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            tvTaskTitle = view.findViewById(R.id.tvTaskTitle);
            tvTaskJifen = view.findViewById(R.id.tvTaskJifen);
            tvTaskContent = view.findViewById(R.id.tvTaskContent);
            tvName = view.findViewById(R.id.tvName);
            ivHead = view.findViewById(R.id.ivHead);
        }
    }
}
