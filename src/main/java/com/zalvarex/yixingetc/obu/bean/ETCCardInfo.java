/*
 * Carries the values read from a card so it can be passed between Android components as a
 * Parcelable. writeToParcel writes eleven strings, two ints and then obuNo in a fixed order. The
 * Parcel constructor and readFromParcel both read them back in exactly that order, and CREATOR
 * lets the framework rebuild instances from a parcel.
 */
package com.zalvarex.yixingetc.obu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ETCCardInfo implements Parcelable
{
    public String cardId;
    public String cardType;
    public String cardVersion;
    public String provider;
    public String signedDate;
    public String expiredDate;
    public String vehicleNumber;
    public String userType;
    public String plateColor;
    public String vehicleModel;
    public String balanceString;
    public int balanceInt;

    public int cardStatus;

    public String obuNo;

    /**
     * Android finds this field by its name CREATOR to unparcel the class, so it must stay public,
     * static and final. newArray is used when an array of these objects is unparcelled.
     */
    public static final Creator<ETCCardInfo> CREATOR = new Creator<ETCCardInfo>()
    {
        @Override
        public ETCCardInfo createFromParcel(Parcel in)
        {
            return new ETCCardInfo(in);
        }

        @Override
        public ETCCardInfo[] newArray(int size)
        {
            return new ETCCardInfo[size];
        }
    };

    @Override
    public String toString()
    {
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

    public String licencePlateNumber;

    /**
     * Lets code create an empty instance and then fill its public fields directly.
     */
    public ETCCardInfo()
    {
    }

    /**
     * Reads values in the same sequence writeToParcel writes them. Adding, removing or reordering
     * a field means changing this constructor, writeToParcel and readFromParcel together, or later
     * values land in the wrong fields.
     */
    protected ETCCardInfo(Parcel in)
    {
        cardId = in.readString();
        cardType = in.readString();
        cardVersion = in.readString();
        provider = in.readString();
        signedDate = in.readString();
        expiredDate = in.readString();
        vehicleNumber = in.readString();
        userType = in.readString();
        plateColor = in.readString();
        vehicleModel = in.readString();
        balanceString = in.readString();
        balanceInt = in.readInt();
        cardStatus = in.readInt();
        obuNo = in.readString();
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(cardId);
        dest.writeString(cardType);
        dest.writeString(cardVersion);
        dest.writeString(provider);
        dest.writeString(signedDate);
        dest.writeString(expiredDate);
        dest.writeString(vehicleNumber);
        dest.writeString(userType);
        dest.writeString(plateColor);
        dest.writeString(vehicleModel);
        dest.writeString(balanceString);
        dest.writeInt(balanceInt);
        dest.writeInt(cardStatus);
        dest.writeString(obuNo);
    }

    /**
     * Same reads as the Parcel constructor, but it refills an existing instance in place. It must
     * also stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in)
    {
        cardId = in.readString();
        cardType = in.readString();
        cardVersion = in.readString();
        provider = in.readString();
        signedDate = in.readString();
        expiredDate = in.readString();
        vehicleNumber = in.readString();
        userType = in.readString();
        plateColor = in.readString();
        vehicleModel = in.readString();
        balanceString = in.readString();
        balanceInt = in.readInt();
        cardStatus = in.readInt();
        obuNo = in.readString();
    }
}
