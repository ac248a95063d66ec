/*
 * Plain string holder, returned by IObuManage.createEtcCreditForLoadResult from a data string; it
 * does no parsing itself.
 */
package com.zalvarex.module.st.obu.bean;

/**
 * 圈存获取Mac1
 */
public class ETCCreditForLoadResult {
    public String sPaySerial;
    public String sSuanfaId;
    public String sKeyVersion;
    public String sMac1;
    public String sTAC;
    public String sOldMoney;
    public String sRand;
}
