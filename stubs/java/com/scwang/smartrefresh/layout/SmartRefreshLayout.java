// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): pull down at the top to refresh, pull up
// at the bottom (or scroll a RecyclerView to its end) to load more; keeps the refreshing / loading / no-more-data state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final int slop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Refreshes on the next main-loop turn, so listeners set right after still hear it. */
    @Override
    public boolean autoRefresh() {
        post(this::refresh);
        return enableRefresh;
    }

    /**
     * Only the listener is called here and no header view appears, unlike SmartRefreshLayout,
     * which shows its refresh header during a refresh.
     */
    private void refresh() {
        if (enableRefresh && !refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (enableLoadMore && !loading && !noMoreData && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                        if (dy > 0 && !rv.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View c = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && c != null) {
            float dy = e.getY() - downY;
            return dy > slop && enableRefresh && !c.canScrollVertically(-1)
                    || dy < -slop && enableLoadMore && !c.canScrollVertically(1);
        }
        return false;
    }

    /** The content follows half the finger's way; let go past 50dp of that to refresh (down) or load more (up). */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View c = getChildAt(0);
        float pull = (e.getY() - downY) / 2;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && c != null) {
            c.setTranslationY(pull);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (c != null) {
                c.setTranslationY(0);
            }
            float min = 50 * getResources().getDisplayMetrics().density;
            if (action == MotionEvent.ACTION_UP && pull > min) {
                refresh();
            } else if (action == MotionEvent.ACTION_UP && -pull > min) {
                loadMore();
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        return true;
    }
}
