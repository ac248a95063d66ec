package com.zalvarex.yixingetc.bean;

/**
 * Result of creating a cancellation: the record ids plus the wxPayRsp payment response.
 */
public class CancellationRecordRes {

    /**
     * etcCancellationId : 1
     * payRecordId : 1
     * wxPayRsp : {}
     */

    public String etcCancellationId;
    public String payRecordId;
    public WxPayRsp wxPayRsp;

}
