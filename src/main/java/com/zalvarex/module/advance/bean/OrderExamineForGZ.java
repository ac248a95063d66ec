package com.zalvarex.module.advance.bean;

/**
 * Examination state of a GZ order.
 */
public class OrderExamineForGZ {
    public int examineState;
    public String examineRemark;
}
