/*
 * A plain address record that Android can pass between components inside a Parcel.
 */
package com.zalvarex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user; isDefault is 1 for the default address.
 */
public class Address implements Parcelable {
    public String id;
    public String contact;
    public String phone;
    public String province;
    public String city;
    public String region;
    public String address;
    public String detail;
    public int isDefault;

    public Address() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. A field added or moved in one
     * place must change in the other, or each later value lands in the wrong field.
     */
    protected Address(Parcel in) {
        id = in.readString();
        contact = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        region = in.readString();
        address = in.readString();
        detail = in.readString();
        isDefault = in.readInt();
    }

    /**
     * Parcel readers use this to rebuild an Address, or an array of them, from parcelled data.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the address holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(contact);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(address);
        dest.writeString(detail);
        dest.writeInt(isDefault);
    }
}
