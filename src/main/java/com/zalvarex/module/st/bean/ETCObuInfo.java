/*
 * Holds six string fields describing an OBU device and lets Android pass them between components
 * as a Parcel. writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel all
 * handle the fields in one fixed order: Battery, DevAddress, DevName, Sn, Version, VerId.
 */
package com.zalvarex.module.st.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ETCObuInfo implements Parcelable {

    /**
     * Android finds this field by name to rebuild instances from a parcel, so it must stay public
     * static final and be called CREATOR.
     */
    public static final Creator<ETCObuInfo> CREATOR = new Creator<ETCObuInfo>() {
        @Override
        public ETCObuInfo createFromParcel(Parcel source) {
            return new ETCObuInfo(source);
        }

        @Override
        public ETCObuInfo[] newArray(int size) {
            return new ETCObuInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Battery);
        dest.writeString(DevAddress);
        dest.writeString(DevName);
        dest.writeString(Sn);
        dest.writeString(Version);
        dest.writeString(VerId);
    }

    /**
     * Refills an existing object from a parcel. The read order must match writeToParcel, because
     * Parcel strings carry no field names.
     */
    public void readFromParcel(Parcel dest) {
        Battery = dest.readString();
        DevAddress = dest.readString();
        DevName = dest.readString();
        Sn = dest.readString();
        Version = dest.readString();
        VerId = dest.readString();
    }

    public ETCObuInfo() {
    }

    protected ETCObuInfo(Parcel in) {
        Battery = in.readString();
        DevAddress = in.readString();
        DevName = in.readString();
        Sn = in.readString();
        Version = in.readString();
        VerId = in.readString();
    }

    public String Battery;
    public String DevAddress;
    public String DevName;
    public String Sn;
    public String Version;
    public String VerId;

    @Override
    public String toString() {
        return "ETCObuInfo{" +
                "Battery='" + Battery + '\'' +
                ", DevAddress='" + DevAddress + '\'' +
                ", DevName='" + DevName + '\'' +
                ", Sn='" + Sn + '\'' +
                ", Version='" + Version + '\'' +
                ", VerId='" + VerId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
