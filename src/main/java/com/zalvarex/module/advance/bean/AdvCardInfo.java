/*
 * Holds one card and order record, filled from JSON by Gson, and passes it between screens as a
 * Parcelable. isNeedSign and isSign classify wxUserState. The Parcel constructor reads values in
 * exactly the order writeToParcel writes them. id, rightNum and isDefault are not part of the
 * parcel, so a copy read back has null, 0 and 0 for them.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdvCardInfo implements Parcelable {
    public String id;
    public String etcId;//ETCId
    public String obuOrderId;//OBU订单ID
    public String etcOrderId;//ETC订单id
    public String userOrderId;//用户订单id
    public String etcTypeId;//订单发行主体
    /**
     * Gson fills this field from either the "etcTypeName" key or the "typeName" key.
     */
    @SerializedName(value = "etcTypeName", alternate = {"typeName"})
    public String etcTypeName;//订单发行主体
    public String etcNo;//ETC卡号
    public String obuNo;//OBU卡号
    public String name;//用户名
    public String idCard;//身份证号
    public String mobileNumber;//手机号
    public String plateNumber;//车牌号
    /**
     * Gson fills this field from either the "colorCode" key or the "plateColor" key.
     */
    @SerializedName(value = "colorCode", alternate = {"plateColor"})
    public String colorCode;//车牌颜色编码
    public String color;//车牌颜色
    public String driverId;//属司机id
    public String vehicleId;//车辆id
    public String vehicleType;//车辆类型，数据字典
    public String etcStatus;//ETC状态
    public int innerStatus;
    public String wxUserState;// 用户代扣状态
    public String statusDesc;// 状态描述
    public int status;

    public int rightNum;// 权益数量

    public boolean wxUserStatefail;//1、true 开户失败 2、false 开户成功
    /**
     * Starts at -100 in the no-arg constructor. The Parcel constructor replaces it with the value
     * that was written.
     */
    public int signChoose = -100;        //当前签约方式
    public String blackTips;
    public String accumulatePassTime;   //不准免ETC卡累计提示语

    /**
     * Following its note, 1 means this card is shown by default and 0 means it is not. It is not
     * parcelled.
     */
    public int isDefault;       //是否是默认ETC  1 默认展示， 0 不是默认展示

    /**
     * True only for UNAUTHORIZED, PAUSE or DELETED. Comparing from the literal side makes a null
     * state return false.
     */
    public boolean isNeedSign() {
        return "UNAUTHORIZED".equals(wxUserState)
                || "PAUSE".equals(wxUserState)
                || "DELETED".equals(wxUserState);
    }

    /**
     * 签约通道是否开通
     */
    public boolean isSign() {
        // True only for NORMAL or OPENED. This set does not overlap isNeedSign's, and a null or
        // other state fits neither.
        return "NORMAL".equals(wxUserState)
                || "OPENED".equals(wxUserState);
    }

    public AdvCardInfo() {
        signChoose = -100;
    }

    @Override
    public String toString() {
        return "AdvCardInfo{" +
                "etcId='" + etcId + '\'' +
                ", obuOrderId='" + obuOrderId + '\'' +
                ", etcOrderId='" + etcOrderId + '\'' +
                ", userOrderId='" + userOrderId + '\'' +
                ", etcTypeId='" + etcTypeId + '\'' +
                ", etcTypeName='" + etcTypeName + '\'' +
                ", etcNo='" + etcNo + '\'' +
                ", obuNo='" + obuNo + '\'' +
                ", name='" + name + '\'' +
                ", idCard='" + idCard + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", colorCode='" + colorCode + '\'' +
                ", color='" + color + '\'' +
                ", driverId='" + driverId + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", etcStatus='" + etcStatus + '\'' +
                ", innerStatus=" + innerStatus +
                ", wxUserState='" + wxUserState + '\'' +
                ", wxUserStatefail=" + wxUserStatefail +
                ", signChoose=" + signChoose +
                '}';
    }

    /**
     * Must read the fields in the same order and with the same types as writeToParcel. A field
     * added to one method must go at the same position in the other.
     */
    protected AdvCardInfo(Parcel in) {
        etcId = in.readString();
        obuOrderId = in.readString();
        etcOrderId = in.readString();
        userOrderId = in.readString();
        etcTypeId = in.readString();
        etcTypeName = in.readString();
        etcNo = in.readString();
        obuNo = in.readString();
        name = in.readString();
        idCard = in.readString();
        mobileNumber = in.readString();
        plateNumber = in.readString();
        colorCode = in.readString();
        color = in.readString();
        driverId = in.readString();
        vehicleId = in.readString();
        vehicleType = in.readString();
        etcStatus = in.readString();
        innerStatus = in.readInt();
        wxUserState = in.readString();
        statusDesc = in.readString();
        status = in.readInt();
        // The boolean travels as a byte: 1 is true, and any other value reads as false.
        wxUserStatefail = in.readByte() != 0;
        signChoose = in.readInt();
        blackTips = in.readString();
        accumulatePassTime = in.readString();
    }

    /**
     * Builds instances from a Parcel. AdvWithholdingCardInfo declares its own CREATOR so that its
     * extra fields are read too.
     */
    public static final Creator<AdvCardInfo> CREATOR = new Creator<AdvCardInfo>() {
        @Override
        public AdvCardInfo createFromParcel(Parcel in) {
            return new AdvCardInfo(in);
        }

        @Override
        public AdvCardInfo[] newArray(int size) {
            return new AdvCardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(etcId);
        parcel.writeString(obuOrderId);
        parcel.writeString(etcOrderId);
        parcel.writeString(userOrderId);
        parcel.writeString(etcTypeId);
        parcel.writeString(etcTypeName);
        parcel.writeString(etcNo);
        parcel.writeString(obuNo);
        parcel.writeString(name);
        parcel.writeString(idCard);
        parcel.writeString(mobileNumber);
        parcel.writeString(plateNumber);
        parcel.writeString(colorCode);
        parcel.writeString(color);
        parcel.writeString(driverId);
        parcel.writeString(vehicleId);
        parcel.writeString(vehicleType);
        parcel.writeString(etcStatus);
        parcel.writeInt(innerStatus);
        parcel.writeString(wxUserState);
        parcel.writeString(statusDesc);
        parcel.writeInt(status);
        // Written as 1 or 0 to match the != 0 check in the Parcel constructor.
        parcel.writeByte((byte) (wxUserStatefail ? 1 : 0));
        parcel.writeInt(signChoose);
        parcel.writeString(blackTips);
        parcel.writeString(accumulatePassTime);
    }
}
