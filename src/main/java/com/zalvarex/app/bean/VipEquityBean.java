package com.zalvarex.app.bean;

import com.zalvarex.common.util.AmountUtil;

/**
 * One equity of a VIP card package. discountPrice is in cent.
 */
public class VipEquityBean {
    public String equityId;
    public String name;
    public String description;
    public String picture;
    public String address;
    public int discountPrice;

    public String getDiscountPriceStr() {
        return "¥" + AmountUtil.centToYuanString(discountPrice);
    }
}
