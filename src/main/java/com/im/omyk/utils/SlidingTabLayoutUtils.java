/*
 * Binds a ViewPager to a SlidingTabLayout with the given titles and adds one of two styles that
 * follow the selected page: a larger and optionally bold title, or chip backgrounds with padding
 * and no indicator. Both style methods share bind, apply their style once right away, and apply it
 * again from a page-change listener on each selection.
 */
package com.im.omyk.utils;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Wires a SlidingTabLayout to a ViewPager of fragments and keeps the selected tab's title styled.
 */
public class SlidingTabLayoutUtils {

    /**
     * Titles are textSize sp, the selected one selectTextSize sp and, when selectBold, bold.
     */
    public static void setSlidingTabLayoutConfig(SlidingTabLayout tabLayout, ViewPager viewPager, PagerAdapter adapter,
                                                 String[] titles, float textSize, float selectTextSize, boolean selectBold) {
        bind(tabLayout, viewPager, adapter, titles);
        tabLayout.setTextsize(textSize);
        // Bold mode 1 makes only the selected title bold, and 0 makes none bold.
        tabLayout.setTextBold(selectBold ? 1 : 0);
        // Sets each title's size by comparing its index with the pager's current item. With 3 tabs
        // on page 1, tab 1 gets selectTextSize and tabs 0 and 2 get textSize.
        Runnable apply = () -> {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TextView tv = tabLayout.getTitleView(i);
                if (tv != null) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == viewPager.getCurrentItem() ? selectTextSize : textSize);
            }
        };
        apply.run();
        // Each call adds another listener, so call it once per pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                apply.run();
            }
        });
    }

    /**
     * Chip-style tabs: each title gets the padding (px) and the unselected background, the
     * selected one the selected background; no indicator line.
     */
    public static void setSpeedChatTabLayoutConfig(SlidingTabLayout tabLayout, ViewPager viewPager, PagerAdapter adapter,
                                                   String[] titles, int paddingHorizontal, int paddingVertical,
                                                   int selectBackground, int unselectBackground) {
        bind(tabLayout, viewPager, adapter, titles);
        // A height of 0 hides the indicator line, so only the backgrounds mark the selection.
        tabLayout.setIndicatorHeight(0);
        Runnable apply = () -> {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TextView tv = tabLayout.getTitleView(i);
                if (tv == null) continue;
                tv.setBackgroundResource(i == viewPager.getCurrentItem() ? selectBackground : unselectBackground);
                // Padding is set after the background because a background drawable with its own
                // padding replaces the view's padding.
                tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            }
        };
        apply.run();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                apply.run();
            }
        });
    }

    private static void bind(SlidingTabLayout tabLayout, ViewPager viewPager, PagerAdapter adapter, String[] titles) {
        viewPager.setAdapter(adapter);
        // A limit of titles.length keeps every page loaded on both sides, so switching tabs never
        // destroys a page's view. An empty array still gives a limit of 1.
        viewPager.setOffscreenPageLimit(Math.max(1, titles.length));
        tabLayout.setViewPager(viewPager, titles);
    }
}
