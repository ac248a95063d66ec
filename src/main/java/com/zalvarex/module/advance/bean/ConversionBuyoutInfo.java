/*
 * Carries one conversion record between screens as a Parcelable. The Parcel constructor reads the
 * five fields in the same order writeToParcel writes them, with isPopup stored as a byte.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversionBuyoutInfo implements Parcelable {
    public String id;
    public boolean isPopup;//是否弹窗true 弹窗 false 不弹窗
    /**
     * Following its note, the values 1 to 5 name the ways the plate was changed. The code here
     * only stores the number.
     */
    public int freeWay;//1、车主直接向OBU商家申请 2、网点修改卡上车牌 3、车主自己到客服中施 4、官网车主操作 5.后台运营添加车牌
    public String plateNumber;//车牌号
    public String upgradeNotes;//OBU过期换卡Web审核中

    /**
     * Must stay in step with writeToParcel: string, byte, int, string, string.
     */
    protected ConversionBuyoutInfo(Parcel in) {
        id = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes 1 for true and 0 for false.
        isPopup = in.readByte() != 0;
        freeWay = in.readInt();
        plateNumber = in.readString();
        upgradeNotes = in.readString();
    }

    public static final Creator<ConversionBuyoutInfo> CREATOR = new Creator<ConversionBuyoutInfo>() {
        @Override
        public ConversionBuyoutInfo createFromParcel(Parcel in) {
            return new ConversionBuyoutInfo(in);
        }

        @Override
        public ConversionBuyoutInfo[] newArray(int size) {
            return new ConversionBuyoutInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeByte((byte) (isPopup ? 1 : 0));
        parcel.writeInt(freeWay);
        parcel.writeString(plateNumber);
        parcel.writeString(upgradeNotes);
    }
}
