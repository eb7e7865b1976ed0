/*
 * Binds one question option. It hides the text when the option has none, styles the option by its
 * chosen flag, and on tap posts the option text through the default EventBus.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.event.QuestionClickEvent;
import com.netease.yunxin.kit.chatkit.ui.model.ChatGradeDataBean;

import org.greenrobot.eventbus.EventBus;

public class ChatGradeQuestionChildAdapter extends BaseQuickAdapter<ChatGradeDataBean, BaseViewHolder> {

    public ChatGradeQuestionChildAdapter() {
        super(R.layout.item_chat_grade_question_child);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatGradeDataBean item) {
        // Visibility is set in both branches because holders are reused; setGone(true) removes the
        // view from layout instead of only making it invisible.
        if (TextUtils.isEmpty(item.getText())){
            baseViewHolder.setGone(R.id.tvContent,true);
        }else {
            baseViewHolder.setGone(R.id.tvContent,false);
        }
        baseViewHolder.setText(R.id.tvContent,item.getText());
        TextView tvContent=baseViewHolder.getView(R.id.tvContent);

        // Text colour and background are both reset on each bind, so a recycled row never keeps
        // the chosen look of an earlier option.
        if (item.isChoose()){
            tvContent.setTextColor(Color.parseColor("#FFF3B7"));
            tvContent.setBackgroundResource(R.drawable.circle_1d202f_4);
        }else {
            tvContent.setTextColor(Color.parseColor("#000000"));
            tvContent.setBackgroundResource(R.drawable.circle_f6f8fb_4);
        }
        // The click leaves isChoose unchanged and the event carries only the text, so the chosen
        // look changes only after the data is updated and the row is bound again.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionClickEvent(item.getText()));
            }
        });

    }
}
