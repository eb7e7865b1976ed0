/*
 * Bottom sheet where the user writes or assembles a question and submits it as text. Preset
 * questions from SpeedBiz.ASK_QUESTION are listed vertically, and tapping one appends it to
 * etText. The commit button passes the field's full text to OnSelectListener and refuses to send
 * when it is empty.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.databinding.PopupSpeedAskBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class SpeedAskPopup extends BottomPopupView {
    private PopupSpeedAskBinding viewBinding;
    private OnSelectListener onSelectListener;
    Context context;

    public SpeedAskPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupSpeedAskBinding.bind(getPopupImplView());

        viewBinding.ivExit.setOnClickListener(view -> {
            this.dismiss();
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Arrays.asList gives a fixed-size list backed by the array, so the adapter's data can't
        // grow or shrink.
        mAdapter = new Adapter(Arrays.asList(SpeedBiz.ASK_QUESTION));
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Appends rather than replaces: tapping preset X and then Y leaves the field holding
            // XY. The cursor is then moved to the end so typing continues after the inserted text.
            viewBinding.etText.append((String) adapter.getData().get(position));
            if (!TextUtils.isEmpty(viewBinding.etText.getText())) {
                viewBinding.etText.setSelection(viewBinding.etText.getText().length());
            }
        });

        viewBinding.btnCommit.setOnClickListener(view -> {
            // Empty input shows a toast and keeps the sheet open; the listener isn't called.
            if (TextUtils.isEmpty(viewBinding.etText.getText())) {
                Toaster.show("请输入或选择你的问题");
                return;
            }
            if (onSelectListener != null) {
                onSelectListener.onItemSelected(viewBinding.etText.getText().toString());
            }
            this.dismiss();
        });
    }

    /**
     * Built in onCreate; null before the sheet is first created.
     */
    private Adapter mAdapter;
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter(List<String> data) {
            super(R.layout.item_speed_question, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            TextView tvRoot = helper.getView(R.id.tvRoot);
            tvRoot.setText(item);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onItemSelected(String question);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_speed_ask;
    }
}
