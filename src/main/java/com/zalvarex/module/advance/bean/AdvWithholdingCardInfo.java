/*
 * Extends AdvCardInfo with isAdjust and a deduction order list. Both are appended to the parcel
 * after all parent fields. clone copies an instance by writing it to a Parcel and reading it back
 * through this class's CREATOR.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdvWithholdingCardInfo extends AdvCardInfo implements Parcelable {
    /**
     * Following its note, 1 means the signing party can be adjusted and 2 means it cannot.
     */
    public int isAdjust;// 是否支持调整签约主体   1:支持, 2 :不支持
    public DeductionSequence deductionSequence;

    /**
     * The parent's fields are read first, then this class's, which mirrors writeToParcel. Changing
     * the order on one side breaks reading.
     */
    protected AdvWithholdingCardInfo(Parcel in) {
        super(in);
        isAdjust = in.readInt();
        // A null written by writeParcelable reads back as null here.
        deductionSequence = in.readParcelable(DeductionSequence.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isAdjust);
        dest.writeParcelable(deductionSequence, flags);
    }

    /**
     * Hides the parent CREATOR. Only this one reads isAdjust and deductionSequence.
     */
    public static final Creator<AdvWithholdingCardInfo> CREATOR = new Creator<AdvWithholdingCardInfo>() {
        @Override
        public AdvWithholdingCardInfo createFromParcel(Parcel in) {
            return new AdvWithholdingCardInfo(in);
        }

        @Override
        public AdvWithholdingCardInfo[] newArray(int size) {
            return new AdvWithholdingCardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class DeductionSequence implements Parcelable {
        public List<UserSignBank> payTypes;

        protected DeductionSequence(Parcel in) {
            // A null list written by writeTypedList reads back as null, not as an empty list.
            payTypes = in.createTypedArrayList(UserSignBank.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(payTypes);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DeductionSequence> CREATOR = new Creator<DeductionSequence>() {
            @Override
            public DeductionSequence createFromParcel(Parcel in) {
                return new DeductionSequence(in);
            }

            @Override
            public DeductionSequence[] newArray(int size) {
                return new DeductionSequence[size];
            }
        };

    }

    @Override
    public AdvWithholdingCardInfo clone() {
        // clone writes this object, rewinds the parcel to position 0 and builds a new instance
        // from it. The list and nested objects are rebuilt from the parcel. Fields outside the
        // parcel (id, rightNum, isDefault) come back as defaults.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdvWithholdingCardInfo copy = CREATOR.createFromParcel(parcel);
        // The parcel is returned to the pool after reading. The copy does not reference it.
        parcel.recycle();
        return copy;
    }
}
