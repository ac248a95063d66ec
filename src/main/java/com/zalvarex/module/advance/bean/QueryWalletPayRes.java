/*
 * Carries the flags of an order's pending steps, together with the data those steps use, between
 * screens as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, because a Parcel is read back by position. The nested FeeType is not Parcelable
 * itself; it is flattened into its id and, when present, its name. The title and message getters
 * give default dialog texts when the server sends none.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a newly issued card still needs before use: product notification (video or recording),
 * contract signing, first recharge; and the order data those steps need.
 */
public class QueryWalletPayRes implements Parcelable {
    public String etcOrderId;
    public String etcTypeId;
    public String userOrderId;
    public String userId;
    public String plateNumber;
    public String colorCode;
    public String name;
    public String idCard;
    public int videoFlag;
    public int soundRecordFlag;
    public int signContractFlag;
    public int firstRechargeFlag;
    public int firstPayState;//1 待首充
    public String videoUrl;
    public String productIntroH5;
    public String rightsUrl;
    public String alertTitle;
    public String alertMsg;
    /**
     * Stored inline in the parcel as id then name rather than as a nested Parcelable.
     */
    public FeeType feeType;

    public static class FeeType {
        public String id;
        public String name;
    }

    public String getAlertTitle() {
        // Only null gets the default title; an empty string is returned as it is.
        return alertTitle == null ? "首次充值" : alertTitle;
    }

    /**
     * The text that follows the plate number in the first-recharge dialog.
     */
    public String getAlertMsg() {
        return alertMsg == null ? "进行首次充值" : alertMsg;
    }

    /**
     * Each read must mirror a write in writeToParcel; swapping two reads of the same kind would
     * silently swap their values.
     */
    protected QueryWalletPayRes(Parcel in) {
        etcOrderId = in.readString();
        etcTypeId = in.readString();
        userOrderId = in.readString();
        userId = in.readString();
        plateNumber = in.readString();
        colorCode = in.readString();
        name = in.readString();
        idCard = in.readString();
        videoFlag = in.readInt();
        soundRecordFlag = in.readInt();
        signContractFlag = in.readInt();
        firstRechargeFlag = in.readInt();
        firstPayState = in.readInt();
        videoUrl = in.readString();
        productIntroH5 = in.readString();
        rightsUrl = in.readString();
        alertTitle = in.readString();
        alertMsg = in.readString();
        // The name is read only after a non-null id. This matches writeToParcel, which writes a
        // name only when a fee type exists, so the next field stays in step.
        String feeTypeId = in.readString();
        if (feeTypeId != null) {
            feeType = new FeeType();
            feeType.id = feeTypeId;
            feeType.name = in.readString();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etcOrderId);
        dest.writeString(etcTypeId);
        dest.writeString(userOrderId);
        dest.writeString(userId);
        dest.writeString(plateNumber);
        dest.writeString(colorCode);
        dest.writeString(name);
        dest.writeString(idCard);
        dest.writeInt(videoFlag);
        dest.writeInt(soundRecordFlag);
        dest.writeInt(signContractFlag);
        dest.writeInt(firstRechargeFlag);
        dest.writeInt(firstPayState);
        dest.writeString(videoUrl);
        dest.writeString(productIntroH5);
        dest.writeString(rightsUrl);
        dest.writeString(alertTitle);
        dest.writeString(alertMsg);
        // A null fee type is written as a null id and nothing more.
        dest.writeString(feeType == null ? null : feeType.id);
        if (feeType != null) {
            dest.writeString(feeType.name);
        }
    }

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so there are no content flags to report.
        return 0;
    }

    /**
     * Android finds this public static field by its name, CREATOR, when it reads the class back
     * from a Parcel.
     */
    public static final Creator<QueryWalletPayRes> CREATOR = new Creator<QueryWalletPayRes>() {
        @Override
        public QueryWalletPayRes createFromParcel(Parcel in) {
            return new QueryWalletPayRes(in);
        }

        @Override
        public QueryWalletPayRes[] newArray(int size) {
            return new QueryWalletPayRes[size];
        }
    };
}
