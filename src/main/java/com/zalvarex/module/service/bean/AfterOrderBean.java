/*
 * Holds one after-sale order record and turns its numeric type and state codes into Chinese
 * display labels. getStatusDesc uses subOrderStateDesc when it has text and falls back to its own
 * table of states 1 to 11 only when that field is null or empty. getTypeDesc has no such override
 * and always maps afterSaleType 1 to 5 from its own table.
 */
package com.zalvarex.module.service.bean;

import android.text.TextUtils;

public class AfterOrderBean {

    /**
     * 售后类型 1:ETC注销，2:OBU更换(质保内)，3:OBU更换(质保外)，4:账单异常，5:自助售卖机和临牌订单
     */
    public int afterSaleType;
    public String amount;//金额
    public String amountStr;
    public String color;//车辆颜色
    public String createTime;
    public String etcNo;//ETC编号
    public String etcTypeId;//ETCID
    public int failOperationButton;//注销失败操作按钮
    public String handleTime;
    public String hint;//提示
    public int logoutSource;//注销账户方式
    public int oldCar;//账户注销是否有旧车
    public String orderNo;//订单号
    public String payTime;//支付时间
    public int payType;//支付类型
    public String plateNumber;//车牌号
    public String remarks;//注销账户原因
    public String subOrderId;//售后订单ID
    /**
     * 售后状态（通用）
     * 1：待支付
     * 2：待审核
     * 3：审核成功
     * 4：审核失败
     * 5：注销中
     * 6：已注销
     * 7：待退款
     * 8：已退款
     * 9：注销失败
     * 10：支付成功待系统确认
     * 11：已取消
     */
    public int subOrderState;
    public String subOrderStateDesc;//售后状态（通用）描述
    public String submitTime;//提交时间
    public String updateTime;//更新时间
    public String userId;

    /**
     * Example: with subOrderStateDesc null and subOrderState 6 this returns "已注销"; with
     * subOrderStateDesc "X" it returns "X" whatever the state.
     */
    public String getStatusDesc() {
        if (TextUtils.isEmpty(subOrderStateDesc)) {
            switch (subOrderState) {
                case 1:
                    return "待支付";
                case 2:
                    return "待审核";
                case 3:
                    return "审核成功";
                case 4:
                    return "审核失败";
                case 5:
                    return "注销中";
                case 6:
                    return "已注销";
                case 7:
                    return "待退款";
                case 8:
                    return "已退款";
                case 9:
                    return "注销失败";
                case 10:
                    return "支付成功待系统确认";
                case 11:
                    return "已取消";
                // Codes outside 1 to 11, including the int default 0 of an unset field, give an
                // empty string rather than null.
                default:
                    return "";
            }
        }
        return subOrderStateDesc;
    }

    /**
     * Each case returns at once, so the 1, 3, 2 case order has no effect; unknown types, including
     * 0, give an empty string.
     */
    public String getTypeDesc() {
        switch (afterSaleType) {
            case 1:
                return "ETC注销";
            case 3:
                return "OBU更换(质保外)";
            case 2:
                return "OBU更换(质保内)";
            case 4:
                return "账单异常";
            case 5:
                return "自助售卖机和临牌订单";
            default:
                return "";
        }
    }
}
