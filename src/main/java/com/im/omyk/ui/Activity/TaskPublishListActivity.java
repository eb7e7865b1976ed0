/*
 * Shows the task-publishing screen as sliding tabs over a ViewPager. onCreate injects isEdit and
 * reads the serialized TaskBean only in edit mode, then initView builds the tabs. With a task,
 * there is one tab holding a TaskPublishEditFragment for it. Without one, there are two tabs
 * holding TaskPublishCommentFragment and TaskPublishCustomFragment. publishTaskSuccess posts a
 * PublishTaskSuccessEvent and closes the screen.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.TaskBean;
import com.im.omyk.databinding.ActivityPublishTaskBinding;
import com.im.omyk.event.PublishTaskSuccessEvent;
import com.im.omyk.ui.Fragment.TaskPublishCommentFragment;
import com.im.omyk.ui.Fragment.TaskPublishCustomFragment;
import com.im.omyk.ui.Fragment.TaskPublishEditFragment;
import com.im.omyk.utils.SlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/Activity/TaskPublishListActivity")
public class TaskPublishListActivity extends CommonActivity<ActivityPublishTaskBinding> {


    public final static int TYPE_COMMENT = 1;
    public final static int TYPE_CUSTOM = 2;
    /**
     * Tab titles and their fragments are kept index-aligned: title i labels fragment i, so both
     * lists must be filled in the same order.
     */
    private List<String> typeList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Autowired
    public boolean isEdit;
    private TaskBean mTaskBean;

    /**
     * The task is always attached, but onCreate reads it back only when edit is true.
     */
    public static void startActivity(TaskBean taskBean, boolean edit) {
        ARouter.getInstance().build("/ui/Activity/TaskPublishListActivity")
                .withSerializable("taskBean", taskBean)
                .withBoolean("isEdit", edit)
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the isEdit check; without it isEdit stays false and the
        // passed task is ignored.
        ARouter.getInstance().inject(this);
        if (isEdit) {
            mTaskBean = (TaskBean) getIntent().getSerializableExtra("taskBean");
        }
        initView();
        viewBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void initView() {
        // Edit layout needs a non-null task; if isEdit is true but there is no taskBean extra, the
        // two-tab layout is shown instead.
        if (mTaskBean != null) {
            typeList.add("自定义任务");
            fragmentList.add(TaskPublishEditFragment.newInstance(mTaskBean));
            SlidingTabLayoutUtils.setSlidingTabLayoutConfig(
                    viewBinding.tabLayout,
                    viewBinding.viewPager,
                    new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList),
                    typeList.toArray(new String[typeList.size()]), 17, 21, true);
            viewBinding.tabLayout.setCurrentTab(0);
            // The offscreen limit equals the tab count in each branch, so every page's fragment
            // stays alive while switching tabs.
            viewBinding.viewPager.setOffscreenPageLimit(1);
        } else {
            typeList.add("推荐任务");
            typeList.add("自定义任务");
            fragmentList.add(TaskPublishCommentFragment.newInstance());
            fragmentList.add(TaskPublishCustomFragment.newInstance());
            SlidingTabLayoutUtils.setSlidingTabLayoutConfig(
                    viewBinding.tabLayout,
                    viewBinding.viewPager,
                    new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList),
                    typeList.toArray(new String[typeList.size()]), 17, 21, true);
            viewBinding.tabLayout.setCurrentTab(0);
            viewBinding.viewPager.setOffscreenPageLimit(2);
        }
    }

    public void publishTaskSuccess() {
        // The event is posted before finishing, so subscribers hear of the published task even
        // though this screen then closes.
        EventBus.getDefault().post(new PublishTaskSuccessEvent());
        finish();
    }
}
