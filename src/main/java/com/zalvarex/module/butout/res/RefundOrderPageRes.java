package com.zalvarex.module.butout.res;

import java.util.List;

/**
 * One page of the user's refund orders (answer of transaction/refund/queryUserRefundOrderPage).
 */
public class RefundOrderPageRes {
    public String totalRefundAmountDesc;//累计退款金额(元)
    public List<RefundOrder> records;

    public static class RefundOrder {
        public String orderNo;//退款单号
        public String refundAmountDesc;//退款金额(元)
        public String refundTime;//退款时间
        public String statusDesc;//退款状态
    }
}
