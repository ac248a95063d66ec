/*
 * Order record passed between components as a Parcelable, plus a lookup that turns a card type
 * code into a display name. writeToParcel, the Parcel constructor and readFromParcel must keep the
 * same field order. This matters because status and innerStatus are ints placed among strings, and
 * a misaligned read would read the wrong type. getOrderTypeName chooses which code to look up, and
 * the static orderTypeName maps the codes "1" to "3" to names, with a fallback for anything else.
 */
package com.zalvarex.module.st.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EtcOrderBean implements Parcelable {

    public String id;
    /**
     * 订单id
     */
    public String orderId;
    /**
     * 订单类型
     */
    public String orderType;
    public String orderTypeName;
    public String color;
    public String colorCode;
    public String plateNumber;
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
     * Order is strings up to statusDesc, then int status, more strings, and finally int
     * innerStatus.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * Refills an existing instance in the same field order as writeToParcel.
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

    public EtcOrderBean() {
    }

    /**
     * Called by CREATOR; keeps the same order as writeToParcel.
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

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EtcOrderBean> CREATOR = new Creator<EtcOrderBean>() {
        @Override
        public EtcOrderBean createFromParcel(Parcel source) {
            return new EtcOrderBean(source);
        }

        @Override
        public EtcOrderBean[] newArray(int size) {
            return new EtcOrderBean[size];
        }
    };

    /**
     * A non-null etcTypeId always wins, even when it has no entry in the map. For example,
     * etcTypeId "9" with cardType "2" gives "ETC卡号", not "苏通卡". cardType is consulted only when
     * etcTypeId is null, and an empty string is returned only when both are null.
     */
    public String getOrderTypeName() {
        if (etcTypeId != null)
            return orderTypeName(etcTypeId);
        if (cardType != null)
            return orderTypeName(cardType);
        return "";
    }

    /**
     * Static so it can be called without an order instance. The map is rebuilt on every call.
     */
    public static String orderTypeName(String cardType) {
        Map<String, String> map = new HashMap<>();
        map.put("1", "记账卡");
        map.put("2", "苏通卡");
        map.put("3", "苏通运政卡");
        // Null, empty or unmapped codes all give "ETC卡号". For example, "2" gives "苏通卡" and "4"
        // gives "ETC卡号".
        return (TextUtils.isEmpty(cardType) || map.get(cardType) == null) ? "ETC卡号" : map.get(cardType);
    }
}
