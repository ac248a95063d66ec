/*
 * After-sales order record with public fields, plus a lookup that turns the numeric afterSaleType
 * into a display label.
 */
package com.zalvarex.app.bean;

import java.util.HashMap;
import java.util.Map;

public class AfterSalesOrdersInfo {

    public String plateNumber;
    public String etcOrderId;
    public String id;
    public String etcTypeId;
    public int orderState;
    public String orderStateDesc;
    public String prompt;
    public String replaceWay;
    // 10是换车，7是换卡
    public int afterSaleType;

    /**
     * The map is rebuilt on every call. Types other than 1, 2, 7 and 10 return null, for example 3
     * gives null.
     */
    public String getAfterSaleTypeDesc() {
        Map<Integer, String> afterMap = new HashMap<>();
        afterMap.put(1, "注销进度");
        afterMap.put(2, "脱落激活");
        afterMap.put(7, "换卡换签");
        afterMap.put(10, "换车换牌");
        return afterMap.get(afterSaleType);
    }
}
