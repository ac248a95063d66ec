/*
 * Wraps one Bluetooth OBU SDK, reached through the WJBleAPI singleton, behind the IObuManage
 * interface. Each operation is a cold Observable: on subscribe it calls the SDK synchronously,
 * emits one ServiceStatus and completes, and toObuResult turns that status into an ObuResult. When
 * a structured call succeeds, its bean is serialized to JSON in the status info. The matching
 * create* methods parse that JSON back into the app's own beans, so the get* and create* methods
 * work as pairs. Connection state is read from the SDK's static constants, and checkBle writes the
 * static type string.
 */
package com.zalvarex.yixingetc.obu.ble;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.base.library.application.MainApplication;
import com.genvict.obusdk.manage.MyUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wanji.etcble.bean.CardInformation;
import com.wanji.etcble.bean.DeviceInformation;
import com.wanji.etcble.bean.LoadInitCreditBean;
import com.wanji.etcble.bean.ServiceStatus;
import com.wanji.etcble.constants.BuleCommonConstants;
import com.wanji.etcble.service.WJBleAPI;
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
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class WJObuManage implements IObuManage{
    /**
     * Shared by all instances; checkBle sets it on a match, and it always holds the same literal
     * that getDeviceType returns.
     */
    public static String type = "WJ";
    /**
     * Matches the advertised device name against each prefix in OBUConfig.wjDeviceName, ignoring
     * case. For example, the prefix "ab" matches "AB-01". A null or empty name returns false
     * without touching the list.
     */
    public static boolean checkBle(String name) {
        if (name!=null && name.length()>0) {
            for (String wjDeviceName : OBUConfig.wjDeviceName) {
                // The length check comes before substring so that a name shorter than the prefix
                // is skipped rather than throwing StringIndexOutOfBoundsException.
                if (name.length()>=wjDeviceName.length() && wjDeviceName.equalsIgnoreCase(name.substring(0,wjDeviceName.length()))) {
                    type = "WJ";
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public boolean isConnected() {
        // Reports connected when the SDK's connection flag is set. Otherwise it falls back to a
        // second static field on the same constants class.
        if(BuleCommonConstants.conflag){
            return true;
        }else{
            return BuleCommonConstants.h == 20;
        }
    }

    /**
     * Maps each ServiceStatus one to one onto an ObuResult. concatMap keeps emission order. Both
     * message and data receive the service info, so on success data carries the JSON written by
     * the calling method and on failure it carries the SDK's text.
     */
    public Observable<ObuResult> toObuResult(Observable<ServiceStatus> observable){
        return observable.concatMap(new Function<ServiceStatus,Observable<ObuResult>>() {
            @Override
            public Observable<ObuResult> apply(ServiceStatus serviceStatus) throws Exception {
                ObuResult result = new ObuResult();
                result.status = serviceStatus.getServiceCode();
                result.message = serviceStatus.getServiceInfo();
                result.data = serviceStatus.getServiceInfo();
                return Observable.just(result);
            }
        });
    }


    @Override
    public Observable<ObuResult> connectDevice(BluetoothDevice device){
        // Nothing reaches the device until subscription, and the SDK call blocks the subscribing
        // thread. A throwable from the SDK call inside create is delivered as onError rather than
        // as a status.
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).connectDevice();
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public void disconnectDevice(){
        WJBleAPI.getInstance(MainApplication.appContext).disconnectDevice();
    }

    @Override
    public Observable<ObuResult> etcCommand(String apduSt){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                // 0: IC card channel
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).cosCommand(0,apduSt);
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> obuCommand(String apduSt){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                // 1: OBU (ESAM) channel
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).cosCommand(1,apduSt);
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> getEtcRandom(){
        // Sends this fixed APDU on channel 0. getObuRandom sends the same bytes on channel 1.
        return etcCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getObuRandom(){
        return obuCommand("0084000004");

    }

    @Override
    public Observable<ObuResult> getCardInformation(){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                CardInformation cardInformation = new CardInformation();
                // The SDK fills cardInformation in place. Only a code of 0 replaces the info with
                // its JSON, which createEtcCardInfo expects to read.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).getCardInfo(cardInformation);
                if(serviceStatus.getServiceCode() == 0) {
                    Gson gson = new Gson();
                    serviceStatus.setServiceInfo(gson.toJson(cardInformation));
                }
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> getDeviceInformation(){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                DeviceInformation deviceInformation = new DeviceInformation();
                // Same fill-then-serialize pattern as getCardInformation; createETCObuInfo parses
                // the JSON that is produced here.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).getDeviceInformation(deviceInformation);
                if(serviceStatus.getServiceCode() == 0){
                    Gson gson = new Gson();
                    serviceStatus.setServiceInfo(gson.toJson(deviceInformation));
                }
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> getObuInfo(){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {

                // The select must succeed first; on a non-zero code its status is emitted as is
                // and the read below is skipped.
                ServiceStatus selectStatus = WJBleAPI.getInstance(MainApplication.appContext).cosCommand(1,"00A40000023F00");
                if(selectStatus.getServiceCode() != 0) {
                    emitter.onNext(selectStatus);
                    emitter.onComplete();
                    return;
                }

                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext)
                        .cosCommand(1, "00B081001B");
                // The reply hex is sliced at fixed character offsets: 18–20, then 20–36 (16
                // chars), 36–44 and 44–52 (8 chars each), and 53–54, which skips char 52. A reply
                // shorter than 54 characters throws from substring and ends the stream with
                // onError.
                if (serviceStatus.getServiceCode() == 0) {
                    String obuInfo = serviceStatus.getServiceInfo();
                    ObuData obuData = new ObuData();
                    obuData.version = obuInfo.substring(18, 20);
                    obuData.obuNo = obuInfo.substring(20, 36);
                    obuData.DateOfSigning = obuInfo.substring(36, 44);
                    obuData.ExpirationData = obuInfo.substring(44, 52);
                    obuData.obuTagStatus = obuInfo.substring(53, 54);
                    Gson gson = new Gson();
                    // Writes the field directly, replacing the raw hex with JSON in the form
                    // createObuData parses.
                    serviceStatus.ServiceInfo = gson.toJson(obuData);
                }
                emitter.onNext(serviceStatus);
                emitter.onComplete();

            }
        }));
    }

    /**
     * First tries manual reads on channel 0: a select, a PIN verify, then numbered record reads.
     * The SDK's own readCardTransactionRecord is used only when that path yields no records,
     * either because pinCode is null or empty, or because any step failed or nothing parsed.
     */
    @Override
    public Observable<ObuResult> readCardTransactionRecord(String pinCode,int len){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                List records = new ArrayList<>();

                if(pinCode!=null && pinCode.length()!=0) {
                    String cmd = "00A40000021001";
                    ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).cosCommand(0, cmd);

                    if (serviceStatus.getServiceCode() == 0) {
                        // verify PIN
                        cmd = "00200000" + ("0" + pinCode.length() / 2) + pinCode;
                        serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).cosCommand(0, cmd);

                        if (serviceStatus.getServiceCode() == 0) {
                            boolean success = false;
                            int i = 0;
                            // The record number i starts at 1. Each pass formats one byte of its
                            // byte encoding as hex into the read command. The loop stops once a
                            // record fails to parse or i reaches len; with len of 0 or less only
                            // record 1 is read. For example, len=3 reads records 1, 2 and 3 if all
                            // parse.
                            do {
                                i++;
                                cmd = "00B2" + MyUtil.binToHex(MyUtil.intToBytes(i), 0, 1) + "C417";
                                serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).cosCommand(0, cmd);
                                if (serviceStatus.getServiceCode() == 0) {
                                    ETCTransactionRecord record = new ETCTransactionRecord();
                                    success = record.parseFromString(serviceStatus.getServiceInfo());
                                    if(success) {
                                        records.add(record);
                                    }
                                }
                            } while (success && len > 0 && i < len);
                        }
                    }


                }
                // On the manual path this fresh status is what decides whether the JSON below is
                // attached; the SDK fallback replaces it only when no record was collected.
                ServiceStatus serviceStatus = new ServiceStatus();
                if(records.size()==0) {
                    serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).readCardTransactionRecord(pinCode, len, records);
                }
                if(serviceStatus.getServiceCode() == 0){
                    // Either path serializes the same records list, so createEtcTransactionRecords
                    // can read both.
                    serviceStatus.setServiceInfo(new Gson().toJson(records));
                }
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> loadCreditGetMac1(int fare, String cardIdKey, String terminalNo, String keyIndex){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                LoadInitCreditBean result = new LoadInitCreditBean();
                // The SDK takes cardIdKey before fare, in a different order from this method's
                // parameters. It also gets two fixed trailing arguments and fills result in place.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).loadCreditGetMac1(cardIdKey, fare, terminalNo, keyIndex, "02", "01", result);
                if(serviceStatus.getServiceCode() == 0){
                    Gson gson = new Gson();
                    serviceStatus.setServiceInfo(gson.toJson(result));
                }
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    /**
     * Chooses a fixed PIN from the first character of the card number. Cards starting with "1" or
     * "4" get the two literals below; any other first character, null or empty returns null.
     * readCardTransactionRecord then skips its manual path and goes straight to the SDK call.
     */
    @Override
    public String getPinCode(String cardNo) {
        if(TextUtils.isEmpty(cardNo)){
            return null;
        }else if("1".equals(cardNo.substring(0,1))){
            return "888888";
        }else if("4".equals(cardNo.substring(0,1))){
            return "313233343536";
        }else{
            return null;
        }
    }

    @Override
    public Observable<ObuResult> inEtc0015(){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                ServiceStatus serviceStatus = new ServiceStatus();
                // In_Icc_Dir returns only a code, so the info on this fresh status is left
                // unchanged. inEtc0016 is the same call with true.
                serviceStatus.ServiceCode = WJBleAPI.getInstance(MainApplication.appContext).In_Icc_Dir(false);
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> inEtcDF01(){
        // Unlike the 0015 and 0016 variants, this one sends a raw select on channel 0 and returns
        // the reply info.
        return etcCommand("00A4000002DF01");
    }

    @Override
    public Observable<ObuResult> inEtc0016(){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.ServiceCode = WJBleAPI.getInstance(MainApplication.appContext).In_Icc_Dir(true);
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> inObu0015(){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                // The three inObu methods differ only in the directory identifier passed to
                // selectorESAMDir, whose status is emitted unchanged.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).selectorESAMDir("1001");
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> inObuDF01(){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).selectorESAMDir("DF01");
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> inObu0016(){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                ServiceStatus serviceStatus = WJBleAPI.getInstance(MainApplication.appContext).selectorESAMDir("3F00");
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<ObuResult> loadCreditWriteCard(String mac2){
        return toObuResult(Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> emitter) throws Exception {
                // Passes mac2 straight to the SDK and emits its status unconverted; no JSON is
                // attached.
                ServiceStatus serviceStatus =WJBleAPI.getInstance(MainApplication.appContext).loadCreditWriteCard(mac2);
                emitter.onNext(serviceStatus);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public ETCObuInfo createETCObuInfo(String serviceInfo) {
        Gson gson =new Gson();
        try {
            DeviceInformation deviceInformation = gson.fromJson(serviceInfo, DeviceInformation.class);
            ETCObuInfo info = new ETCObuInfo();
            info.Battery =deviceInformation.Battery;
            info.DevAddress =deviceInformation.DevAddress;
            info.DevName =deviceInformation.DevName;
            info.Sn =deviceInformation.Sn;
            info.VerId =deviceInformation.VerId;
            info.Version =deviceInformation.Version;
            return info;
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public ObuData createObuData(String serviceInfo) {
        // Malformed JSON is not caught here, and the Gson exception reaches the caller.
        Gson gson =new Gson();
        return gson.fromJson(serviceInfo,ObuData.class);
    }

    @Override
    public ETCCardInfo createEtcCardInfo(String serviceInfo) {
        Gson gson =new Gson();
        try {
            // Reads the CardInformation JSON from getCardInformation. Its vehicle-mode getter
            // feeds vehicleModel, and the balance goes to balanceInt; any exception returns null.
            CardInformation cardInformation = gson.fromJson(serviceInfo, CardInformation.class);
            ETCCardInfo info = new ETCCardInfo();
            info.cardId = cardInformation.getCardId();
            info.cardType =cardInformation.getCardType();
            info.cardVersion =cardInformation.getCardVersion();
            info.provider =cardInformation.getProvider();
            info.signedDate =cardInformation.getSignedDate();
            info.expiredDate =cardInformation.getExpiredDate();
            info.vehicleNumber = cardInformation.getVehicleNumber();
            info.userType = cardInformation.getUserType();
            info.plateColor = cardInformation.getPlateColor();
            info.vehicleModel = cardInformation.getVehicleMode();
            info.balanceInt = cardInformation.getBalance();

            return info;
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public List<ETCTransactionRecord> createEtcTransactionRecords(String serviceInfo) {
        Gson gson =new Gson();
        // The TypeToken keeps the element type, so Gson builds ETCTransactionRecord objects
        // instead of generic maps.
        return gson.fromJson(serviceInfo, new TypeToken<ArrayList<ETCTransactionRecord>>(){}.getType());
    }

    @Override
    public ETCCreditForLoadResult createEtcCreditForLoadResult(String serviceInfo) {
        Gson gson =new Gson();
        // Reads the LoadInitCreditBean JSON from loadCreditGetMac1. Unlike createETCObuInfo, parse
        // failures are not caught; null input yields a null bean, and the first getter call
        // throws.
        LoadInitCreditBean bean =gson.fromJson(serviceInfo, LoadInitCreditBean.class);
        ETCCreditForLoadResult result =new ETCCreditForLoadResult();
        result.sMac1 = bean.getMac1();
        result.sRand = bean.getRandom();
        result.sKeyVersion = bean.getKeyVersion();
        result.sOldMoney = bean.getBalance();
        result.sPaySerial = bean.getTranNum();

        return result;
    }

    @Override
    public String getDeviceType() {
        // Returns the same literal that checkBle stores in type.
        return "WJ";
    }
}
