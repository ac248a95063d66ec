/*
 * Holds six string fields, such as Battery and Sn, and makes them Parcelable. writeToParcel, the
 * Parcel constructor and readFromParcel all use the order Battery, DevAddress, DevName, Sn,
 * Version, VerId.
 */
package com.zalvarex.yixingetc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ETCObuInfo implements Parcelable {
    public String Battery;
    public String DevAddress;
    public String DevName;
    public String Sn;
    public String Version;
    public String VerId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is a string, so a null value comes back as null after a round trip.
        // Reordering any write requires the same change in both readers.
        dest.writeString(this.Battery);
        dest.writeString(this.DevAddress);
        dest.writeString(this.DevName);
        dest.writeString(this.Sn);
        dest.writeString(this.Version);
        dest.writeString(this.VerId);
    }

    /**
     * Refills an existing instance from a parcel produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.Battery = source.readString();
        this.DevAddress = source.readString();
        this.DevName = source.readString();
        this.Sn = source.readString();
        this.Version = source.readString();
        this.VerId = source.readString();
    }

    /**
     * All fields stay null until assigned.
     */
    public ETCObuInfo() {
    }

    protected ETCObuInfo(Parcel in) {
        this.Battery = in.readString();
        this.DevAddress = in.readString();
        this.DevName = in.readString();
        this.Sn = in.readString();
        this.Version = in.readString();
        this.VerId = in.readString();
    }

    public static final Parcelable.Creator<ETCObuInfo> CREATOR = new Parcelable.Creator<ETCObuInfo>() {
        @Override
        public ETCObuInfo createFromParcel(Parcel source) {
            return new ETCObuInfo(source);
        }

        @Override
        public ETCObuInfo[] newArray(int size) {
            return new ETCObuInfo[size];
        }
    };
}
