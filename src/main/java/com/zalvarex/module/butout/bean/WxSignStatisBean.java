package com.zalvarex.module.butout.bean;

/**
 * WeChat withholding state of a plate (answer of deduction/car/wx/querystate).
 */
public class WxSignStatisBean {
    public String user_state;//签约状态 NORMAL、OVERDUE、PAUSE、UNAUTHORIZED、DELETED
}
