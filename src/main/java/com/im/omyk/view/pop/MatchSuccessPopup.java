/*
 * Bottom sheet announcing a match between the signed-in user and the person described by the given
 * bean. onCreate loads both avatars, fills in the other person's name and age line, and tints the
 * border around each avatar according to that person's sex value. The chat button notifies the
 * optional listener and closes the sheet. The signed-in user's data comes from
 * AppUtils.getUserInfo() and the match's data from bean.getData(); both are read once, when the
 * view is created.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.im.omyk.R;
import com.im.omyk.bean.MatchFriendBean;
import com.im.omyk.databinding.PopupMatchSuccessBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.ViewUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class MatchSuccessPopup extends BottomPopupView {
    private PopupMatchSuccessBinding viewBinding;
    Context context;
    private OnSelectListener onSelectListener;
    MatchFriendBean bean;

    public MatchSuccessPopup(@NonNull Context context, MatchFriendBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupMatchSuccessBinding.bind(getPopupImplView());

        // Glide shows the head_demo placeholder until each profile image loads. ivHead1 holds the
        // signed-in user and ivHead2 the matched person.
        Glide.with(context).load(AppUtils.getUserInfo().getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead1);
        Glide.with(context).load(bean.getData().getUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead2);
        viewBinding.tvName.setText(bean.getData().getNickName());
        // The matched person's sex, birthday, sexual orientation and emotion attitude go to
        // ViewUtils.setAgeLike together with the tvAge and tvLike views.
        ViewUtils.setAgeLike(viewBinding.tvAge,viewBinding.tvLike,
                bean.getData().getSex(),bean.getData().getBirthday(),bean.getData().getSexualOrientation(),bean.getData().getEmotionAttitude());
        viewBinding.tvChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectListener!=null){
                    // The listener receives an empty string; the interface's String argument
                    // carries no data for this popup.
                    onSelectListener.onItemSelected("");
                }
                dismiss();
            }
        });

        // Each branch compares getSex() using equals, which is case-sensitive and throws on a null
        // receiver, so the user info must carry a sex value. Any value outside the five listed
        // spellings gets the gray fallback stroke.
        if(AppUtils.getUserInfo().getSex().equals("男")){
            // intoBackground applies the builder's updated stroke color to the view's background.
            viewBinding.rlTop.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#65b9ff")).intoBackground();
        }else if(AppUtils.getUserInfo().getSex().equals("女")){
            viewBinding.rlTop.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ff5c90")).intoBackground();
        }else if(AppUtils.getUserInfo().getSex().equals("CD")){
            viewBinding.rlTop.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#16d300")).intoBackground();
        }else if(AppUtils.getUserInfo().getSex().equals("MTF")){
            viewBinding.rlTop.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ffb30a")).intoBackground();
        }else if(AppUtils.getUserInfo().getSex().equals("FTM")){
            viewBinding.rlTop.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#d54aff")).intoBackground();
        }else{
            viewBinding.rlTop.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#999999")).intoBackground();
        }

        // The same color table is applied to the matched person's border, so equal sex values give
        // both avatars the same stroke color.
        if(bean.getData().getSex().equals("男")){
            viewBinding.rlTop2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#65b9ff")).intoBackground();
        }else if(bean.getData().getSex().equals("女")){
            viewBinding.rlTop2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ff5c90")).intoBackground();
        }else if(bean.getData().getSex().equals("CD")){
            viewBinding.rlTop2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#16d300")).intoBackground();
        }else if(bean.getData().getSex().equals("MTF")){
            viewBinding.rlTop2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ffb30a")).intoBackground();
        }else if(bean.getData().getSex().equals("FTM")){
            viewBinding.rlTop2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#d54aff")).intoBackground();
        }else{
            viewBinding.rlTop2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#999999")).intoBackground();
        }
    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(String item);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_success;
    }
}
