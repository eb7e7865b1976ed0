/*
 * Shows a centered card with the current user's profile image beside another user's avatar and
 * name, passed in at construction. Its submit button opens the CP center for that user id with the
 * "my" argument, then dismisses.
 */
package com.im.omyk.view.pop;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.im.omyk.R;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.PopupCpNoticeNewBinding;
import com.im.omyk.utils.Goto;
import com.lxj.xpopup.core.CenterPopupView;

public class CpNoticeNewPopup extends CenterPopupView {
    Context context;
    private PopupCpNoticeNewBinding viewBinding;
    String userName;//cp名称
    String userId;

    String avatar;

    public CpNoticeNewPopup(Context context, String userName, String userId, String avatar) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.userId = userId;
        this.avatar = avatar;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupCpNoticeNewBinding.bind(getPopupImplView());
        viewBinding.tvName.setText(userName);
        // Reads the profile from UserCache at creation time, so a user bean must already be
        // cached. The demo head image is shown while it loads.
        Glide.with(getContext()).load(UserCache.getUserBean().getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
        Glide.with(getContext()).load(avatar).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead2);
        viewBinding.btnSubmit.setOnClickListener(v -> {
            Goto.goCpCenter(getActivity(), "my", userId);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cp_notice_new;
    }

}
