/*
 * Bottom sheet shown with an optional user's profile: avatar, nickname and age and preference
 * labels are filled from VisitHomePageBean when one is given. The user can type a message. Send
 * rejects empty text, hands the text to the OnSelectListener, if one is set, and closes the sheet
 * one second later. The exit icon and the super-like button only close the sheet, and the voice
 * icon only shows a toast.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.bean.VisitHomePageBean;
import com.im.omyk.databinding.PopupVoiceFinishBinding;
import com.im.omyk.utils.ViewUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class VoiceFinishPopup extends BottomPopupView {
    private PopupVoiceFinishBinding viewBinding;
    Context context;
    /**
     * Null when the one-argument constructor is used; the profile views then keep their layout
     * defaults.
     */
    VisitHomePageBean visitHomePageBean;

    public VoiceFinishPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public VoiceFinishPopup(@NonNull Context context, VisitHomePageBean visitHomePageBean) {
        super(context);
        this.context = context;
        this.visitHomePageBean = visitHomePageBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupVoiceFinishBinding.bind(getPopupImplView());
        if (visitHomePageBean != null) {
            // Glide shows the placeholder head image until the avatar has loaded.
            Glide.with(context).load(visitHomePageBean.getData().getUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
            viewBinding.tvName.setText(visitHomePageBean.getData().getNickName());
            // Passes sex, birthday, sexual orientation and emotion attitude to
            // ViewUtils.setAgeLike, which fills the age and like text views.
            ViewUtils.setAgeLike(viewBinding.tvAge, viewBinding.tvLike, visitHomePageBean.getData().getSex(), visitHomePageBean.getData().getBirthday(), visitHomePageBean.getData().getSexualOrientation(), visitHomePageBean.getData().getEmotionAttitude());
        }
        viewBinding.ivExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VoiceFinishPopup.this.dismiss();
            }
        });
        viewBinding.tvSuperLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VoiceFinishPopup.this.dismiss();
            }
        });

        viewBinding.ivVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Toaster.show("施工中，敬请期待");
            }
        });

        viewBinding.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only exactly empty text is rejected; text made only of spaces still passes.
                if (viewBinding.etText.getText().toString().equals("")) {
                    Toaster.show("说点什么吧");
                    return;
                }
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(viewBinding.etText.getText().toString());
                }

                // The delay keeps the sheet open for 1000 ms after sending. A Handler built
                // without a Looper binds to the current thread's looper, here the UI thread that
                // handled the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Null until it is set. Send then still closes the sheet but reports nothing.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onItemSelected(String text);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_voice_finish; // 页面内容布局ID
    }
}
