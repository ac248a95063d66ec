/*
 * Contact settings for after-sales service: a phone number, a show flag and an age string.
 */
package com.zalvarex.app.bean;

public class AfterServiceContactConfig {
    public String tel;
    public boolean isShow;
    public String age;
}
