/*
 * Shows a grouped picker. Each CodeBean row prints its key letter and nests a vertical list of its
 * entries, rendered by CodeChooseChildAdapter. Tapping any child entry passes
 * ActivityManagerUtil's current activity to closeActivity; the tapped value is not read here.
 */
package com.im.omyk.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.CodeBean;
import com.im.omyk.utils.ActivityManagerUtil;

import org.jetbrains.annotations.NotNull;

public class CodeChooseAdapter extends BaseQuickAdapter<CodeBean, BaseViewHolder> {

    public CodeChooseAdapter() {
        super(R.layout.item_code_choose);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CodeBean averageBean) {
        baseViewHolder.setText(R.id.tvLetter, averageBean.getKey());
        RecyclerView rv = baseViewHolder.getView(R.id.rvChild);
        // A new layout manager and child adapter are attached on every bind, so a recycled row
        // never keeps the previous group's entries.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        CodeChooseChildAdapter adapter = new CodeChooseChildAdapter();
        rv.setAdapter(adapter);
        adapter.setList(averageBean.getDates());
        // A new listener is registered for each bound group. It ignores the adapter, view and
        // position, so every entry in every group triggers the same close.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ActivityManagerUtil.closeActivity(ActivityManagerUtil.currentActivity());
            }
        });
    }
}
