package com.zalvarex.common.bean;

/**
 * A label and its value (plain or styled text), one row of a details list.
 */
public class KeyValueBean {
    public String key;
    public CharSequence value;

    public KeyValueBean(String key, CharSequence value) {
        this.key = key;
        this.value = value;
    }
}
