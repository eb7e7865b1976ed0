// Stand-in for Umeng share's UMWeb (not served): a web link to share (never sent anywhere here).
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
