/*
 * Holds a push message payload: ids, title, content, flag and a string map of extras.
 */
package com.zalvarex.app.bean;

import java.util.Map;

public class JPushMessageBean {

    public String ad_t;
    public String msg_id;
    public String n_content;
    public String n_title;
    public String n_flag;
    public String notification_id;
    public Map<String, String> n_extras;
}
