/* Stand-in for the HGSoft OBU issuing SDK (not served here): a device that is never there.
   connect publishes DEVICE_CONNECT_FAIL; the device exchanges publish NOT_CONNECTED. */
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

public class ObuBleViewModel extends AndroidViewModel {

    public final MutableLiveData<Event<ObuAndCardInfo>> obuAndCardInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ProtocolResultStatus>> sendResultStatus = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberFormSystem = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> writeSystemInfoResult = new MutableLiveData<>();
    private final MutableLiveData<BluetoothStatus> initDeviceState = new MutableLiveData<>();

    public ObuBleViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<BluetoothStatus> getInitDeviceState() {
        return initDeviceState;
    }

    public void connect(DiscoveredBluetoothDevice device) {
        initDeviceState.postValue(BluetoothStatus.DEVICE_CONNECT_FAIL);
    }

    public void disconnect() {
    }

    public void startGetCardInfoAndObuInfo() {
        notConnected();
    }

    public void getSystemInfoRandNumber() {
        notConnected();
    }

    public void sendSystemInfoCode(String systemInfoCode) {
        notConnected();
    }

    private void notConnected() {
        sendResultStatus.postValue(new Event<>(ProtocolResultStatus.NOT_CONNECTED));
    }
}
