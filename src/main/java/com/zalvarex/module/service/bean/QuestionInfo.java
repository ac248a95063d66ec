package com.zalvarex.module.service.bean;

/**
 * A configured common question of the service pages.
 */
public class QuestionInfo {
    public String id;
    public String title;
    public String url;
}
