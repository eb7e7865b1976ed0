/*
 * Shows a partial-shadow popup holding a switch; each change of the switch shows a toast with the
 * new state as text.
 */
package com.im.omyk.view.pop;

import android.content.Context;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.databinding.PopupMatchMessageBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.suke.widget.SwitchButton;

public class MatchMessagePopup extends PartShadowPopupView {
    private PopupMatchMessageBinding viewBinding;
    Context context;

    public MatchMessagePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, after super.onCreate has created it.
        viewBinding = PopupMatchMessageBinding.bind(getPopupImplView());
        viewBinding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Concatenating with an empty string turns the boolean into the text "true" or
                // "false" for the toast.
                Toaster.show("" + isChecked);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_message;
    }
}
