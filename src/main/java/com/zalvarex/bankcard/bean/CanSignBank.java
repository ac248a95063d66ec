/*
 * Holds one bank or pay-method configuration record, with its fees, codes and display names, and
 * passes it between Android components as a Parcel. The Parcel constructor and writeToParcel must
 * read and write the same fields in the same order and with the same types, because a Parcel is
 * read strictly by position. The show methods turn serviceRate and isOneClick into ready-made
 * Chinese labels. toString prints the record for logging.
 */
package com.zalvarex.bankcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is optional. A field that was never set stays null for strings and zero for numbers,
 * and the show methods treat a zero rate or a zero isOneClick as their fallback case.
 */
public class CanSignBank implements Parcelable {

    private String id;
    private String createBy;
    private String created;
    private String modified;
    private String deleted;
    private String modifyBy;
    private String tenantPayMethodConfigId;
    private String appKey;
    private String terminal;
    private int status;
    private String cashierNo;
    private String bizCode;
    private String channelPayMethodId;
    private String channelCode;
    private String payMethod;
    private String description;
    private int payType;
    /**
     * feeRate and serviceRate are kept as plain percentage numbers. The show methods append "%"
     * without scaling, so a serviceRate of 0.6 is displayed as "0.60%", not "60%".
     */
    private double feeRate;
    private double serviceRate;
    private String tenantId;
    private int payBrand;
    private String createdName; //创建人名称
    private String modifiedName; //修改人名称
    private String statusName; //状态名称
    private String appKeyName;
    private String bizCodeName; //业务类型名称
    private String channelCodeName; //渠道名称
    private String payMethodName;
    private String payTypeName; //科目名称
    private String payBrandName; //支付模式
    private String icon;
    private String mchId; //商家号
    /**
     * Only the value 1 counts as quick binding in showBindCardType. Any other value, including the
     * default 0, is labelled as another bank.
     */
    private int isOneClick;

    /**
     * The no-arg constructor leaves all strings null and all numbers zero, so until setters run,
     * showServRate returns null and showBindCardType returns the other-bank label.
     */
    public CanSignBank() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it. Adding, removing or
     * reordering a field on only one side shifts every later read. For example, dropping the read
     * of terminal would put the status int into cashierNo's position and misalign everything after
     * it.
     */
    protected CanSignBank(Parcel in) {
        id = in.readString();
        createBy = in.readString();
        created = in.readString();
        modified = in.readString();
        deleted = in.readString();
        modifyBy = in.readString();
        tenantPayMethodConfigId = in.readString();
        appKey = in.readString();
        terminal = in.readString();
        // The read type must match the write type as well as the position. A readInt where
        // writeDouble wrote would consume the wrong number of bytes and corrupt every later field.
        status = in.readInt();
        cashierNo = in.readString();
        bizCode = in.readString();
        channelPayMethodId = in.readString();
        channelCode = in.readString();
        payMethod = in.readString();
        description = in.readString();
        payType = in.readInt();
        // Both rates are read as doubles, matching the two writeDouble calls, so a fractional rate
        // survives the round trip.
        feeRate = in.readDouble();
        serviceRate = in.readDouble();
        tenantId = in.readString();
        payBrand = in.readInt();
        createdName = in.readString();
        modifiedName = in.readString();
        statusName = in.readString();
        appKeyName = in.readString();
        bizCodeName = in.readString();
        channelCodeName = in.readString();
        payMethodName = in.readString();
        payTypeName = in.readString();
        payBrandName = in.readString();
        icon = in.readString();
        mchId = in.readString();
        isOneClick = in.readInt();
    }

    /**
     * Android unparcels Parcelable objects through this public static CREATOR field, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<CanSignBank> CREATOR = new Creator<CanSignBank>() {
        @Override
        public CanSignBank createFromParcel(Parcel in) {
            return new CanSignBank(in);
        }

        @Override
        public CanSignBank[] newArray(int size) {
            return new CanSignBank[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public String getTenantPayMethodConfigId() {
        return tenantPayMethodConfigId;
    }

    public void setTenantPayMethodConfigId(String tenantPayMethodConfigId) {
        this.tenantPayMethodConfigId = tenantPayMethodConfigId;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCashierNo() {
        return cashierNo;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getChannelPayMethodId() {
        return channelPayMethodId;
    }

    public void setChannelPayMethodId(String channelPayMethodId) {
        this.channelPayMethodId = channelPayMethodId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getFeeRate() {
        return feeRate;
    }

    /**
     * Takes an int and widens it to double, so setFeeRate(3) stores 3.0. A fractional fee rate
     * cannot be passed through this setter.
     */
    public void setFeeRate(int feeRate) {
        this.feeRate = feeRate;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    /**
     * The int overload widens its argument, so setServiceRate(1) stores 1.0. Java picks this
     * overload for int arguments and the double overload below for double arguments, and both
     * write the same field.
     */
    public void setServiceRate(int serviceRate) {
        this.serviceRate = serviceRate;
    }

    /**
     * This is the only setter that can store a fractional service rate such as 0.38.
     */
    public void setServiceRate(double serviceRate) {
        this.serviceRate = serviceRate;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getPayBrand() {
        return payBrand;
    }

    public void setPayBrand(int payBrand) {
        this.payBrand = payBrand;
    }

    public String getCreatedName() {
        return createdName;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    public String getModifiedName() {
        return modifiedName;
    }

    public void setModifiedName(String modifiedName) {
        this.modifiedName = modifiedName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getAppKeyName() {
        return appKeyName;
    }

    public void setAppKeyName(String appKeyName) {
        this.appKeyName = appKeyName;
    }

    public String getBizCodeName() {
        return bizCodeName;
    }

    public void setBizCodeName(String bizCodeName) {
        this.bizCodeName = bizCodeName;
    }

    public String getChannelCodeName() {
        return channelCodeName;
    }

    public void setChannelCodeName(String channelCodeName) {
        this.channelCodeName = channelCodeName;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayBrandName() {
        return payBrandName;
    }

    public void setPayBrandName(String payBrandName) {
        this.payBrandName = payBrandName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public int getIsOneClick() {
        return isOneClick;
    }

    public void setIsOneClick(int isOneClick) {
        this.isOneClick = isOneClick;
    }

    /**
     * String fields are wrapped in quotes and numbers are not, so a null id prints as id='null'.
     */
    @Override
    public String toString() {
        return "CanSignBank{" +
                "id='" + id + '\'' +
                ", createBy='" + createBy + '\'' +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", deleted='" + deleted + '\'' +
                ", modifyBy='" + modifyBy + '\'' +
                ", tenantPayMethodConfigId='" + tenantPayMethodConfigId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", terminal='" + terminal + '\'' +
                ", status=" + status +
                ", cashierNo='" + cashierNo + '\'' +
                ", bizCode='" + bizCode + '\'' +
                ", channelPayMethodId='" + channelPayMethodId + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", description='" + description + '\'' +
                ", payType=" + payType +
                ", feeRate=" + feeRate +
                ", serviceRate=" + serviceRate +
                ", tenantId='" + tenantId + '\'' +
                ", payBrand=" + payBrand +
                ", createdName='" + createdName + '\'' +
                ", modifiedName='" + modifiedName + '\'' +
                ", statusName='" + statusName + '\'' +
                ", appKeyName='" + appKeyName + '\'' +
                ", bizCodeName='" + bizCodeName + '\'' +
                ", channelCodeName='" + channelCodeName + '\'' +
                ", payMethodName='" + payMethodName + '\'' +
                ", payTypeName='" + payTypeName + '\'' +
                ", payBrandName='" + payBrandName + '\'' +
                ", icon='" + icon + '\'' +
                ", mchId='" + mchId + '\'' +
                '}';
    }


    /**
     * Rates of zero or below return null, not an empty string, so callers must check for null
     * before using the result. Positive rates get two decimals and a "service fee as low as"
     * prefix, so 0.6 gives the prefix followed by "0.60%". String.format uses the default locale,
     * which can change the decimal separator.
     */
    public String showServRate() {
        if (this.serviceRate <= 0) {
            return null;
        }
        return "服务费低至" + String.format("%.2f", this.serviceRate) + "%";
    }

    /**
     * Uses the same zero-or-below cut-off as showServRate, but returns an empty string instead of
     * null, so callers can use the result without a null check. A positive rate becomes a "service
     * fee:" label, for example 1.5 becomes the label followed by "1.50%".
     */
    public String showSimpleServerRate() {
        if (serviceRate <= 0) {
            return "";
        }
        return "服务费：" + String.format("%.2f", serviceRate) + "%";
    }

    /**
     * Returns the quick-card-binding label only when isOneClick is 1, and the other-banks label
     * for every other value.
     */
    public String showBindCardType() {
        if (this.isOneClick == 1) {
            return "快捷绑卡";
        }
        return "其他银行";
    }

    /**
     * Returns 0 because the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createBy);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(deleted);
        dest.writeString(modifyBy);
        dest.writeString(tenantPayMethodConfigId);
        dest.writeString(appKey);
        dest.writeString(terminal);
        dest.writeInt(status);
        dest.writeString(cashierNo);
        dest.writeString(bizCode);
        dest.writeString(channelPayMethodId);
        dest.writeString(channelCode);
        dest.writeString(payMethod);
        dest.writeString(description);
        dest.writeInt(payType);
        dest.writeDouble(feeRate);
        dest.writeDouble(serviceRate);
        dest.writeString(tenantId);
        dest.writeInt(payBrand);
        dest.writeString(createdName);
        dest.writeString(modifiedName);
        dest.writeString(statusName);
        dest.writeString(appKeyName);
        dest.writeString(bizCodeName);
        dest.writeString(channelCodeName);
        dest.writeString(payMethodName);
        dest.writeString(payTypeName);
        dest.writeString(payBrandName);
        dest.writeString(icon);
        dest.writeString(mchId);
        // isOneClick is written last. A new field has to be appended here and in the constructor
        // at the same position to keep the two in step.
        dest.writeInt(isOneClick);
    }
}
