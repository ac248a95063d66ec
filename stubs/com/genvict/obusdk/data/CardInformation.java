/* Stand-in for the Genvict OBU SDK: the ETC card details (filled by the device, or by Gson). */
package com.genvict.obusdk.data;

import com.genvict.obusdk.manage.MyUtil;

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
    private String vehicleModel;
    /** Balance in fen. */
    private int balance;
    private int cardStatus;

    /**
     * The card of the 0015 file (issuer, card type and version, card number, dates, plate, user
     * type, plate colour, vehicle class) and the balance.
     */
    public CardInformation(byte[] file, int balance) {
        provider = MyUtil.byteToString(file, 0, 8);
        cardType = MyUtil.binToHex(file, 8, 1);
        cardVersion = MyUtil.binToHex(file, 9, 1);
        cardId = MyUtil.binToHex(file, 10, 10);
        signedDate = MyUtil.binToHex(file, 20, 4);
        expiredDate = MyUtil.binToHex(file, 24, 4);
        vehicleNumber = MyUtil.byteToString(file, 28, 12);
        userType = MyUtil.binToHex(file, 40, 1);
        plateColor = MyUtil.binToHex(file, 41, 1);
        vehicleModel = MyUtil.binToHex(file, 42, 1);
        this.balance = balance;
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

    public String getVehicleModel() {
        return vehicleModel;
    }

    public int getBalance() {
        return balance;
    }

    public int getCardStatus() {
        return cardStatus;
    }
}
