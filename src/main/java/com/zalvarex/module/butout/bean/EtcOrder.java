/*
 * Holds one ETC order in public mutable fields, which list rows, navigation extras and the ETC
 * components read directly. etcNo is the key used to look up credit info and bills. arrearsBean is
 * filled in later by ETCDebtComponent after a successful bill query, and it stays null until then.
 */
package com.zalvarex.module.butout.bean;

public class EtcOrder {
    public String id;//订单id
    public String color;//车牌颜色
    public String colorCode;
    public String plateNumber;//车牌号
    public String obuNo;//OBU编号
    public String upgradesStatus;//升级状态
    public int innerStatus;
    public String statusDesc;
    public String cardTypeName;
    public String etcTypeId;

    public String strategyId;//策略id
    public String strategyName;//策略名称
    public String driverId;
    public String vehicleId;
    public String obuOrderId;
    public String thirdEtcOrderId;
    public String thirdUserId;

    public String mobileNumber;//手机号
    public String accumulatePassTime;
    public String userId;
    public String name;
    public String etcTypeName;
    public String etcCustomerId;
    public String finishTime;
    public String etcNo;

    public int currStatus;
    public int vioStatus;

    public ArrearsBean arrearsBean;

}
