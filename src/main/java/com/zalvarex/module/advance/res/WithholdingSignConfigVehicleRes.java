/*
 * Parcelable response carrying a vehicle's ETC card, plate, sign choices and a nested quick-sign
 * configuration. Its parcel constructor and writeToParcel share one field order, from blackTips
 * first to signConfig last. That order differs from the declaration order, and only the two
 * methods' sequences need to match. The int fields carry coded states, listed in their own
 * comments, that the parcel passes through unchanged.
 */
package com.zalvarex.module.advance.res;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvarex.module.advance.bean.WithholdingSignConfig;

public class WithholdingSignConfigVehicleRes implements Parcelable {

    /**
     * etc卡类型id
     */
    public String etcTypeId;

    /**
     * 黑名单补充说明
     */
    public String blackTips;

    public String color;

    public int colorCode;

    /**
     * 车辆类型 1小客 2大货
     */

    public int carType;

    public String etcNo;

    /**
     * 车牌号
     */

    public String plateNumber;

    /**
     * 快捷签配置
     */
    public WithholdingSignConfig signConfig;


    public int isEject;//0 不弹窗  1 弹窗签约

    public int serviceType;//服务类型 2 超值换绑


    /**
     * 选择用户签约
     * 1:单独签约 2:套餐签约
     */
    public int signChoose;

    /**
     * 是否签约
     * 0:未签约 1:协议签约  2:套餐签约
     */
    public int signType;

    public String etcOrderId;
    public String obuNo;

    public int innerStatus;

    public String openId;

    /**
     * Reads by position in writeToParcel's order, not the declaration order; reading out of step
     * shifts every later value onto the wrong field.
     */
    protected WithholdingSignConfigVehicleRes(Parcel in) {
        blackTips = in.readString();
        carType = in.readInt();
        color = in.readString();
        colorCode = in.readInt();
        etcOrderId = in.readString();
        etcTypeId = in.readString();
        openId = in.readString();
        plateNumber = in.readString();
        obuNo = in.readString();
        etcNo = in.readString();
        signChoose = in.readInt();
        signType = in.readInt();
        isEject = in.readInt();
        serviceType = in.readInt();
        innerStatus = in.readInt();
        // The nested config is read with WithholdingSignConfig's class loader so its CREATOR can
        // be found. A null written by writeParcelable reads back as null.
        signConfig = in.readParcelable(WithholdingSignConfig.class.getClassLoader());
    }

    /**
     * Android rebuilds single instances and arrays from a Parcel through this CREATOR.
     */
    public static final Creator<WithholdingSignConfigVehicleRes> CREATOR = new Creator<WithholdingSignConfigVehicleRes>() {
        @Override
        public WithholdingSignConfigVehicleRes createFromParcel(Parcel in) {
            return new WithholdingSignConfigVehicleRes(in);
        }

        @Override
        public WithholdingSignConfigVehicleRes[] newArray(int size) {
            return new WithholdingSignConfigVehicleRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this sequence in step with the parcel constructor; flags are passed on to the nested
     * signConfig when it is written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(blackTips);
        dest.writeInt(carType);
        dest.writeString(color);
        dest.writeInt(colorCode);
        dest.writeString(etcOrderId);
        dest.writeString(etcTypeId);
        dest.writeString(openId);
        dest.writeString(plateNumber);
        dest.writeString(obuNo);
        dest.writeString(etcNo);
        dest.writeInt(signChoose);
        dest.writeInt(signType);
        dest.writeInt(isEject);
        dest.writeInt(serviceType);
        dest.writeInt(innerStatus);
        dest.writeParcelable(signConfig, flags);
    }

}
