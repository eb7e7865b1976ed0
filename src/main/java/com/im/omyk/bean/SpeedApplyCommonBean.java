/*
 * Eight read-only String fields: image and personality styles, expected ways of getting along and
 * expected type, types that cannot be tolerated, a self introduction and image urls. Nothing
 * inside the class sets them, so they stay null unless written from outside.
 */
package com.im.omyk.bean;

public class SpeedApplyCommonBean {
    private String imageStyle;
    private String personalityStyle;
    private String expectedWayOfGetAlong;
    private String expectedCpType;
    private String unableTolerateGetAlongType;
    private String unableTolerateEmotionType;
    private String selfIntroduction;
    private String imageUrls;

    public String getImageStyle() {
        return imageStyle;
    }

    public String getPersonalityStyle() {
        return personalityStyle;
    }

    public String getExpectedWayOfGetAlong() {
        return expectedWayOfGetAlong;
    }

    public String getExpectedCpType() {
        return expectedCpType;
    }

    public String getUnableTolerateGetAlongType() {
        return unableTolerateGetAlongType;
    }

    public String getUnableTolerateEmotionType() {
        return unableTolerateEmotionType;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public String getImageUrls() {
        return imageUrls;
    }
}
