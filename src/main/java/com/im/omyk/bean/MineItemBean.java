/*
 * Pairs a name with an int image value, both fixed by the constructor with no setters.
 */
package com.im.omyk.bean;

public class MineItemBean {
    private String name;
    private int image;

    public MineItemBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
