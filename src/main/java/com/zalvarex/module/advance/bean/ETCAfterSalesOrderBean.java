/*
 * Carries one after-sales order record in public fields, with a helper that turns the numeric
 * after-sale type into a label.
 */
package com.zalvarex.module.advance.bean;

import java.util.HashMap;
import java.util.Map;

public class ETCAfterSalesOrderBean {

    public String id;
    public String etcOrderId;
    public int afterSaleType;
    public String orderStateDesc;
    public int orderState;
    public String prompt;
    public String replaceWay;
    public String etcTypeId;
    public String plateNumber;


    /**
     * Rebuilds the lookup map on every call; types other than 1, 2, 7 and 10 give null.
     */
    public String getAfterSaleTypeDesc() {
        Map<Integer, String> map = new HashMap<>();
        map.put(1, "注销进度");
        map.put(2, "脱落激活");
        map.put(7, "换卡换签");
        map.put(10, "换车换牌");
        return map.get(afterSaleType);
    }
}
