/*
 * A list item for a multi-type adapter through MultiItemEntity, where itemType picks the item's
 * layout; the class has no setters, so createGuideBean is how both the type and the text get set.
 */
package com.im.omyk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GuideBean implements MultiItemEntity {
    private int itemType;
    private String str;

    public int getItemType() {
        return itemType;
    }

    public String getStr() {
        return str;
    }

    public static GuideBean createGuideBean(int itemType, String str) {
        GuideBean bean = new GuideBean();
        bean.itemType = itemType;
        bean.str = str;
        return bean;
    }
}
