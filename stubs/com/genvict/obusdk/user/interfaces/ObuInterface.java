/* Stand-in for the Genvict OBU SDK (not served here). It hands its calls on to the OBU stand-in
   in reach (com.zalvarex.stub.obu.ObuStandIn.inReach): connectDevice connects the one at the
   given address, the card and OBU commands go to its card (channel 0) and ESAM (channel 2),
   disconnectDevice lets it go. A reply counts as success (status 0) when its status word is
   9000; the data is the reply without it (on failure the status word is the message). With no
   OBU at the address or none connected, every call answers a failed ServiceStatus (status -1)
   and fills nothing. */
package com.genvict.obusdk.user.interfaces;

import android.content.Context;

import com.genvict.obusdk.data.CardInformation;
import com.genvict.obusdk.data.CardTransactionRecord;
import com.genvict.obusdk.data.DeviceInformation;
import com.genvict.obusdk.data.ServiceStatus;
import com.zalvarex.stub.obu.ObuStandIn;

import java.util.List;

public class ObuInterface {

    private static ObuInterface instance;

    private ObuStandIn obu;
    private String address;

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

    private static ServiceStatus success(Object data) {
        ServiceStatus status = new ServiceStatus(0, "成功");
        status.setData(data);
        return status;
    }

    public void initialize(Context context) {
    }

    public synchronized boolean isConnected() {
        return obu != null;
    }

    public synchronized ServiceStatus connectDevice(String address) {
        obu = ObuStandIn.inReach.get(address);
        this.address = address;
        return obu == null ? noDevice() : new ServiceStatus(0, "连接成功");
    }

    public synchronized void disconnectDevice() {
        obu = null;
    }

    /** channel 0 is the IC card, 2 the OBU; apdu is hex text. */
    public synchronized ServiceStatus cosCommand(byte channel, String apdu) {
        if (obu == null) {
            return noDevice();
        }
        String reply = ObuStandIn.hex(obu.apdu(channel == 2 ? 1 : 0, ObuStandIn.bytes(apdu)));
        String sw = reply.substring(reply.length() - 4);
        return "9000".equals(sw) ? success(reply.substring(0, reply.length() - 4)) : new ServiceStatus(1, sw);
    }

    private String data(ServiceStatus status) {
        return (String) status.getData();
    }

    /** The card's 0015 file and balance, as a CardInformation. */
    public synchronized ServiceStatus getCardInformation() {
        ServiceStatus status = cosCommand((byte) 0, "00A40000021001");
        if (status.getStatus() == 0) status = cosCommand((byte) 0, "00B095002B");
        if (status.getStatus() != 0) return status;
        String file = data(status);
        status = cosCommand((byte) 0, "805C000204");
        if (status.getStatus() != 0) return status;
        return success(new CardInformation(ObuStandIn.bytes(file), Integer.parseInt(data(status).substring(0, 8), 16)));
    }

    /** The connected device, with the OBU's number (file EF01 of the ESAM) as its serial. */
    public synchronized ServiceStatus getDeviceInformation() {
        ServiceStatus status = cosCommand((byte) 2, "00A40000023F00");
        if (status.getStatus() == 0) status = cosCommand((byte) 2, "00B081001B");
        if (status.getStatus() != 0) return status;
        DeviceInformation device = new DeviceInformation();
        device.DevAddress = address;
        device.Version = data(status).substring(18, 20);
        device.Sn = data(status).substring(20, 36);
        return success(device);
    }

    /**
     * Verifies the PIN, then reads the card's records (SFI 0x18) from the newest until count or
     * the card has no more.
     */
    public synchronized ServiceStatus readCardTransactionRecord(String pin, int count, List<CardTransactionRecord> records) {
        ServiceStatus status = cosCommand((byte) 0, "00A40000021001");
        if (status.getStatus() == 0 && pin != null) status = cosCommand((byte) 0, "00200000" + String.format("%02X", pin.length() / 2) + pin);
        if (status.getStatus() != 0) return status;
        for (int i = 1; i <= count; i++) {
            ServiceStatus record = cosCommand((byte) 0, String.format("00B2%02XC417", i));
            if (record.getStatus() != 0) break;
            records.add(new CardTransactionRecord(data(record)));
        }
        return new ServiceStatus(0, "获取成功");
    }

    /**
     * Initialises a load of amount onto the card (PIN, then 8050 with the key index and
     * algorithm); the data is the card's answer as a query: a_cbb old balance, a_on online
     * serial, a_rnd random, a_m1 MAC1.
     */
    public synchronized ServiceStatus loadCreditGetMac1(String cardId, int amount, String terminalNo, String pin,
                                                        String keyIndex, String algorithm) {
        ServiceStatus status = cosCommand((byte) 0, "00A40000021001");
        if (status.getStatus() == 0) status = cosCommand((byte) 0, "00200000" + String.format("%02X", pin.length() / 2) + pin);
        if (status.getStatus() == 0) status = cosCommand((byte) 0, "805000" + keyIndex + "0B" + algorithm + String.format("%08X", amount) + terminalNo + "10");
        if (status.getStatus() != 0) return status;
        String answer = data(status);
        return success("a_cbb=" + Long.parseLong(answer.substring(0, 8), 16) + "&a_on=" + answer.substring(8, 12)
                + "&a_rnd=" + answer.substring(16, 24) + "&a_m1=" + answer.substring(24, 32));
    }

    /** Credits the initialised load with the date, time and MAC2; the message is the card's TAC. */
    public synchronized ServiceStatus loadCreditWriteCard(String mac2) {
        ServiceStatus status = cosCommand((byte) 0, "805200000B" + mac2);
        return status.getStatus() == 0 ? new ServiceStatus(0, data(status).substring(0, 8)) : status;
    }
}
