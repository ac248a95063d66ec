/*
 * Holds the sign types offered for a vehicle plus a signOrder array. The whole config, with its
 * nested types and banks, is parceled so it can be passed to another screen. getSignType looks up
 * one entry by its type code.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The withholding sign types a vehicle may use, and the order they are offered in.
 */
public class WithholdingSignConfig implements Parcelable {
    /**
     * Each element's signType is the code that getSignType matches against.
     */
    public ArrayList<WithholdingSignType> signConfig;
    public int[] signOrder;

    /**
     * The configured entry of the given sign type, or null.
     */
    public WithholdingSignType getSignType(int type) {
        // No list means no entry. In a list, the search is linear and the first match wins if a
        // type code appears twice; a code that is not present returns null.
        if (signConfig == null) return null;
        for (WithholdingSignType sign : signConfig) {
            if (sign.signType == type) return sign;
        }
        return null;
    }

    protected WithholdingSignConfig(Parcel in) {
        // createTypedArrayList rebuilds each element through its CREATOR. A list written as null
        // by writeTypedList comes back as null, and the same holds for the int array.
        signConfig = in.createTypedArrayList(WithholdingSignType.CREATOR);
        // Read after the list, matching the order of the two writes below.
        signOrder = in.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(signConfig);
        dest.writeIntArray(signOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WithholdingSignConfig> CREATOR = new Creator<WithholdingSignConfig>() {
        @Override
        public WithholdingSignConfig createFromParcel(Parcel in) {
            return new WithholdingSignConfig(in);
        }

        @Override
        public WithholdingSignConfig[] newArray(int size) {
            return new WithholdingSignConfig[size];
        }
    };
}
