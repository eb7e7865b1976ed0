/*
 * Hosts two list tabs, "附近" (nearby, index 0) and "圈友" (recommend, index 1), inside one shared
 * refresh layout. It routes pull-to-refresh, load-more and the filter button to whichever tab is
 * current. indexPosition is updated by the pager's page listener, and the time-order toggle goes
 * to both tabs so they stay in the same order. finishRefreshLoadMore ends both the refresh and the
 * load-more indicators of the shared layout.
 */
package com.im.omyk.ui.Fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.im.omyk.R;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.HomeMatchFriendBean;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.databinding.FragmentHomeMatchNewBinding;
import com.im.omyk.ui.Activity.SpeedCpListActivity;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 首页匹配fragment
 */
public class HomeMatchNewFragment extends CommonLazyFragment<FragmentHomeMatchNewBinding> implements View.OnClickListener {

    private SpeedNearbyFragment nearbyFragment;
    private SpeedRecommendFragment recommendFragment;
    /**
     * The titles follow the order of fragmentList, so index 0 is nearbyFragment and index 1 is
     * recommendFragment.
     */
    private String[] titles = {"附近", "圈友"};

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 1, so the recommend tab opens first; initView selects this tab to match.
     */
    private int indexPosition = 1;

    /**
     * 时间排序方式（1 或 2）
     */
    private int orderBy = 1;


    @Override
    protected void setListener() {
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setEnableLoadMore(true);
        // Refresh and load-more belong to the parent layout, so each gesture is passed to the
        // fragment of the current tab only.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (indexPosition == 0 && nearbyFragment != null) {
                nearbyFragment.onRefresh();
            }
            if (indexPosition == 1 && recommendFragment != null) {
                recommendFragment.onRefresh();
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (indexPosition == 0 && nearbyFragment != null) {
                nearbyFragment.onLoadMore();
            }
            if (indexPosition == 1 && recommendFragment != null) {
                recommendFragment.onLoadMore();
            }
        });
    }

    @Override
    protected void initView() {

        HomeMatchFriendBean matchFriendBean = new HomeMatchFriendBean();
        matchFriendBean.setVoiceParty(true);

        //根据不通的tab类型，创建不同的Fragment(推荐的和附近的)
        recommendFragment = new SpeedRecommendFragment();
        nearbyFragment = new SpeedNearbyFragment();

        // The order of adds must match titles and the index checks in setListener and onClick.
        fragmentList.add(nearbyFragment);
        fragmentList.add(recommendFragment);
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout, viewBinding.viewPager,
                new ViewPagerFragmentAdapter(this.getChildFragmentManager(), fragmentList), titles, 15f, 17f, true);

        viewBinding.tabLayout.setCurrentTab(indexPosition);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This keeps indexPosition in step with the visible page, and the refresh,
                // load-more and filter routing all depend on it.
                indexPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The limit equals the tab count (2), so neither tab fragment is destroyed when the user
        // swipes to the other one.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());

        //排列筛选
        viewBinding.ivFiltrate.setOnClickListener(this);
        //时间排序
        viewBinding.llTime.setOnClickListener(this);
        //cp榜单
        viewBinding.llCp.setOnClickListener(this);
        //发起速配
        viewBinding.llInitiateSpeed.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {

        if (v == viewBinding.ivFiltrate) {
            //显示排列筛选
            if (indexPosition == 0 && nearbyFragment != null) {
                nearbyFragment.showFiltrateDialog();
            }
            if (indexPosition == 1 && recommendFragment != null) {
                recommendFragment.showFiltrateDialog();
            }
        } else if (v == viewBinding.llCp) {
            //跳转CP榜单
            SpeedCpListActivity.startActivity();
        } else if (v == viewBinding.llInitiateSpeed) {
            //发起速配
            SpeedBiz.getInstance().toPublishSpeed();
        } else if (v == viewBinding.llTime) {
            //时间排序
            orderBy = orderBy == 1 ? 2 : 1;
            // 1 shows the ic_task_order icon and 2 shows ic_task_flashback. Each tap flips between
            // them.
            viewBinding.ivTime.setImageResource(orderBy == 1 ? R.mipmap.ic_task_order : R.mipmap.ic_task_flashback);
            // Both tabs get the new order, not only the visible one, so switching tabs keeps the
            // same sort.
            if (nearbyFragment != null) {
                nearbyFragment.switchTimeOrderBy(orderBy);
            }
            if (recommendFragment != null) {
                recommendFragment.switchTimeOrderBy(orderBy);
            }
        }
    }

    /**
     * Both calls are made so that whichever indicator is active, refresh or load-more, stops.
     */
    public void finishRefreshLoadMore() {
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }
}
