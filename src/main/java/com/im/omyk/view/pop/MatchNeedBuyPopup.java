/*
 * Centered dialog with two actions, each tied to its own optional callback. Whichever button is
 * tapped, the popup reports the choice to that button's listener if one is set, then closes
 * itself. XPopup inflates the layout named by getImplLayoutId before calling onCreate, which binds
 * the views and attaches both click handlers.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupMatchNeedBuyBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MatchNeedBuyPopup extends CenterPopupView {
    private PopupMatchNeedBuyBinding viewBinding;
    Context context;
    private OnGetNListener onGetNListener;
    private OnBuyListener onBuyListener;

    public MatchNeedBuyPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding wraps the view already inflated from popup_match_need_buy, so it must stay
        // in step with the layout returned by getImplLayoutId.
        viewBinding = PopupMatchNeedBuyBinding.bind(getPopupImplView());

        viewBinding.tvGetN.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after the popup is
                // shown still receives the tap. With none set, the tap only closes the popup.
                if(onGetNListener!=null){
                    onGetNListener.onItemGetNed();
                }
                dismiss();
            }
        });
        viewBinding.tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onBuyListener!=null){
                    onBuyListener.onItemBuy();
                }
                dismiss();
            }
        });

    }


    public void setOnGetNListener(OnGetNListener listener) {
        this.onGetNListener = listener;
    }

    public interface OnGetNListener {
        void onItemGetNed();
    }

    public void setOnBuyListener(OnBuyListener listener) {
        this.onBuyListener = listener;
    }

    public interface OnBuyListener {
        void onItemBuy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_need_buy;
    }
}
