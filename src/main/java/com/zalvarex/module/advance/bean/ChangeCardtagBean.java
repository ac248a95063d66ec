package com.zalvarex.module.advance.bean;

/**
 * A card/OBU-tag change order (etcObuChange) as the change jump view models read it.
 */
public class ChangeCardtagBean {
    public String id;
    public String etcOrderId;
    public String etcTypeId;
    public String plateNumber;
    public String color;
    public String userPhone;
    public int replaceType;//1 换卡 2 换签 3 换卡签 4 电子签重新签发
    public int state;
}
