/*
 * Pairs a text with an int image value, both set at construction.
 */
package com.zalvarex.module.advance.bean;

public class OBUActivationProcessBean {
    public String text;
    public int image;

    public OBUActivationProcessBean(String text, int image) {
        this.text = text;
        this.image = image;
    }
}
