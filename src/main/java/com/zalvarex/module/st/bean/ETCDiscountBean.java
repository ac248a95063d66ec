/*
 * One discount entry of city, discount, hint and car model, all strings; the constructor takes
 * carModel last.
 */
package com.zalvarex.module.st.bean;

public class ETCDiscountBean {
    public String carModel;
    public String city;
    public String discount;
    public String hint;

    public ETCDiscountBean(String city, String discount, String hint,String carModel) {
        this.city = city;
        this.discount = discount;
        this.hint = hint;
        this.carModel = carModel;
    }
}
