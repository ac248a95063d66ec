/*
 * Parcelable response describing a package switch option, so it can be passed between Android
 * components. The parcel constructor reads the twelve fields in exactly the order writeToParcel
 * writes them.
 */
package com.zalvarex.module.advance.res;

import android.os.Parcel;
import android.os.Parcelable;

public class SwitchPackageRes implements Parcelable {
    public String id;

    public String alterDesc; //换绑描述

    public String start;

    public String desc;

    public String etcOrderId;
    public int sign;

    public int signType;          //1：单独签约 2：套餐签约
    public String signUrl;        //签约链接
    public int type;

    public int force;

    public String contentH5; //自助换绑H5
    public String plateNumber;

    /**
     * Reads fields by position, so strings and ints must be consumed in the same sequence
     * writeToParcel emits them, or every later field is misread.
     */
    protected SwitchPackageRes(Parcel in) {
        id = in.readString();
        alterDesc = in.readString();
        start = in.readString();
        desc = in.readString();
        etcOrderId = in.readString();
        sign = in.readInt();
        signType = in.readInt();
        signUrl = in.readString();
        type = in.readInt();
        force = in.readInt();
        contentH5 = in.readString();
        plateNumber = in.readString();
    }

    /**
     * Android rebuilds single instances and arrays from a Parcel through this CREATOR.
     */
    public static final Creator<SwitchPackageRes> CREATOR = new Creator<SwitchPackageRes>() {
        @Override
        public SwitchPackageRes createFromParcel(Parcel in) {
            return new SwitchPackageRes(in);
        }

        @Override
        public SwitchPackageRes[] newArray(int size) {
            return new SwitchPackageRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here needs a matching read at the same position in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(alterDesc);
        dest.writeString(start);
        dest.writeString(desc);
        dest.writeString(etcOrderId);
        dest.writeInt(sign);
        dest.writeInt(signType);
        dest.writeString(signUrl);
        dest.writeInt(type);
        dest.writeInt(force);
        dest.writeString(contentH5);
        dest.writeString(plateNumber);
    }
}
