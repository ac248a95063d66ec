/*
 * Holds one order record in public fields with no behaviour or checks. Callers read the fields
 * directly, and the int status fields stay at 0 when unset.
 */
package com.zalvarex.module.advance.bean;

public class AdvEtcOrder {

    public String id;
    public String color;
    public String colorCode;
    public String mobileNumber;
    public String plateNumber;
    public int vioStatus;
    public String upgradesStatus;
    public int warrantyStatus;
    public int warrantyYear;
    public String warrantyTime;
    public String etcNo;
    public String name;
    public int transType;
    public int currStatus;
    public String etcTypeId;
    public String etcTypeName;
    public String postType;
    public String statusDesc;
    public String userOrderId;
    public String userId;
    public String vehicleId;
    public String driverId;
    public String finishTime;
    public int innerStatus;
    public String changeContract;
}
