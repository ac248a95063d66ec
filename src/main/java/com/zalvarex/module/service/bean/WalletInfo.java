package com.zalvarex.module.service.bean;

/**
 * The user's wallet account. balance is in fen.
 */
public class WalletInfo {
    public String id;
    public String name;
    public String mobile;
    public String idNo;
    public String walletNo;
    public long balance;
    public String availableAmountStr;
}
