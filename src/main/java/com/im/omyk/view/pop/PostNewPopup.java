/*
 * A bottom sheet that offers three kinds of new post and a close button. It binds its views in
 * onCreate against the layout returned by getImplLayoutId. Each post-kind button passes its own
 * code (-1, 1 or 2) to Goto.goPostCreate and then dismisses, so the sheet closes after any choice.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupPostNewBinding;
import com.im.omyk.utils.Goto;
import com.lxj.xpopup.core.BottomPopupView;

public class PostNewPopup extends BottomPopupView {

    /**
     * Constructor context, kept so the click handlers can open the creation screen from it.
     */
    Context context;

    public PostNewPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private PopupPostNewBinding viewBinding;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the implementation view that is already inflated. The binding exists only from
        // onCreate on, so no button handler is wired before this point.
        viewBinding = PopupPostNewBinding.bind(getPopupImplView());
        viewBinding.ivExit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );
        viewBinding.ivVideo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each kind handler navigates first and dismisses second.
                        Goto.goPostCreate(context, -1);
                        dismiss();
                    }
                }
        );
        viewBinding.ivText.setOnClickListener(
                view -> {
                    Goto.goPostCreate(context, 1);
                    dismiss();
                }
        );
        viewBinding.ivAudio.setOnClickListener(
                view -> {
                    Goto.goPostCreate(context, 2);
                    dismiss();
                }
        );
    }

    public interface OnSelectListener {
        void onItemSelected(String data);
    }

    private PostNewPopup.OnSelectListener onSelectListener;

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnSelectListener(PostNewPopup.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_post_new;
    }


}
