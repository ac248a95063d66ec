/*
 * Coupon record whose getters build display text from the raw fields: a product-restriction line
 * and a spending-threshold line.
 */
package com.zalvarex.app.bean;

import com.base.library.util.StringUtils;
import com.zalvarex.common.util.AmountUtil;

import java.util.List;

public class ConponInfo {

    public String activityId;
    public String activityName;
    public String activityType;
    public DiscountProduct discountActivityProductRecordVo;
    public String endTime;
    public String id;
    public int satisfyPrice;
    public int tempDiscountPrice;
    public int type;
    public String useStartTime;
    public String discountOverlay;
    public String discountOverlayStr;
    public int noThreshold;

    /**
     * Joins all product names with commas. For example, names A and B give "限A,B使用". When there is
     * no product record or the name list is empty, the result is an empty string.
     */
    public String getDiscountProducts() {
        if (discountActivityProductRecordVo != null && !StringUtils.isListEmpty(discountActivityProductRecordVo.productNames)) {
            String productName = discountActivityProductRecordVo.productNames.get(0);

            for (int i = 1; i < discountActivityProductRecordVo.productNames.size(); i++) {
                productName = productName + "," + discountActivityProductRecordVo.productNames.get(i);
            }
            return "限" + productName + "使用";
        }
        return "";
    }

    /**
     * A satisfyPrice of 0 gives the no-threshold label. Any other value is passed to
     * AmountUtil.centToYuanString and wrapped between "满" and "可使用".
     */
    public String getSatisfyPriceStr() {
        if (satisfyPrice == 0) {
            return "无门槛";
        } else {
            String str = "满";
            str = str + AmountUtil.centToYuanString(satisfyPrice);
            str = str + "可使用";
            return str;
        }
    }

    /**
     * This is a non-static inner class with package-private fields, so getDiscountProducts can
     * read productNames directly.
     */
    public class DiscountProduct {
        String activityId;
        int platform;
        List<String> productIds;
        List<String> productNames;
    }
}
