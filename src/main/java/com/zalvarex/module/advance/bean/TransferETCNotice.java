/*
 * Holds an ETC notice: its id, its upgrade-notes text, and whether a popup should be shown.
 */
package com.zalvarex.module.advance.bean;

public class TransferETCNotice {
    /**
     * ----------------  数据库ETC通知相关  -----------------------------
     */

    public String id;
    public String upgradeNotes;

    /**
     * ----------------  弹窗相关  -----------------------------
     */

    /**
     * 是否需要弹窗
     */
    public boolean isPopup;
}
