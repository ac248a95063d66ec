/*
 * Plain holder of public string fields with no methods, so callers read and write them directly.
 */
package com.zalvarex.bankcard.bean;

public class ZSUnifyPayBean {

    public String toAppId;
    public String clientKey;
    public String businessOrderNo;
    public String toPath;
    public String toOriId;
    public String tokenId;
    public String endTime;
    public String issueOrgCode;
}
