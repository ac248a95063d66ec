package com.zalvarex.module.service.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One ETC card of the user as the car-list queries return it. Passed between screens as the
 * "card" extra and saved as JSON as the default card of the traffic records.
 */
public class EtcOrder implements Parcelable {
    public String etcOrderId;
    public String etcTypeId;
    public String etcTypeName;
    public String etcNo;
    public String obuNo;
    public String plateNumber;
    public String color;//车牌颜色
    public String colorCode;
    public String mobileNumber;
    public String strategyId;
    public int etcStatus;//77 已注销

    public EtcOrder() {
    }

    protected EtcOrder(Parcel in) {
        etcOrderId = in.readString();
        etcTypeId = in.readString();
        etcTypeName = in.readString();
        etcNo = in.readString();
        obuNo = in.readString();
        plateNumber = in.readString();
        color = in.readString();
        colorCode = in.readString();
        mobileNumber = in.readString();
        strategyId = in.readString();
        etcStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etcOrderId);
        dest.writeString(etcTypeId);
        dest.writeString(etcTypeName);
        dest.writeString(etcNo);
        dest.writeString(obuNo);
        dest.writeString(plateNumber);
        dest.writeString(color);
        dest.writeString(colorCode);
        dest.writeString(mobileNumber);
        dest.writeString(strategyId);
        dest.writeInt(etcStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EtcOrder> CREATOR = new Creator<EtcOrder>() {
        @Override
        public EtcOrder createFromParcel(Parcel in) {
            return new EtcOrder(in);
        }

        @Override
        public EtcOrder[] newArray(int size) {
            return new EtcOrder[size];
        }
    };

    /**
     * The server's type name, or "ETC卡" when it sent none.
     */
    public String getEtcTypeName() {
        return TextUtils.isEmpty(etcTypeName) ? "ETC卡" : etcTypeName;
    }
}
