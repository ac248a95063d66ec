package com.zalvarex.module.advance.res;

/**
 * An electronic contract applied for signing: its id and the short link of its signing page.
 */
public class SSQApplyBean {
    public String contractId;
    public String shortUrl;
    public int status;
}
