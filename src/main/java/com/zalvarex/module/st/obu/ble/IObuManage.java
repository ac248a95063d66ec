/*
 * Declares the operations for an OBU device reached over Bluetooth: connecting to a
 * BluetoothDevice, reading device, card and transaction data, sending raw OBU and ETC commands,
 * the inEtc and inObu calls for DF01, 0015 and 0016, and the credit-load steps. Device operations
 * return an RxJava Observable of ObuResult. The create methods turn a data string into this
 * module's bean types synchronously.
 */
package com.zalvarex.module.st.obu.ble;

import android.bluetooth.BluetoothDevice;

import com.zalvarex.module.st.bean.ETCObuInfo;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;
import com.zalvarex.module.st.obu.bean.ObuData;

import io.reactivex.Observable;

import java.util.List;

public interface IObuManage {

    Observable<ObuResult> connectDevice(final BluetoothDevice bluetoothDevice);

    boolean isConnected();

    String getDeviceType();

    Observable<ObuResult> getDeviceInformation();

    Observable<ObuResult> getObuRandom();

    Observable<ObuResult> obuCommand(String command);

    Observable<ObuResult> etcCommand(String command);

    /**
     * Unlike the device operations, this returns its result directly instead of through an
     * Observable.
     */
    String getPinCode(String cardNo);

    Observable<ObuResult> getObuInfo();

    Observable<ObuResult> getCardInformation();

    Observable<ObuResult> getEtcRandom();

    Observable<ObuResult> readCardTransactionRecord(String pinCode, int maxNumber);

    Observable<ObuResult> loadCreditWriteCard(String cusStr);

    Observable<ObuResult> loadCreditGetMac1(int addAmount, String cardNo, String terminalNo, String pinCode);

    Observable<ObuResult> inEtcDF01();

    Observable<ObuResult> inEtc0015();

    Observable<ObuResult> inEtc0016();

    Observable<ObuResult> inObuDF01();

    Observable<ObuResult> inObu0015();

    Observable<ObuResult> inObu0016();

    void disconnectDevice();

    List<ETCTransactionRecord> createEtcTransactionRecords(String data);

    ETCCreditForLoadResult createEtcCreditForLoadResult(String data);

    ETCCardInfo createEtcCardInfo(String data);

    ObuData createObuData(String data);

    ETCObuInfo createETCObuInfo(String data);
}
