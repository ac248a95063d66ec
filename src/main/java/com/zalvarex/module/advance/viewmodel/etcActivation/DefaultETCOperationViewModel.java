package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.base.library.http.model.ResultException;
import com.zalvarex.common.etc.IObuManage;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.obu.ArtcObuManage;
import com.zalvarex.module.advance.res.QueryEtcDetailsRes;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Bluetooth part of the device operations: scans for an OBU whose name the OBU manager of the
 * card type accepts, connects it, loads the order details if the screen has none yet, then runs
 * operation(). A scan that finds nothing in 20 s fails in the scan step, so the screen can offer
 * another scan.
 */
public abstract class DefaultETCOperationViewModel extends ETCOperationViewModel {

    static final long SCAN_TIMEOUT = 20 * 1000;

    Handler handler = new Handler(Looper.getMainLooper());
    BluetoothLeScanner scanner;
    boolean stopOperation;

    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (liveDataStatus.getValue().getStep() != ETCActivationStatus.Step.scan) return;
            if (OBUManagerFactory.getInstance().checkBle(device.getName(), etcTypeId)) {
                stopScan();
                connect(device);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            postStatus(false, "扫描设备失败(" + errorCode + ")");
        }
    };

    /**
     * The operation proper, run once the device is connected and the details are loaded.
     */
    public abstract void operation();

    public IObuManage getObuManage() {
        return OBUManagerFactory.getInstance().getObuManage(etcTypeId);
    }

    public boolean isStopOperation() {
        return stopOperation;
    }

    /**
     * A step of an operation chain: ends it with the message when the device step failed, or
     * when the user stopped the operation.
     */
    void check(int status, String message) throws ResultException {
        if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
        if (status != 0) throw new ResultException(-1, message);
    }

    @Override
    public void scanBle() {
        stopOperation = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        switchStep(ETCActivationStatus.Step.scan);
        if (scanner == null) {
            postStatus(false, "请打开手机蓝牙");
            return;
        }
        scanner.startScan(scanCallback);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                stopScan();
                postStatus(false, "未扫描到设备,请确认设备蓝牙打开(如多次无法扫描到设备,请重启手机重复操作)");
            }
        }, SCAN_TIMEOUT);
    }

    void stopScan() {
        handler.removeCallbacksAndMessages(null);
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    void connect(BluetoothDevice device) {
        switchStep(ETCActivationStatus.Step.connect);
        IObuManage manage = getObuManage();
        if (!(manage instanceof ArtcObuManage)) {
            postStatus(false, "设备连接失败");
            return;
        }
        ((ArtcObuManage) manage).connect(device)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status != 0) {
                        postStatus(false, "设备连接失败:" + result.message);
                        return;
                    }
                    switchStep(ETCActivationStatus.Step.connected);
                    startOperation();
                }, e -> postStatus(false, "设备连接失败"));
    }

    /**
     * Loads the order details first when this screen has none (they were loaded by an earlier
     * screen's own view model).
     */
    void startOperation() {
        if (ldEtcDetals.getValue() != null) {
            operation();
            return;
        }
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryTruckEtcDetails(etcOrderId, etcTypeId), this, false, new HttpManage.ResultListener<QueryEtcDetailsRes>() {
            @Override
            public void success(QueryEtcDetailsRes data) {
                ldEtcDetals.setValue(data.getEtcDetailsInfo());
                operation();
            }

            @Override
            public void error(int code, String message) {
                postStatus(false, message);
            }
        });
    }

    @Override
    public void stopOperation() {
        stopOperation = true;
        stopScan();
        switchStep(ETCActivationStatus.Step.stopOperation);
        postStatus(false, "用户主动中断操作");
    }

    @Override
    public void disconnect() {
        stopScan();
        OBUManagerFactory.getInstance().disconnectDevice();
    }

    @Override
    protected void onCleared() {
        stopScan();
        super.onCleared();
    }
}
