/*
 * Defines what an OBU device manager offers: connection control, raw commands to two targets
 * (etcCommand and obuCommand), fixed selectors and queries built on them, and parsers.
 * Asynchronous operations return Observable<ObuResult>, and the matching create method turns that
 * result's data string back into a bean. getDeviceType returns a short tag naming the
 * implementation.
 */
package com.zalvarex.yixingetc.obu.ble;

import android.bluetooth.BluetoothDevice;

import com.zalvarex.yixingetc.bean.ETCObuInfo;
import com.zalvarex.yixingetc.obu.bean.ETCCardInfo;
import com.zalvarex.yixingetc.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.yixingetc.obu.bean.ETCTransactionRecord;
import com.zalvarex.yixingetc.obu.bean.ObuData;

import io.reactivex.Observable;

import java.util.List;

/**
 * OBU 设备管理器
 */
public interface IObuManage {

    boolean isConnected();

    Observable<ObuResult> connectDevice(BluetoothDevice device);

    void disconnectDevice();

    Observable<ObuResult> loadCreditWriteCard(String MAC);

    Observable<ObuResult> etcCommand(String command);

    Observable<ObuResult> obuCommand(String command);

    Observable<ObuResult> getCardInformation();

    Observable<ObuResult> getDeviceInformation();

    Observable<ObuResult> readCardTransactionRecord(String pin, int transNum);

    Observable<ObuResult> loadCreditGetMac1(int loadMoney, String onlineSerial,
                                            String terminalNo, String rand);

    String getPinCode(String obuNumber);

    Observable<ObuResult> inEtc0015();

    Observable<ObuResult> inEtcDF01();

    Observable<ObuResult> inEtc0016();

    Observable<ObuResult> inObu0015();

    Observable<ObuResult> inObuDF01();

    Observable<ObuResult> inObu0016();

    Observable<ObuResult> getEtcRandom();

    Observable<ObuResult> getObuRandom();

    Observable<ObuResult> getObuInfo();

    /**
     * In JYObuManager these parsers return null on empty input, and createEtcCardInfo and
     * createETCObuInfo also turn any parse error into null.
     */
    ETCCardInfo createEtcCardInfo(String cardInfo);

    ETCObuInfo createETCObuInfo(String obuInfo);

    ObuData createObuData(String obuData);

    List<ETCTransactionRecord> createEtcTransactionRecords(String transactionRecord);

    ETCCreditForLoadResult createEtcCreditForLoadResult(String loadResult);

    String getDeviceType();
}
