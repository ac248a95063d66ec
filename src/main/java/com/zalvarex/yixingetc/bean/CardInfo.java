/*
 * Holds one card binding record and lets it pass between Android components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel each walk the twelve fields in the same
 * order: three ints, two longs, then seven strings. CREATOR builds instances through the Parcel
 * constructor.
 */
package com.zalvarex.yixingetc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInfo implements Parcelable {

    /**
     * id : 1
     * isDefault : 1
     * cardType : 1
     * createTime : 1
     * updateTime : 1
     * userAccountId : 1
     * plateNumber : 1
     * color : 1
     * colorDesc : 1
     * etcNo : 1
     * obuNo : 1
     * cardName : 1
     */

    public int id;
    public int isDefault;
    public int cardType;
    public long createTime;
    public long updateTime;
    public String userAccountId;
    public String plateNumber;
    public String color;
    public String colorDesc;
    public String etcNo;
    public String obuNo;
    public String cardName;

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. Adding or moving a field means changing the Parcel
        // constructor and readFromParcel the same way, or every later field is read from the wrong
        // position.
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
    }

    /**
     * Overwrites this instance's fields in place from a parcel written by writeToParcel, in the
     * same sequence as the Parcel constructor.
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
    }

    /**
     * Leaves every field at its default value: zero, 0L or null.
     */
    public CardInfo() {
    }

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
    }

    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new CardInfo(source);
        }

        @Override
        public CardInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable arrays require.
            return new CardInfo[size];
        }
    };
}
