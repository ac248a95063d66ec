package com.zalvarex.bankcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A signed bank card, from searchOrdinarySign. orderNo is the sign order, used to cancel it.
 */
public class BankCard implements Parcelable {
    private String orderNo;
    private String payMethodName;
    private String cardNo;
    private String icon;

    protected BankCard(Parcel in) {
        orderNo = in.readString();
        payMethodName = in.readString();
        cardNo = in.readString();
        icon = in.readString();
    }

    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The card number masked to its last four digits, e.g. "6222021234567890" gives
     * "**** **** **** 7890"; a number shorter than four digits is shown as it is.
     */
    public String showCardNo() {
        if (cardNo == null || cardNo.length() < 4) {
            return cardNo == null ? "" : cardNo;
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(payMethodName);
        dest.writeString(cardNo);
        dest.writeString(icon);
    }
}
