package com.zalvarex.yixingetc.obu.bean;

/**
 * Values needed for a load (credit) operation, kept as strings just as they were received.
 */
public class ETCCreditForLoadResult
{
    public String sMac1;// mac1
    public String sPaySerial;
    public String sSuanfaId;//算法标识
    public String sKeyVersion;//密钥版本
    public String sOldMoney;// 操作前金额
    public String sRand;// 随机数
    public String sTAC;// TAC 校验码
}
