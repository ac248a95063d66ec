package com.zalvarex.carlife.bean;

/**
 * One entry of the new-car consultation history.
 */
public class ConnHis58 {
    public String title;
    public String createTime;
}
