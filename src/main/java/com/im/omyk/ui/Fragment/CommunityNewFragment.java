/*
 * Hosts two pager tabs, a feed and the anonymous community, sharing one hot/new toggle whose state
 * is kept separately for each tab. The pager starts on the anonymous tab, and each page change
 * stores the position and repaints the toggle from that tab's flag. A toggle tap flips only the
 * current tab's flag and passes it to that tab's fragment.
 */
package com.im.omyk.ui.Fragment;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.im.omyk.R;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.databinding.FragmentCommunityBinding;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

//社区
public class CommunityNewFragment extends CommonFragment<FragmentCommunityBinding> {

    /**
     * Kept so the toggle can call setStatus on this instance.
     */
    private AnonymousCommunityFragment anonymousCommunityFragment;

    /**
     * Titles follow the order in which fragments are added to fragmentList.
     */
    private String[] titles = new String[]{
            "看看TA",
            "匿名社区"
    };

    //存放Fragment
    private List<Fragment> fragmentList = new ArrayList<>();

    //动态的热门/最新
    private boolean dyIsNew = true;
    //匿名的热门/最新
    private boolean groupIsNew = false;
    //当前的条目
    private int curItem = 1;


    @Override
    protected void initView() {
        // groupIsNew starts false, so the anonymous tab first sorts with orderBy 1.
        anonymousCommunityFragment = AnonymousCommunityFragment.newInstance(groupIsNew);
        fragmentList.add(GroupItemNewFragment.newInstance(dyIsNew));
        fragmentList.add(anonymousCommunityFragment);

        // The adapter uses the child fragment manager, so both tabs are nested inside this
        // fragment.
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout,
                viewBinding.viewPager,
                new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList),
                titles,
                17,
                20,
                true);

        //初始化显示curItem对应的tab界面
        viewBinding.viewPager.setCurrentItem(curItem);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recording the position first lets checkSortStatus read the flag of the tab now
                // shown.
                curItem = position;
                checkSortStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewBinding.llRant.setOnClickListener(view -> {
            // Position 0 is the feed; any other position is treated as the anonymous tab.
            if (curItem == 0) {
                dyIsNew = !dyIsNew;
                //动态最新切换
                GroupItemNewFragment.setStatus(dyIsNew);
            } else {
                groupIsNew = !groupIsNew;
                //匿名最新切换
                anonymousCommunityFragment.setStatus(groupIsNew);
            }
            checkSortStatus();
        });
        // Initial paint: curItem starts at 1, so the anonymous flag (false) highlights tvStatus.
        checkSortStatus();
    }


    //检查当前的筛选状态
    private void checkSortStatus() {
        // A true flag highlights tvStatus2 and resets tvStatus; false does the reverse, so exactly
        // one of the two looks selected.
        boolean newStatus = (curItem == 0) ? dyIsNew : groupIsNew;
        if (newStatus) {
            viewBinding.tvStatus2.setBackgroundResource(R.drawable.bg_common_commit);
            viewBinding.tvStatus2.setTextColor(Color.parseColor("#ffffff"));
            viewBinding.tvStatus2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            viewBinding.tvStatus.setBackgroundResource(R.color.transparent);
            viewBinding.tvStatus.setTextColor(Color.parseColor("#0F0F15"));
            viewBinding.tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            viewBinding.tvStatus.setBackgroundResource(R.drawable.bg_common_commit);
            viewBinding.tvStatus.setTextColor(Color.parseColor("#ffffff"));
            viewBinding.tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            viewBinding.tvStatus2.setBackgroundResource(R.color.transparent);
            viewBinding.tvStatus2.setTextColor(Color.parseColor("#0F0F15"));
            viewBinding.tvStatus2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


}
