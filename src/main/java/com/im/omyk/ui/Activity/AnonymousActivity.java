/*
 * Shows a single-tab pager holding an AnonymousCommentModeFragment for the id passed in when the
 * screen is opened. startActivity routes here through ARouter with the id as a string extra.
 * initView then injects the id, builds matching title and fragment lists, and hands both to the
 * sliding tab layout.
 */
package com.im.omyk.ui.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.databinding.ActivityAnonymousBinding;
import com.im.omyk.ui.Fragment.AnonymousCommentModeFragment;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/AnonymousActivity")
public class AnonymousActivity extends VMBaseActivity<ActivityAnonymousBinding> {
    public static void startActivity(String id) {
        ARouter.getInstance().build("/ui/AnonymousActivity")
                .withString("id", id)
                .navigation();
    }

    @Autowired
    public String id;

    private List<String> typeList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initListener() {
        viewBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        // Must run before the fragment is created, because newInstance reads id, which is null
        // until injection.
        ARouter.getInstance().inject(this);
        setStatusBarTransparent(true);
        // typeList and fragmentList are index-aligned: each title labels the fragment at the same
        // position.
        typeList.add("评论模式");
        fragmentList.add(AnonymousCommentModeFragment.newInstance(id));
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout, viewBinding.viewPager, new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList), typeList.toArray(new String[typeList.size()]), 17, 21, false);
        viewBinding.tabLayout.setCurrentTab(0);
        // Keeping as many offscreen pages as there are tabs keeps every tab's fragment alive when
        // switching tabs.
        viewBinding.viewPager.setOffscreenPageLimit(typeList.size());
    }
}
