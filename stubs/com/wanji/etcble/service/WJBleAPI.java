/* Stand-in for the Wanji ETC Bluetooth OBU SDK (not served here). It hands its calls on to the
   OBU stand-in in reach (com.zalvarex.stub.obu.ObuStandIn.inReach): connectDevice connects the
   first one there (the SDK finds its OBU itself), the card and ESAM commands go to its card
   (channel 0) and ESAM (channel 1), disconnectDevice lets it go. A reply counts as success
   (ServiceCode 0) when its status word is 9000; ServiceInfo is the reply without it, or the
   status word on failure. With no OBU in reach or none connected, every call answers a failed
   ServiceStatus (code -1) and fills nothing. */
package com.wanji.etcble.service;

import android.content.Context;

import com.wanji.etcble.bean.CardInformation;
import com.wanji.etcble.bean.DeviceInformation;
import com.wanji.etcble.bean.LoadInitCreditBean;
import com.wanji.etcble.bean.ServiceStatus;
import com.wanji.etcble.constants.BuleCommonConstants;
import com.zalvarex.stub.obu.ObuStandIn;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WJBleAPI {

    private static WJBleAPI instance;

    private ObuStandIn obu;
    private String address;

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

    private static ServiceStatus status(int code, String info) {
        ServiceStatus status = new ServiceStatus();
        status.ServiceCode = code;
        status.ServiceInfo = info;
        return status;
    }

    public synchronized ServiceStatus connectDevice() {
        if (ObuStandIn.inReach.isEmpty()) {
            return noDevice();
        }
        Map.Entry<String, ObuStandIn> device = ObuStandIn.inReach.entrySet().iterator().next();
        address = device.getKey();
        obu = device.getValue();
        BuleCommonConstants.conflag = true;
        return status(0, "连接成功");
    }

    public synchronized void disconnectDevice() {
        obu = null;
        BuleCommonConstants.conflag = false;
    }

    /** channel 0 is the IC card, 1 the OBU (ESAM); apdu is hex text. */
    public synchronized ServiceStatus cosCommand(int channel, String apdu) {
        if (obu == null) {
            return noDevice();
        }
        String reply = ObuStandIn.hex(obu.apdu(channel, ObuStandIn.bytes(apdu)));
        String sw = reply.substring(reply.length() - 4);
        return "9000".equals(sw) ? status(0, reply.substring(0, reply.length() - 4)) : status(1, sw);
    }

    /** Reads the card's 0015 file and balance into cardInformation. */
    public synchronized ServiceStatus getCardInfo(CardInformation cardInformation) {
        ServiceStatus status = cosCommand(0, "00A40000021001");
        if (status.ServiceCode == 0) status = cosCommand(0, "00B095002B");
        if (status.ServiceCode != 0) return status;
        String file = status.ServiceInfo;
        status = cosCommand(0, "805C000204");
        if (status.ServiceCode != 0) return status;
        cardInformation.read(ObuStandIn.bytes(file), Integer.parseInt(status.ServiceInfo.substring(0, 8), 16));
        return status(0, "获取成功");
    }

    /** The connected device, with the OBU's number (file EF01 of the ESAM) as its serial. */
    public synchronized ServiceStatus getDeviceInformation(DeviceInformation deviceInformation) {
        ServiceStatus status = cosCommand(1, "00A40000023F00");
        if (status.ServiceCode == 0) status = cosCommand(1, "00B081001B");
        if (status.ServiceCode != 0) return status;
        deviceInformation.DevAddress = address;
        deviceInformation.Version = status.ServiceInfo.substring(18, 20);
        deviceInformation.Sn = status.ServiceInfo.substring(20, 36);
        return status(0, "获取成功");
    }

    /**
     * Verifies the PIN, then reads the card's records (SFI 0x18) from the newest until count or
     * the card has no more; each record goes into records as its fields.
     */
    public synchronized ServiceStatus readCardTransactionRecord(String pin, int count, List records) {
        ServiceStatus status = cosCommand(0, "00A40000021001");
        if (status.ServiceCode == 0 && pin != null) status = cosCommand(0, "00200000" + String.format("%02X", pin.length() / 2) + pin);
        if (status.ServiceCode != 0) return status;
        for (int i = 1; i <= count; i++) {
            ServiceStatus record = cosCommand(0, String.format("00B2%02XC417", i));
            if (record.ServiceCode != 0) break;
            String data = record.ServiceInfo;
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("onlineSn", data.substring(0, 4));
            fields.put("overdrawLimit", "" + Integer.parseInt(data.substring(4, 10), 16));
            fields.put("transAmount", "" + Long.parseLong(data.substring(10, 18), 16));
            fields.put("transType", data.substring(18, 20));
            fields.put("terminalNo", data.substring(20, 32));
            fields.put("transDate", data.substring(32, 40));
            fields.put("transTime", data.substring(40, 46));
            records.add(fields);
        }
        return status(0, "获取成功");
    }

    /**
     * Initialises a load of fare onto the card (PIN, then 8050 with the key index and algorithm)
     * and fills result with the card's answer: old balance, online serial, key version, random,
     * MAC1.
     */
    public synchronized ServiceStatus loadCreditGetMac1(String cardId, int fare, String terminalNo, String pin,
                                                        String keyIndex, String algorithm, LoadInitCreditBean result) {
        ServiceStatus status = cosCommand(0, "00A40000021001");
        if (status.ServiceCode == 0) status = cosCommand(0, "00200000" + String.format("%02X", pin.length() / 2) + pin);
        if (status.ServiceCode == 0) status = cosCommand(0, "805000" + keyIndex + "0B" + algorithm + String.format("%08X", fare) + terminalNo + "10");
        if (status.ServiceCode != 0) return status;
        String answer = status.ServiceInfo;
        result.read("" + Long.parseLong(answer.substring(0, 8), 16), answer.substring(8, 12), answer.substring(12, 14), answer.substring(16, 24), answer.substring(24, 32));
        return status(0, "获取成功");
    }

    /** Credits the initialised load with the date, time and MAC2; ServiceInfo is the card's TAC. */
    public synchronized ServiceStatus loadCreditWriteCard(String mac2) {
        ServiceStatus status = cosCommand(0, "805200000B" + mac2);
        if (status.ServiceCode == 0) status.ServiceInfo = status.ServiceInfo.substring(0, 8);
        return status;
    }

    public synchronized ServiceStatus selectorESAMDir(String dir) {
        return cosCommand(1, "00A4000002" + dir);
    }

    /** Selects the card's 0016 (true) or 0015 (false) file; answers the status code. */
    public synchronized int In_Icc_Dir(boolean is0016) {
        return cosCommand(0, is0016 ? "00A40000023F00" : "00A40000021001").ServiceCode;
    }
}
