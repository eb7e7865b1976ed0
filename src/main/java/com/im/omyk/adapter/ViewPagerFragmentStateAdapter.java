/*
 * Feeds a ViewPager2 from an in-memory list of Fragment instances. createFragment returns the
 * stored instance for each position, and getItemCount reports the list size as the page count.
 */
package com.im.omyk.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragmentStateAdapter extends FragmentStateAdapter {
    private ArrayList<Fragment> mDataList = new ArrayList<>();

    public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mDataList.get(position);
    }

    /**
     * 添加fragment
     *
     * @param fragment 数据
     */
    public void addFragment(Fragment fragment) {
        mDataList.add(fragment);
    }

    /**
     * 用给定列表替换全部Fragment
     *
     * @param list 数据
     */
    public void setFragmentList(@NonNull List<Fragment> list) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // have no effect here. Neither this method nor addFragment notifies the adapter of the
        // change.
        mDataList.clear();
        mDataList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
