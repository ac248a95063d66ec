package com.zalvarex.app.bean;

/**
 * A push notification or message list entry.
 */
public class Message {
    public String title;
    public String content;
    public String iconUrl;
}
