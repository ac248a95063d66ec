/*
 * Message category entry with an unread count; its getter caps the count for display.
 */
package com.zalvarex.app.bean;

public class MessageTypeBean {

    public String icoUrl;
    public String messageId;
    public String messageTypeId;
    public String name;
    public int noReadNum;
    public int skipType;
    public String title;
    public String content;

    /**
     * Counts above 99 are shown as "99", for example 150 gives "99". Other values are printed as
     * they are, for example 5 gives "5".
     */
    public String getNoReadNumText() {
        if (noReadNum > 99) {
            return "99";
        }
        return "" + noReadNum;
    }
}
