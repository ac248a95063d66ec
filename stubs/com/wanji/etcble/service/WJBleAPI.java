/* Stand-in for the Wanji ETC Bluetooth OBU SDK (not served here): a device that is never there.
   Every call answers with a failed ServiceStatus (code -1) and fills nothing. */
package com.wanji.etcble.service;

import android.content.Context;

import com.wanji.etcble.bean.CardInformation;
import com.wanji.etcble.bean.DeviceInformation;
import com.wanji.etcble.bean.LoadInitCreditBean;
import com.wanji.etcble.bean.ServiceStatus;

import java.util.List;

public class WJBleAPI {

    private static WJBleAPI instance;

    private WJBleAPI() {
    }

    public static synchronized WJBleAPI getInstance(Context context) {
        if (instance == null) {
            instance = new WJBleAPI();
        }
        return instance;
    }

    private static ServiceStatus noDevice() {
        ServiceStatus status = new ServiceStatus();
        status.ServiceCode = -1;
        status.ServiceInfo = "no OBU device in this build";
        return status;
    }

    public ServiceStatus connectDevice() {
        return noDevice();
    }

    public void disconnectDevice() {
    }

    /** channel 0 is the IC card, 1 the OBU (ESAM); apdu is hex text. */
    public ServiceStatus cosCommand(int channel, String apdu) {
        return noDevice();
    }

    public ServiceStatus getCardInfo(CardInformation cardInformation) {
        return noDevice();
    }

    public ServiceStatus getDeviceInformation(DeviceInformation deviceInformation) {
        return noDevice();
    }

    public ServiceStatus readCardTransactionRecord(String pin, int count, List records) {
        return noDevice();
    }

    public ServiceStatus loadCreditGetMac1(String cardId, int fare, String terminalNo, String keyIndex,
                                           String transType, String algorithm, LoadInitCreditBean result) {
        return noDevice();
    }

    public ServiceStatus loadCreditWriteCard(String mac2) {
        return noDevice();
    }

    public ServiceStatus selectorESAMDir(String dir) {
        return noDevice();
    }

    /** Selects the card's 0016 (true) or 0015 (false) file; answers the status code. */
    public int In_Icc_Dir(boolean is0016) {
        return -1;
    }
}
