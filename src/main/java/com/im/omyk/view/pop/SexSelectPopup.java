/*
 * A bottom sheet for choosing a gender label from a fixed list of eight options in a five-column
 * grid. The second constructor takes a name to preselect, which marks the matching option and
 * enables confirm. Tapping an option makes it the only chosen one, shows its tip text when it has
 * one, and enables confirm. Confirm passes the chosen name to the listener and dismisses. Confirm
 * is enabled only when choose has just been set, so the listener never receives an empty choice.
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

import java.util.ArrayList;
import java.util.List;

public class SexSelectPopup extends BottomPopupView {

    private RecyclerView rvData;
    Context context;
    private SexSelectPopAdapter sexSelectPopAdapter;
    private List<SexSelectPopBean> dataList = new ArrayList<>();
    private ImageView ivExit;
    private TextView tvSign;
    private ShapeTextView tvConfirm;
    private TextView tvText;
    /**
     * Name of the chosen option, empty while none is chosen. This is the value the confirm button
     * reports.
     */
    private String choose = "";
    /**
     * Name to preselect. It is compared by exact equality with the option names, so a value not in
     * the list preselects nothing and confirm stays disabled.
     */
    private String chooseStr = "";

    public SexSelectPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SexSelectPopup(@NonNull Context context, String str) {
        super(context);
        this.context = context;
        this.chooseStr = str;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first, because the preselection loop below restyles tvConfirm, which
        // is looked up only in initView.
        initView();
        // The options are appended in onCreate. The first two have an empty tip; each of the rest
        // carries a tip text.
        dataList.add(new SexSelectPopBean("男", "", false));
        dataList.add(new SexSelectPopBean("女", "", false));

        dataList.add(new SexSelectPopBean("CD", "变装的简称，它通常是指男性（或女性）通过穿着异性的服装和模仿异性的谈吐、举止等。", false));
        dataList.add(new SexSelectPopBean("MTF", "自我性别认定和出生时的生物性别不同，由男性（生理性别）转变为女性（性别认同）", false));
        dataList.add(new SexSelectPopBean("FTM", "自我性别认定和出生时的生物性别不同，由女性（生理性别）转变为男性（性别认同）", false));
        dataList.add(new SexSelectPopBean("酷儿", "酷儿或非二元性别，性别界线模糊，可以同时是或不是多个性别。", false));
        dataList.add(new SexSelectPopBean("无性别", "表示性别不是自己的核心特性", false));
        dataList.add(new SexSelectPopBean("存疑", "对自己的性别归属不完全确定，还没有找到最适合自己的性别认同标签的人。", false));

        // Stops at the first name match. A preselected option's tip is not shown; tips appear only
        // after a tap.
        if (!TextUtils.isEmpty(chooseStr)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getName().equals(chooseStr)) {
                    dataList.get(i).setChoose(true);
                    choose = dataList.get(i).getName();
                    // The same enabled style as after a tap: pink gradient, white text, clickable.
                    tvConfirm.getShapeDrawableBuilder().setSolidGradientColors(
                            Color.parseColor("#FF9CDD"),
                            Color.parseColor("#FF66CB"))
                            .intoBackground();
                    tvConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                    tvConfirm.setEnabled(true);
                    break;
                }
            }
        }
        // Five columns put the eight options on two rows, of 5 and 3.
        rvData.setLayoutManager(new GridLayoutManager(context, 5));
        sexSelectPopAdapter = new SexSelectPopAdapter(dataList);
        rvData.setAdapter(sexSelectPopAdapter);
        sexSelectPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every other option so only the tapped one stays chosen. For the tapped
                // option, the tip is shown, or tvText is hidden when the tip is empty;
                // doShowAnimation runs in both cases.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        dataList.get(i).setChoose(true);
                        if (!TextUtils.isEmpty(dataList.get(i).getTip())) {
                            tvText.setText(dataList.get(i).getTip());
                            tvText.setVisibility(View.VISIBLE);
                            doShowAnimation();
                        } else {
                            tvText.setVisibility(View.GONE);
                            doShowAnimation();
                        }
                    } else {
                        dataList.get(i).setChoose(false);
                    }
                }
                choose = dataList.get(position).getName();
                // Hands the same list back to the adapter so it redraws the new flags.
                sexSelectPopAdapter.setList(dataList);
                tvConfirm.getShapeDrawableBuilder().setSolidGradientColors(
                        Color.parseColor("#FF9CDD"),
                        Color.parseColor("#FF66CB"))
                        .intoBackground();
                tvConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                tvConfirm.setEnabled(true);
            }
        });

    }

    public interface OnSureClickListener {
        void onClick(String data);
    }

    /**
     * This field is named like its interface type. It is set through setOnClickListener below.
     */
    private SexSelectPopup.OnSureClickListener OnSureClickListener;

    private void initView() {
        ivExit = findViewById(R.id.ivExit);
        tvSign = findViewById(R.id.tvSign);
        rvData = findViewById(R.id.rvData);
        tvText = findViewById(R.id.tvText);
        tvConfirm = findViewById(R.id.tvConfirm);
        // Confirm starts disabled, with a flat grey background and grey text, until an option is
        // chosen.
        tvConfirm.getShapeDrawableBuilder().setSolidGradientColors(
                Color.parseColor("#EBEBEB"),
                Color.parseColor("#EBEBEB"))
                .intoBackground();
        tvConfirm.setTextColor(Color.parseColor("#696969"));
        tvConfirm.setEnabled(false);
        tvConfirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional; the popup dismisses either way.
                        if (OnSureClickListener != null) {
                            OnSureClickListener.onClick(choose);
                        }
                        dismiss();
                    }
                }
        );
        ivExit.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );
    }

    /**
     * Overloads View.setOnClickListener by parameter type. It stores the confirm listener instead
     * of setting a click listener on the view.
     */
    public void setOnClickListener(SexSelectPopup.OnSureClickListener listener) {
        OnSureClickListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sex_select;
    }
}
