/*
 * Drives the Bluetooth side of activation. It scans for an OBU whose name the factory accepts,
 * stops scanning on the first match and connects while the step is still scan. Every step and
 * result is written into one shared ETCActivationStatus object held in LiveData and reposted after
 * each change. A 20-second handler timeout fails the scan if no connection has started; a
 * successful connect cancels it and calls the connectSuccess hook. onCleared cancels the pending
 * connection and timeout, stops scanning and disconnects the device.
 */
package com.zalvarex.module.st.viewmodel;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.model.ResponseData;
import com.base.library.util.StringUtils;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.yixingetc.obu.ble.OBUManagerFactory;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

public class ETCActivationViewModel extends BaseViewModel {
    public static   final  String Tag ="ETCActivationViewModel";
    /**
     * A result is used only when its device is non-null, has a non-empty name and passes checkBle.
     * The scan stops at the first match, and connect runs only if the step is still scan, so late
     * results after a timeout or an already started connection do not connect again.
     */
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result.getDevice() != null && !StringUtils.isEmpty(result.getDevice().getName()) && obuManagerFactory.checkBle(result.getDevice().getName())) {
                Log.e(Tag,System.currentTimeMillis()+"name=" + result.getDevice().getName());
                ETCActivationViewModel.this.stopScan();
                Log.e(Tag,System.currentTimeMillis()+"");
                if(ETCActivationViewModel.this.liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan){
                    connect(result.getDevice());
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * Obtained from the application context, so it does not hold a reference to any activity.
     */
    BluetoothManager manager = (BluetoothManager) MainApplication.appContext.getSystemService(Context.BLUETOOTH_SERVICE);
    OBUManagerFactory obuManagerFactory = OBUManagerFactory.getInstance();

    public LiveData<ETCActivationStatus> getLiveDataStatus() {
        return liveDataStatus;
    }

    /**
     * Bound to the looper of the thread that constructs the view model; it runs the scan timeout.
     */
    Handler handler = new Handler(Looper.myLooper());
    MutableLiveData<ETCActivationStatus> liveDataStatus = new MutableLiveData<>();
    private Disposable connectDisposable;

    public ETCActivationViewModel() {
        // The status object is created once here, so every later getValue() in this class returns
        // this same non-null instance; setValue requires the main thread.
        liveDataStatus.setValue(new ETCActivationStatus());
    }

    /**
     * Changes only the message and keeps the current success or fail state. postValue lets this be
     * called from any thread.
     */
    protected void postStatus(String info) {
        liveDataStatus.getValue().setMessage(info);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    protected void postStatus(boolean isSucces, String info) {
        if (isSucces) {
            liveDataStatus.getValue().success();
        } else {
            liveDataStatus.getValue().fail();
        }
        liveDataStatus.getValue().setMessage(info);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    /**
     * Prefixes the connected manager's device type, e.g. type "X" and message "m" give "XOBUm";
     * with no manager the result is "OBUm".
     */
    public  String createLog(String message) {
        if(obuManagerFactory.getObuManage()!=null){
            return obuManagerFactory.getObuManage().getDeviceType()+"OBU"+ message;
        }
        return "OBU"+message;
    }
    /**
     * The status is posted only after the log upload returns or fails, so the UI update waits for
     * that request.
     */
    protected void postStatus(boolean isSucces, String info, String outPutLog) {
        HttpManage.createApi(HttpApi.class)
                .outputLog(outPutLog)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {
                        postStatus(isSucces, info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        postStatus(isSucces, info);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Uploads a log and ignores every outcome; nothing is posted to the status.
     */
    public void sendLog(String outPutLog) {
        HttpManage.createApi(HttpApi.class)
                .outputLog(outPutLog)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mutates the shared status in place, then reposts the same instance so observers are
     * notified.
     */
    protected void switchStep(ETCActivationStatus.Step step) {
        liveDataStatus.getValue().switchStep(step);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    public void scanBle() {
        switchStep(ETCActivationStatus.Step.scan);
        // getBluetoothLeScanner returns null when Bluetooth is off, which is reported as an
        // initialization failure.
        BluetoothLeScanner bluetoothLeScanner = manager.getAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            postStatus(false, "初始化蓝牙设备失败");
            return;
        }
        bluetoothLeScanner.startScan(scanCallback);
        // 20*1000 = 20000 ms. The check on the step makes the timeout harmless once connect has
        // switched the step away from scan.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                    ETCActivationViewModel.this.stopScan();
                    liveDataStatus.getValue().fail();
                    ETCActivationViewModel.this.postStatus(false, "未扫描到设备,请确认设备蓝牙打开");
                }
            }
        }, 20*1000);
    }

    /**
     * Empty hooks for subclasses; connectSuccess is called here after a successful connection.
     */
    public  void connectFail(){

    }
    public  void connectSuccess(){

    }

    /**
     * The null checks let this run from the timeout or from onCleared even when the adapter or
     * scanner is unavailable.
     */
    public void stopScan() {
        if (manager != null && manager.getAdapter() != null) {
            BluetoothLeScanner bluetoothLeScanner = manager.getAdapter().getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(scanCallback);
            }
        }
    }

    public void connect(BluetoothDevice device) {
        switchStep(ETCActivationStatus.Step.connect);
        Log.e(Tag, "准备连接" + device.getAddress());
        // The subscription is kept so onCleared can cancel a connection still in progress.
        connectDisposable = obuManagerFactory.getObuManage().connectDevice(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == 0) {
                        Log.e(Tag, "蓝牙连接成功");
                        Log.e(Tag, System.currentTimeMillis()+"");
                        // The hook runs before the timeout is removed. On a failed connect the
                        // timeout stays queued, but the step is connect, so it does nothing.
                        connectSuccess();
                        handler.removeCallbacksAndMessages(null);

                    } else {
                        Log.e(Tag, "连接失败," + result.message);
                        postStatus(false, "连接失败，请确认蓝牙和GPS已打开");
                    }

                }, e -> {
                    // Stream errors, as opposed to a non-zero status, post this separate message.
                    postStatus(false, "连接设备是失败");
                });
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (connectDisposable != null) {
            connectDisposable.dispose();
        }
        // Removes a pending scan timeout so it cannot post into a cleared view model.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // Scanning is stopped and the device disconnected only when a scanner is available, i.e.
        // while Bluetooth is on.
        if (manager != null && manager.getAdapter() != null && manager.getAdapter().getBluetoothLeScanner() != null) {
            stopScan();
            if (obuManagerFactory.getObuManage() != null) {
                obuManagerFactory.disconnectDevice();
            }
        }
    }
}
