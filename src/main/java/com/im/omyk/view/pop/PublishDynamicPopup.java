/*
 * A full-screen chooser for publishing. The picture, text and voice buttons pass the codes -1, 1
 * and 2 to Goto.goPostCreate and then dismiss. Taps on the content layout or the close icon only
 * dismiss. Views are bound in onCreate from the layout given by getImplLayoutId.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupPublishDynamicBinding;
import com.im.omyk.utils.Goto;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class PublishDynamicPopup extends FullScreenPopupView {
    private PopupPublishDynamicBinding viewBinding;
    private Context context;

    public PublishDynamicPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupPublishDynamicBinding.bind(getPopupImplView());

        viewBinding.ivPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picture button passes the same code as the video button of PostNewPopup, so
                // both open the same creation mode.
                Goto.goPostCreate(context, -1);
                dismiss();
            }
        });
        viewBinding.ivText.setOnClickListener(view -> {
            Goto.goPostCreate(context, 1);
            dismiss();
        });
        viewBinding.ivVoice.setOnClickListener(
                view -> {
                    Goto.goPostCreate(context, 2);
                    dismiss();
                }
        );
        // A tap on the content layout closes the popup, in the same way as the close icon below.
        viewBinding.contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewBinding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_publish_dynamic;
    }

}
