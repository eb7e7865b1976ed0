/*
 * Bottom sheet that shows one page of guide questions at a time, drawn from the GuideQuestionBiz
 * singleton, and hands the chosen question to a listener on commit. The page index lives here and
 * is moved by the arrow and batch buttons through the singleton's next and last page methods. Each
 * move reloads both the page title and the adapter's items. A tapped question is kept in title and
 * also recorded in the singleton as the selected string.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.pop;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.GuideQuestionBiz;
import com.netease.yunxin.kit.chatkit.ui.custom.adapter.GuideQuestionAdapter;
import com.netease.yunxin.kit.chatkit.ui.databinding.PopupGuideQuestionBinding;

public class GuideQuestionPopup extends BottomPopupView {
    private PopupGuideQuestionBinding viewBinding;
    // 选中的题目
    private String title;
    /**
     * Set by the caller before commit; it may stay null.
     */
    private OnSelectListener onSelectListener;

    /**
     * Only changed through getNextPage and getLastPage, so the singleton decides how the index
     * wraps or stops.
     */
    private int page = 0;// 从第0页开始

    public GuideQuestionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_guide_question;
    }

    public GuideQuestionAdapter mAdapter;
    private String qTitle;

    @Override
    protected void onCreate() {
        super.onCreate();
        this.viewBinding = PopupGuideQuestionBinding.bind(this.getPopupImplView());
        initView();
    }

    private void initView() {
        // The list itself never scrolls vertically, so other questions are reached only by
        // changing page.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new GuideQuestionAdapter(GuideQuestionBiz.getInstance().getQuestion(page));
        qTitle = GuideQuestionBiz.getInstance().getQuestionTitle(page);
        viewBinding.tvContent.setText(qTitle);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.ivExit.setOnClickListener(v -> {
            dismiss();
        });
        // The batch button and the right arrow both advance with getNextPage, while the left arrow
        // steps back with getLastPage.
        viewBinding.tvBatch.setOnClickListener(v -> {
            page = GuideQuestionBiz.getInstance().getNextPage(page);
            qTitle = GuideQuestionBiz.getInstance().getQuestionTitle(page);
            viewBinding.tvContent.setText(qTitle);
            mAdapter.setNewInstance(GuideQuestionBiz.getInstance().getQuestion(page));
        });
        viewBinding.ivLeft.setOnClickListener(v -> {
            page = GuideQuestionBiz.getInstance().getLastPage(page);
            qTitle = GuideQuestionBiz.getInstance().getQuestionTitle(page);
            viewBinding.tvContent.setText(qTitle);
            mAdapter.setNewInstance(GuideQuestionBiz.getInstance().getQuestion(page));
        });
        viewBinding.ivRight.setOnClickListener(v -> {
            page = GuideQuestionBiz.getInstance().getNextPage(page);
            qTitle = GuideQuestionBiz.getInstance().getQuestionTitle(page);
            viewBinding.tvContent.setText(qTitle);
            mAdapter.setNewInstance(GuideQuestionBiz.getInstance().getQuestion(page));
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // title is not cleared on page change, so a question tapped on an earlier page is
            // still the one committed.
            title = (String) adapter.getData().get(position);
            // 设置为选中
            GuideQuestionBiz.getInstance().setSelectQuestionStr(title);
            // Full refresh, so every row re-binds after the selection stored in the singleton
            // changes.
            mAdapter.notifyDataSetChanged();
        });
        viewBinding.btnCommit.setOnClickListener(v -> {
            // Commit needs a tapped question; with none, a toast is shown and the popup stays
            // open.
            if (TextUtils.isEmpty(title)) {
                Toaster.show("请先选中您想提问的问题");
                return;
            }
            // The listener is optional; without one, commit only dismisses.
            if (null != onSelectListener) {
                onSelectListener.onItemSelected(title);
            }
            dismiss();
        });
    }

    public void setOnSelectListener(OnSelectListener l) {
        onSelectListener = l;
    }

    public interface OnSelectListener {

        void onItemSelected(String content);
    }
}
