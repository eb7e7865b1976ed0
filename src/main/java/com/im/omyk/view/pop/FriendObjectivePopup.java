/*
 * A bottom popup that lists eight fixed relationship-goal tags in a four-column grid and lets the
 * user toggle up to three of them. After each toggle it rebuilds a comma-separated string of the
 * selected tags in list order and shows the count on the confirm button. Confirm passes that
 * string to the listener and dismisses; the exit icon only dismisses.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.FriendObjectPopAdapter;
import com.im.omyk.bean.FriendObjectivePopBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class FriendObjectivePopup extends BottomPopupView {
    private ImageView ivExit;
    private RecyclerView rvData;
    private ShapeTextView tvConfirm;


    private FriendObjectPopAdapter friendObjectPopAdapter;

    /**
     * This list is shared with the adapter. Each item's choose flag is the only record of
     * selection.
     */
    private List<FriendObjectivePopBean> dataList = new ArrayList<>();


    private OnSelectListener onSelectListener;

    Context context;

    /**
     * Holds the comma-joined texts of the selected tags. It stays empty when nothing is selected,
     * so confirming with no selection passes "".
     */
    private String choose = "";

    public FriendObjectivePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up first because rvData and tvConfirm are used right after.
        initView();

        dataList.add(new FriendObjectivePopBean("长期关系", false));
        dataList.add(new FriendObjectivePopBean("短期关系", false));
        dataList.add(new FriendObjectivePopBean("“引导”", false));
        dataList.add(new FriendObjectivePopBean("玩伴", false));
        dataList.add(new FriendObjectivePopBean("友情", false));
        dataList.add(new FriendObjectivePopBean("线下拍拖", false));
        dataList.add(new FriendObjectivePopBean("数据恋人", false));
        dataList.add(new FriendObjectivePopBean("Crush", false));

        rvData.setLayoutManager(new GridLayoutManager(context, 4));
        friendObjectPopAdapter = new FriendObjectPopAdapter(dataList);
        rvData.setAdapter(friendObjectPopAdapter);

        friendObjectPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                boolean isSelect = dataList.get(i).isChoose();

                // The three-item limit is checked only when selecting. Deselecting a chosen tag
                // always goes through.
                if (!isSelect) {
                    int selectCout = 0;
                    for (int k = 0; k < dataList.size(); k++) {
                        if (dataList.get(k).isChoose()) {
                            selectCout++;
                        }
                    }
                    // With three tags already chosen, tapping a fourth unchosen tag shows the
                    // limit message and changes nothing.
                    if (selectCout == 3) {
                        Toaster.show("最多选择三项");
                        return;
                    }

                }


                dataList.get(i).setChoose(!dataList.get(i).isChoose());
                // The string is rebuilt from scratch in list order, not tap order. For example,
                // tapping 玩伴 and then 长期关系 yields "长期关系,玩伴".
                choose = "";
                int cout = 0;
                for (int k = 0; k < dataList.size(); k++) {
                    if (dataList.get(k).isChoose()) {
                        cout++;
                        if (TextUtils.isEmpty(choose)) {
                            choose = dataList.get(k).getText();
                        } else {
                            choose = choose + "," + dataList.get(k).getText();
                        }
                    }
                }
                // The same list instance is passed back to redraw the toggled state.
                friendObjectPopAdapter.setList(dataList);
                // The label shows how many tags are selected, for example "确定（2）" after two.
                tvConfirm.setText("确定（" + cout + "）");
            }
        });
    }

    private void initView() {
        ivExit = findViewById(R.id.ivExit);
        rvData = findViewById(R.id.rvData);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current string is passed even when it is empty.
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(choose);
                }
                dismiss();
            }
        });
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_friend_objective;
    }

    public interface OnSelectListener {
        void onItemSelected(String item);
    }
}
