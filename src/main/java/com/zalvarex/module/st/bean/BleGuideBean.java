/*
 * One guide entry of text, hint and image resource, all set by the constructor.
 */
package com.zalvarex.module.st.bean;

public class BleGuideBean {
    public String text;
    public String hint;
    public int imageRes;

    public BleGuideBean(String text, String hint, int imageRes) {
        this.text = text;
        this.hint = hint;
        this.imageRes = imageRes;
    }
}
