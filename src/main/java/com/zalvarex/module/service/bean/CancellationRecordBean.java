/*
 * Holds one cancellation application, with identity and vehicle photos, bank details, refund data
 * and status, and is Parcelable. writeToParcel and the Parcel constructor handle every field in
 * the same order, so the two must be edited together. colorCode and plateColor both hold the plate
 * colour. setColorCode keeps them equal, and getColorCode reads colorCode first and falls back to
 * plateColor, so a record that has either one filled still returns a colour.
 */
package com.zalvarex.module.service.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CancellationRecordBean implements Parcelable {

    public String id;
    /**
     * 注销类型
     */
    public String type;

    public String strategyId;
    public String versionNo;
    public String etcTypeId;
    public String etcOrderId;
    public String plateNumber;
    /**
     * Private, so outside code writes it through setColorCode, which also copies the value into
     * plateColor; plateColor can still come back from a Parcel with its own value.
     */
    private String colorCode;
    private String plateColor;
    public String idUrlUp;
    public String idUrlDown;
    public String mobileNumber;
    public String refundAmount;
    public String refundReason;
    public String handHeldPic;//手持证件照片
    public String handHeldPicUrl;//手持证件照片url
    public String verifyCode;//核验码
    public String plateUrlUp;//车头照
    public String plateUrlDown;//车尾照
    public String cpuUrlDown;//cpu卡反面照
    public String cpuUrlUp;//cpu卡正面照
    public String cardBalance;//余额
    public String name;//开户名
    public String bankName;
    public String bankNo;
    public String cancelCycleDesc;
    public String remarks;//备注
    public String subOrderId;//售后订单ID


    public int status;//注销状态
    public String statusDesc;//注销状态描述
    public String packageTypeId;

    public static final Creator<CancellationRecordBean> CREATOR = new Creator<CancellationRecordBean>() {
        @Override
        public CancellationRecordBean createFromParcel(Parcel in) {
            return new CancellationRecordBean(in);
        }

        @Override
        public CancellationRecordBean[] newArray(int size) {
            return new CancellationRecordBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must match writeToParcel field for field. Every value is a string except status, which
     * is an int read between remarks and statusDesc. A new field must be inserted at the same
     * position on both sides.
     */
    protected CancellationRecordBean(Parcel in) {
        id = in.readString();
        type = in.readString();
        bankName = in.readString();
        bankNo = in.readString();
        name = in.readString();
        mobileNumber = in.readString();
        idUrlUp = in.readString();
        idUrlDown = in.readString();
        handHeldPicUrl = in.readString();
        handHeldPic = in.readString();
        verifyCode = in.readString();

        versionNo = in.readString();
        etcTypeId = in.readString();
        etcOrderId = in.readString();
        cardBalance = in.readString();
        plateNumber = in.readString();
        colorCode = in.readString();
        plateColor = in.readString();
        strategyId = in.readString();

        plateUrlUp = in.readString();
        plateUrlDown = in.readString();
        cpuUrlDown = in.readString();
        cpuUrlUp = in.readString();
        cancelCycleDesc = in.readString();
        refundAmount = in.readString();
        refundReason = in.readString();
        subOrderId = in.readString();
        packageTypeId = in.readString();
        remarks = in.readString();
        status = in.readInt();
        statusDesc = in.readString();
    }

    /**
     * No-arg constructor for building a record field by field before it is parcelled.
     */
    public CancellationRecordBean() {

    }

    /**
     * Example: setColorCode("1") leaves both colorCode and plateColor as "1".
     */
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
        this.plateColor = colorCode;
    }

    public String getColorCode() {
        // An empty colorCode counts as missing: with colorCode "" and plateColor "2", this returns
        // "2".
        if (TextUtils.isEmpty(colorCode)) {
            return plateColor;
        } else {
            return colorCode;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(type);
        parcel.writeString(bankName);
        parcel.writeString(bankNo);
        parcel.writeString(name);
        parcel.writeString(mobileNumber);
        parcel.writeString(idUrlUp);
        parcel.writeString(idUrlDown);
        parcel.writeString(handHeldPicUrl);
        parcel.writeString(handHeldPic);
        parcel.writeString(verifyCode);
        parcel.writeString(versionNo);
        parcel.writeString(etcTypeId);
        parcel.writeString(etcOrderId);
        parcel.writeString(cardBalance);
        parcel.writeString(plateNumber);
        // The two colour fields are written separately, so a record whose plateColor differs from
        // colorCode keeps both values through the round trip.
        parcel.writeString(colorCode);
        parcel.writeString(plateColor);
        parcel.writeString(strategyId);
        parcel.writeString(plateUrlUp);
        parcel.writeString(plateUrlDown);
        parcel.writeString(cpuUrlDown);
        parcel.writeString(cpuUrlUp);
        parcel.writeString(cancelCycleDesc);
        parcel.writeString(refundAmount);
        parcel.writeString(refundReason);
        parcel.writeString(subOrderId);
        parcel.writeString(packageTypeId);
        parcel.writeString(remarks);
        parcel.writeInt(status);
        parcel.writeString(statusDesc);
    }
}
