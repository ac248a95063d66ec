package com.zalvarex.module.st.viewmodel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvarex.module.st.bean.ETCObuInfo;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.ble.IObuManage;
import com.zalvarex.module.st.obu.ble.ObuResult;
import com.zalvarex.yixingetc.obu.ble.OBUManagerFactory;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The card in an OBU over Bluetooth: scans for an OBU whose name one of the OBU managers knows
 * (OBUManagerFactory.checkBle), connects it, then runs the operation.
 */
public class ETCActivationBleViewModel extends ETCActivationViewModel {
    /**
     * A scan that finds no OBU fails after this long.
     */
    public static final long SCAN_TIMEOUT = 20 * 1000;

    final OBUManagerFactory obuManagerFactory = OBUManagerFactory.getInstance();
    final Handler handler = new Handler(Looper.getMainLooper());
    final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (device == null || TextUtils.isEmpty(device.getName()) || !obuManagerFactory.checkBle(device.getName())) {
                return;
            }
            stopScan();
            // A late result after the timeout starts nothing.
            if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                connect(device);
            }
        }
    };

    public void scanBle() {
        switchStep(ETCActivationStatus.Step.scan);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            postStatus(false, "初始化蓝牙设备失败");
            return;
        }
        scanner.startScan(scanCallback);
        handler.postDelayed(() -> {
            if (liveDataStatus.getValue().getStep() == ETCActivationStatus.Step.scan) {
                stopScan();
                postStatus(false, "未扫描到设备,请确认设备蓝牙打开");
            }
        }, SCAN_TIMEOUT);
    }

    public void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(scanCallback);
    }

    void connect(BluetoothDevice device) {
        switchStep(ETCActivationStatus.Step.connect);
        mCompositeDisposable.add(obuManagerFactory.getObuManage().connectDevice(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == 0) {
                        handler.removeCallbacksAndMessages(null);
                        connectSuccess();
                    } else {
                        postStatus(false, "连接失败，请确认蓝牙和GPS已打开");
                    }
                }, e -> postStatus(false, "连接设备失败")));
    }

    IObuManage obu() {
        return obuManagerFactory.getObuManage();
    }

    static Observable<String> data(Observable<ObuResult> results) {
        return results.map(result -> {
            if (result.status != 0) throw new Exception(TextUtils.isEmpty(result.message) ? "设备操作失败" : result.message);
            return result.data == null ? "" : result.data;
        });
    }

    @Override
    protected Observable<String> cardInformation() {
        return data(obu().getCardInformation());
    }

    @Override
    protected ETCCardInfo createEtcCardInfo(String data) {
        return obu().createEtcCardInfo(data);
    }

    @Override
    protected Observable<String> loadCreditGetMac1(int amount, String cardId, String termId, String pinCode) {
        return data(obu().loadCreditGetMac1(amount, cardId, termId, pinCode));
    }

    @Override
    protected ETCCreditForLoadResult createEtcCreditForLoadResult(String data) {
        return obu().createEtcCreditForLoadResult(data);
    }

    @Override
    protected Observable<String> loadCreditWriteCard(String mac) {
        return data(obu().loadCreditWriteCard(mac));
    }

    @Override
    protected String getPinCode(String cardVersion) {
        return obu().getPinCode(cardVersion);
    }

    @Override
    protected String getDeviceType() {
        return obu().getDeviceType();
    }

    @Override
    protected Observable<String> obuNo() {
        return data(obu().getDeviceInformation()).map(data -> {
            ETCObuInfo obuInfo = obu().createETCObuInfo(data);
            return obuInfo == null || obuInfo.Sn == null ? "" : obuInfo.Sn;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        handler.removeCallbacksAndMessages(null);
        stopScan();
        obuManagerFactory.disconnectDevice();
    }
}
