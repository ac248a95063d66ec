package com.zalvarex.module.advance.res;

/**
 * 签约和个人信息返回数据
 */
public class PackageSwitchSignRes {
    /**
     * An int left unset stays 0, which reads as not signed or not submitted.
     */
    public int serviceSign;   //签约服务 0：未签约 1：已签约

    public int ssqSign;   //个人信息 0：未提交 1：已提交
}
