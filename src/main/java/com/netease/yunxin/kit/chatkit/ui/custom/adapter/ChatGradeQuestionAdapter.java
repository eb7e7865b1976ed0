/*
 * Shows question groups, where each row is itself a list of options drawn in a nested vertical
 * list under a heading picked by the row's position.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.model.ChatGradeDataBean;

import java.util.List;

public class ChatGradeQuestionAdapter extends BaseQuickAdapter<List<ChatGradeDataBean>, BaseViewHolder> {

    public ChatGradeQuestionAdapter() {
        super(R.layout.item_chat_grade_question);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, List<ChatGradeDataBean> item) {
        // getItemPosition looks the item up in the adapter data, so the heading follows the
        // group's index. For example, group 0 gets "如何看待：", and groups 4 and 5 share "模拟场景：". Rows
        // past index 5 get no heading set.
        int position = getItemPosition(item);
        switch (position) {
            case 0:
                baseViewHolder.setText(R.id.tvTitle, "如何看待：");
                break;
            case 1:
                baseViewHolder.setText(R.id.tvTitle, "你认为：");
                break;
            case 2:
                baseViewHolder.setText(R.id.tvTitle, "你是否：");
                break;
            case 3:
                baseViewHolder.setText(R.id.tvTitle, "你会怎么做？：");
                break;
            case 4:
                baseViewHolder.setText(R.id.tvTitle, "模拟场景：");
                break;
            case 5:
                baseViewHolder.setText(R.id.tvTitle, "模拟场景：");
                break;
        }
        // A new layout manager and child adapter are built on every bind, so option state lives
        // only in the ChatGradeDataBean list passed to setList.
        RecyclerView rvChild = baseViewHolder.getView(R.id.rvChild);
        rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
        ChatGradeQuestionChildAdapter mChildAdapter = new ChatGradeQuestionChildAdapter();
        rvChild.setAdapter(mChildAdapter);
        mChildAdapter.setList(item);
    }
}
