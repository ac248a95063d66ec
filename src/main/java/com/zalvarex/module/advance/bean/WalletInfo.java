/*
 * Holds a user's wallet summary in public fields: identity, wallet number, balance and totals,
 * preformatted amount strings and the minimum top-up.
 */
package com.zalvarex.module.advance.bean;

public class WalletInfo {

    public String id;
    public int openType;//是否为开户用户，1为原ETC开户匹配成功返回
    public String name;
    public String mobile;
    public String idNo;
    public String walletNo;
    /**
     * Kept as a long in fen, unlike the int totals below it.
     */
    public long balance;//分
    public int sumAmount;//加款总额
    public int sumConsume;//体验消费总额
    public int sumRateFee;//费率总额
    public String deductibleTransAmount;
    public String availableAmountStr;
    public String frozenAmountStr;
    public int leastBalance;//充值金额不得小于此值（分为单位）
    public String totalAccount;
    public String leftTargetAmount;//距离保证金标准的差额（元为单位）

}
