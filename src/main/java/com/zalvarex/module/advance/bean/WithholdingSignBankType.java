/*
 * One bank offered within a sign type. It is parceled so it can travel inside
 * WithholdingSignType's payScene list, and its four strings are written and read in the same fixed
 * order.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank (pay scene) a withholding can be signed with.
 */
public class WithholdingSignBankType implements Parcelable {
    public String bankCode;
    public String bankName;
    public String payChannel;
    public String payBrand;

    /**
     * The only constructor shown; the field order must stay in step with writeToParcel.
     */
    protected WithholdingSignBankType(Parcel in) {
        bankCode = in.readString();
        bankName = in.readString();
        payChannel = in.readString();
        payBrand = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(payChannel);
        dest.writeString(payBrand);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * WithholdingSignType passes this CREATOR to createTypedArrayList to rebuild its payScene list
     * element by element.
     */
    public static final Creator<WithholdingSignBankType> CREATOR = new Creator<WithholdingSignBankType>() {
        @Override
        public WithholdingSignBankType createFromParcel(Parcel in) {
            return new WithholdingSignBankType(in);
        }

        @Override
        public WithholdingSignBankType[] newArray(int size) {
            return new WithholdingSignBankType[size];
        }
    };
}
