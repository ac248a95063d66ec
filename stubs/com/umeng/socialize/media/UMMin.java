/* Stand-in for the Umeng share SDK: a WeChat mini-program card to share. */
package com.umeng.socialize.media;

public class UMMin {

    public UMMin(String webpageUrl) {
    }

    public void setUserName(String userName) {
    }

    public void setPath(String path) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
