/*
 * Represents one wallet ledger record that Android can pass between components as a Parcelable.
 * The record is either created empty or rebuilt from a Parcel through CREATOR. The Parcel
 * constructor and writeToParcel must keep the same field order, because the values are read back
 * by position and not by name. getSimpleDes and getOperateTypeText turn stored values into display
 * text: a rewritten description and a "+" or "-" sign.
 */
package com.zalvarex.module.advance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletRecordInfo implements Parcelable {
    /**
     * Android calls this to rebuild records from a Parcel through the protected constructor, or to
     * allocate an array of a given size.
     */
    public static final Creator<WalletRecordInfo> CREATOR = new Creator<WalletRecordInfo>() {
        @Override
        public WalletRecordInfo createFromParcel(Parcel in) {
            return new WalletRecordInfo(in);
        }

        @Override
        public WalletRecordInfo[] newArray(int size) {
            return new WalletRecordInfo[size];
        }
    };
    public String id;
    /**
     * The constants below also define the codes 5, 7, 11, 12 and 13, so operateType can hold more
     * values than the three listed in the inline note.
     */
    public int operateType;//	1充值，2扣费，4退款
    public static final int OPERATE_TYPE_RECHARGE = 1;
    public static final int OPERATE_TYPE_DEDUCT = 2;
    public static final int OPERATE_TYPE_REFUND = 4;
    public static final int OPERATE_TYPE_REFUND_1= 7;
    public static final int OPERATE_TYPE_RECHARGE_OFFSET = 5;
    public static final int OPERATE_DEDUCTION_BONUS = 11;
    public static final int ADV_WITHOLDING_BONUS = 12;
    public static final int ADV_WITHOLDING_FACTORING_SERVICE_FEE = 13;
    public int amount;
    public int rateFee;
    public int repayServiceFee;
    public int balanceBef;
    public int balanceAft;
    public int payChannel;
    public int payStatus;
    public String walletNo;
    public String orderNo;
    public String operateTime;
    public String operateDes;
    public String applyStatus;//	审核状态
    public String bookedTime;//交易时间
    public String createTime;
    public String updateTime;
    public String payChannelDesc;
    public String payStatusDesc;
    private String simpleDes;
    /**
     * bookedStatus is compared against these two codes; any other value, including the default 0,
     * matches neither.
     */
    public static final int BOOKES_STATUS_UNRECORDED = 1;
    public static final int BOOKES_STATUS_RECORDED = 2;
    public int bookedStatus;
    public String refundtime;

    /**
     * Each read takes the next value in the Parcel, so this order must match writeToParcel
     * exactly. If a field is added, removed or reordered on only one side, every later field is
     * misread, for example an int is read where a string was written.
     */
    protected WalletRecordInfo(Parcel in) {
        id = in.readString();
        operateType = in.readInt();
        amount = in.readInt();
        rateFee = in.readInt();
        repayServiceFee = in.readInt();
        balanceBef = in.readInt();
        balanceAft = in.readInt();
        payChannel = in.readInt();
        payStatus = in.readInt();
        walletNo = in.readString();
        orderNo = in.readString();
        operateTime = in.readString();
        operateDes = in.readString();
        applyStatus = in.readString();
        bookedTime = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        payChannelDesc = in.readString();
        payStatusDesc = in.readString();
        simpleDes = in.readString();
        bookedStatus = in.readInt();
        refundtime = in.readString();
    }

    /**
     * New fields must be written at the same position where the constructor reads them; refundtime
     * is currently last on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(operateType);
        dest.writeInt(amount);
        dest.writeInt(rateFee);
        dest.writeInt(repayServiceFee);
        dest.writeInt(balanceBef);
        dest.writeInt(balanceAft);
        dest.writeInt(payChannel);
        dest.writeInt(payStatus);
        dest.writeString(walletNo);
        dest.writeString(orderNo);
        dest.writeString(operateTime);
        dest.writeString(operateDes);
        dest.writeString(applyStatus);
        dest.writeString(bookedTime);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(payChannelDesc);
        dest.writeString(payStatusDesc);
        dest.writeString(simpleDes);
        dest.writeInt(bookedStatus);
        dest.writeString(refundtime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two exact matches are checked before the substring rule, so those two descriptions
     * always get their fixed labels. Any other description has every occurrence of the refund
     * phrase shortened, for example "预充值退款成功" becomes "退款成功". A null description is returned as
     * null.
     */
    public String getSimpleDes() {
        if ("首次充值".equals(simpleDes)){
            return "会员综合权益费";
        }else if ("ETC充值".equals(simpleDes)){
            return "支付";
        }else if (simpleDes != null && simpleDes.indexOf("预充值退款") !=-1){
            return simpleDes.replace("预充值退款","退款");
        }
        return simpleDes;
    }

    public WalletRecordInfo() {
    }

    /**
     * Returns "+" for codes 1 and 5 and "-" for codes 2, 4, 7, 11, 12 and 13. Any other code
     * returns an empty string, including 0, the default for a record made with the no-arg
     * constructor.
     */
    public String getOperateTypeText() {
        switch (operateType) {
            case OPERATE_TYPE_RECHARGE:
            case OPERATE_TYPE_RECHARGE_OFFSET:
                return "+";
            case OPERATE_TYPE_DEDUCT:
            case OPERATE_TYPE_REFUND:
            case OPERATE_DEDUCTION_BONUS:
            case OPERATE_TYPE_REFUND_1:
            case ADV_WITHOLDING_BONUS:
            case ADV_WITHOLDING_FACTORING_SERVICE_FEE:
                return "-";
        }
        return "";
    }
}
