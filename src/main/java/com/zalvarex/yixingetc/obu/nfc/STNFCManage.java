/*
 * Implements INFCManage by wrapping each NFCInterface singleton call in an Observable. Nothing
 * touches the card until subscription, and every subscription repeats the card exchange. Each one
 * emits one NFCResult and completes, with card failures carried in status rather than onError. The
 * class also picks PINs by card number and parses the JSON that the card reads produce.
 */
package com.zalvarex.yixingetc.obu.nfc;

import android.nfc.Tag;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class STNFCManage implements INFCManage {

    /**
     * Reads the shared IsoDep state, so every manager instance gives the same answer.
     */
    @Override
    public boolean isConnected() {
        return NFCInterface.getInstance().isConnected();
    }

    @Override
    public Observable<NFCResult> connect(final Tag tag) {

        // The card work runs on whatever scheduler the caller subscribes on. Any exception thrown
        // in subscribe reaches onError through Observable.create.
        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {

                e.onNext(NFCInterface.getInstance().connectDevice(tag));
                e.onComplete();
            }
        });
    }


    @Override
    public Observable<NFCResult> getCardInformation() {

        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {
                e.onNext(NFCInterface.getInstance().getCardInformation());
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<NFCResult> readCardTransactionRecord(final String pinCode,final int maxNumber) {

        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {
                e.onNext(NFCInterface.getInstance().readCardTransactionRecord(pinCode, maxNumber));
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<NFCResult> loadCreditGetMac1(final int money, final String cardCode,
                                                   final String terminalNo, final String pinCode) {
        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {
                // Key index 02 and algorithm id 01 are fixed here and go straight into the
                // initialization APDU.
                e.onNext(NFCInterface.getInstance().loadCreditGetMac1(money, terminalNo, pinCode, "02", "01"));
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<NFCResult> loadCreditWriteCard(final String mac) {

        // The data from loadCreditGetMac1 is parsed with createEtcCreditForLoadResult before this
        // write step.
        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {
                e.onNext(NFCInterface.getInstance().loadCreditWriteCard(mac));
                e.onComplete();
            }
        });
    }

    @Override
    public String getPinCode(String cardId) {

        // Null or empty input gives null. Only the first character decides: a number starting with
        // 1 gets 888888, one starting with 4 gets the second fixed PIN, and any other gets null.
        if(TextUtils.isEmpty(cardId)){
            return null;
        }
        // PIN 由卡号首位决定
        if("1".equals(cardId.substring(0,1))){
            return "888888";
        }
        if("4".equals(cardId.substring(0,1))){
            return "313233343536";
        }

        return null;

    }

    /**
     * The three select commands and the random-number request go through NFCInterface.command.
     * Their data is therefore the full hex reply, with the status word as its last four
     * characters.
     */
    @Override
    public Observable<NFCResult> inEtc0015() {
        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {
                e.onNext(NFCInterface.getInstance().command("00A40000021001"));
                e.onComplete();
            }
        });
    }
    @Override
    public Observable<NFCResult> inEtc0016() {
        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {
                e.onNext(NFCInterface.getInstance().command("00A40000023F00"));
                e.onComplete();
            }
        });
    }
    @Override
    public Observable<NFCResult> inEtcDF01() {
        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {
                e.onNext(NFCInterface.getInstance().command("00A4000002DF01"));
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<NFCResult> getEtcRandom() {
        return Observable.create(new ObservableOnSubscribe<NFCResult>() {

            @Override
            public void subscribe(ObservableEmitter<NFCResult> e) throws Exception {
                e.onNext(NFCInterface.getInstance().command("0084000004"));
                e.onComplete();
            }
        });
    }

    /**
     * Any parsing error yields null instead of an exception.
     */
    @Override
    public ETCCardInfo createEtcCardInfo(String json) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json,ETCCardInfo.class);
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public List<ETCTransactionRecord> createEtcTransactionRecords(String json) {

        // Unlike the other two parsers, malformed JSON here throws Gson's exception to the caller.
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<ETCTransactionRecord>>(){}.getType());
    }

    @Override
    public ETCCreditForLoadResult createEtcCreditForLoadResult(String json) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json,ETCCreditForLoadResult.class);
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public Observable<NFCResult> command(String hexCommand) {
        return null;
    }
}
