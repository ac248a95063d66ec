/*
 * Holds a name and its value, both as strings.
 */
package com.zalvarex.common.bean;

public class SysConfig {
    public String name;
    public String value;
}
