package com.zalvarex.carlife.bean;

import android.view.View;

/**
 * One home tab from queryHomePageShowTab. show 1 means shown, 0 hidden; tabs are ordered by
 * index. um_event, tag and onClickListener are filled on the client by CarLifeViewModel.
 */
public class CarLifeTabConfigBean {
    public int show;
    public int index;
    public String key;
    public String name;
    public String tips;

    public transient String um_event;
    /**
     * Boolean true marks a tab that has its own pager fragment.
     */
    public transient Object tag;
    /**
     * Set for tabs that open a page instead of a fragment.
     */
    public transient View.OnClickListener onClickListener;

    public CarLifeTabConfigBean(int show, int index, String key, String name, String tips) {
        this.show = show;
        this.index = index;
        this.key = key;
        this.name = name;
        this.tips = tips;
    }

    /**
     * Prepares a server tab for display: missing texts become empty, so the tab shows no "null".
     */
    public void convert() {
        if (name == null) {
            name = "";
        }
        if (tips == null) {
            tips = "";
        }
    }
}
