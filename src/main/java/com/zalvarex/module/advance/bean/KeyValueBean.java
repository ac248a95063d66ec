package com.zalvarex.module.advance.bean;

/**
 * A label and its value, one row of a details list.
 */
public class KeyValueBean {
    public String key;
    public String value;

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
