/*
 * Drives a Bluetooth OBU workflow through scan, connect, read-info and disconnect steps, and
 * reports progress through one mutable ETCActivationStatus object held in liveDataStatus. scanBle
 * watches the scanner's state and device list, keeps only devices whose names start with "xz" or
 * "XZ", and arms a 20-second timeout. connect attaches observers on the OBU view model for init
 * state, device info and protocol results, then passes valid info to the subclass through
 * connectSuccess. getIssueState asks the server for the issue state and posts the result, tagged,
 * into IssueStateResLiveData. Every observer is bound to owner, so addLifecycle must be called
 * before scanBle or connect.
 */
package com.zalvarex.module.advance.viewmodel.etcActvation;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.app.library.bluetooth.operation.livedata.ScannerStateLiveData;
import com.app.library.bluetooth.operation.utils.BluetoothUtils;
import com.app.library.etc.operation.enumconstant.BluetoothStatus;
import com.app.library.etc.operation.enumconstant.ProtocolResultStatus;
import com.base.library.application.MainApplication;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.util.LogUtil;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.BleScannerViewModel;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.ObuBleViewModel;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.bean.ZsIssueStateRes;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.viewmodel.ZSOBUViewModel;

import io.reactivex.Flowable;

import java.util.List;

public abstract class ETCOperationViewModel extends BaseViewModel {
    public static final String Tag = "ETCActivationViewModel";
    protected LifecycleOwner owner;
    /**
     * Receives both successful and failed getIssueState results, so observers must check isSuccess
     * themselves.
     */
    MutableLiveData<IResultData<ZsIssueStateRes>> IssueStateResLiveData = new MutableLiveData<>();
    MutableLiveData<List<DiscoveredBluetoothDevice>> discoveredDevices = new MutableLiveData<>();
    BleScannerViewModel bleScannerViewModel;
    BluetoothManager manager = (BluetoothManager) MainApplication.appContext.getSystemService(Context.BLUETOOTH_SERVICE);
    /**
     * Bound to the looper of the thread that constructs the view model. It carries only the scan
     * timeout, which scanBle and disconnect clear.
     */
    Handler handler = new Handler(Looper.myLooper());
    protected ObuBleViewModel obuBleViewModel;
    /**
     * A single status instance is mutated in place and reposted. The constructor seeds it, so the
     * getValue calls in the postStatus and switchStep helpers always find an object.
     */
    MutableLiveData<ETCActivationStatus> liveDataStatus=new MutableLiveData<>();

    public LiveData<ETCActivationStatus> getLiveDataStatus() {
        return liveDataStatus;
    }

    /**
     * Changes only the message and keeps the current step and success flag.
     */
    protected void postStatus(String msg){
        liveDataStatus.getValue().setMessage(msg);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    protected void postStatus(boolean success, String msg){
        postStatus(success,msg,null);
    }

    /**
     * Sets data, then the success or fail flag, then the message, and posts the same instance.
     * Because postValue delivers on the main thread later, observers see whatever state the object
     * holds at that moment.
     */
    protected void postStatus(boolean success, String msg, Object obj){
        LogUtil.writeLog(msg);

        liveDataStatus.getValue().setData(obj);
        if(success){
            liveDataStatus.getValue().success();
        }else {

            liveDataStatus.getValue().fail();
        }
        liveDataStatus.getValue().setMessage(msg);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    public String createLog(String msg) {
        return "OBU" + msg;
    }


    /**
     * 切换步骤
     */
    protected void switchStep(ETCActivationStatus.Step step){
        liveDataStatus.getValue().switchStep(step);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }


    /**
     * Every observe call in this class and its subclasses uses this owner. A null owner at that
     * point makes the observe calls fail.
     */
    public void addLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void removeLifecycle() {
        owner = null;
    }

    /**
     * AndroidViewModelFactory.create builds new scanner and OBU view models rather than fetching
     * stored ones, so each instance of this class drives its own pair.
     */
    public ETCOperationViewModel() {
        liveDataStatus.setValue(new ETCActivationStatus());
        bleScannerViewModel=ViewModelProvider.AndroidViewModelFactory.getInstance(MainApplication.mainApplication).create(BleScannerViewModel.class);
        obuBleViewModel=ViewModelProvider.AndroidViewModelFactory.getInstance(MainApplication.mainApplication).create(ObuBleViewModel.class);
    }

    /**
     * 业务操作
     * @param device 设备
     * @param bundle 数据
     */
    public abstract void startOperation(DiscoveredBluetoothDevice device, Bundle bundle);

    protected OBUHandle obuHandle;

    /**
     * The handle decides which server endpoints getIssueState and the subclasses call.
     */
    public void setObuHandle(OBUHandle obuHandle) {
        this.obuHandle = obuHandle;
    }

    public MutableLiveData<IResultData<ZsIssueStateRes>> getIssueStateResLiveData() {
        return IssueStateResLiveData;
    }
    public void getIssueState(OBUHandle handle, String etcOrderId, String vehiclePlate, String vehiclePlateColor) {
        getIssueState( handle, etcOrderId,  vehiclePlate,vehiclePlateColor,null);
    }
    /**
     * Truck handles use the truck endpoint and the other two ZS handles use the plain one. Any
     * other handle returns without a request, and nothing is posted. The tag is set on both
     * outcomes, so an observer can tell which call a result belongs to.
     */
    public void getIssueState(OBUHandle handle, String etcOrderId, String vehiclePlate, String vehiclePlateColor,Object tag) {
        Flowable<ResponseData<ZsIssueStateRes>> issueState = null;
        if (handle == OBUHandle.ZSTruckActivation || handle == OBUHandle.ZSTruckReActivation) {
            issueState = HttpManage.createApi(AdvApi.class).getZsTruckIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, ZSOBUViewModel.getBussType(handle));
        } else if (handle == OBUHandle.ZSActivation || handle == OBUHandle.ZSReActivation) {
            issueState = HttpManage.createApi(AdvApi.class).getIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, ZSOBUViewModel.getBussType(handle));
        }
        if (issueState == null) {
            return;
        }
        HttpManage.requestData(issueState, this, false, new HttpManage.ResultDataListener<ZsIssueStateRes>() {
            @Override
            public void success(IResultData<ZsIssueStateRes> resultData) {
                resultData.setTag(tag);
                IssueStateResLiveData.postValue(resultData);
            }

            @Override
            public void error(IResultData<ZsIssueStateRes> resultData) {
                resultData.setTag(tag);
                IssueStateResLiveData.postValue(resultData);
            }
        });

    }

    public abstract void connectSuccess(ObuAndCardInfo obuAndCardInfo);

    public MutableLiveData<List<DiscoveredBluetoothDevice>> getDiscoveredDevices() {
        return discoveredDevices;
    }

    /*扫描设备*/
    public void scanBle() {
        // The state observer is attached only once. On later calls it already exists, so the scan
        // is switched to and started directly.
        if (!bleScannerViewModel.getScannerState().hasObservers())
            bleScannerViewModel.getScannerState().observe(owner, new Observer<ScannerStateLiveData>() {
                @Override
                public void onChanged(ScannerStateLiveData scannerStateLiveData) {
                    // A scan starts only with location permission granted, location enabled, and
                    // no scan already running (scanningStarted equal to 0).
                    if (BluetoothUtils.isLocationPermissionsGranted(MainApplication.appContext) && scannerStateLiveData.isLocationEnabled()) {
                        if (scannerStateLiveData.getScanningStarted() == 0) {
                            LogUtil.writeLog("开始扫描");
                            switchStep(ETCActivationStatus.Step.scan);
                            bleScannerViewModel.startFilterScan(30 * 1000, 20 * 1000);
                        } else if (scannerStateLiveData.getScanningStarted() != 0) {
                        }
                    }
                }
            });
        else {
            ETCOperationViewModel.this.switchStep(ETCActivationStatus.Step.scan);
            bleScannerViewModel.startFilterScan(30 * 1000, 20 * 1000);
        }

        // Drops the observer from any earlier scanBle call so repeated scans do not stack device
        // handlers.
        bleScannerViewModel.getDevices().removeObservers(owner);
        bleScannerViewModel.getDevices().observe(owner, new Observer<List<DiscoveredBluetoothDevice>>() {
            @Override
            public void onChanged(List<DiscoveredBluetoothDevice> scannerDevices) {
                if(scannerDevices==null){
                    return;
                }
                // Removes non-matching entries in place, and i-- compensates for the index shift.
                // For ["xz1","abc","XZ2"], i=1 removes "abc" and steps back to 1, where "XZ2" is
                // checked and kept, giving ["xz1","XZ2"]. The scanner's own list is modified.
                for (int i = 0; i < scannerDevices.size(); i++) {
                    String name = scannerDevices.get(i).getName();
                    if (TextUtils.isEmpty(name) || !(name.indexOf("xz") == 0 || name.indexOf("XZ") == 0)) {
                        scannerDevices.remove(scannerDevices.get(i));
                        i--;
                    }
                }
                // Any non-null delivery stops the scan. The list is published only while the step
                // is still scan, and it may be empty after filtering.
                stopScan();
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    stopScan();
                    LogUtil.writeLog("扫描成功,扫描到设备:");
                    if (scannerDevices != null) {
                        for (DiscoveredBluetoothDevice discoveredBluetoothDevice : scannerDevices) {
                            LogUtil.writeLog(discoveredBluetoothDevice.getName());
                        }
                    }
                    discoveredDevices.postValue(scannerDevices);
                }
            }
        });
        // Clears the timer of any earlier scan, so only the latest 20-second timeout can fire.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fires a failure only if nothing has moved the step off scan within 20 s. connect
                // and disconnect both change the step.
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    stopScan();
                    liveDataStatus.getValue().fail();
                    postStatus(false, "未扫描到设备,请确认设备蓝牙打开(如多次无法扫描到设备,请重启手机重复操作)");
                }
            }
        }, 20 * 1000);
    }

    /**
     * 取消扫描
     */
    public void stopScan() {
        if (bleScannerViewModel != null) {
            bleScannerViewModel.stopFilterScan();
        }
    }

    /**
     * Filled by connect's info observer and read by subclasses during their operation.
     */
    protected ObuAndCardInfo obuAndCardInfo;

    /*连接设备*/
    public void connect(DiscoveredBluetoothDevice device) {
        // Moving off the scan step first keeps a pending scan timeout from posting a failure
        // during connection.
        switchStep(ETCActivationStatus.Step.connect);
        // LiveData replays its current value to a new observer. The events held now are captured
        // so the observers below can skip that replay by identity and react only to events
        // produced by this connection.
        final Event<ObuAndCardInfo> staleInfo = obuBleViewModel.obuAndCardInfoLiveData.getValue();
        final Event<ProtocolResultStatus> staleResult = obuBleViewModel.sendResultStatus.getValue();
        obuBleViewModel.connect(device);
        if (device != null) {
            LogUtil.writeLog("开始连接设备:"+device.getName());
        }
        obuBleViewModel.getInitDeviceState().removeObservers(owner);
        // A finished init moves to the activation step and requests card and OBU info. Init or
        // connect failure posts a failed status, and other states are ignored.
        obuBleViewModel.getInitDeviceState().observe(owner, new Observer<BluetoothStatus>() {
            @Override
            public void onChanged(BluetoothStatus initDeviceState) {
                switch (initDeviceState) {
                    case INIT_DEVICE_DONE:
                        LogUtil.writeLog("连接设备成功");
                        switchStep(ETCActivationStatus.Step.activation);
                        LogUtil.writeLog("获取OBU与卡信息");
                        obuBleViewModel.startGetCardInfoAndObuInfo();
                        break;
                    case INIT_DEVICE_FAIL:
                    case DEVICE_CONNECT_FAIL:
                        postStatus(false, "设备连接失败");
                        break;
                    default:
                        break;
                }
            }
        });

        obuBleViewModel.obuAndCardInfoLiveData.removeObservers(owner);
        obuBleViewModel.obuAndCardInfoLiveData.observe(owner, new Observer<Event<ObuAndCardInfo>>() {
            @Override
            public void onChanged(Event<ObuAndCardInfo> infoEvent) {
                if (infoEvent == staleInfo) {
                    return;
                }
                obuAndCardInfo = infoEvent.peekContent();
                LogUtil.writeLog("获取OBU与卡信息,返回数据" + obuAndCardInfo.toString());
                // Card info and OBU system info are both required before the subclass is told the
                // connection succeeded.
                if (obuAndCardInfo.getCardInfo() == null || obuAndCardInfo.getObuSystemInfo() == null) {
                    postStatus(false, "获取设备信息失败");
                    return;
                }
                connectSuccess(obuAndCardInfo);
            }
        });

        obuBleViewModel.sendResultStatus.removeObservers(owner);
        obuBleViewModel.sendResultStatus.observe(owner, new Observer<Event<ProtocolResultStatus>>() {
            @Override
            public void onChanged(Event<ProtocolResultStatus> protocolResultStatus) {
                if (protocolResultStatus == staleResult) {
                    return;
                }
                // Only non-SUCCESS protocol results are reported, using the status's own text.
                // SUCCESS is left to the step-specific observers.
                if (!protocolResultStatus.peekContent().equals(ProtocolResultStatus.SUCCESS)) {
                    postStatus(false, protocolResultStatus.peekContent().getText());
                }
            }
        });

    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Cancels the timeout before disconnecting so it cannot post a failure afterwards, then
        // marks the Dsconnect step.
        stopScan();
        handler.removeCallbacksAndMessages(null);
        obuBleViewModel.disconnect();
        switchStep(ETCActivationStatus.Step.Dsconnect);
    }
}
