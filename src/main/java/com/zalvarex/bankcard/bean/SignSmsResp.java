package com.zalvarex.bankcard.bean;

/**
 * Body of ordinary/sign/sms; the caller only checks whether the request succeeded.
 */
public class SignSmsResp {
}
