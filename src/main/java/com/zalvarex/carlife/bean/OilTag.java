package com.zalvarex.carlife.bean;

/**
 * A label on a fuel station row. A marked label is drawn in red.
 */
public class OilTag {
    private String name;
    private boolean mark;

    public OilTag(String name, boolean mark) {
        this.name = name;
        this.mark = mark;
    }

    public String getName() {
        return name;
    }

    public boolean isMark() {
        return mark;
    }
}
