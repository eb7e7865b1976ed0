/*
 * Hosts two child list fragments, the other user's applications and the current user's own, in a
 * ViewPager with a sliding tab bar; all setup happens in setListener, while initData and initView
 * are empty.
 */
package com.im.omyk.ui.Fragment.speed_info;

import androidx.fragment.app.Fragment;

import com.im.omyk.R;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.databinding.FragmentSpeedChatBinding;
import com.im.omyk.utils.SlidingTabLayoutUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class SpeedChatFragment extends CommonLazyFragment<FragmentSpeedChatBinding> {
    private SpeedChatTaFragment taFragment;
    private SpeedChatMyFragment speedChatMyFragment;
    private String[] titles = {"TA的申请", "我的申请"};
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void setListener() {
        taFragment = new SpeedChatTaFragment();
        speedChatMyFragment = new SpeedChatMyFragment();
        // Clearing first keeps the list at exactly two fragments if setListener runs again on this
        // instance.
        fragmentList.clear();
        fragmentList.add(taFragment);
        fragmentList.add(speedChatMyFragment);
        // Titles are matched to pages by index, so the order of titles must stay the same as the
        // order of fragmentList.
        SlidingTabLayoutUtils.setSpeedChatTabLayoutConfig(viewBinding.tabLayout, viewBinding.viewPager, new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList), titles,
                SizeUtils.dp2px(11), SizeUtils.dp2px(5), R.drawable.bg_speed_chat_select, R.drawable.bg_speed_chat_select_none);
        viewBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {

    }
}
