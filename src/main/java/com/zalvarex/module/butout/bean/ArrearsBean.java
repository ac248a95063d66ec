package com.zalvarex.module.butout.bean;

import java.util.List;

/**
 * Arrears of one ETC (answer of deduction/car/wx/queryBills).
 */
public class ArrearsBean {
    public String totalFee;//欠费总额(分)
    public String totalFeeDesc;//欠费总额(元)
    public List<Bill> bills;//欠费记录

    /**
     * totalFee as a number; a missing or unreadable value counts as no arrears.
     */
    public int getTotalFeeInt() {
        try {
            return Integer.parseInt(totalFee);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class Bill {
        public String enStationName;//入口站
        public String exStationName;//出口站
        public String exTime;//通行时间
        public String feeDesc;//欠费金额(元)
    }
}
