package com.zalvarex.module.advance.res;

/**
 * Examination state of a GZ after-sales change order.
 */
public class AfterOrderExamineResGZ {
    public int examineState;
    public String examineRemark;
}
