/*
 * Holds one transfer application and passes it between screens as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, because values come
 * back by position. A field added to one of the two methods must be added at the same place in the
 * other. Null strings survive the round trip as null.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A transfer (change of vehicle or plate) application and its progress.
 */
public class TransferETCRecord implements Parcelable {
    public String id;
    public String etcTypeId;
    public int type;//1 换车 2 换牌
    public int state;
    public String stateDesc;
    public String oldPlateNumber;
    public String oldVin;
    public String vin;
    public String newOrderId;
    public String newPlateNumber;
    public String newColor;
    public String newColorDesc;
    public String notes;
    public String remark;
    public String receiver;
    public String receiverPhone;
    public String receiverAddress;
    public String sendNumber;

    public String getEtcTypeId() {
        return etcTypeId;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor; this one
     * brings it back so an empty record can be made and filled field by field.
     */
    public TransferETCRecord() {
    }

    /**
     * Reads must follow the write order exactly: string, string, int, int, then strings. If type
     * and state were swapped in one method only, each would come back holding the other's value.
     */
    protected TransferETCRecord(Parcel in) {
        id = in.readString();
        etcTypeId = in.readString();
        type = in.readInt();
        state = in.readInt();
        stateDesc = in.readString();
        oldPlateNumber = in.readString();
        oldVin = in.readString();
        vin = in.readString();
        newOrderId = in.readString();
        newPlateNumber = in.readString();
        newColor = in.readString();
        newColorDesc = in.readString();
        notes = in.readString();
        remark = in.readString();
        receiver = in.readString();
        receiverPhone = in.readString();
        receiverAddress = in.readString();
        sendNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(etcTypeId);
        dest.writeInt(type);
        dest.writeInt(state);
        dest.writeString(stateDesc);
        dest.writeString(oldPlateNumber);
        dest.writeString(oldVin);
        dest.writeString(vin);
        dest.writeString(newOrderId);
        dest.writeString(newPlateNumber);
        dest.writeString(newColor);
        dest.writeString(newColorDesc);
        dest.writeString(notes);
        dest.writeString(remark);
        dest.writeString(receiver);
        dest.writeString(receiverPhone);
        dest.writeString(receiverAddress);
        dest.writeString(sendNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by its name, CREATOR, to rebuild the record from a
     * Parcel.
     */
    public static final Creator<TransferETCRecord> CREATOR = new Creator<TransferETCRecord>() {
        @Override
        public TransferETCRecord createFromParcel(Parcel in) {
            return new TransferETCRecord(in);
        }

        @Override
        public TransferETCRecord[] newArray(int size) {
            return new TransferETCRecord[size];
        }
    };
}
