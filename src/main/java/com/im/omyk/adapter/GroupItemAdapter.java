/*
 * Binds two kinds of group rows chosen by item type. Type 0 shows a horizontally paged list of
 * talk entries with a page indicator. Type 1 shows either a single picture or a three-column grid
 * whose cell count comes from picNum. Each bind builds a fresh nested adapter and layout manager
 * for the row's inner RecyclerView, while the list fields are shared by all rows.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.GroupItemBean;
import com.im.omyk.view.MyDrawableIndicator;

import java.util.ArrayList;
import java.util.List;

public class GroupItemAdapter extends BaseMultiItemQuickAdapter<GroupItemBean, BaseViewHolder> {


    private HomeDynamicPicAdapter homeDynamicPicAdapter;
    private FindTalkAdapter findTalkAdapter;

    /**
     * One instance is reused by every type 1 bind: it is cleared and refilled each time before
     * being passed to a new grid adapter.
     */
    private List<String> dataList = new ArrayList<>();
    private List<String> talkDataList = new ArrayList<>();

    public GroupItemAdapter() {
        addItemType(0, R.layout.item_group_item_talk);
        addItemType(1, R.layout.item_group_item_data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupItemBean item) {
        switch (item.getItemType()) {
            case 0:
                MyDrawableIndicator myDrawableIndicator = (MyDrawableIndicator) helper.getView(R.id.indicator);
                RecyclerView rvTalk = helper.getView(R.id.rvTalk);
                // The indicator is reset to page 0, using the talk list's size as the page count.
                talkDataList = item.getTalkList();
                myDrawableIndicator.onPageChanged(talkDataList.size(), 0);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

                rvTalk.setLayoutManager(linearLayoutManager);
                findTalkAdapter = new FindTalkAdapter(talkDataList);
                rvTalk.setAdapter(findTalkAdapter);


                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                // The fling listener is cleared first because PagerSnapHelper.attachToRecyclerView
                // throws IllegalStateException if the view already has an OnFlingListener, which a
                // recycled holder keeps from its previous bind.
                rvTalk.setOnFlingListener(null);
                pagerSnapHelper.attachToRecyclerView(rvTalk);
                rvTalk.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // When the last item is visible, the indicator jumps to the final page;
                        // otherwise the first visible position is the page. With 4 talks, seeing
                        // position 3 selects page 3.
                        int i = linearLayoutManager.findLastVisibleItemPosition();
                        int size = recyclerView.getAdapter().getItemCount() - 1;
                        if (i == size) {
                            myDrawableIndicator.onPageSelected(size);
                        } else {
                            int nowPos = linearLayoutManager.findFirstVisibleItemPosition();
                            myDrawableIndicator.onPageSelected(nowPos);
                        }
                    }
                });
                break;
            case 1:

                ShapeableImageView ivSinglePic = helper.getView(R.id.ivSinglePic);
                RecyclerView rvData = helper.getView(R.id.rvData);

                if (TextUtils.isEmpty(item.getPicNum())) {
                    //单张图
                    ivSinglePic.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);

                } else {
                    ivSinglePic.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                    dataList.clear();
                    // picNum must hold a decimal integer for Integer.valueOf. A value of "4" adds
                    // "Item 0" to "Item 3", giving a grid of four cells.
                    for (int i = 0; i < Integer.valueOf(item.getPicNum()); i++) {
                        dataList.add("Item " + i);
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(rvData.getContext(), 3);
                    rvData.setLayoutManager(gridLayoutManager);
                    homeDynamicPicAdapter = new HomeDynamicPicAdapter(dataList);
                    rvData.setAdapter(homeDynamicPicAdapter);
                }

                break;
        }
    }
}
