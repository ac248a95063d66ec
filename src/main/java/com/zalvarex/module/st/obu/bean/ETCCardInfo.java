/*
 * Holds data read from an ETC card, such as card number, validity dates, vehicle details, balance
 * and status, and makes it parcelable for passing between Android components. writeToParcel sets
 * the layout. The Parcel constructor, reached through CREATOR, and readFromParcel both read it
 * back field by field in the same order and type. The balance is kept twice, as text and as an
 * int, and nothing here keeps the two in step.
 */
package com.zalvarex.module.st.obu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ETCCardInfo implements Parcelable {
    public static final Creator<ETCCardInfo> CREATOR = new Creator<ETCCardInfo>() {
        @Override
        public ETCCardInfo createFromParcel(Parcel source) {
            return new ETCCardInfo(source);
        }

        @Override
        public ETCCardInfo[] newArray(int size) {
            return new ETCCardInfo[size];
        }
    };
    /**
     * This field is neither parceled nor printed by toString, so it lives only on the original
     * object. A copy rebuilt from a parcel has it null.
     */
    public String licencePlateNumber;
    /**
     * 卡号
     */
    public String cardId;
    /**
     * 卡类型
     */
    public String cardType;
    /**
     * 卡发行版本
     */
    public String cardVersion;
    /**
     * 发行方
     */
    public String provider;
    /**
     * 签发日期
     */
    public String signedDate;
    /**
     * 失效日期
     */
    public String expiredDate;
    /**
     * 车牌
     */
    public String vehicleNumber;
    /**
     * 用户类型
     */
    public String userType;
    /**
     * 车牌颜色
     */
    public String plateColor;
    /**
     * 车辆型号
     */
    public String vehicleModel;
    /**
     * 卡片余额
     */
    public String balanceString;
    /**
     * 卡片余额
     */
    public int balanceInt;
    /**
     * 卡片状态
     */
    public int cardStatus;
    /**
     * 板卡的ID
     */
    public String obuNo;

    /**
     * Prints thirteen fields for logging; licencePlateNumber and obuNo do not appear.
     */
    @Override
    public String toString() {
        return "ETCCardInfo{" +
                "cardId='" + cardId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                ", provider='" + provider + '\'' +
                ", signedDate='" + signedDate + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", userType='" + userType + '\'' +
                ", plateColor='" + plateColor + '\'' +
                ", vehicleModel='" + vehicleModel + '\'' +
                ", balanceString='" + balanceString + '\'' +
                ", balanceInt=" + balanceInt +
                ", cardStatus=" + cardStatus +
                '}';
    }

    /**
     * The layout is eleven strings from cardId to balanceString, then balanceInt and cardStatus as
     * ints, then obuNo as a string. Reading a field with the wrong type or at the wrong position
     * shifts every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.cardType);
        dest.writeString(this.cardVersion);
        dest.writeString(this.provider);
        dest.writeString(this.signedDate);
        dest.writeString(this.expiredDate);
        dest.writeString(this.vehicleNumber);
        dest.writeString(this.userType);
        dest.writeString(this.plateColor);
        dest.writeString(this.vehicleModel);
        dest.writeString(this.balanceString);
        dest.writeInt(this.balanceInt);
        dest.writeInt(this.cardStatus);
        dest.writeString(this.obuNo);
    }

    /**
     * Overwrites the fourteen parceled fields of this object in place and leaves
     * licencePlateNumber untouched.
     */
    public void readFromParcel(Parcel source) {
        this.cardId = source.readString();
        this.cardType = source.readString();
        this.cardVersion = source.readString();
        this.provider = source.readString();
        this.signedDate = source.readString();
        this.expiredDate = source.readString();
        this.vehicleNumber = source.readString();
        this.userType = source.readString();
        this.plateColor = source.readString();
        this.vehicleModel = source.readString();
        this.balanceString = source.readString();
        this.balanceInt = source.readInt();
        this.cardStatus = source.readInt();
        this.obuNo = source.readString();
    }

    /**
     * Starts with every string null and both ints at zero, for callers that fill the fields
     * directly.
     */
    public ETCCardInfo() {
    }

    /**
     * Used by CREATOR; it makes the same reads as readFromParcel, but on a new object.
     */
    protected ETCCardInfo(Parcel in) {
        this.cardId = in.readString();
        this.cardType = in.readString();
        this.cardVersion = in.readString();
        this.provider = in.readString();
        this.signedDate = in.readString();
        this.expiredDate = in.readString();
        this.vehicleNumber = in.readString();
        this.userType = in.readString();
        this.plateColor = in.readString();
        this.vehicleModel = in.readString();
        this.balanceString = in.readString();
        this.balanceInt = in.readInt();
        this.cardStatus = in.readInt();
        this.obuNo = in.readString();
    }

    /**
     * Returns zero because the parcel holds only strings and ints, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
