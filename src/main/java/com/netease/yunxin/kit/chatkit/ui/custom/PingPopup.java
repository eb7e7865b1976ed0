/*
 * Bottom-sheet popup that lets the user pick one of four score levels and sends the chosen level's
 * id to an OnSelectListener. onCreate binds the layout and sets the title from type. It then fills
 * dataList with four PingPopDataBean entries, ids "1" to "4", shown in a four-column grid through
 * PingPopAdapter. On send, the chosen id is looked up; if none is chosen a toast is shown and the
 * popup stays open, otherwise the listener is notified and the popup is dismissed.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.adapter.PingPopAdapter;
import com.netease.yunxin.kit.chatkit.ui.databinding.PopupPingBinding;
import com.netease.yunxin.kit.chatkit.ui.model.PingPopDataBean;

import java.util.ArrayList;
import java.util.List;

public class PingPopup extends BottomPopupView {
    Context context;
    private PopupPingBinding viewBinding;

    private String type;

    private OnSelectListener onSelectListener;

    private List<PingPopDataBean> dataList = new ArrayList<>();
    private PingPopAdapter pingPopAdapter;
    public PingPopup(Context context, String type) {
        super(context);
        this.context = context;
        // type must not be null, because onCreate calls type.equals on it.
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ping;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        viewBinding = PopupPingBinding.bind(getPopupImplView());
        // Only "high_quality_dom" selects the Dom title; any other type gets the Sado title.
        if(type.equals("high_quality_dom")){
            viewBinding.tvTitle.setText("Dom评分");
        }else {
            viewBinding.tvTitle.setText("Sado评分");
        }


        viewBinding.ivExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // No entry starts chosen, so send is refused until the user taps one.
        dataList.add(new PingPopDataBean("不及格","1",false));
        dataList.add(new PingPopDataBean("及格","2",false));
        dataList.add(new PingPopDataBean("良好","3",false));
        dataList.add(new PingPopDataBean("优秀","4",false));


        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 4));
        pingPopAdapter = new PingPopAdapter(dataList);
        viewBinding.rvData.setAdapter(pingPopAdapter);


        // After a tap, only that position is chosen and all others are cleared; the same list is
        // then handed back to the adapter to redraw.
        pingPopAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < dataList.size(); i++) {
                if(i == position){
                    dataList.get(i).setChoose(true);
                }else {
                    dataList.get(i).setChoose(false);
                }
            }
            pingPopAdapter.setList(dataList);
        });


        //发送
        viewBinding.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty string means nothing is chosen. The loop stops at the first chosen
                // entry.
                String id = "";
                for (int i = 0; i < dataList.size(); i++) {
                    if(dataList.get(i).isChoose()){
                        id = dataList.get(i).getId();
                        break;
                    }
                }
                if(TextUtils.isEmpty(id)){
                    Toaster.show("请选择分数");
                    return;
                }

                // The listener is optional; without one, the popup still closes after a valid
                // choice.
                if(onSelectListener != null){
                    onSelectListener.onItemSelected(id);
                }
                dismiss();
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * The body is empty and super is not called, so the base class's onDismiss logic does not run.
     */
    @Override
    protected void onDismiss() {

    }

    public interface OnSelectListener {

        void onItemSelected(String id);

    }
}
