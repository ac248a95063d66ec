package com.zalvarex.common.etc;

import com.zalvarex.common.etc.bean.ETCCardInfo;
import com.zalvarex.common.etc.bean.ObuData;
import com.zalvarex.common.etc.bean.ObuResult;

import io.reactivex.Observable;

/**
 * A Bluetooth OBU of one maker: reads and commands go out as Observables of ObuResult, and the
 * create methods turn the returned data into beans.
 */
public interface IObuManage {
    boolean isConnected();

    void disconnectDevice();

    Observable<ObuResult> getObuInfo();

    Observable<ObuResult> getCardInformation();

    Observable<ObuResult> getObuRandom();

    Observable<ObuResult> getEtcRandom();

    Observable<ObuResult> obuCommand(String command);

    Observable<ObuResult> etcCommand(String command);

    Observable<ObuResult> inEtc0015();

    Observable<ObuResult> inEtc0016();

    Observable<ObuResult> inObu0016();

    Observable<ObuResult> inObuDF01();

    ObuData createObuData(String data);

    ETCCardInfo createEtcCardInfo(String data);
}
