/*
 * Collects the data of one ETC application in public fields: owner and ID details, vehicle and
 * plate data, image URLs and encoded image data, OCR results, and order and payment references.
 * There are no methods, so callers read and write the fields directly. A few numeric fields and
 * the channel field start with fixed values from their initializers.
 */
package com.zalvarex.module.advance.bean;

public class EtcDetailsInfo {
    /**
     * Static final, so it is one shared value and not part of any instance's field data.
     */
    public static final String ID_END_LONG_TERM_TIME = "20990101";
    public String activeUrlOut;
    public String address;
    public String brand;
    public String carBodyUrl;
    public String etcNo;
    public String color;
    public String colorCode;
    /**
     * int fields such as currStatus, innerStatus and vioStatus read 0 when never assigned, never
     * null.
     */
    public int currStatus;
    public String driverId;
    public String employeeId;
    public String engineNo;
    public String etcCustomerId;
    public String etcOrderId;
    public String idCardUrlDown;
    public String etcTypeId;
    public String idCardUrlUp;
    public String idEndTime;
    public String idNum;
    public String idStartTime;
    public int innerStatus;
    public String highwayOwnerIdUrlUp;
    public String issueDate;
    public String name;
    public String obuOrderId;
    public String orderExtId;
    public String orderNo;
    public String registerDate;
    public String truckOrderId;
    public String typeId;
    public String strategyId;
    public String strategyName;
    public String userId;
    public String vin;
    public String plateNumber;
    public String plateColor;
    public String plateUrlUp;
    public String plateUrlDown;
    public String idCardDownData;//身份证反面数据(预发行未填写)
    public String idCardUpData;//身份证正面数据(预发行未填写)
    public String transLicenseUrl;//行驶证
    public String transLicenseBaseData;//行驶证base64
    public String picDownData;//行驶证反面数据(预发行未填写)
    public String picData;//行驶证正面数据(预发行未填写)
    public String owner;
    public int vioStatus;
    public String obuNo;
    public String payRecordId;//支付完成后返回的支付记录id
    public int payRecordStatus;//设备权益支付回传的状态 0-订单创建成功 1-支付中 2-支付失败 3-支付成功
    public int payType;
    public String vehicleAxles;
    public String vehLength;
    public String vehWidth;
    public String vehHeight;
    public String maintenanceMass;
    public String totalMass;
    public String verificationCode;
    public String isTractor;
    public String useType;
    public String imgUpId;
    public String imgDownId;
    public String carType;
    public String seat;
    public String mobileNumber;
    public String isContainer;
    public String vehicleType;
    public String wheelCount;
    public String weightLimits;
    public String vehicleAxlesLen;
    public String cardUserType;
    public String permittedTowTeight;
    public String ownerIdUrlUp;
    public String ownerIdUrlDown;
    public String ownerIdNo;
    public String ownerName;
    public String ocrIdCard;
    public String ocrIdCardName;
    public String ocrPlateNumber;
    public String ocrOwner;
    public String ocrCarType;
    public String ocrRegisterDate;
    public String ocrTotalMass;
    public String ocrVehLength;
    /**
     * Initializers give every new instance these starting values; anything that assigns the field
     * later replaces them.
     */
    public int userType = 1;//1为个人用户  2为公司用户
    public String companyId;
    /**
     * The starting values 0, 6, "APP", 3 and 1 of this group work the same way as userType above
     * and hold until overwritten.
     */
    public int idType = 0;
    public int cardType = 6;
    public String appChannel = "APP";
    public int transType = 3;
    public int userProperties = 1;
    public int openType;//是否为开户用户，1为原ETC开户匹配成功返回
    public String userOrderId;//开户成功用户的importCusNo
}
