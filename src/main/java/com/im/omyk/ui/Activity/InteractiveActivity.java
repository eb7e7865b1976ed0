/*
 * Hosts two tabbed pages, received likes and received comments, each a fragment, in a view pager
 * linked to a sliding tab layout. The tab titles are matched to the fragments by position, and the
 * screen opens on the likes tab.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityInteractiveBinding;
import com.im.omyk.ui.Fragment.LikeListFragment;
import com.im.omyk.ui.Fragment.PingListFragment;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class InteractiveActivity extends CommonActivity<ActivityInteractiveBinding> {
    /**
     * Order must match fragmentList: index 0 is the likes page and index 1 is the comments page.
     */
    private String[] titles = {"收到的赞", "收到的评论"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        fragmentList.add(LikeListFragment.newInstance());
        fragmentList.add(PingListFragment.newInstance());
        // Tab titles, fragments and the adapter are combined here; the numeric and boolean
        // arguments are passed through to SlidingTabLayoutUtils unchanged.
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout, viewBinding.viewPager, new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList), titles, 16, 18, true);
        viewBinding.viewPager.setCurrentItem(0);
    }

    private void initListener() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
    }
}
