/*
 * Bottom sheet that lets the user pick one entry from a list of SexSelectPopBean items shown in a
 * five-column grid, and reports the picked name through OnSelectListener. The confirm button
 * starts grey and disabled. It turns pink and enabled once an item is chosen, either by
 * preselecting the name passed to the three-argument constructor or by a tap. Selection state
 * lives on the beans themselves through setChoose, so the passed list is changed in place and
 * reused as the adapter's data.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.adapter.SexSelectPopAdapter;
import com.im.omyk.bean.SexSelectPopBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SexualOrientationPopup extends BottomPopupView {

    private ImageView ivExit;
    private RecyclerView rvData;
    private TextView tvText;
    private TextView tvSign;
    private ShapeTextView tvConfirm;

    private SexSelectPopAdapter sexSelectPopAdapter;
    private OnSelectListener onSelectListener;
    /**
     * Name of the current pick, sent on confirm; stays empty until a preselect match or a tap.
     */
    private String choose = "";
    /**
     * Name to preselect, given only by the three-argument constructor; empty means no
     * preselection.
     */
    private String chooseStr = "";
    Context context;
    private List<SexSelectPopBean> dataList;

    public SexualOrientationPopup(@NonNull Context context, List<SexSelectPopBean> dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;
    }

    public SexualOrientationPopup(@NonNull Context context, List<SexSelectPopBean> dataList, String choose) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.chooseStr = choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first because the preselect loop below restyles tvConfirm, which is
        // looked up there; if no name matches, the grey disabled state set there remains.
        initView();

        if( !TextUtils.isEmpty(chooseStr) ) {
            // Marks only the first bean whose name equals chooseStr: with names A, B, C and
            // chooseStr B, index 1 is marked, choose becomes B and confirm is enabled. Other beans
            // keep whatever choose flag they already had.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getName().equals(chooseStr)) {
                    dataList.get(i).setChoose(true);
                    choose = dataList.get(i).getName();
                    tvConfirm.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB"))
                            .intoBackground();
                    tvConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                    tvConfirm.setEnabled(true);
                    break;
                }
            }
        }

        rvData.setLayoutManager(new GridLayoutManager(context, 5));
        sexSelectPopAdapter = new SexSelectPopAdapter(dataList);
        rvData.setAdapter(sexSelectPopAdapter);
        sexSelectPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Single-select: the tapped position is set chosen and every other bean is
                // cleared, so tapping C after B leaves only C marked. The tapped item's tip, if it
                // has one, is shown under the grid, otherwise the tip view is hidden;
                // doShowAnimation runs in both cases.
                for (int i1 = 0; i1 < dataList.size(); i1++) {
                    if( i1 == i ) {
                        dataList.get(i1).setChoose(true);
                        if(!TextUtils.isEmpty(dataList.get(i1).getTip())) {
                            tvText.setText(dataList.get(i1).getTip());
                            tvText.setVisibility(View.VISIBLE);
                            doShowAnimation();
                        }else {
                            tvText.setVisibility(View.GONE);
                            doShowAnimation();
                        }
                    }else {
                        dataList.get(i1).setChoose(false);
                    }
                }
                choose = dataList.get(i).getName();
                // Hands the same list back to the adapter so the changed choose flags are redrawn.
                sexSelectPopAdapter.setList(dataList);
                tvConfirm.getShapeDrawableBuilder()
                        .setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB"))
                        .intoBackground();
                tvConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                tvConfirm.setEnabled(true);
            }
        });
    }

    private void initView() {
        ivExit = findViewById(R.id.ivExit);
        tvSign = findViewById(R.id.tvSign);
        rvData = findViewById(R.id.rvData);
        tvText = findViewById(R.id.tvText);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvConfirm.getShapeDrawableBuilder()
                .setSolidGradientColors(Color.parseColor("#EBEBEB"), Color.parseColor("#EBEBEB"))
                .intoBackground();
        tvConfirm.setTextColor(Color.parseColor("#696969"));
        tvConfirm.setEnabled(false);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and read at click time, so it can be set after the
                // popup is built; the sheet closes either way.
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(choose);
                }
                dismiss();
            }
        });

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onItemSelected(String sexualOrientation);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sexual_orientation;
    }
}
