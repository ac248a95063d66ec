/* Stand-in for the Wanji ETC Bluetooth OBU SDK: the answer of a load (credit) initialisation. */
package com.wanji.etcble.bean;

public class LoadInitCreditBean {

    private String balance;
    private String tranNum;
    private String keyVersion;
    private String random;
    private String mac1;

    /** Filled by the SDK from the card's answer to the load initialisation. */
    public void read(String balance, String tranNum, String keyVersion, String random, String mac1) {
        this.balance = balance;
        this.tranNum = tranNum;
        this.keyVersion = keyVersion;
        this.random = random;
        this.mac1 = mac1;
    }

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
