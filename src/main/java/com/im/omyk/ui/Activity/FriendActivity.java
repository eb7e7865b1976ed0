/*
 * Shows one user's friends, follows and fans as three tabs over a pager. Each tab is a fragment
 * built with a fixed type string and the same "uid" and "isMine" extras from the launching intent.
 * The "type" extra picks which tab opens first.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityFriendBinding;
import com.im.omyk.ui.Fragment.FansFragment;
import com.im.omyk.ui.Fragment.FollowFragment;
import com.im.omyk.ui.Fragment.FriendFragment;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendActivity extends CommonActivity<ActivityFriendBinding> {

    private List<String> typeList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        viewBinding.viewPager.setHasScrollAnim(true);
        viewBinding.viewPager.setCanScroll(false);

        // Titles and fragments are added in the same order, so position i of typeList labels
        // fragment i; the two lists must stay aligned when a tab is added.
        typeList.add("好友");
        typeList.add("关注");
        typeList.add("粉丝");
        fragmentList.add(FriendFragment.newInstance("1",getIntent().getStringExtra("uid"),getIntent().getBooleanExtra("isMine",false)));
        fragmentList.add(FollowFragment.newInstance("2",getIntent().getStringExtra("uid"),getIntent().getBooleanExtra("isMine",false)));
        fragmentList.add(FansFragment.newInstance("3",getIntent().getStringExtra("uid"),getIntent().getBooleanExtra("isMine",false)));
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout, viewBinding.viewPager, new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList), typeList.toArray(new String[typeList.size()]), 16, 18,true);

        // An index into the three tabs that defaults to 0, the friends tab, when the intent has no
        // "type"; for example, 2 opens the fans tab.
        viewBinding.tabLayout.setCurrentTab(getIntent().getIntExtra("type", 0));

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
