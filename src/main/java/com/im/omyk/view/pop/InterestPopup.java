/*
 * Shows a bottom sheet where the user picks one of two category cards and, under the second card,
 * one of five named items, then reports a single string through OnSelectListener when confirm is
 * tapped. onCreate first calls initView to bind the views and put confirm in its grey disabled
 * state. It then wires both cards, fills the item list, applies any preselection passed to the
 * two-argument constructor, and attaches the grid adapter. Every handler writes the shared choose
 * field, and the confirm click reports whatever that field holds at that moment.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.adapter.InterestPopAdapter;
import com.im.omyk.bean.InterestPopBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class InterestPopup extends BottomPopupView {
    private ImageView ivExit;
    private ShapeRelativeLayout tlNormal, tlOther;
    private TextView tvTitle1, tvText1;
    private TextView tvTitle2, tvText2;

    private ShapeTextView tvConfirm;
    private RecyclerView rvData;
    private TextView tvSign;
    private LinearLayout rlSign2;

    /**
     * Value reported on confirm; starts empty. Tapping the second card sets it but also disables
     * confirm, so from that card confirm can only fire after an item tap has replaced it with an
     * item name.
     */
    private String choose = "";
    /**
     * Preselected value from the second constructor. If it equals the first card's label, the
     * first card is restored. Any other non-empty value selects the second card and marks the item
     * whose name matches it, if one does.
     */
    private String chooseStr = "";

    /**
     * Shared with the adapter: item taps change the beans' choose flags in place, and the
     * preselection loop also marks a bean here.
     */
    private List<InterestPopBean> dataList = new ArrayList<InterestPopBean>();
    private InterestPopAdapter interestPopAdapter;
    private Context context;

    private OnSelectListener onSelectListener;

    public InterestPopup(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Use this constructor to reopen the sheet with an earlier answer; an empty string behaves
     * like the one-argument constructor.
     */
    public InterestPopup(Context context, String choose) {
        super(context);
        this.context = context;
        this.chooseStr = choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        ivExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Highlights the first card, dims the second, hides the item panel rlSign2 and enables
        // confirm, because the first category needs no item choice.
        tlNormal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tlNormal.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FF66CB")).intoBackground();
                tvTitle1.setTextColor(Color.parseColor("#333333"));
                tvTitle1.setTypeface(Typeface.DEFAULT_BOLD);
                tvText1.setVisibility(View.VISIBLE);

                tlOther.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FFCEF4")).intoBackground();
                tvTitle2.setTextColor(Color.parseColor("#969696"));
                tvTitle2.setTypeface(Typeface.DEFAULT);
                rlSign2.setVisibility(View.GONE);

                tvConfirm.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB")).intoBackground();
                tvConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                tvConfirm.setEnabled(true);

                choose = "主流情趣";
            }
        });
        // Reverses the highlight and shows rlSign2, but disables confirm until an item is tapped.
        tlOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tlNormal.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FFCEF4")).intoBackground();
                tvTitle1.setTextColor(Color.parseColor("#969696"));
                tvTitle1.setTypeface(Typeface.DEFAULT);
                tvText1.setVisibility(View.GONE);

                tlOther.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FF66CB")).intoBackground();
                tvTitle2.setTextColor(Color.parseColor("#333333"));
                tvTitle2.setTypeface(Typeface.DEFAULT_BOLD);
                rlSign2.setVisibility(View.VISIBLE);

                tvConfirm.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBEBEB")).intoBackground();
                tvConfirm.setTextColor(Color.parseColor("#696969"));
                tvConfirm.setEnabled(false);

                choose = "小众情趣";
            }
        });

        // The five items start unmarked. Their names are what choose becomes after an item tap,
        // and what chooseStr is compared against.
        dataList.add(new InterestPopBean("Sado", "在安全、理智、知情同意的前提下，喜欢主动对他人施加感官刺激。", false));
        dataList.add(new InterestPopBean("Maso", "在安全、理智、知情同意的前提下，喜欢被动接受他人给予的感官刺激。", false));
        dataList.add(new InterestPopBean("Dom", "在安全、理智、知情同意的D/S关系中，充当支配者的角色。", false));
        dataList.add(new InterestPopBean("Sub", "在安全、理智、知情同意的D/S关系中，充当臣服者的角色。", false));
        dataList.add(new InterestPopBean("Switch", "喜欢精神及感官刺激游戏，既可扮演强势一方，也可扮演弱势一方。", false));

        // Confirm is enabled up front because both branches below leave a value in choose.
        if (!TextUtils.isEmpty(chooseStr)) {
            choose = chooseStr;
            tvConfirm.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB")).intoBackground();
            tvConfirm.setTextColor(Color.parseColor("#FFFFFF"));
            tvConfirm.setEnabled(true);

            // A value other than the first card's label is treated as an item name. For example,
            // chooseStr "Dom" highlights the second card and marks index 2; tvSign is not filled
            // here.
            if (!chooseStr.equals("主流情趣")) {
                tlNormal.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FFCEF4")).intoBackground();
                tvTitle1.setTextColor(Color.parseColor("#969696"));
                tvTitle1.setTypeface(Typeface.DEFAULT);
                tvText1.setVisibility(View.GONE);

                tlOther.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FF66CB")).intoBackground();
                tvTitle2.setTextColor(Color.parseColor("#333333"));
                tvTitle2.setTypeface(Typeface.DEFAULT_BOLD);
                rlSign2.setVisibility(View.VISIBLE);

                for (int i = 0; i < dataList.size(); i++) {
                    InterestPopBean interestPopBean = dataList.get(i);
                    // Stops at the first match; a value matching no name marks nothing, and the
                    // second card is still shown.
                    if (interestPopBean.getName().equals(chooseStr)) {
                        interestPopBean.setChoose(true);
                        break;
                    }
                }
            } else {
                tlNormal.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FF66CB")).intoBackground();
                tvTitle1.setTextColor(Color.parseColor("#333333"));
                tvTitle1.setTypeface(Typeface.DEFAULT_BOLD);
                tvText1.setVisibility(View.VISIBLE);

                tlOther.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FFCEF4")).intoBackground();
                tvTitle2.setTextColor(Color.parseColor("#969696"));
                tvTitle2.setTypeface(Typeface.DEFAULT);
                rlSign2.setVisibility(View.GONE);
            }
        }

        // Three columns, so the five items lay out as a row of 3 and a row of 2.
        rvData.setLayoutManager(new GridLayoutManager(context, 3));
        interestPopAdapter = new InterestPopAdapter(dataList);
        rvData.setAdapter(interestPopAdapter);
        interestPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Single-select pass: only the tapped index is set true and every other bean is
                // cleared. For example, tapping position 1 clears 0, 2, 3 and 4, shows item 1's
                // tip in tvSign and plays the show animation.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        InterestPopBean interestPopBean = dataList.get(i);
                        interestPopBean.setChoose(true);

                        tvSign.setText(interestPopBean.getTip());
                        doShowAnimation();
                    } else {
                        InterestPopBean interestPopBean = dataList.get(i);
                        interestPopBean.setChoose(false);
                    }
                }
                // Overwrites any card label in choose with the item name, so confirm reports the
                // item.
                choose = dataList.get(position).getName();

                // Passes the same mutated list back so the adapter redraws the new flags.
                interestPopAdapter.setList(dataList);

                // An item is now chosen, so confirm gets its active gradient and is enabled.
                tvConfirm.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB")).intoBackground();
                tvConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                tvConfirm.setEnabled(true);
            }
        });
    }

    /**
     * Must run before any handler touches the view fields. It sets confirm to the disabled state
     * that onCreate may later override for a preselection.
     */
    private void initView() {
        ivExit = (ImageView) findViewById(R.id.ivExit);
        tlNormal = (ShapeRelativeLayout) findViewById(R.id.tlNormal);
        tvTitle1 = (TextView) findViewById(R.id.tvTitle1);
        tvText1 = (TextView) findViewById(R.id.tvText1);
        tlOther = (ShapeRelativeLayout) findViewById(R.id.tlOther);
        tvTitle2 = (TextView) findViewById(R.id.tvTitle2);
        tvText2 = (TextView) findViewById(R.id.tvText2);
        tvConfirm = (ShapeTextView) findViewById(R.id.tvConfirm);
        rlSign2 = (LinearLayout) findViewById(R.id.rlSign2);
        rvData = (RecyclerView) findViewById(R.id.rvData);
        tvSign = (TextView) findViewById(R.id.tvSign);

        tvConfirm.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBEBEB")).intoBackground();
        tvConfirm.setTextColor(Color.parseColor("#696969"));
        tvConfirm.setEnabled(false);
        tvText2.setText("小众情趣：“角色扮演”类、D&s、萨德(S)&马索克(M)情节等情趣爱好倾向。");
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports choose only if a listener was set, then dismisses in either case.
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(choose);
                }
                dismiss();
            }
        });
    }

    public interface OnSelectListener {
        void onItemSelected(String title);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_interest;
    }
}
