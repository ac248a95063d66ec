package com.zalvarex.module.st.bean;

/**
 * One row of the home page's toll discount table.
 */
public class ETCDiscountBean {
    public String city;
    public String discount;
    public String hint;
    public String carModel;

    public ETCDiscountBean(String city, String discount, String hint, String carModel) {
        this.city = city;
        this.discount = discount;
        this.hint = hint;
        this.carModel = carModel;
    }
}
