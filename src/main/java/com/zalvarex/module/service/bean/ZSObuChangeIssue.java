package com.zalvarex.module.service.bean;

/**
 * Card and tag data of one replacement, as queryCardObuInfo returns it.
 */
public class ZSObuChangeIssue {
    public ChangeCardtagBean etcObuChange;
}
