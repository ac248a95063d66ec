/*
 * Holds card, holder and vehicle details as public fields and carries them between Android
 * components as a Parcelable. The protected Parcel constructor, readFromParcel and writeToParcel
 * all handle the same fields in the same order: twelve strings, then balanceInt and cardStatus,
 * then obuNo. A Parcel stores no field names, so if one of these three methods is changed without
 * the others, every later value shifts. CREATOR is how Android rebuilds an instance, and
 * getCardVersionBin turns the hex cardVersion text into decimal text.
 */
package com.zalvarex.common.etc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvarex.common.util.ByteUtil;

public class ETCCardInfo implements Parcelable {
    public String cardId;
    public String cardType;
    public String cardVersion;
    public String provider;
    public String providerHex;
    public String signedDate;
    public String expiredDate;
    public String vehicleNumber;
    public String userType;
    public String plateColor;
    public String vehicleModel;
    /**
     * balanceString and balanceInt are independent fields; nothing here keeps them consistent, so
     * whoever fills the object sets both.
     */
    public String balanceString;
    public int balanceInt;
    public int cardStatus;

    /**
     * obuNo is the last value in the parcel layout, after the two ints.
     */
    public String obuNo;
    /**
     * Sends cardVersion through ByteUtil.hexToBin, then ByteUtil.bigBytesToInt with 1; appending
     * "" turns the resulting int into its decimal string.
     */
    public String getCardVersionBin() {
        return ByteUtil.bigBytesToInt(ByteUtil.hexToBin(cardVersion),1) + "";
    }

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
     * licencePlateNumber is not written to or read from the Parcel, so after a parcel round trip
     * it is null.
     */
    public String licencePlateNumber;


    /**
     * The no-argument constructor leaves every String null and both ints at 0.
     */
    public ETCCardInfo() {
    }

    /**
     * CREATOR calls this constructor; it must read in exactly the order that writeToParcel writes.
     */
    protected ETCCardInfo(Parcel in) {
        this.cardId = in.readString();
        this.cardType = in.readString();
        this.cardVersion = in.readString();
        this.provider = in.readString();
        this.providerHex = in.readString();
        this.signedDate = in.readString();
        this.expiredDate = in.readString();
        this.vehicleNumber = in.readString();
        this.userType = in.readString();
        this.plateColor = in.readString();
        this.vehicleModel = in.readString();
        this.balanceString = in.readString();
        this.balanceInt = in.readInt();
        this.cardStatus = in.readInt();
        this.obuNo=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.cardType);
        dest.writeString(this.cardVersion);
        dest.writeString(this.provider);
        dest.writeString(this.providerHex);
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
     * Refills this existing instance in the same order as the constructor, so the Parcel must be
     * positioned at the start of a block written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.cardId = source.readString();
        this.cardType = source.readString();
        this.cardVersion = source.readString();
        this.provider = source.readString();
        this.providerHex = source.readString();
        this.signedDate = source.readString();
        this.expiredDate = source.readString();
        this.vehicleNumber = source.readString();
        this.userType = source.readString();
        this.plateColor = source.readString();
        this.vehicleModel = source.readString();
        this.balanceString = source.readString();
        this.balanceInt = source.readInt();
        this.cardStatus = source.readInt();
        this.obuNo =source.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the written contents include no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by name when unparceling; newArray returns an array
     * of the requested size, filled with nulls.
     */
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
}
