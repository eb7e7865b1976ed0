/*
 * Static factories for spacing item decorations: one with four sides of spacing for lists, and one
 * aware of the column count for grids. Each passes its arguments unchanged to the constructor.
 */
package com.im.omyk.view;

import com.im.omyk.view.pop.RecyclerGridItemDecoration;

public class RecyclerViewSpace{
    public static RecyclerListItemDecoration itemDecoration(int topSpace, int bottomSpace, int leftSpace, int rightSpace){
        return new RecyclerListItemDecoration(topSpace,bottomSpace,leftSpace,rightSpace);
    }

    public static RecyclerGridItemDecoration itemDecoration(int columnCount, int smallSpace, boolean column){
        return new RecyclerGridItemDecoration(columnCount,smallSpace,column);
    }

}
