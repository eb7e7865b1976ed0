/*
 * Hosts two tabs in a ViewPager, with HomeMatchFragment at index 0 and HomeFriendsFragment at
 * index 1, each labeled by the title in the same order. It opens on index 1 and, on each page
 * change, shows the header icons for the selected tab; the search icon opens the search screen.
 */
package com.im.omyk.ui.Fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.databinding.FragmentHomeBinding;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends CommonFragment<FragmentHomeBinding> {
    /**
     * The titles must stay in the same order as fragmentList, since tab i is labeled by titles[i].
     */
    private String titles[] = {"匹配", "交友"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        fragmentList.add(new HomeMatchFragment());
        fragmentList.add(new HomeFriendsFragment());
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout, viewBinding.viewPager, new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList), titles, 17, 19, true);
        // The listener is added after this call, so it does not see this first selection and the
        // starting icon visibility comes from the layout.
        viewBinding.viewPager.setCurrentItem(1);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ivMatch shows only on index 0, while the other three icons show only on index 1.
                viewBinding.ivMatch.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                viewBinding.ivFiends.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                viewBinding.ivSearch.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                viewBinding.ivLogo.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goSearch(getContext());
            }
        });
    }



}
