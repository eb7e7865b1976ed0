/*
 * Abstract activity base on top of CommonActivity that calls initView and then initListener once
 * the superclass onCreate has returned, and offers a helper that finishes a refresh layout's
 * refresh and load-more 100 ms later.
 */
package com.im.omyk.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class VMBaseActivity<VB extends ViewBinding> extends CommonActivity<VB> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are set up before listeners are attached to them.
        initView();
        initListener();
    }

    /**
     * 延时结束刷新和加载更多
     */
    protected void finishDelayedLoadMoreRefresh(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.postDelayed(() -> {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }, 100);
        }
    }

    protected abstract void initView();
    protected abstract void initListener();
}
