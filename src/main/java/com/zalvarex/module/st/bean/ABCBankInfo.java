/*
 * Holds a user name, bank name, bank code and account as plain fields.
 */
package com.zalvarex.module.st.bean;

public class ABCBankInfo {
    public String userName;
    public String bankName;
    public String bankCode;
    public String account;
}
