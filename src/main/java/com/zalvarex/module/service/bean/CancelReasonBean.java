/*
 * Represents one selectable cancellation reason with optional guide data, and is Parcelable so it
 * can be passed between Android components. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them. The nullable Boolean popUp is packed into a single three-valued
 * byte.
 */
package com.zalvarex.module.service.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelReasonBean implements Parcelable {

    public Boolean popUp;
    public String guideRuleId;
    public String guideDesc;
    public int guideFunction;
    public String generalDesc;
    public String name;
    public String value;
    public boolean isOhter;
    /**
     * 是否选中
     */
    public boolean isSelect;

    /**
     * Sets only name, value and isOhter; the guide fields stay null or 0 and isSelect stays false.
     */
    public CancelReasonBean(String name, String value, boolean isOhter) {
        this.name = name;
        this.value = value;
        this.isOhter = isOhter;
    }

    protected CancelReasonBean(Parcel in) {
        byte tmpPopUp = in.readByte();
        // Decodes the byte written in writeToParcel: 0 becomes null, 1 becomes true, and any other
        // value (2) becomes false.
        popUp = tmpPopUp == 0 ? null : tmpPopUp == 1;
        guideRuleId = in.readString();
        guideDesc = in.readString();
        guideFunction = in.readInt();
        generalDesc = in.readString();
        name = in.readString();
        value = in.readString();
        // isSelect is read before isOhter to match the write order; swapping either side would mix
        // up the two flags.
        isSelect = in.readByte() != 0;
        isOhter = in.readByte() != 0;
    }

    public static final Creator<CancelReasonBean> CREATOR = new Creator<CancelReasonBean>() {
        @Override
        public CancelReasonBean createFromParcel(Parcel in) {
            return new CancelReasonBean(in);
        }

        @Override
        public CancelReasonBean[] newArray(int size) {
            return new CancelReasonBean[size];
        }
    };

    /**
     * Any code not listed, including the default 0, falls back to the "联系客服" label.
     */
    public String getGuideBtnText() {
        switch (guideFunction) {
            case 10:
                return "去换车换ETC";
            case 4:
                return "更换设备";
            case 11:
                return "更新车辆信息";
            case 12:
                return "检测设备";
            case 13:
                return "费用疑问";
            default:
                return "联系客服";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // 0 表示 null，1 表示 true，2 表示 false
        parcel.writeByte((byte) (popUp == null ? 0 : popUp ? 1 : 2));
        parcel.writeString(guideRuleId);
        parcel.writeString(guideDesc);
        parcel.writeInt(guideFunction);
        parcel.writeString(generalDesc);
        parcel.writeString(name);
        parcel.writeString(value);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeByte((byte) (isOhter ? 1 : 0));
    }
}
