/* Stand-in for the HGSoft OBU issuing SDK (not served here). It hands its calls on to the OBU
   stand-in in reach (com.zalvarex.stub.obu.ObuStandIn.inReach): connect connects the one at the
   device's address (INIT_DEVICE_DONE, or DEVICE_CONNECT_FAIL when none is there), the card and
   OBU info are read from its card (file 0015) and ESAM (system file EF01), the random is the
   ESAM's challenge in 3F00, and the system-info code is sent to the ESAM as it is, its result
   being whether the ESAM answered 9000. The OBU's vehicle file is not read (vehicleString stays
   null). With no device connected, the exchanges publish NOT_CONNECTED; a refused command
   publishes COMMAND_FAIL. */
package com.hgsoft.xizangmobileissue.sdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.app.library.etc.operation.enumconstant.BluetoothStatus;
import com.app.library.etc.operation.enumconstant.ProtocolResultStatus;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;
import com.zalvarex.stub.obu.ObuStandIn;

public class ObuBleViewModel extends AndroidViewModel {

    public final MutableLiveData<Event<ObuAndCardInfo>> obuAndCardInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ProtocolResultStatus>> sendResultStatus = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberFormSystem = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> writeSystemInfoResult = new MutableLiveData<>();
    private final MutableLiveData<BluetoothStatus> initDeviceState = new MutableLiveData<>();
    private ObuStandIn obu;

    public ObuBleViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<BluetoothStatus> getInitDeviceState() {
        return initDeviceState;
    }

    public synchronized void connect(DiscoveredBluetoothDevice device) {
        obu = device == null ? null : ObuStandIn.inReach.get(device.getAddress());
        initDeviceState.postValue(obu == null ? BluetoothStatus.DEVICE_CONNECT_FAIL : BluetoothStatus.INIT_DEVICE_DONE);
    }

    public synchronized void disconnect() {
        obu = null;
    }

    /**
     * Sends the APDUs (hex) to the card (channel 0) or the ESAM (1); the last reply without its
     * status word, or null when one is not 9000.
     */
    private String send(int channel, String... apdus) {
        String reply = null;
        for (String apdu : apdus) {
            reply = ObuStandIn.hex(obu.apdu(channel, ObuStandIn.bytes(apdu)));
            if (!reply.endsWith("9000")) return null;
        }
        return reply.substring(0, reply.length() - 4);
    }

    /**
     * The card's number without its network number (the app puts the network before it), and
     * the OBU's contract serial number, dates and contract version.
     */
    public synchronized void startGetCardInfoAndObuInfo() {
        if (obu == null) {
            notConnected();
            return;
        }
        String file = send(0, "00A40000021001", "00B095002B");
        String system = send(1, "00A40000023F00", "00B081001B");
        ObuAndCardInfo.CardInfo card = file == null ? null : new ObuAndCardInfo.CardInfo(file.substring(24, 40));
        ObuAndCardInfo.ObuSystemInfo obuSystem = system == null ? null : new ObuAndCardInfo.ObuSystemInfo(
                system.substring(20, 36), system.substring(36, 44), system.substring(44, 52), system.substring(18, 20));
        obuAndCardInfoLiveData.postValue(new Event<>(new ObuAndCardInfo(card, obuSystem, null)));
    }

    public synchronized void getSystemInfoRandNumber() {
        if (obu == null) {
            notConnected();
            return;
        }
        String random = send(1, "00A40000023F00", "0084000004");
        if (random == null) {
            sendResultStatus.postValue(new Event<>(ProtocolResultStatus.COMMAND_FAIL));
        } else {
            randNumberFormSystem.postValue(new Event<>(random));
        }
    }

    public synchronized void sendSystemInfoCode(String systemInfoCode) {
        if (obu == null) {
            notConnected();
            return;
        }
        writeSystemInfoResult.postValue(new Event<>(send(1, systemInfoCode) != null));
    }

    private void notConnected() {
        sendResultStatus.postValue(new Event<>(ProtocolResultStatus.NOT_CONNECTED));
    }
}
