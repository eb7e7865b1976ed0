/*
 * Hosts a two-tab pager on the home screen, pairing the title array with child fragments by
 * position, and opens on the second tab (index 1).
 */
package com.im.omyk.ui.Fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.databinding.FragmentHomeNewBinding;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNewFragment extends CommonFragment<FragmentHomeNewBinding> {


    /**
     * Titles are matched to fragmentList by index, so the order here must follow the add order in
     * initView.
     */
    private String[] titles = {"找CP", "玩圈"};
    private List<Fragment> fragmentList = new ArrayList<>();

    public HomeNewFragment() {
    }

    @Override
    protected void initView() {
        fragmentList.add(new HomeMatchNewFragment());
        fragmentList.add(new HomeNewFriendsFragment());
        // The child fragment manager ties the pager's pages to this fragment's lifecycle.
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout
                , viewBinding.viewPager, new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList), titles, 17f, 21f, true);
        viewBinding.viewPager.setCurrentItem(1);
        // Every callback of this listener is empty.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
