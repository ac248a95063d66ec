/* Stand-in for the Wanji ETC Bluetooth OBU SDK: the ETC card details (filled by the device, or by Gson). */
package com.wanji.etcble.bean;

import java.nio.charset.Charset;

public class CardInformation {

    private String cardId;
    private String cardType;
    private String cardVersion;
    private String provider;
    private String signedDate;
    private String expiredDate;
    private String vehicleNumber;
    private String userType;
    private String plateColor;
    private String vehicleMode;
    /** Balance in fen. */
    private int balance;

    /**
     * Fills the fields from the card's 0015 file (issuer, card type and version, card number,
     * dates, plate, user type, plate colour, vehicle class) and its balance.
     */
    public void read(byte[] file, int balance) {
        provider = text(file, 0, 8);
        cardType = hex(file, 8, 1);
        cardVersion = hex(file, 9, 1);
        cardId = hex(file, 10, 10);
        signedDate = hex(file, 20, 4);
        expiredDate = hex(file, 24, 4);
        vehicleNumber = text(file, 28, 12);
        userType = hex(file, 40, 1);
        plateColor = hex(file, 41, 1);
        vehicleMode = hex(file, 42, 1);
        this.balance = balance;
    }

    static String hex(byte[] bytes, int offset, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = offset; i < offset + length; i++) text.append(String.format("%02X", bytes[i] & 0xFF));
        return text.toString();
    }

    /** GBK text up to its 0x00 or 0xFF padding. */
    static String text(byte[] bytes, int offset, int length) {
        int end = offset;
        while (end < offset + length && bytes[end] != 0 && bytes[end] != (byte) 0xFF) end++;
        return new String(bytes, offset, end - offset, Charset.forName("GBK"));
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getUserType() {
        return userType;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public int getBalance() {
        return balance;
    }
}
