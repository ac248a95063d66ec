/*
 * Describes one selectable payment option, either a bank card or WeChat (told apart by payBrand),
 * passes it between Android components as a Parcel, and builds its display text. The only
 * constructor reads from a Parcel, so instances are rebuilt through CREATOR, and writeToParcel
 * must mirror that constructor's field order exactly. The display methods combine payMethodName,
 * the card-type label from showCardType and the last four digits from splitTailNum. isWechat
 * switches both showPayMethod and showBotTips to WeChat-specific text.
 */
package com.zalvarex.bankcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述: 支付服务
 */
public class PayService implements Parcelable {

    private String appKey;
    private String terminal;
    private String channelCode;
    private String payMethod;
    private String bizCode;
    private double serviceRate;
    private String cardNo;
    private String orderNo;//订单编号
    private String mchId;//商户编号
    private String appletId;//小程序appletId
    private String phone;
    private String payMethodName; //银行名称

    private String icon;//bank的ICON代表该银行
    private int payBrand; // 支付品牌 2微信
    private int cardType;//卡种(0储蓄卡,1信用卡) REA_PAL专用
    private String tenantPayMethodConfigId;

    /**
     * Holds a UI selection state, and it is parcelled too, stored as one byte: 1 for true, 0 for
     * false.
     */
    private boolean select;
    private String describeDesc;

    /**
     * Reads fields in the same order writeToParcel writes them. describeDesc comes before select
     * and appletId comes last, so both sides must change together.
     */
    protected PayService(Parcel in) {
        appKey = in.readString();
        terminal = in.readString();
        channelCode = in.readString();
        payMethod = in.readString();
        bizCode = in.readString();
        serviceRate = in.readDouble();
        cardNo = in.readString();
        orderNo = in.readString();
        mchId = in.readString();
        phone = in.readString();
        payMethodName = in.readString();
        icon = in.readString();
        payBrand = in.readInt();
        cardType = in.readInt();
        tenantPayMethodConfigId = in.readString();
        describeDesc = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 or 0 written by writeToParcel.
        select = in.readByte() != 0;
        appletId = in.readString();
    }

    /**
     * Android unparcels Parcelable objects through this public static CREATOR field. Since the
     * constructor is protected, this is how outside code obtains instances.
     */
    public static final Creator<PayService> CREATOR = new Creator<PayService>() {
        @Override
        public PayService createFromParcel(Parcel in) {
            return new PayService(in);
        }

        @Override
        public PayService[] newArray(int size) {
            return new PayService[size];
        }
    };

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(double serviceRate) {
        this.serviceRate = serviceRate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPayBrand() {
        return payBrand;
    }

    public void setPayBrand(int payBrand) {
        this.payBrand = payBrand;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getTenantPayMethodConfigId() {
        return tenantPayMethodConfigId;
    }

    public void setTenantPayMethodConfigId(String tenantPayMethodConfigId) {
        this.tenantPayMethodConfigId = tenantPayMethodConfigId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * appletId has no setter, so it is only ever filled by the Parcel constructor.
     */
    public String getAppletId() {
        return appletId;
    }

    public String getDescribeDesc() {
        return describeDesc;
    }

    public void setDescribeDesc(String describeDesc) {
        this.describeDesc = describeDesc;
    }

    /**
     * String fields are quoted and numbers are not, so a null cardNo prints as cardNo='null'.
     */
    @Override
    public String toString() {
        return "PayService{" +
                "appKey='" + appKey + '\'' +
                ", terminal='" + terminal + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", bizCode='" + bizCode + '\'' +
                ", serviceRate=" + serviceRate +
                ", cardNo='" + cardNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", mchId='" + mchId + '\'' +
                ", phone='" + phone + '\'' +
                ", payMethodName='" + payMethodName + '\'' +
                ", icon='" + icon + '\'' +
                ", payBrand=" + payBrand +
                ", cardType=" + cardType +
                ", tenantPayMethodConfigId='" + tenantPayMethodConfigId + '\'' +
                ", select=" + select +
                '}';
    }

    /**
     * Has no zero check, unlike CanSignBank.showServRate, so a rate of 0 still produces a "service
     * fee as low as" label ending in "0.00%". The rate is formatted with two decimals in the
     * default locale.
     */
    public String showTopTips() {
        return "服务费低至" + String.format("%.2f", serviceRate) + "%";
    }

    /**
     * WeChat options get a fixed slogan about being the choice of hundreds of millions of users,
     * faster and safer. Every other brand reuses showTopTips.
     */
    public String showBotTips() {
        return isWechat() ? "亿万用户的选择,更快更安全" : showTopTips();
    }

    /**
     * channelCode must not be null here, because equals is called on it. Only the REA_PAL channel
     * gets a label: cardType 1 gives the credit-card label, and 0 or any other value gives the
     * debit-card label. Every other channel gets an empty string.
     */
    public String showCardType() {
        if (channelCode.equals("REA_PAL")) {
            switch (cardType) {
                case 0:
                    return "储蓄卡";
                case 1:
                    return "信用卡";
            }
            return "储蓄卡";
        } else {
            return "";
        }
    }

    /**
     * A null payMethodName becomes an empty string. WeChat shows only the name. A card shows the
     * name, the card-type label and the tail digits, so name "ABC", channel REA_PAL, cardType 1
     * and cardNo ending in 6789 give "ABC" plus the credit-card label plus "(6789)".
     */
    public String showPayMethod() {
        String showText = payMethodName == null ? "" : payMethodName;
        return isWechat() ? showText : showText + showCardType() + splitTailNum();
    }

    /**
     * Same as showPayMethod's card branch but without the tail digits, and it applies to every
     * brand, WeChat included.
     */
    public String showBankName() {
        String showText = payMethodName == null ? "" : payMethodName;
        return showText + showCardType();
    }

    private boolean isWechat() {
        return payBrand == 2;
    }

    /**
     * A null or empty cardNo yields an empty string. Otherwise it returns the last four characters
     * in parentheses, so "6222021234" gives "(1234)". It expects cardNo to have at least four
     * characters, because a shorter value makes the substring start index negative.
     */
    private String splitTailNum() {
        if (cardNo == null || cardNo.isEmpty()) return "";
        return "(" + cardNo.substring(cardNo.length() - 4) + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appKey);
        dest.writeString(terminal);
        dest.writeString(channelCode);
        dest.writeString(payMethod);
        dest.writeString(bizCode);
        dest.writeDouble(serviceRate);
        dest.writeString(cardNo);
        dest.writeString(orderNo);
        dest.writeString(mchId);
        dest.writeString(phone);
        dest.writeString(payMethodName);
        dest.writeString(icon);
        dest.writeInt(payBrand);
        dest.writeInt(cardType);
        dest.writeString(tenantPayMethodConfigId);
        dest.writeString(describeDesc);
        // The boolean is stored as a byte, 1 or 0, and the constructor reads it back with a
        // non-zero test.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(appletId);
    }
}
