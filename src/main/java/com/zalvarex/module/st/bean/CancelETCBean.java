/*
 * Carries one cancellation record and turns its codes into display labels. getOrderTypeName picks
 * etcTypeId over cardType and passes the chosen code to orderTypeName, which looks it up in a new
 * three-entry map. getStatusText and getStatusBtnText map status codes 0 to 6 to labels.
 */
package com.zalvarex.module.st.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CancelETCBean {

    public String id;
    public int status;
    public String name;
    public String mobileNumber;
    public String bankNo;
    public String bankName;
    public String etcNo;
    public String obuNo;
    public String cancellationId;
    public String colorCode;
    public String cardType;
    public String cardBalance;
    public String etcTypeId;
    public String etcOrderId;
    public String plateNumber;

    /**
     * refundAmount is -1 until something assigns a refund amount.
     */
    public int refundAmount=-1;


    /**
     * A non-null but empty etcTypeId still wins over cardType, so the result is an empty string.
     */
    public String getOrderTypeName() {
        if (etcTypeId != null)
            return orderTypeName(etcTypeId);
        if (cardType != null)
            return orderTypeName(cardType);
        return "";
    }

    public static String orderTypeName(String cardType) {
        Map<String, String> types = new HashMap<>();
        types.put("1", "记账卡");
        types.put("2", "苏通卡");
        types.put("3", "苏通运政卡");
        if (TextUtils.isEmpty(cardType))
            return "";
        // A non-empty code outside 1 to 3, such as "4", returns null rather than an empty string.
        return types.get(cardType);
    }

    public String getStatusText() {
        switch (status) {
            case 0:
                return "申请注销";
            case 1:
                return "待支付";
            case 2:
                return "待审核";
            case 3:
                return "注销成功";
            case 4:
                return "审核失败";
            case 5:
                return "已取消";
            case 6:
                return "余额已退款";
        }
        return null;
    }

    /**
     * Unlike getStatusText, statuses 0 and 1 share one label here. Any status outside 0 to 6
     * returns null.
     */
    public String getStatusBtnText() {
        switch (status) {
            case 0:
            case 1:
                return "申请注销";
            case 2:
                return "待审核";
            case 3:
                return "注销成功";
            case 4:
                return "审核失败";
            case 5:
                return "已取消";
            case 6:
                return "余额已退款";
        }
        return null;
    }
}
