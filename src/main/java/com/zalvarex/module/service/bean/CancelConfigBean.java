/*
 * Carries the settings for cancelling a service: integer cent amounts, wallet and wx flags with
 * their descriptions, a rights configuration and an optional bill popup. The getters split
 * servicefee into the part the available balance covers and the part still to pay. Each split
 * comes either as cents or as a yuan string through AmountUtil.centToYuanString.
 */
package com.zalvarex.module.service.bean;

import com.zalvarex.common.util.AmountUtil;

public class CancelConfigBean {

    public String cancelCycleDesc;
    /**
     * Held in cents, like servicefee; the Yuan getters convert both for display.
     */
    public int availableBalance;
    public String etcOrderId;
    public int freezeTime;
    public int packageTypeId;
    public int servicefee;
    public String walleNo;
    public boolean wallet;
    public String walletDesc;
    public boolean wx;
    public String wxDesc;
    public String promptInfo;
    public CancelRightConfigDetail cancelRightConfigDetail;
    /**
     * 消费账单弹窗
     */
    public BillPopup billPopupVo;

    public static class BillPopup {
        public Boolean popUp;
        public String guideRuleId;
        public String guideDesc;
        public Integer guideFunction;
        public String savedAmount;
        public String accumulatedSaveAmount;
    }

    public String getServicefeeYuan() {
        return AmountUtil.centToYuanString(servicefee);
    }

    public String getAvailableBalanceYuan() {
        return AmountUtil.centToYuanString(availableBalance);
    }

    /**
     * The deduction is the smaller of availableBalance and servicefee: a balance of 500 against a
     * fee of 800 deducts 500, and a balance of 1000 deducts 800.
     */
    public String getDeductionAmountYuan() {
        if (availableBalance >= servicefee) {
            return AmountUtil.centToYuanString(servicefee);
        } else {
            return AmountUtil.centToYuanString(availableBalance);
        }
    }

    public int getDeductionAmount() {
        if (availableBalance >= servicefee) {
            return servicefee;
        } else {
            return availableBalance;
        }
    }

    /**
     * This is the remainder after the balance deduction: a balance of 500 against a fee of 800
     * leaves 300 cents, shown in yuan. When the balance covers the fee it returns the literal "0",
     * not a string built by centToYuanString.
     */
    public String getDeductionPayAmountYuan() {
        if (availableBalance >= servicefee) {
            return "0";
        } else {
            return AmountUtil.centToYuanString(servicefee - availableBalance);
        }
    }

    /**
     * Cent form of getDeductionPayAmountYuan; added to getDeductionAmount it always gives
     * servicefee.
     */
    public int getDeductionPayAmountCent() {
        if (availableBalance >= servicefee) {
            return 0;
        } else {
            return servicefee - availableBalance;
        }
    }

    @Override
    public String toString() {
        // availableBalance and billPopupVo are left out of the printed text.
        return "CancelConfigBean{" +
                "cancelCycleDesc='" + cancelCycleDesc + '\'' +
                ", etcOrderId='" + etcOrderId + '\'' +
                ", freezeTime=" + freezeTime +
                ", packageTypeId=" + packageTypeId +
                ", servicefee=" + servicefee +
                ", walleNo='" + walleNo + '\'' +
                ", wallet=" + wallet +
                ", walletDesc='" + walletDesc + '\'' +
                ", wx=" + wx +
                ", wxDesc='" + wxDesc + '\'' +
                ", promptInfo='" + promptInfo + '\'' +
                ", cancelRightConfigDetail=" + cancelRightConfigDetail +
                '}';
    }
}
