/*
 * One tutorial entry of image resource, name, hint and video URL string, all set by its only
 * constructor.
 */
package com.zalvarex.yixingetc.bean;

public class VideoTutorialBean {
    public int resImage;
    public String name;
    public String hint;
    public String videoUrl;

    public VideoTutorialBean(int resImage, String name, String hint, String videoUrl) {
        this.resImage = resImage;
        this.name = name;
        this.hint = hint;
        this.videoUrl = videoUrl;
    }
}
