/*
 * Holds one record with strings for stations, fees and links, two long times and two int flags,
 * and moves between screens as a Parcelable. writeToParcel and the Parcel constructor use the same
 * field order, and the two date methods turn the raw times into display text.
 */
package com.zalvarex.module.service.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.base.library.util.TimeUtil;

/**
 * One toll transaction of a card, also returned as the record of a bill question. transFee is in
 * fen; the *Amount fields are yuan texts from the server.
 */
public class TrafficRecordInfo implements Parcelable {
    public String id;
    public String tradeNo;
    public String enStationName;
    public String exStationName;
    public long enTime;
    public long exTime;
    public String transFee;
    public String transFeeAmount;
    public String serviceFeeAmount;
    public String accountPay;
    public String clsBillsUrl;
    /**
     * 费用状态 0：查询明细，1：账单疑问，2：查询明细(保理)
     */
    public int feeResultFlag;
    /**
     * 疑问状态, 3 已解决
     */
    public int status;

    /**
     * Leaves strings null and times and flags 0; a time of 0 makes the date methods return an
     * empty string.
     */
    public TrafficRecordInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later value and corrupts the record.
     */
    protected TrafficRecordInfo(Parcel in) {
        id = in.readString();
        tradeNo = in.readString();
        enStationName = in.readString();
        exStationName = in.readString();
        enTime = in.readLong();
        exTime = in.readLong();
        transFee = in.readString();
        transFeeAmount = in.readString();
        serviceFeeAmount = in.readString();
        accountPay = in.readString();
        clsBillsUrl = in.readString();
        feeResultFlag = in.readInt();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tradeNo);
        dest.writeString(enStationName);
        dest.writeString(exStationName);
        dest.writeLong(enTime);
        dest.writeLong(exTime);
        dest.writeString(transFee);
        dest.writeString(transFeeAmount);
        dest.writeString(serviceFeeAmount);
        dest.writeString(accountPay);
        dest.writeString(clsBillsUrl);
        dest.writeInt(feeResultFlag);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild records, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<TrafficRecordInfo> CREATOR = new Creator<TrafficRecordInfo>() {
        @Override
        public TrafficRecordInfo createFromParcel(Parcel in) {
            return new TrafficRecordInfo(in);
        }

        @Override
        public TrafficRecordInfo[] newArray(int size) {
            return new TrafficRecordInfo[size];
        }
    };

    /**
     * A time of 0 means unset and gives an empty string; any other value goes to TimeUtil with the
     * pattern yyyy-MM-dd HH:mm:ss.
     */
    public String toEnDate() {
        return enTime == 0 ? "" : TimeUtil.getTimeText(enTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String toExDate() {
        return exTime == 0 ? "" : TimeUtil.getTimeText(exTime, "yyyy-MM-dd HH:mm:ss");
    }
}
