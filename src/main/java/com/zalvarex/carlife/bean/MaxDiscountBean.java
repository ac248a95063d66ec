/*
 * Builds a discount label from amounts in cents. When noThreshold is 0 it uses the spend-threshold
 * form, otherwise the instant-saving form. Whole-yuan amounts print without decimals, and all
 * others go through AmountUtil.centToYuanString.
 */
package com.zalvarex.carlife.bean;

import com.zalvarex.common.util.AmountUtil;

public class MaxDiscountBean {

    public int noThreshold;
    public int satisfyPrice;
    public int discountPrice;

    public String showPreferential() {
        if (noThreshold == 0) {
            return fullMinus();
        } else {
            return immediateMinus();
        }
    }


    private String fullMinus() {
        String s;
        // For example, satisfyPrice 20000 prints as 200, while 1550 is not a whole yuan and goes
        // through centToYuanString. formatDiscount applies the same rule to discountPrice.
        if (satisfyPrice%100==0){
            s = satisfyPrice / 100 + "";
        }
        else {
            s = AmountUtil.centToYuanString(satisfyPrice);
        }
        return  "满" + s  + "元省" + formatDiscount() + "元";
    }

    private String immediateMinus() {
        return "下单立省" + formatDiscount()  + "元";
    }

    private String formatDiscount() {
        String s;
        if (discountPrice%100==0){
            s = discountPrice / 100 + "";
        }
        else {
            s = AmountUtil.centToYuanString(discountPrice);
        }
        return s;
    }
}
