/*
 * Shows a fixed, locally built list of two sample entries, with a button that opens
 * SpeedInfoActivity. Pull-to-refresh rebuilds the same two entries, and load-more is turned off.
 * The screen registers with EventBus in initView, unregisters in onDestroy, and closes itself when
 * a PushSpeedBean event is posted.
 */
package com.im.omyk.ui.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.im.omyk.R;
import com.im.omyk.adapter.SpeedCpListAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.PushSpeedBean;
import com.im.omyk.bean.SpeedAcquiesce;
import com.im.omyk.databinding.ActivityCpStartBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/Activity/SpeedStartActivity")
public class SpeedStartActivity extends VMBaseActivity<ActivityCpStartBinding> implements OnRefreshLoadMoreListener {

    public static void startActivity() {
        ARouter.getInstance().build("/ui/Activity/SpeedStartActivity").navigation();
    }

    private SpeedCpListAdapter mAdapter;

    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy. Without it, the destroyed activity would stay
        // subscribed.
        EventBus.getDefault().register(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpeedCpListAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
        postPageList();
    }

    @Override
    protected void initListener() {
        viewBinding.refreshLayout.setEnableRefresh(true);
        // With load-more turned off, only pull-to-refresh calls postPageList.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.ivBack.setOnClickListener(view -> finish());
        viewBinding.btnStart.setOnClickListener(view -> SpeedInfoActivity.startActivity(true));
    }

    private void postPageList() {
        // 模拟数据
        List<SpeedAcquiesce> data = new ArrayList<>();
        // Each entry is built from drawable resource ids and fixed text. setNewInstance then
        // replaces the list, so repeated refreshes never duplicate entries.
        data.add(new SpeedAcquiesce(R.mipmap.ic_speed_avatar1, R.mipmap.ic_speed_avatar2, "苏亦&咩啊", "2024年06月18日在一起的第一天", R.mipmap.ic_speed_default1));
        data.add(new SpeedAcquiesce(R.mipmap.ic_speed_avatar3, R.mipmap.ic_speed_avatar4, "一一&哈秋", "2024年06月18日在一起的第168天", R.mipmap.ic_speed_default2));
        mAdapter.setNewInstance(data);
        // Ends the refresh animation that the pull started.
        finishDelayedLoadMoreRefresh(viewBinding.refreshLayout);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postPageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        postPageList();
    }

    /**
     * MAIN thread mode runs finish() on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushSpeedBean speedBean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
