/*
 * Shows a partial-shadow popup listing fixed number choices plus an edit entry, and reports the
 * tapped choice to one caller-supplied listener. onCreate binds the inflated layout and then wires
 * a click handler onto each row. Every handler sends its own string, or "edit" for the custom
 * entry, and then dismisses the popup. The listener is read at click time, so it can be set before
 * or after the popup is shown.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupChooseNumBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class ChooseNumPopup extends PartShadowPopupView {
    Context context;
    /**
     * Optional and single: each setter call replaces the previous listener, and a null listener
     * still lets rows dismiss the popup.
     */
    private ChooseNumPopup.OnSelectListener onSelectListener;
    private PopupChooseNumBinding viewBinding;

    public ChooseNumPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // getPopupImplView returns the view inflated from getImplLayoutId, so the binding exists
        // only from here on, and setListener must run after it.
        viewBinding = PopupChooseNumBinding.bind(getPopupImplView());
        setListener();
    }

    private void setListener() {
        // Each row passes its own fixed literal unchanged as the selected item. For example,
        // tapping rl147 sends "147". The popup closes whether or not a listener is attached.
        viewBinding.rl1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("1");
                }
                dismiss();
            }
        });

        viewBinding.rl10.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("10");
                }
                dismiss();
            }
        });

        viewBinding.rl18.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("18");
                }
                dismiss();
            }
        });

        viewBinding.rl147.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("147");
                }
                dismiss();
            }
        });

        viewBinding.rl188.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("188");
                }
                dismiss();
            }
        });

        viewBinding.rl234.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("234");
                }
                dismiss();
            }
        });

        viewBinding.rl360.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("360");
                }
                dismiss();
            }
        });

        viewBinding.rl520.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("520");
                }
                dismiss();
            }
        });

        viewBinding.rl1314.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("1314");
                }
                dismiss();
            }
        });

        // The edit entry sends the marker "edit" instead of a number, so the listener can tell it
        // apart from the fixed values and ask for its own input.
        viewBinding.tvEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("edit");
                }
                dismiss();
            }
        });
    }

    /**
     * The field is read only when a row is clicked, so setting it after show() still takes effect
     * for later taps.
     */
    public void setOnSelectListener(ChooseNumPopup.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_num;
    }

    public interface OnSelectListener {
        void onItemSelected(String item);
    }
}
