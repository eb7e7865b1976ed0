/*
 * A settings row that inflates a title, an optional VIP icon and a switch image, configured from
 * XML attributes. A tap on the switch hands the row's tag text to a registered callback. The
 * switch picture changes only when setFollowImage is called, so the owner must update it after it
 * handles the click.
 */
package com.im.omyk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.im.omyk.R;

public class PrivacySettingView extends RelativeLayout {
    private CallBack callBack;
    /**
     * Identifier passed to the callback. It is set only from the tagText XML attribute, so a row
     * created in code without attributes keeps it null and ignores taps.
     */
    private String tagText;
    private TextView tvTitle;
    private ImageView ivVip;
    private ImageView ivFollow;

    public PrivacySettingView(Context context) {
        super(context);
        init(context, null);
    }

    public PrivacySettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrivacySettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Because attachToRoot is true, the inflated content becomes children of this
        // RelativeLayout, and the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.layout_privacy,this,true);
        tvTitle = findViewById(R.id.tvTitle);
        ivVip = findViewById( R.id.iv_vip);
        ivFollow = findViewById( R.id.ivFollow);

        ivFollow.setOnClickListener(view -> {
            // A null or empty tag suppresses the callback, even when one is registered.
            if (TextUtils.isEmpty(tagText)){
                return;
            }
            if (callBack!=null){
                callBack.clickItem(tagText);
            }
        });

        if (attrs!=null){
            TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PrivacySettingView,0,0);
            try {
                String content = arr.getString(R.styleable.PrivacySettingView_titleText);
                // -1 marks a missing attribute, and in that case the VIP icon is hidden.
                int vipImage = arr.getResourceId(R.styleable.PrivacySettingView_vipImage,-1);
                tagText = arr.getString(R.styleable.PrivacySettingView_tagText);
                tvTitle.setText(content);
                if (vipImage!=-1){
                    ivVip.setImageResource(vipImage);
                }else {
                    ivVip.setVisibility(GONE);
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                arr.recycle();
            }
        }


    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only swaps the drawable; the callback is not notified.
     */
    public void setFollowImage(boolean open){
        if (open){
            ivFollow.setImageResource(R.mipmap.switch_blue);
        }else {
            ivFollow.setImageResource(R.mipmap.switch_no);
        }
    }

    public interface CallBack{
        void clickItem(String type);
    }
}
