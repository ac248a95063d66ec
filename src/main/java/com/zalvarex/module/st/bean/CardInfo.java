/*
 * Carries one card record (plate, colour, ETC and OBU numbers, timestamps) between Android
 * components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel must handle
 * the same fields in the same order with the same types. The Parcel stores values by position, so
 * a field added to only one of them shifts every later read.
 */
package com.zalvarex.module.st.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInfo implements Parcelable {

    public int id;
    public int isDefault;
    public int cardType;
    public long createTime;
    public long updateTime;
    public String userAccountId;//绑定用户的id
    public String plateNumber;
    public String color;
    public String colorDesc;
    public String etcNo;
    public String obuNo;
    public String cardName;
    /**
     * In ETCListComponent a non-null value shows the accumulated-months row, and null hides it.
     */
    public String accumulatePassTime;

    /**
     * Writes three ints, two longs, then eight strings. The constructor and readFromParcel read
     * them back in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.isDefault);
        dest.writeInt(this.cardType);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeString(this.userAccountId);
        dest.writeString(this.plateNumber);
        dest.writeString(this.color);
        dest.writeString(this.colorDesc);
        dest.writeString(this.etcNo);
        dest.writeString(this.obuNo);
        dest.writeString(this.cardName);
        dest.writeString(this.accumulatePassTime);
    }

    /**
     * Refills an existing instance from a Parcel using the same field order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.isDefault = source.readInt();
        this.cardType = source.readInt();
        this.createTime = source.readLong();
        this.updateTime = source.readLong();
        this.userAccountId = source.readString();
        this.plateNumber = source.readString();
        this.color = source.readString();
        this.colorDesc = source.readString();
        this.etcNo = source.readString();
        this.obuNo = source.readString();
        this.cardName = source.readString();
        this.accumulatePassTime = source.readString();
    }

    public CardInfo() {
    }

    /**
     * Used by CREATOR; each read matches the write at the same position in writeToParcel.
     */
    protected CardInfo(Parcel in) {
        this.id = in.readInt();
        this.isDefault = in.readInt();
        this.cardType = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.userAccountId = in.readString();
        this.plateNumber = in.readString();
        this.color = in.readString();
        this.colorDesc = in.readString();
        this.etcNo = in.readString();
        this.obuNo = in.readString();
        this.cardName = in.readString();
        this.accumulatePassTime = in.readString();
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new CardInfo(source);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    /**
     * Lists every field except accumulatePassTime.
     */
    @Override
    public String toString() {
        return "CardInfo{" +
                "id=" + id +
                ", isDefault=" + isDefault +
                ", cardType=" + cardType +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", userAccountId='" + userAccountId + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", color='" + color + '\'' +
                ", colorDesc='" + colorDesc + '\'' +
                ", etcNo='" + etcNo + '\'' +
                ", obuNo='" + obuNo + '\'' +
                ", cardName='" + cardName + '\'' +
                '}';
    }
}
