/*
 * Bottom sheet asking to confirm deletion of the task whose id is given to the constructor. The
 * exit icon and cancel button close it; confirm passes that id to OnSelectListener.onDeleteTask.
 */
package com.im.omyk.view.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.lxj.xpopup.core.BottomPopupView;

public class TaskDeletePopup extends BottomPopupView {

    private int taskId;
    private OnSelectListener onSelectListener;

    public TaskDeletePopup(@NonNull Context context,int taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {

        findViewById(R.id.ivExit).setOnClickListener(v -> dismiss());

        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());

        // Confirm doesn't call dismiss, so the sheet stays open after notifying, and does nothing
        // at all if no listener is set.
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            if (onSelectListener != null) {
                onSelectListener.onDeleteTask(taskId);
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onDeleteTask(int taskId);
    }


    @Override
    protected int getImplLayoutId() {
        return 	R.layout.popup_task_delete;
    }
}
