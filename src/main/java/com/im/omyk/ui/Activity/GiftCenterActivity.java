/*
 * Lists gifts in tabs over a pager. With a "type" extra of "cp" it shows a single received-gifts
 * tab, whose fragment gets the integer parsed from the "id" extra. Otherwise it shows received and
 * sent tabs, built with 0 and 1.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityGiftCenterBinding;
import com.im.omyk.ui.Fragment.GiftCenterFragment;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftCenterActivity extends CommonActivity<ActivityGiftCenterBinding> {

    private List<String> typeList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setTitle("礼物中心");
    }

    private void initView() {
        // The intent must carry a "type" string because the value is compared directly; any value
        // other than "cp" takes the two-tab branch.
        if (getIntent().getStringExtra("type").equals("cp")) {
            typeList.add("收到的礼物");
            // Integer.valueOf needs a decimal string here, so "12" gives 12, while a non-numeric
            // id throws NumberFormatException.
            int type = Integer.valueOf(getIntent().getStringExtra("id"));
            fragmentList.add(GiftCenterFragment.newInstance(type));
        } else {
            typeList.add("收到的礼物");
            typeList.add("发出的礼物");
            fragmentList.add(GiftCenterFragment.newInstance(0));
            fragmentList.add(GiftCenterFragment.newInstance(1));
        }

        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout, viewBinding.viewPager, new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList), typeList.toArray(new String[typeList.size()]), 18, 18,true);
        viewBinding.tabLayout.setCurrentTab(0);
    }
}
