/*
 * Holds a single int field that records the sign choice.
 */
package com.zalvarex.app.bean;

public class VipSignData {
    public int signChoose;
}
