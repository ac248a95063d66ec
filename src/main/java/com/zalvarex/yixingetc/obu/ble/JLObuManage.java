/*
 * Implements IObuManage with fixed answers: isConnected returns false, disconnectDevice does
 * nothing, every command, query, PIN and parsing method returns null, and getDeviceType returns
 * "JL". It keeps no state and never calls the device SDK.
 */
package com.zalvarex.yixingetc.obu.ble;

import android.bluetooth.BluetoothDevice;

import com.zalvarex.module.st.bean.ETCObuInfo;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;
import com.zalvarex.module.st.obu.bean.ObuData;
import com.zalvarex.module.st.obu.ble.IObuManage;
import com.zalvarex.module.st.obu.ble.ObuResult;

import io.reactivex.Observable;

import java.util.List;

public class JLObuManage implements IObuManage {
    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public Observable<ObuResult> connectDevice(BluetoothDevice device) {
        return null;
    }

    @Override
    public void disconnectDevice() {

    }

    @Override
    public Observable<ObuResult> loadCreditWriteCard(String MAC) {
        return null;
    }

    @Override
    public Observable<ObuResult> etcCommand(String command) {
        return null;
    }

    @Override
    public Observable<ObuResult> obuCommand(String command) {
        return null;
    }

    @Override
    public Observable<ObuResult> getCardInformation() {
        return null;
    }

    @Override
    public Observable<ObuResult> getDeviceInformation() {
        return null;
    }

    @Override
    public Observable<ObuResult> readCardTransactionRecord(String pin, int transNum) {
        return null;
    }

    @Override
    public Observable<ObuResult> loadCreditGetMac1(int loadMoney, String onlineSerial, String terminalNo, String rand) {
        return null;
    }

    @Override
    public String getPinCode(String obuNumber) {
        return null;
    }

    @Override
    public Observable<ObuResult> inEtc0015() {
        return null;
    }

    @Override
    public Observable<ObuResult> inEtcDF01() {
        return null;
    }

    @Override
    public Observable<ObuResult> inEtc0016() {
        return null;
    }

    @Override
    public Observable<ObuResult> inObu0015() {
        return null;
    }

    @Override
    public Observable<ObuResult> inObuDF01() {
        return null;
    }

    @Override
    public Observable<ObuResult> inObu0016() {
        return null;
    }

    @Override
    public Observable<ObuResult> getEtcRandom() {
        return null;
    }

    @Override
    public Observable<ObuResult> getObuRandom() {
        return null;
    }

    @Override
    public Observable<ObuResult> getObuInfo() {
        return null;
    }

    @Override
    public ETCCardInfo createEtcCardInfo(String cardInfo) {
        return null;
    }

    @Override
    public ETCObuInfo createETCObuInfo(String obuInfo) {
        return null;
    }

    @Override
    public ObuData createObuData(String obuData) {
        return null;
    }

    @Override
    public List<ETCTransactionRecord> createEtcTransactionRecords(String transactionRecord) {
        return null;
    }

    @Override
    public ETCCreditForLoadResult createEtcCreditForLoadResult(String loadResult) {
        return null;
    }

    @Override
    public String getDeviceType() {
        // This tag is the only non-null value the class produces, so code that branches on
        // getDeviceType can tell it apart from JYObuManager's "JY".
        return "JL";
    }
}
