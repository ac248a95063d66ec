/*
 * Holds one ETC order record, resolves its card-type label, and makes it Parcelable so it can pass
 * between Android components. getOrderTypeName prefers etcTypeId over cardType and hands the
 * chosen code to the static orderTypeName lookup. writeToParcel, the Parcel constructor and
 * readFromParcel share one order of 23 values, with status and innerStatus the only ints. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.zalvarex.yixingetc.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EtcOrderBean implements Parcelable {

    /**
     * id : 1
     * orderId : 123rrrrrr33
     * orderType : 34
     * orderTypeName :
     * color : DF
     * colorCode : C00
     * plateNumber : 455d
     * createTime : 1589854999000
     * createTimeStr : 2020-05-19 10:49:59
     * statusDesc : SDF
     * status : 0
     * tag :
     * cardType : 22
     * colorDesc : R
     * etcTypeId : RR
     * etcNo : 2867320802976285184
     * obuNo : 32443423
     * customerId : 23A
     * obuOrderId : aaf2081ccd6c49bd95075f83c8e3866c
     */

    public String id;
    public String orderId;
    public String orderType;
    /**
     * This field is separate from getOrderTypeName, which computes a label from etcTypeId or
     * cardType and never reads this field.
     */
    public String orderTypeName;
    public String color;
    public String colorCode;
    public String plateNumber;
    /**
     * createTime is kept as a string, so it is parceled with writeString and readString rather
     * than as a long.
     */
    public String createTime;
    public String createTimeStr;
    public String statusDesc;
    public int status;
    public String tag;
    public String cardType;
    public String colorDesc;
    public String etcTypeId;
    public String etcNo;
    public String obuNo;
    public String customerId;
    public String obuOrderId;
    public String idCard;
    public String thirdEtcOrderId;
    public String thirdUserId;
    public int innerStatus;

    /**
     * etcTypeId wins whenever it is non-null, even if empty; in that case the result is an empty
     * string and cardType is never used. With both null the result is also empty.
     */
    public String getOrderTypeName() {
        if (etcTypeId != null)
            return orderTypeName(etcTypeId);
        if (cardType != null)
            return orderTypeName(cardType);
        return "";
    }

    /**
     * Builds a new three-entry map on each call. Empty or null input returns an empty string, but
     * a non-empty code outside 1 to 3, such as "9", returns null.
     */
    public static String orderTypeName(String orderType) {
        Map<String, String> orderTypes = new HashMap<>();
        orderTypes.put("1", "记账卡");
        orderTypes.put("2", "苏通卡");
        orderTypes.put("3", "苏通运政卡");
        if (TextUtils.isEmpty(orderType))
            return "";
        return orderTypes.get(orderType);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the parcel layout: status is written as an int after statusDesc,
        // and innerStatus comes last. Both readers must mirror it exactly, or every value after
        // the first mismatch is misread.
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.orderType);
        dest.writeString(this.orderTypeName);
        dest.writeString(this.color);
        dest.writeString(this.colorCode);
        dest.writeString(this.plateNumber);
        dest.writeString(this.createTime);
        dest.writeString(this.createTimeStr);
        dest.writeString(this.statusDesc);
        dest.writeInt(this.status);
        dest.writeString(this.tag);
        dest.writeString(this.cardType);
        dest.writeString(this.colorDesc);
        dest.writeString(this.etcTypeId);
        dest.writeString(this.etcNo);
        dest.writeString(this.obuNo);
        dest.writeString(this.customerId);
        dest.writeString(this.obuOrderId);
        dest.writeString(this.idCard);
        dest.writeString(this.thirdEtcOrderId);
        dest.writeString(this.thirdUserId);
        dest.writeInt(this.innerStatus);
    }

    /**
     * Refills this existing instance from a parcel written by writeToParcel, in the same sequence
     * as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.orderId = source.readString();
        this.orderType = source.readString();
        this.orderTypeName = source.readString();
        this.color = source.readString();
        this.colorCode = source.readString();
        this.plateNumber = source.readString();
        this.createTime = source.readString();
        this.createTimeStr = source.readString();
        this.statusDesc = source.readString();
        this.status = source.readInt();
        this.tag = source.readString();
        this.cardType = source.readString();
        this.colorDesc = source.readString();
        this.etcTypeId = source.readString();
        this.etcNo = source.readString();
        this.obuNo = source.readString();
        this.customerId = source.readString();
        this.obuOrderId = source.readString();
        this.idCard = source.readString();
        this.thirdEtcOrderId = source.readString();
        this.thirdUserId = source.readString();
        this.innerStatus = source.readInt();
    }

    /**
     * Leaves all strings null and both int statuses at 0.
     */
    public EtcOrderBean() {
    }

    /**
     * Used by CREATOR; reads the values back in exactly the order writeToParcel wrote them.
     */
    protected EtcOrderBean(Parcel in) {
        this.id = in.readString();
        this.orderId = in.readString();
        this.orderType = in.readString();
        this.orderTypeName = in.readString();
        this.color = in.readString();
        this.colorCode = in.readString();
        this.plateNumber = in.readString();
        this.createTime = in.readString();
        this.createTimeStr = in.readString();
        this.statusDesc = in.readString();
        this.status = in.readInt();
        this.tag = in.readString();
        this.cardType = in.readString();
        this.colorDesc = in.readString();
        this.etcTypeId = in.readString();
        this.etcNo = in.readString();
        this.obuNo = in.readString();
        this.customerId = in.readString();
        this.obuOrderId = in.readString();
        this.idCard = in.readString();
        this.thirdEtcOrderId = in.readString();
        this.thirdUserId = in.readString();
        this.innerStatus = in.readInt();
    }

    public static final Parcelable.Creator<EtcOrderBean> CREATOR = new Parcelable.Creator<EtcOrderBean>() {
        @Override
        public EtcOrderBean createFromParcel(Parcel source) {
            return new EtcOrderBean(source);
        }

        @Override
        public EtcOrderBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel's array support.
            return new EtcOrderBean[size];
        }
    };
}
