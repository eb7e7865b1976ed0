/*
 * Describes one catalog entry as an image resource id plus three display strings, and createList
 * builds a fixed set of ten such entries.
 */
package com.im.omyk.bean;

import com.im.omyk.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Shop implements Serializable {

    /**
     * Taken from R.mipmap in createList; it is public and has no getter or setter, unlike the
     * three strings.
     */
    public int imgId;
    public String title;
    /**
     * Holds display text with its unit already attached, e.g. "1200积分", so any arithmetic needs
     * the number parsed out first.
     */
    public String jifen;
    public String price;

    public Shop(int imgId, String title, String jifen, String price) {
        this.imgId = imgId;
        this.title = title;
        this.jifen = jifen;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Builds a new ArrayList on each call, so a caller may add or remove items without affecting
     * other callers; entries three to ten differ only in imgId.
     */
    public static List<Shop> createList() {
        List<Shop> items = new ArrayList<>();
        items.add(new Shop(R.mipmap.ic_shop1, "7天SVIP会员", "1200积分", "市场价：12元"));
        items.add(new Shop(R.mipmap.ic_shop2, "30天SVIP会员", "4500积分", "市场价：45元"));
        items.add(new Shop(R.mipmap.ic_shop3, "高端choker定制", "5000积分", "市场价：50元"));
        items.add(new Shop(R.mipmap.ic_shop4, "高端choker定制", "5000积分", "市场价：50元"));
        items.add(new Shop(R.mipmap.ic_shop5, "高端choker定制", "5000积分", "市场价：50元"));
        items.add(new Shop(R.mipmap.ic_shop6, "高端choker定制", "5000积分", "市场价：50元"));
        items.add(new Shop(R.mipmap.ic_shop7, "高端choker定制", "5000积分", "市场价：50元"));
        items.add(new Shop(R.mipmap.ic_shop8, "高端choker定制", "5000积分", "市场价：50元"));
        items.add(new Shop(R.mipmap.ic_shop9, "高端choker定制", "5000积分", "市场价：50元"));
        items.add(new Shop(R.mipmap.ic_shop10, "高端choker定制", "5000积分", "市场价：50元"));
        return items;
    }

}
