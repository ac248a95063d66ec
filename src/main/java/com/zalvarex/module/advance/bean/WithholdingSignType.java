/*
 * One way of signing a withholding, with its force flag and the banks it offers. It is parceled
 * with the banks nested through their own CREATOR, and is read back in the order int, int, list.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One way of signing a withholding (bank card, WeChat, factoring) and the banks it offers.
 */
public class WithholdingSignType implements Parcelable {
    public int signType;
    public int force;//1 必须签约，不可跳过
    public ArrayList<WithholdingSignBankType> payScene;

    protected WithholdingSignType(Parcel in) {
        signType = in.readInt();
        force = in.readInt();
        // A null payScene goes out as a null marker and comes back as null, not as an empty list.
        payScene = in.createTypedArrayList(WithholdingSignBankType.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(signType);
        dest.writeInt(force);
        dest.writeTypedList(payScene);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * WithholdingSignConfig passes this to createTypedArrayList to rebuild signConfig.
     */
    public static final Creator<WithholdingSignType> CREATOR = new Creator<WithholdingSignType>() {
        @Override
        public WithholdingSignType createFromParcel(Parcel in) {
            return new WithholdingSignType(in);
        }

        @Override
        public WithholdingSignType[] newArray(int size) {
            return new WithholdingSignType[size];
        }
    };
}
