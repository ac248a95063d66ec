/*
 * Holds one name and value pair as two public mutable strings.
 */
package com.zalvarex.module.advance.bean;

public class SysConfig {
    public String name;
    public String value;
}
