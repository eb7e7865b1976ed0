/*
 * Builds a discovery screen from six lists, each filled with fixed strings and bound to its own
 * adapter during initView. The talk and news rows scroll sideways and drive page indicators from
 * scroll-state changes. The party, CP and science rows are plain horizontal lists, and the bottom
 * list is a single-column grid. All setup happens once in initView, with no network or refresh
 * logic.
 */
package com.im.omyk.ui.Fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.im.omyk.adapter.FindAdapter;
import com.im.omyk.adapter.FindCPAdapter;
import com.im.omyk.adapter.FindNewsAdapter;
import com.im.omyk.adapter.FindPartyAdapter;
import com.im.omyk.adapter.FindScienceAdapter;
import com.im.omyk.adapter.FindTalkAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.databinding.FragmentFindBinding;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends CommonFragment<FragmentFindBinding> {
    private FindTalkAdapter findTalkAdapter;
    private FindPartyAdapter findPartyAdapter;
    private FindCPAdapter findCPAdapter;
    private FindNewsAdapter findNewsAdapter;
    private FindScienceAdapter findScienceAdapter;
    private FindAdapter findAdapter;
    /**
     * Each list backs the adapter built over it in initView.
     */
    private List<String> talkDataList = new ArrayList<>();
    private List<String> partyDataList = new ArrayList<>();
    private List<String> cpDataList = new ArrayList<>();
    private List<String> newsDataList = new ArrayList<>();
    private List<String> scienceDataList = new ArrayList<>();
    private List<String> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        talkDataList.add("12321321");
        talkDataList.add("12321321");
        talkDataList.add("12321321");
        talkDataList.add("12321321");
        talkDataList.add("12321321");
        talkDataList.add("12321321");
        // Tells the indicator there are 6 pages with page 0 selected. It must run after the adds,
        // or the count would be 0.
        viewBinding.indicator.onPageChanged(talkDataList.size(), 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        viewBinding.rvTalk.setLayoutManager(layoutManager);
        findTalkAdapter = new FindTalkAdapter(talkDataList);
        viewBinding.rvTalk.setAdapter(findTalkAdapter);
        // Makes each fling settle on a single item, so the first visible position maps to one
        // indicator page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(viewBinding.rvTalk);

        // The indicator updates on each scroll-state change, not per pixel. At the end of the row
        // the last index is selected directly. With 6 items, allCount is 5, so if items 4 and 5
        // are both visible, page 5 is shown rather than 4.
        viewBinding.rvTalk.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastPosition = layoutManager.findLastVisibleItemPosition(); // 最后一个item的下标
                int allCount = findTalkAdapter.getItemCount() - 1; // 滚动到最后一个item时，当前页码就是最后一个
                // 处理最后一个和非最后一个的效果
                if (lastPosition == allCount) {
                    viewBinding.indicator.onPageSelected(allCount);
                } else {
                    int firstPosition = layoutManager.findFirstVisibleItemPosition(); // 第一个item的下标
                    viewBinding.indicator.onPageSelected(firstPosition);
                }
            }
        });

        partyDataList.add("12321321");
        partyDataList.add("12321321");
        partyDataList.add("12321321");
        partyDataList.add("12321321");
        partyDataList.add("12321321");
        partyDataList.add("12321321");
        viewBinding.rvParty.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        findPartyAdapter = new FindPartyAdapter(partyDataList);
        viewBinding.rvParty.setAdapter(findPartyAdapter);

        cpDataList.add("12321321");
        cpDataList.add("12321321");
        cpDataList.add("12321321");
        cpDataList.add("12321321");
        cpDataList.add("12321321");
        cpDataList.add("12321321");
        viewBinding.rvCP.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        findCPAdapter = new FindCPAdapter(cpDataList);
        viewBinding.rvCP.setAdapter(findCPAdapter);

        newsDataList.add("12321321");
        newsDataList.add("12321321");
        newsDataList.add("12321321");
        newsDataList.add("12321321");
        newsDataList.add("12321321");
        newsDataList.add("12321321");
        // News indicator starts the same way: 6 pages, page 0 selected. No snap helper is attached
        // to rvNews, so a scroll can stop between items.
        viewBinding.indicatorNews.onPageChanged(newsDataList.size(), 0);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        viewBinding.rvNews.setLayoutManager(layoutManager2);
        findNewsAdapter = new FindNewsAdapter(newsDataList);
        viewBinding.rvNews.setAdapter(findNewsAdapter);

        // Same end-of-row rule as for rvTalk, using layoutManager2 and indicatorNews.
        viewBinding.rvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastPosition = layoutManager2.findLastVisibleItemPosition(); // 最后一个item的下标
                int allCount = findNewsAdapter.getItemCount() - 1; // 滚动到最后一个item时，当前页码就是最后一个
                // 处理最后一个和非最后一个的效果
                if (lastPosition == allCount) {
                    viewBinding.indicatorNews.onPageSelected(allCount);
                } else {
                    int firstPosition = layoutManager2.findFirstVisibleItemPosition(); // 第一个item的下标
                    viewBinding.indicatorNews.onPageSelected(firstPosition);
                }
            }
        });

        scienceDataList.add("12321321");
        scienceDataList.add("12321321");
        scienceDataList.add("12321321");
        scienceDataList.add("12321321");
        scienceDataList.add("12321321");
        scienceDataList.add("12321321");
        viewBinding.rvScience.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        findScienceAdapter = new FindScienceAdapter(scienceDataList);
        viewBinding.rvScience.setAdapter(findScienceAdapter);

        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        // A one-column grid over three entries, laid out as a vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        findAdapter = new FindAdapter(dataList);
        viewBinding.rvData.setAdapter(findAdapter);
    }
}
