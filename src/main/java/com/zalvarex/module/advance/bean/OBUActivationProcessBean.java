package com.zalvarex.module.advance.bean;

/**
 * One step of the activation instructions: its text and picture.
 */
public class OBUActivationProcessBean {
    public String text;
    public int imageRes;

    public OBUActivationProcessBean(String text, int imageRes) {
        this.text = text;
        this.imageRes = imageRes;
    }
}
