/*
 * Hosts two GroupItemFragment tabs in a ViewPager joined to a sliding tab bar, opening on the
 * second tab. Page changes show or hide header views for the active tab. On the second tab, a
 * two-state toggle switches highlighting between two labels and pushes the chosen mode to
 * GroupItemFragment through a static call.
 */
package com.im.omyk.ui.Fragment;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.databinding.FragmentSelfBinding;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupFragment extends CommonFragment<FragmentSelfBinding> {

    /**
     * Tab labels, in the same order as fragmentList; the second label differs from the string
     * passed to the second fragment.
     */
    private String[] titles = {"关注", "更多"};
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * true marks tvStatus as the selected label; each tap on llRant flips it.
     */
    private boolean isTui = true;

    @Override
    protected void initView() {
        fragmentList.add(GroupItemFragment.newInstance("1", "关注"));
        fragmentList.add(GroupItemFragment.newInstance("2", "推荐"));

        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout,
                viewBinding.viewPager,
                new ViewPagerFragmentAdapter(getChildFragmentManager(),
                        fragmentList), titles, 17, 19, true);
        // Opens on the second tab. The page listener is added only afterwards, so it does not fire
        // for this initial selection and the starting visibility of the header views comes from
        // the layout.
        viewBinding.viewPager.setCurrentItem(1);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows only ivFollow; page 1 shows ivTui and the llRant toggle.
                viewBinding.ivFollow.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                viewBinding.ivTui.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                viewBinding.llRant.setVisibility(position == 1 ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewBinding.llRant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTui = !isTui;

                // The selected label gets a white fill and dark text, the other a fully
                // transparent ARGB fill and grey text; the two branches mirror each other.
                if (isTui) {
                    viewBinding.tvStatus.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .intoBackground();
                    viewBinding.tvStatus.setTextColor(Color.parseColor("#333333"));

                    viewBinding.tvStatus2.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#00000000"))
                            .intoBackground();
                    viewBinding.tvStatus2.setTextColor(Color.parseColor("#aaaaaa"));
                } else {
                    viewBinding.tvStatus.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#00000000"))
                            .intoBackground();
                    viewBinding.tvStatus.setTextColor(Color.parseColor("#aaaaaa"));

                    viewBinding.tvStatus2.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .intoBackground();
                    viewBinding.tvStatus2.setTextColor(Color.parseColor("#333333"));
                }
                // A static call, not bound to either tab's instance, that passes one of two fixed
                // mode strings matching the new toggle state.
                GroupItemFragment.setStatus(isTui ? "智能":"时间");
            }
        });
    }

}
