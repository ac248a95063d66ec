package com.zalvarex.module.advance.obu;

import android.bluetooth.BluetoothDevice;

import com.altator.gbapi.ArtcCallBack.ArtcInterface;
import com.altator.gbapi.BleUtils.ArtcBleManage;
import com.altator.gbapi.invoke.ArtcObuManger;
import com.base.library.application.MainApplication;
import com.google.gson.Gson;
import com.zalvarex.common.etc.IObuManage;
import com.zalvarex.common.etc.bean.ETCCardInfo;
import com.zalvarex.common.etc.bean.ObuData;
import com.zalvarex.common.etc.bean.ObuResult;

import io.reactivex.Observable;

/**
 * Shared part of the OBU managers that drive a national-standard OBU through the gbapi SDK
 * (ArtcObuManger): connect, plain APDUs on the card (ICC) and ESAM channels, and the reads of
 * the OBU system file and the card 0015 file. A reply counts as success when its status word is
 * 9000; its data is the reply without the status word.
 */
public abstract class ArtcObuManage implements IObuManage {

    static final int CHANNEL_ICC = 0;
    static final int CHANNEL_ESAM = 1;

    boolean connected;

    protected ArtcObuManger sdk() {
        return ArtcObuManger.getInstance(MainApplication.appContext);
    }

    /**
     * Starts the SDK (retry 1 s, connection 15 s, each command 10 s).
     */
    public static void initSDK() {
        ArtcObuManger.InitSDK(MainApplication.appContext, false, "", 1000, 15000, 10000, null);
    }

    /**
     * Connects the scanned device, starting the SDK first if nothing has yet; status 0 once it is
     * connected.
     */
    public Observable<ObuResult> connect(BluetoothDevice device) {
        if (ArtcBleManage.getInstance().bleConnect == null) initSDK();
        return Observable.create(emitter -> sdk().connectBleDev(device, new ArtcInterface.BleConnectCallBack() {
            @Override
            public void onSuccess() {
                connected = true;
                emitter.onNext(result(0, "连接成功", null));
                emitter.onComplete();
            }

            @Override
            public void onFail(String message) {
                emitter.onNext(result(-1, message, null));
                emitter.onComplete();
            }
        }));
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void disconnectDevice() {
        connected = false;
        sdk().disconnectDevice();
    }

    static ObuResult result(int status, String message, String data) {
        ObuResult result = new ObuResult();
        result.status = status;
        result.message = message;
        result.data = data;
        return result;
    }

    Observable<ObuResult> command(int channel, String apdu) {
        return Observable.create(emitter -> sdk().transCommand(channel, new String[]{apdu}, new ArtcInterface.SendDataCallBack() {
            @Override
            public void onSuccess(String[] replies) {
                String reply = replies[0] == null ? "" : replies[0].toUpperCase();
                if (reply.endsWith("9000")) {
                    emitter.onNext(result(0, "成功", reply.substring(0, reply.length() - 4)));
                } else {
                    emitter.onNext(result(1, "指令执行失败:" + reply, reply));
                }
                emitter.onComplete();
            }

            @Override
            public void onFail(String message) {
                emitter.onNext(result(-1, message, null));
                emitter.onComplete();
            }
        }));
    }

    /**
     * Runs the second command only when the first succeeded.
     */
    Observable<ObuResult> then(Observable<ObuResult> first, Observable<ObuResult> second) {
        return first.concatMap(r -> r.status == 0 ? second : Observable.just(r));
    }

    @Override
    public Observable<ObuResult> etcCommand(String command) {
        return command(CHANNEL_ICC, command);
    }

    @Override
    public Observable<ObuResult> obuCommand(String command) {
        return command(CHANNEL_ESAM, command);
    }

    @Override
    public Observable<ObuResult> getEtcRandom() {
        return etcCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getObuRandom() {
        return obuCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> inEtc0015() {
        return etcCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inEtc0016() {
        return etcCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inObu0016() {
        return obuCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inObuDF01() {
        return obuCommand("00A4000002DF01");
    }

    /**
     * Reads the OBU system file (27 bytes) and returns it as ObuData JSON: byte 9 the version,
     * bytes 10-17 the OBU number, then the signing and expiry dates and the tag status.
     */
    @Override
    public Observable<ObuResult> getObuInfo() {
        return then(inObu0016(), obuCommand("00B081001B")).map(r -> {
            if (r.status != 0) return r;
            String str = r.data;
            if (str == null || str.length() < 54) return result(1, "OBU系统信息不完整", str);
            ObuData obuData = new ObuData();
            obuData.supplierHex = str.substring(0, 16);
            obuData.type = str.substring(16, 18);
            obuData.version = str.substring(18, 20);
            obuData.obuNo = str.substring(20, 36);
            obuData.DateOfSigning = str.substring(36, 44);
            obuData.ExpirationData = str.substring(44, 52);
            obuData.obuTagStatus = str.substring(53, 54);
            return result(0, r.message, new Gson().toJson(obuData));
        });
    }

    /**
     * Reads the card's 0015 file (43 bytes) and balance and returns them as ETCCardInfo JSON: card
     * type and version, the 20-digit card number (bytes 10-19), the dates, user type, plate colour
     * and vehicle class.
     */
    @Override
    public Observable<ObuResult> getCardInformation() {
        return then(inEtc0015(), etcCommand("00B095002B")).concatMap(r -> {
            if (r.status != 0) return Observable.just(r);
            String str = r.data;
            if (str == null || str.length() < 86) return Observable.just(result(1, "ETC卡信息不完整", str));
            ETCCardInfo info = new ETCCardInfo();
            info.providerHex = str.substring(0, 16);
            info.cardType = str.substring(16, 18);
            info.cardVersion = str.substring(18, 20);
            info.cardId = str.substring(20, 40);
            info.signedDate = str.substring(40, 48);
            info.expiredDate = str.substring(48, 56);
            info.vehicleNumber = sdk().gbk2str(str.substring(56, 80));
            info.userType = str.substring(80, 82);
            info.plateColor = str.substring(82, 84);
            info.vehicleModel = str.substring(84, 86);
            return etcCommand("805C000204").map(balance -> {
                if (balance.status == 0 && balance.data != null && balance.data.length() >= 8) {
                    info.balanceInt = (int) Long.parseLong(balance.data.substring(0, 8), 16);
                }
                return result(0, r.message, new Gson().toJson(info));
            });
        });
    }

    @Override
    public ObuData createObuData(String data) {
        return new Gson().fromJson(data, ObuData.class);
    }

    @Override
    public ETCCardInfo createEtcCardInfo(String data) {
        return new Gson().fromJson(data, ETCCardInfo.class);
    }
}
