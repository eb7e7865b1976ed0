/*
 * Lists guide questions and highlights the one whose text matches the selection held in the
 * GuideQuestionBiz singleton, so the selection lives outside this adapter.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.GuideQuestionBiz;

import java.util.List;

public class GuideQuestionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GuideQuestionAdapter(List<String> data) {
        super(R.layout.item_guide_question, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        TextView tvRoot=baseViewHolder.getView(R.id.tvRoot);
        // With no stored selection every row gets the unselected background. Otherwise only rows
        // whose string equals the stored one are highlighted, so duplicate question texts would
        // all be highlighted. A new selection shows only once the rows are bound again.
        if (TextUtils.isEmpty(GuideQuestionBiz.getInstance().getSelectQuestionStr())){
            tvRoot.setBackgroundResource(R.drawable.bg_item_question_select_none);
        }else {
            if (item.equals(GuideQuestionBiz.getInstance().getSelectQuestionStr())){
                tvRoot.setBackgroundResource(R.drawable.bg_item_question_select);
            }else {
                tvRoot.setBackgroundResource(R.drawable.bg_item_question_select_none);
            }
        }
        tvRoot.setText(item);
    }
}
