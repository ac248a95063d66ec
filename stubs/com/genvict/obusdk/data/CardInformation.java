/* Stand-in for the Genvict OBU SDK: the ETC card details (filled by the device, or by Gson). */
package com.genvict.obusdk.data;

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
