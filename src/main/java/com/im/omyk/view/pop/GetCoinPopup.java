/*
 * Bottom sheet that shows coin packages in a three-column grid and lets the user pick one. Tapping
 * a cell flags that bean as chosen, clears the flag on every other bean and remembers the index.
 * The buy button passes that index to the registered listener and closes the sheet. The caption
 * below the grid gets a tappable, recoloured span over the bracketed terms title, and tapping it
 * shows a toast.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.GetCoinPopAdapter;
import com.im.omyk.bean.GetCoinPopupBean;
import com.im.omyk.databinding.PopupGetCoinBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 获取N币弹窗
 */
public class GetCoinPopup extends BottomPopupView {
    Context context;

    /**
     * The list is kept by reference, and the selection flags are written into these same beans, so
     * the caller's objects change as the user taps.
     */
    public GetCoinPopup(@NonNull Context context,List<GetCoinPopupBean> dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;
    }

    private PopupGetCoinBinding viewBinding;
    /**
     * This is the index reported on buy. It starts at 0, so buying without tapping any cell
     * reports the first package.
     */
    private int choosePosition = 0;

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupGetCoinBinding.bind(getPopupImplView());
        // initView reads viewBinding, so the bind on the previous line has to run first.
        initView();
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(context, 3));
        getCoinPopAdapter = new GetCoinPopAdapter(dataList);
        viewBinding.rvData.setAdapter(getCoinPopAdapter);
        getCoinPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                choosePosition = i;
                // This is a single-choice pass: only index i ends up true and every other bean is
                // reset to false, whatever its previous state.
                for (int j = 0; j < dataList.size(); j++) {
                    if (j == i){
                        dataList.get(j).setChoose(true);
                    }else {
                        dataList.get(j).setChoose(false);
                    }
                }
                // A full refresh is needed because both the previously chosen cell and the new one
                // change appearance.
                getCoinPopAdapter.notifyDataSetChanged();
            }
        });
        viewBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the buy button only closes the sheet.
                if(onSelectListener != null){
                    onSelectListener.onItemSelected(choosePosition);
                }
                dismiss();
            }
        });

    }

    private void initView() {
        String str = "确认购买前请仔细阅读《N币充值服务条款》，如有任何问题，可联系OmyK官方客服，点击购买后即视为您已同意前述协议。";
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Toaster.show("《N币充值服务条款》");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // Offsets 10 to 20 (end exclusive) cover exactly the ten characters from the opening to
        // the closing book-title bracket of the terms name. Editing the text before or inside the
        // title requires recomputing both offsets.
        builder.setSpan(clickableSpan, 10, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span uses the same range as the clickable span and also sets a #333333 foreground
        // colour on the title.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 10, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        viewBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight stops the tapped span from flashing a background.
        viewBinding.tvTips.setHighlightColor(Color.parseColor("#00000000"));
        viewBinding.tvTips.setText(builder);
    }

    private List<GetCoinPopupBean> dataList;
    private GetCoinPopAdapter getCoinPopAdapter;

    public interface OnSelectListener {
        void onItemSelected(int item);
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_get_coin;
    }
}
