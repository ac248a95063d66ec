/*
 * A signed bank card passed between screens as a Parcelable. Its six string fields are written and
 * read back in one fixed order. The only constructor shown builds an instance from a Parcel.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card the user has already signed for withholding.
 */
public class UserSignBank implements Parcelable {
    public String id;
    public String bankName;
    public String bankNo;
    public String icon;
    public String payChannel;
    public String payBrand;

    /**
     * Reads in the same order writeToParcel writes; any reordering would put values into the wrong
     * fields.
     */
    protected UserSignBank(Parcel in) {
        id = in.readString();
        bankName = in.readString();
        bankNo = in.readString();
        icon = in.readString();
        payChannel = in.readString();
        payBrand = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bankName);
        dest.writeString(bankNo);
        dest.writeString(icon);
        dest.writeString(payChannel);
        dest.writeString(payBrand);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this field by its name to recreate the card and arrays of cards from a
     * Parcel.
     */
    public static final Creator<UserSignBank> CREATOR = new Creator<UserSignBank>() {
        @Override
        public UserSignBank createFromParcel(Parcel in) {
            return new UserSignBank(in);
        }

        @Override
        public UserSignBank[] newArray(int size) {
            return new UserSignBank[size];
        }
    };
}
