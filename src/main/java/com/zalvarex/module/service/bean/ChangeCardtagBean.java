/*
 * Holds one card/tag replacement record that can travel in an Intent through Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so a field
 * added or moved must change in both places, or every later field reads the wrong value. Helper
 * methods turn the numeric status into a label and a colour, parse the payment string in fen into
 * an int, and turn the warranty flag into text.
 */
package com.zalvarex.module.service.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One device (card/tag) replacement record as the change list, record and detail queries return
 * it. Passed between screens as the "changeCardtagBean" extra.
 */
public class ChangeCardtagBean implements Parcelable {
    public String id;
    public String changeId;
    public String etcOrderId;
    public String etcTypeId;
    public String etcType;//卡类型名称
    public String plateNumber;
    public String color;//车牌颜色
    public String userPhone;
    public String oldEtcCard;
    public String oldObuNumber;
    public String newEtcCard;
    public String newObuNumber;
    public String sendNumber;//寄出快递单号
    public String receiver;
    public String receiverPhone;
    public String receiverAddress;
    public String failCause;
    public long createTime;
    public long updateTime;
    /**
     * 0 可更换, 1 审核中, 2 待激活, 3 未通过, 4 激活中, 5 已更换, 6 已取消
     */
    public int status;
    public int state;//激活状态
    public int replaceType;//1 卡, 2 签, 3 卡签, 4 一体机
    public int replaceWay;//1 现场, 2 邮寄, 3 寄回
    public int warranty;//1 在质保期内
    public String payment;//应付金额(分)

    public ChangeCardtagBean() {
    }

    /**
     * Reads 17 strings, then two longs, then five ints, then payment as a string, matching
     * writeToParcel exactly.
     */
    protected ChangeCardtagBean(Parcel in) {
        id = in.readString();
        changeId = in.readString();
        etcOrderId = in.readString();
        etcTypeId = in.readString();
        etcType = in.readString();
        plateNumber = in.readString();
        color = in.readString();
        userPhone = in.readString();
        oldEtcCard = in.readString();
        oldObuNumber = in.readString();
        newEtcCard = in.readString();
        newObuNumber = in.readString();
        sendNumber = in.readString();
        receiver = in.readString();
        receiverPhone = in.readString();
        receiverAddress = in.readString();
        failCause = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
        status = in.readInt();
        state = in.readInt();
        replaceType = in.readInt();
        replaceWay = in.readInt();
        warranty = in.readInt();
        // payment comes last, after the ints, as it does in writeToParcel.
        payment = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(changeId);
        dest.writeString(etcOrderId);
        dest.writeString(etcTypeId);
        dest.writeString(etcType);
        dest.writeString(plateNumber);
        dest.writeString(color);
        dest.writeString(userPhone);
        dest.writeString(oldEtcCard);
        dest.writeString(oldObuNumber);
        dest.writeString(newEtcCard);
        dest.writeString(newObuNumber);
        dest.writeString(sendNumber);
        dest.writeString(receiver);
        dest.writeString(receiverPhone);
        dest.writeString(receiverAddress);
        dest.writeString(failCause);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeInt(status);
        dest.writeInt(state);
        dest.writeInt(replaceType);
        dest.writeInt(replaceWay);
        dest.writeInt(warranty);
        dest.writeString(payment);
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract requires a static CREATOR; it rebuilds objects through the Parcel
     * constructor.
     */
    public static final Creator<ChangeCardtagBean> CREATOR = new Creator<ChangeCardtagBean>() {
        @Override
        public ChangeCardtagBean createFromParcel(Parcel in) {
            return new ChangeCardtagBean(in);
        }

        @Override
        public ChangeCardtagBean[] newArray(int size) {
            return new ChangeCardtagBean[size];
        }
    };

    /**
     * Status values 0 to 6 map to labels; any other value gives an empty string.
     */
    public String getStatusText() {
        switch (status) {
            case 0:
                return "可更换";
            case 1:
                return "审核中";
            case 2:
                return "待激活";
            case 3:
                return "审核未通过";
            case 4:
                return "激活中";
            case 5:
                return "已更换";
            case 6:
                return "已取消";
            default:
                return "";
        }
    }

    /**
     * Red for 3, green for 5, and orange for every other value, unknown ones included.
     */
    public int getStatusTextColor() {
        switch (status) {
            case 3:
                return Color.parseColor("#F5222D");
            case 5:
                return Color.parseColor("#52C41A");
            default:
                return Color.parseColor("#FA8C16");
        }
    }

    /**
     * The amount to pay in fen; 0 when none is given, -1 when it does not parse.
     */
    public int getPaymentInt() {
        // A missing or empty amount means nothing to pay.
        if (payment == null || payment.isEmpty()) {
            return 0;
        }
        try {
            // e.g. "1500" gives 1500 fen, while "15.00" or "abc" throw and give -1, so a bad value
            // differs from no charge.
            return Integer.parseInt(payment);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getWarrantyText() {
        // Any value other than 1, 0 included, reads as out of warranty.
        return warranty == 1 ? "质保期内" : "已过质保期";
    }
}
