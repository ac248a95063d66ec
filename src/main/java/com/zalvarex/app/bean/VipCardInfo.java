/*
 * VIP card record with helpers for display. They map the subscription status code to a label and
 * an int, shrink the last three characters of the price, and format the validity range from the
 * start and next-withhold times.
 */
package com.zalvarex.app.bean;

import android.text.SpannableString;
import android.text.TextUtils;

import com.base.library.util.TimeUtil;
import com.zalvarex.common.util.TextSpanUtil;

import java.util.ArrayList;
import java.util.List;

public class VipCardInfo {
    public String available;
    public String name;
    public String cycle; //付费周期
    public String introduce; //描述
    public String templateId;
    public int settlementPrice;
    public String displayPrice; //展示价格
    public String orderNumber;
    public String subscriptionStatus; //1已订阅/2未订阅
    public String startTime;
    public String nextWithholdTime;
    public List<VipEquityBean> vipPackageRightsResponseList;
    public String plateNumber;
    public String etcTypeId;
    public String etcOrderId;

    public boolean flag;

    /**
     * Creates and stores an empty list when the field is null, so callers never get null.
     */
    public List<VipEquityBean> getVipPackageRightsResponseList() {
        if (vipPackageRightsResponseList == null) {
            vipPackageRightsResponseList = new ArrayList<>();
        }
        return vipPackageRightsResponseList;
    }

    public String getSubscriptionStatusDesc() {
        if("1".equals(subscriptionStatus)) {
            return "订阅中";
        } else if("2".equals(subscriptionStatus)) {
            return "未订阅";
        }
        return "";
    }

    /**
     * Any value other than "1", including null, counts as 2.
     */
    public int getSubscriptionStatusInt() {
        if("1".equals(subscriptionStatus)) {
            return 1;
        } else if("2".equals(subscriptionStatus)) {
            return 2;
        }
        return 2;
    }

    public CharSequence getDisplayPriceSpannable() {
        if (TextUtils.isEmpty(displayPrice)) {
            return "";
        }

        // Prices of three characters or fewer are returned as they are, because the span below
        // covers exactly the last three characters.
        if (displayPrice.length() <= 3) {
            return displayPrice;
        }

        SpannableString priceSpan = new SpannableString(displayPrice);
        // Shrinks the last three characters to 0.7 of the normal size. For example, "19.90" gets a
        // smaller ".90".
        TextSpanUtil.setRelativeSizeSpan(priceSpan, 0.7f, displayPrice.length()-3, displayPrice.length());
        return priceSpan;
    }

    public String getValidityPeriod() {
        // Both times are formatted as yyyy-MM-dd and joined with "至".
        return TimeUtil.getTimeText(startTime, "yyyy-MM-dd") + "至" + TimeUtil.getTimeText(nextWithholdTime, "yyyy-MM-dd");
    }
}
