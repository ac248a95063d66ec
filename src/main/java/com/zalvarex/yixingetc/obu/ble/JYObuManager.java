/*
 * Adapts the ObuInterface SDK singleton to IObuManage. Each device operation wraps one blocking
 * SDK call in Observable.create, so the call runs again on every subscription, on the subscribing
 * thread unless a scheduler is applied. It emits a single ServiceStatus and completes, and
 * toObuResult turns that status into an ObuResult whose data is always a non-null string. The
 * create methods parse those strings back into app beans. All calls go through
 * ObuInterface.getInstance(), so the connection made by connectDevice lives in the SDK object, and
 * this class keeps no fields.
 */
package com.zalvarex.yixingetc.obu.ble;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.text.TextUtils;

import com.genvict.obusdk.data.CardInformation;
import com.genvict.obusdk.data.CardTransactionRecord;
import com.genvict.obusdk.data.DeviceInformation;
import com.genvict.obusdk.data.ServiceStatus;
import com.genvict.obusdk.user.interfaces.ObuInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.module.st.bean.ETCObuInfo;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;
import com.zalvarex.module.st.obu.bean.ObuData;
import com.zalvarex.module.st.obu.ble.IObuManage;
import com.zalvarex.module.st.obu.ble.ObuResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JYObuManager implements IObuManage {

    /**
     * Case-insensitive prefix match against OBUConfig.jyDeviceName: the start of deviceName, cut
     * to each prefix's length, is compared with that prefix. For example "gv_bt_wx01" matches,
     * "GX01" matches neither entry, and a one-letter name is shorter than both prefixes, so it
     * returns false.
     */
    public static boolean checkBle(String deviceName) {
        if (deviceName == null || deviceName.length() <= 0)
            return false;
        for (String name : OBUConfig.jyDeviceName) {
            if (deviceName.length() >= name.length()) {
                if (name.equalsIgnoreCase(deviceName.substring(0, name.length())))
                    return true;
            }
        }
        return false;
    }

    /**
     * Maps each ServiceStatus to exactly one ObuResult, copying status and message. data is the
     * value itself when the SDK gave a String, Gson JSON for any other object (the record list
     * from readCardTransactionRecord becomes a JSON array), and "" when absent. plateNumber is
     * left unset.
     */
    public Observable<ObuResult> toObuResult(Observable<ServiceStatus> observable) {
        return observable.concatMap(new Function<ServiceStatus, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ServiceStatus serviceStatus) throws Exception {
                ObuResult obuResult = new ObuResult();
                obuResult.status = serviceStatus.getStatus();
                obuResult.message = serviceStatus.getMessage();
                if (serviceStatus.getData() != null && serviceStatus.getData() instanceof String) {
                    obuResult.data = serviceStatus.getData() != null ? serviceStatus.getData().toString() : "";
                } else if (serviceStatus.getData() != null) {
                    obuResult.data = new Gson().toJson(serviceStatus.getData());
                } else {
                    obuResult.data = "";
                }
                return Observable.just(obuResult);
            }
        });
    }

    @Override
    public boolean isConnected() {
        return ObuInterface.getInstance().isConnected();
    }

    @Override
    public Observable<ObuResult> connectDevice(final BluetoothDevice device) {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // The device is read inside subscribe, so a null device reaches the subscriber as
                // onError, because Observable.create routes exceptions thrown here to onError.
                ServiceStatus serviceStatus = ObuInterface.getInstance().connectDevice(device.getAddress());
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }

    @Override
    public void disconnectDevice() {
        ObuInterface.getInstance().disconnectDevice();
    }

    @Override
    public Observable<ObuResult> loadCreditWriteCard(final String MAC) {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus = ObuInterface.getInstance().loadCreditWriteCard(MAC);
                // On status 0 the SDK message is copied into data, so a successful write reports
                // that message as ObuResult.data.
                if (serviceStatus.getStatus() == 0) {
                    serviceStatus.setData(serviceStatus.getMessage());
                }
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }


    /**
     * Sends a raw command string through cosCommand with target byte 0. obuCommand below is
     * identical except for byte 2, and every selector and random helper is built on these two.
     */
    public Observable<ObuResult> etcCommand(final String command) {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus = ObuInterface.getInstance().cosCommand((byte) 0, command);
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> obuCommand(final String command) {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus = ObuInterface.getInstance().cosCommand((byte) 2, command);
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> getCardInformation() {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus = ObuInterface.getInstance().getCardInformation();
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> getDeviceInformation() {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus = ObuInterface.getInstance().getDeviceInformation();
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> readCardTransactionRecord(final String pin, final int transNum) {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // The SDK fills this list, which is stored as data whatever the status, so data is
                // a JSON array even when the status reports failure.
                ArrayList<CardTransactionRecord> arrayList = new ArrayList<>();
                ServiceStatus serviceStatus = ObuInterface.getInstance().readCardTransactionRecord(pin, transNum, arrayList);
                serviceStatus.setData(arrayList);
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> loadCreditGetMac1(final int loadMoney, final String onlineSerial,
                                                   final String terminalNo, final String rand) {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // The SDK takes onlineSerial before loadMoney, unlike this method's signature,
                // followed by two fixed string arguments.
                ServiceStatus serviceStatus = ObuInterface.getInstance().loadCreditGetMac1(
                        onlineSerial, loadMoney, terminalNo, rand, "02", "01");
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }

    /**
     * Picks a PIN from the first character: "1" and "4" each map to their own fixed code, any
     * other character gives null, and null or empty input returns before substring could throw.
     */
    @Override
    public String getPinCode(String obuNumber) {
        if (TextUtils.isEmpty(obuNumber)) return null;

        String pin = null;
        if ("1".equals(obuNumber.substring(0, 1))) {//储值卡
            pin = "888888";
        } else if ("4".equals(obuNumber.substring(0, 1))) {//记账卡
            pin = "313233343536";
        }
        return pin;
    }

    /**
     * Each selector sends one fixed string. The Etc and Obu versions of a name use the same string
     * and differ only in the target byte.
     */
    @Override
    public Observable<ObuResult> inEtc0015() {
        return etcCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inEtcDF01() {
        return etcCommand("00A4000002DF01");
    }

    @Override
    public Observable<ObuResult> inEtc0016() {
        return etcCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inObu0015() {
        return obuCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inObuDF01() {
        return obuCommand("00A4000002DF01");
    }

    @Override
    public Observable<ObuResult> inObu0016() {
        return obuCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> getEtcRandom() {
        return etcCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getObuRandom() {
        return obuCommand("0084000004");
    }

    /**
     * Sends two commands to target 2 within one subscription. If the first does not report status
     * 0, its status is emitted unchanged and the second is never sent. A successful second reply
     * is cut into an ObuData and stored as JSON in data, which createObuData reads back.
     */
    @Override
    public Observable<ObuResult> getObuInfo() {
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus = ObuInterface.getInstance().cosCommand((byte) 2, "00A40000023F00");
                if (serviceStatus.getStatus() != 0) {
                    e.onNext(serviceStatus);
                    e.onComplete();
                    return;
                }
                serviceStatus = ObuInterface.getInstance().cosCommand((byte) 2, "00B081001B");
                if (serviceStatus.getStatus() == 0) {
                    // A reply that is not a String, or that is shorter than 54 characters, throws
                    // inside subscribe and arrives as onError. For example, characters 20–35 form
                    // the 16-character obuNo.
                    String obuInfo = (String) serviceStatus.getData();
                    ObuData obuData = new ObuData();
                    obuData.version = obuInfo.substring(18, 20);//版本
                    obuData.obuNo = obuInfo.substring(20, 36);//obu唯一id
                    // The two 8-character fields sit at 36–43 and 44–51. Character 52 is skipped,
                    // and obuTagStatus is the single character at 53.
                    obuData.DateOfSigning = obuInfo.substring(36, 44);
                    obuData.ExpirationData = obuInfo.substring(44, 52);
                    obuData.obuTagStatus = obuInfo.substring(53, 54);
                    serviceStatus.setData(new Gson().toJson(obuData));
                }
                e.onNext(serviceStatus);
                e.onComplete();
            }
        }));
    }

    /**
     * Expects JSON laid out like the SDK's CardInformation and copies each field across. Malformed
     * JSON, and null or empty input (Gson returns null, so getCardId throws), fall into the empty
     * catch and yield null.
     */
    @Override
    public ETCCardInfo createEtcCardInfo(String data) {
        Gson gson = new Gson();
        try {
            CardInformation cardInformation = gson.fromJson(data, CardInformation.class);
            ETCCardInfo info = new ETCCardInfo();
            info.cardId = cardInformation.getCardId();
            info.cardType = cardInformation.getCardType();
            info.cardVersion = cardInformation.getCardVersion();
            info.provider = cardInformation.getProvider();
            info.signedDate = cardInformation.getSignedDate();
            info.expiredDate = cardInformation.getExpiredDate();
            info.vehicleNumber = cardInformation.getVehicleNumber();
            info.userType = cardInformation.getUserType();
            info.plateColor = cardInformation.getPlateColor();
            info.vehicleModel = cardInformation.getVehicleModel();
            info.balanceInt = cardInformation.getBalance();
            info.cardStatus = cardInformation.getCardStatus();
            return info;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public ETCObuInfo createETCObuInfo(String data) {
        Gson gson = new Gson();
        try {
            DeviceInformation deviceInformation = gson.fromJson(data, DeviceInformation.class);
            ETCObuInfo info = new ETCObuInfo();
            info.Battery = deviceInformation.Battery;
            info.DevAddress = deviceInformation.DevAddress;
            info.DevName = deviceInformation.DevName;
            info.Sn = deviceInformation.Sn;
            info.VerId = deviceInformation.VerId;
            info.Version = deviceInformation.Version;
            return info;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public ObuData createObuData(String data) {
        // There is no catch here, so malformed JSON throws JsonSyntaxException to the caller,
        // while empty input returns null.
        return new Gson().fromJson(data, ObuData.class);
    }

    @Override
    public List<ETCTransactionRecord> createEtcTransactionRecords(String data) {
        Gson gson = new Gson();
        // The TypeToken keeps the element type that erasure would drop. Without it Gson would
        // build maps instead of ETCTransactionRecord objects. Fields are filled by matching JSON
        // names.
        Type listType = new TypeToken<ArrayList<ETCTransactionRecord>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @Override
    public ETCCreditForLoadResult createEtcCreditForLoadResult(String data) {
        if (!TextUtils.isEmpty(data)) {
            ETCCreditForLoadResult loadResult = new ETCCreditForLoadResult();
            // Example: "a_cbb=100&a_on=0001&a_rnd=AB12&a_m1=9F3C" gives sOldMoney "100",
            // sPaySerial "0001", sRand "AB12" and sMac1 "9F3C". A key missing from data leaves its
            // field null.
            Uri uri = Uri.parse("http://1.com?" + data);//补上 scheme 和 host，以便按查询参数解析
            loadResult.sOldMoney = uri.getQueryParameter("a_cbb");
            loadResult.sPaySerial = uri.getQueryParameter("a_on");
            loadResult.sRand = uri.getQueryParameter("a_rnd");
            loadResult.sMac1 = uri.getQueryParameter("a_m1");
            return loadResult;
        }
        return null;
    }

    @Override
    public String getDeviceType() {
        return "JY";
    }


}
