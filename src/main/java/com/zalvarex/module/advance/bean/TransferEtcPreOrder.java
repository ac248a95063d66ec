/*
 * Carries the pre-transfer state of an ETC order: a switch, a state code, remarks and the new
 * plate number. It implements Parcelable so it can be passed between Android components.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferEtcPreOrder implements Parcelable {
    /**
     * 是否提前预转移 1是 0不是
     */
    public boolean preOrderSwitch;

    /**
     * 状态类型
     * 0：不是  1：待办理  2：已办理（提交预转移申请后，都是已办理状态）
     */
    public int state;

    /**
     * 说明
     */
    public String remarks;//说明


    //预转移新车牌
    public String newPlateNumber;

    protected TransferEtcPreOrder(Parcel in) {
        // The boolean travels as a byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        preOrderSwitch = in.readByte() != 0;
        state = in.readInt();
        remarks = in.readString();
        newPlateNumber = in.readString();
    }

    public static final Creator<TransferEtcPreOrder> CREATOR = new Creator<TransferEtcPreOrder>() {
        @Override
        public TransferEtcPreOrder createFromParcel(Parcel in) {
            return new TransferEtcPreOrder(in);
        }

        @Override
        public TransferEtcPreOrder[] newArray(int size) {
            return new TransferEtcPreOrder[size];
        }
    };

    /**
     * This no-arg constructor lets callers create instances directly, not only from a Parcel.
     */
    public TransferEtcPreOrder() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (preOrderSwitch ? 1 : 0));
        dest.writeInt(state);
        dest.writeString(remarks);
        dest.writeString(newPlateNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
