/*
 * A named configuration entry with a single string value, left unparsed here.
 */
package com.zalvarex.yixingetc.bean;

public class SysConfig {

    /**
     * name : etc+recharge_amount_vaule
     * value : 5|50|100|500|1000|2000
     */

    public String name;
    public String value;
}
