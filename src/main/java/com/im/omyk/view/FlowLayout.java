/*
 * Lays out children left to right and wraps to a new row when the next child would pass the
 * available width. onMeasure measures the children and then calls compute(), which stores each
 * child's frame as a Rect in the child's tag and returns the needed width and height. onLayout
 * only reads those tags, so it depends on a prior measure pass, and any other tag a child had is
 * overwritten.
 */
package com.im.omyk.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    /**
     * Pixels added on every side of each child, so a child takes its width plus 20 of row space.
     */
    private int marginSize = 10;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量子view的宽高 用于获得子view的尺寸
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //获取当前控件的宽度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //获取宽度模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //获取高度模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //获取高度尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //计算所需宽高 减去右边距
        Map<String, Integer> measureWH = compute(widthSize - getPaddingRight());
        // In UNSPECIFIED mode the width stays 0.
        int width = 0;
        int height = 0;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;//等于父控件给予的最大尺寸
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = measureWH.get("allChildWidth");//等于所需尺寸
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;//等于父控件给予的最大尺寸
        } else {
            height = measureWH.get("allChildHeight");//等于所需积尺寸
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //拿到每个子view 将他们摆放在设置好的位置上
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The tag holds the Rect that compute() set during the last measure pass.
            Rect itemFrame = (Rect) getChildAt(i).getTag();
            child.layout(itemFrame.left, itemFrame.top, itemFrame.right, itemFrame.bottom);
        }
    }

    /**
     * 计算各个子view的摆放参数
     *
     * @param parentWidth 父控件宽度
     * @return 宽高
     */
    private Map<String, Integer> compute(int parentWidth) {
        //获取第一个view的左边 用于计算左边的位置 及最小宽度 原点为0
        int leftPadding = getPaddingLeft();
        //获取第一个view的右边 原点为0
        int rightPadding = getPaddingTop();
        //获取每行的最大宽度 默认为父控件宽度
        int measureW = parentWidth;
        //判断是否是同一行
        boolean sameLine = true;
        //最大高度
        int maxLineHeight = 0;

        //遍历每个子view 其中i为下标，view为当前遍历到的子view
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            //获取子view的宽度
            int childW = child.getMeasuredWidth();
            //获取高度
            int childH = child.getMeasuredHeight();
            //加上设置的边距后 子view的宽高
            int finalW = childW + marginSize * 2;
            int finalH = childH + marginSize * 2;

            //判断子view长度是否大于最大宽带
            if (leftPadding + finalW > measureW && leftPadding > getPaddingLeft()) {
                //新增行  重设左边距
                leftPadding = getPaddingLeft();
                // The new row starts below the tallest child, margins included, of the row just
                // ended.
                rightPadding += maxLineHeight;
                sameLine = false;
                //新增行后 重新给当前行最大高度赋值
                maxLineHeight = finalH;
            }
            //获取每行最大高度
            maxLineHeight = Math.max(maxLineHeight, finalH);

            //增加子view左原点位置
            leftPadding += finalW;
            // Margins are taken back off the slot; in the example the second child gets left 150
            // and right 270.
            int left = leftPadding - finalW + marginSize;
            int top = rightPadding + marginSize;
            int right = leftPadding - marginSize;
            int bottom = rightPadding + finalH - marginSize;
            //记录摆放的位置 利用Rect对象
            child.setTag(new Rect(left, top, right, bottom));
        }
        Map<String, Integer> measureWH = new HashMap<>();
        // Once any wrap has happened, the reported width is the given width rather than the end of
        // the single row.
        if (sameLine) {
            measureWH.put("allChildWidth", leftPadding);//取主动计算宽度
        } else {
            measureWH.put("allChildWidth", parentWidth);//检测父控件给出的最大宽度
        }
        // Top padding plus all finished rows plus the last row's height plus bottom padding.
        measureWH.put("allChildHeight", rightPadding + maxLineHeight + getPaddingBottom());
        return measureWH;
    }
}
