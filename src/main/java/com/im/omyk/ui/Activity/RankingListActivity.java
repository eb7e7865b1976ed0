/*
 * Shows a ranking screen with three tabs bound to a ViewPager. initView fills the tab titles and
 * the fragments in matching order, builds the pager adapter, hands both to SlidingTabLayoutUtils
 * and then selects the tab named by the "type" intent extra.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityRankingListBinding;
import com.im.omyk.ui.Fragment.RankingListForCpFragment;
import com.im.omyk.ui.Fragment.RankingListFragment;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends CommonActivity<ActivityRankingListBinding> {
    private List<String> typeList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {
        typeList.add("土豪榜");
        typeList.add("礼物榜");
        typeList.add("CP排行榜");
        // Fragments must be added in the same order as typeList, since title i labels fragment i;
        // the first two are RankingListFragment with "0" and "1".
        fragmentList.add(RankingListFragment.newInstance("0"));
        fragmentList.add(RankingListFragment.newInstance("1"));
        fragmentList.add(RankingListForCpFragment.newInstance("1"));
        SlidingTabLayout tabLayout = viewBinding.tabLayout;
        ViewPager viewPager = viewBinding.viewPager;
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(tabLayout, viewPager, adapter, typeList.toArray(new String[typeList.size()]), 16, 16, false);
        // The "type" extra must be a numeric tab index from 0 to 2, e.g. "2" opens the third tab;
        // a missing or non-numeric extra makes Integer.valueOf throw NumberFormatException.
        viewBinding.tabLayout.setCurrentTab(Integer.valueOf(getIntent().getStringExtra("type")));
        // With only three pages, a limit of 3 keeps all fragments attached, so switching tabs does
        // not rebuild their views.
        viewBinding.viewPager.setOffscreenPageLimit(3);
    }
}
