/* Stand-in for the Genvict OBU SDK (not served here): a device that is never there. Every call
   answers with a failed ServiceStatus (status -1) and fills nothing. */
package com.genvict.obusdk.user.interfaces;

import android.content.Context;

import com.genvict.obusdk.data.CardTransactionRecord;
import com.genvict.obusdk.data.ServiceStatus;

import java.util.List;

public class ObuInterface {

    private static ObuInterface instance;

    private ObuInterface() {
    }

    public static synchronized ObuInterface getInstance() {
        if (instance == null) {
            instance = new ObuInterface();
        }
        return instance;
    }

    private static ServiceStatus noDevice() {
        return new ServiceStatus(-1, "no OBU device in this build");
    }

    public void initialize(Context context) {
    }

    public boolean isConnected() {
        return false;
    }

    public ServiceStatus connectDevice(String address) {
        return noDevice();
    }

    public void disconnectDevice() {
    }

    /** channel 0 is the IC card, 2 the OBU; apdu is hex text. */
    public ServiceStatus cosCommand(byte channel, String apdu) {
        return noDevice();
    }

    public ServiceStatus getCardInformation() {
        return noDevice();
    }

    public ServiceStatus getDeviceInformation() {
        return noDevice();
    }

    public ServiceStatus readCardTransactionRecord(String pin, int count, List<CardTransactionRecord> records) {
        return noDevice();
    }

    public ServiceStatus loadCreditGetMac1(String serial, int amount, String terminalNo, String rand,
                                           String transType, String keyIndex) {
        return noDevice();
    }

    public ServiceStatus loadCreditWriteCard(String mac2) {
        return noDevice();
    }
}
