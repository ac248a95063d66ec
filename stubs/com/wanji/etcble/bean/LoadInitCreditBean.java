/* Stand-in for the Wanji ETC Bluetooth OBU SDK: the answer of a load (credit) initialisation. */
package com.wanji.etcble.bean;

public class LoadInitCreditBean {

    private String balance;
    private String tranNum;
    private String keyVersion;
    private String random;
    private String mac1;

    public String getBalance() {
        return balance;
    }

    public String getTranNum() {
        return tranNum;
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    public String getRandom() {
        return random;
    }

    public String getMac1() {
        return mac1;
    }
}
