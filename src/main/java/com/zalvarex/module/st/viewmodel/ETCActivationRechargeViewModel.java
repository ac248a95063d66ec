/*
 * Drives an ETC card recharge over an OBU device, alternating between device reads and writes and
 * calls to a remote deposit API. recharge stores the order details and starts scanning;
 * connectSuccess then reads the OBU tag status and card info and, by orderStatus, enters
 * pushOrder, saveConsume or rechargeException. From there the steps run saveConsume, initRecharge,
 * then rechargeNormal, rechargeSuccess or rechargeException, and rechargeSuccess ends in
 * saveObuTagStatus, which posts the final result. Each step is an RxJava chain whose device and
 * network calls run on a new thread while its Observer runs on the Android main thread. The steps
 * share state only through the instance fields they overwrite.
 */
package com.zalvarex.module.st.viewmodel;

import android.util.Log;

import com.base.library.http.model.ResponseData;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;
import com.zalvarex.module.st.obu.ble.ObuResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Uses obuManagerFactory, scanBle, switchStep, postStatus and createLog without declaring them, so
 * they come from the ETCActivationViewModel hierarchy.
 */
public class ETCActivationRechargeViewModel extends ETCActivationViewModel{
    /**
     * Log tag shared by every Log.e call in this class.
     */
    public static final String Tag="onRechargeViewModel";


    /**
     * Card number the order belongs to; every card read is compared against it, and a mismatch
     * stops the flow.
     */
    String cardId;
    /**
     * Order number sent with every deposit API call, including finishOrder and depositFinish.
     */
    String orderNo;
    /**
     * Chooses where connectSuccess enters the flow; only 2, 4 and 5 are handled, and any other
     * value makes no further call and posts no status.
     */
    int orderStatus;
    /**
     * Passed unchanged to loadCreditGetMac1 in initRecharge, together with amount and the PIN
     * code.
     */
    String termin;
    /**
     * Amount handed to the device when initRecharge prepares the load.
     */
    int amount;

    /**
     * Latest parsed card info; every card read overwrites it, so cardId and balanceInt reflect the
     * most recent read. It is null before the first read and whenever createEtcCardInfo returns
     * null.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Set by initRecharge and read by rechargeNormal for sRand and sPaySerial, so rechargeNormal
     * depends on initRecharge having run first in the same flow.
     */
    ETCCreditForLoadResult etcCreditForLoadResult;
    /**
     * Raw transaction record string read from the card; it is uploaded as-is to the saveConsume
     * and depositException APIs.
     */
    String cardTransactionRecord;
    /**
     * Parsed form of cardTransactionRecord; element 0 supplies the time sent to depositInit and
     * the onlineSn sent when finishing the order.
     */
    List<ETCTransactionRecord> listEtcTransactionRecord;
    /**
     * 充值前OBU标签状态
     */
    String obuStatusRechargeBefore;
    /**
     * 充值后OBU标签状态
     */
    String obuStatusRechargeAfter;




    /**
     * 充值
     * @param cardId
     * @param orderNo
     * @param orderStatus
     */
    public void recharge(String cardId,String orderNo,int orderStatus,String termin,int amount){
        // The fields must be set before scanning, because connectSuccess and every later step read
        // them instead of taking parameters.
        this.cardId=cardId;
        this.orderNo=orderNo;
        this.orderStatus=orderStatus;
        this.termin=termin;
        this.amount=amount;
        scanBle();
    }

    /**
     * Reads the last card info fetched, so it is only meaningful after a card read has set
     * etcCardInfo.
     */
    public int getBalance(){
        return etcCardInfo.balanceInt;
    }


    /**
     * ble连接成功,接着获取卡信息
     */
    @Override
    public void connectSuccess() {
        super.connectSuccess();
        // The step switch happens before any device traffic, so later failures are reported under
        // the recharge step.
        switchStep(ETCActivationStatus.Step.recharge);

        // 获取设备状态
        obuManagerFactory.getObuManage().getObuInfo().concatMap(
                (obuResult) -> {
                    // A failed OBU info read only leaves obuStatusRechargeBefore unset; the card
                    // info read still follows, so the tag status never blocks the recharge.
                    if (obuResult.status==0) {
                        obuStatusRechargeBefore = obuManagerFactory.getObuManage().createObuData(obuResult.data).obuTagStatus;
                    }
                    return obuManagerFactory.getObuManage().getCardInformation();
                }
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag,"saveConsume->onSubscribe");
                    }

                    @Override
                    public void onNext(ObuResult data) {
                        Log.e(Tag,"connectSuccess->onSubscribe,data="+data.toString());
                        if (data.status==0){
                            // 获取设备信息成功
                            etcCardInfo=obuManagerFactory.getObuManage().createEtcCardInfo(data.data);
                            // Proceeds only when the card in the device is the order's card; a
                            // null parse takes the mismatch branch, whose log says no card number
                            // was read.
                            if (etcCardInfo!=null&&etcCardInfo.cardId.equals(cardId)){
                                // Status 2 first checks and pushes the order, 4 goes straight to
                                // uploading records, 5 lets the server reconcile an earlier
                                // attempt through rechargeException.
                                switch (orderStatus){
                                    case 2:
                                        // 查询后充值
                                        pushOrder();

                                        break;
                                    case 4:
                                        // 申领后充值
                                        saveConsume();
                                        break;
                                    case 5:
                                        // 充值已失败
                                        rechargeException();

                                        break;
                                }
                            }else {
                                // 读卡卡号与充值卡号不一致
                                String message="OBU连接成功后,充值失败:充值卡号:"+cardId+",写卡卡号"+(etcCardInfo==null?"未获取到卡号":etcCardInfo.cardId);
                                postStatus(false,"设备信息不匹配",createLog(message));
                            }

                        }else {
                            // A non-zero status from the card read posts the same user text as a
                            // chain error, asking to confirm the device is activated.
                            postStatus(false,"获取设备信息失败,请确认设备已激活",createLog("卡号"+cardId+"连接成功后，获取卡信息失败"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also receives failures from the OBU info read, since concatMap forwards
                        // upstream errors to this Observer.
                        postStatus(false,"获取设备信息失败,请确认设备已激活",createLog("卡号"+cardId+"连接成功后，获取卡信息错误"));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag,"saveConsume->onComplete");

                    }
                });
    }
    /**
     * Reads the card, checks it, reads its transaction records with the card's PIN code and
     * uploads them through the saveConsume API; a successful upload continues to initRecharge.
     * pushOrder and connectSuccess both lead here, so every normal load starts with this upload.
     */
    public void saveConsume(){
        //得到卡信息
        obuManagerFactory.getObuManage().getCardInformation().concatMap(
                (data) -> {
                    if (data.status==0){
                        etcCardInfo=obuManagerFactory.getObuManage().createEtcCardInfo(data.data);
                        // A missing PIN code for the card version is treated like an unreadable
                        // card, because the record read below cannot run without it.
                        if (etcCardInfo==null||obuManagerFactory.getObuManage().getPinCode(etcCardInfo.cardVersion)==null){
                            throw new Exception("获取设备信息失败,请确认设备已激活");
                        }
                        // Exceptions thrown in these mappers end the chain in onError, which posts
                        // the exception message as the status text, so these messages are what the
                        // user sees.
                        if (!etcCardInfo.cardId.equals(cardId)){
                            throw  new Exception("设备信息不匹配");
                        }
                        String pinCode = obuManagerFactory.getObuManage().getPinCode(etcCardInfo.cardVersion);
                        return obuManagerFactory.getObuManage().readCardTransactionRecord(pinCode, 50);
                    }else{
                        throw  new Exception("获取设备信息失败");
                    }
                }
        ).concatMap(
                (data) -> {
                    if (data.status==0){
                        // Both the raw string and the parsed list are kept, because initRecharge
                        // later takes its transaction time from the list's first record.
                        cardTransactionRecord=data.data;
                        listEtcTransactionRecord=obuManagerFactory.getObuManage().createEtcTransactionRecords(cardTransactionRecord);
                        return HttpManage.createApi(HttpApi.class).saveConsume(etcCardInfo.cardId, data.data,obuManagerFactory.getObuManage().getDeviceType());
                    }else{
                        throw  new Exception("获取设备信息失败");
                    }
                }
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag,"saveConsume->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Object> data) {
                        Log.e(Tag,"saveConsume->onSubscribe,data="+data.toString());
                        // Only a successful upload moves on to preparing the load; any other
                        // response stops the flow with a failure status.
                        if (data.isSuccess()){
                            initRecharge();
                        }else {
                            // 获取设备信息失败
                            postStatus(false,"获取设备充值信息失败",createLog("卡号"+cardId+"连接成功后，获取卡信息错误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag,"saveConsume->onError");
                        postStatus(false,e.getMessage(),createLog("提交交易信息:"+e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag,"saveConsume->onComplete");

                    }
                });
    }

    /**
     * 订单查询申请后充值
     */
    protected void pushOrder(){
        // Asks the server whether the order can be pushed, then acts on busiCode before
        // saveConsume runs.
        HttpManage.createApi(HttpApi.class).depositPreCheck(orderNo, obuManagerFactory.getObuManage().getDeviceType())
                .concatMap((data)->{
                    if (data.isSuccess()&&data.getData()!=null){
                        String busiCode = data.getData().get("busiCode");
                        // busiCode 0 pushes the order, 1 and unknown codes fail with their
                        // message, and 2 returns null. RxJava rejects a null from the concatMap
                        // mapper with a NullPointerException, so the already-pushed case reaches
                        // onError, not onNext.
                        if ("0".equals(busiCode)){
                            // 正常推送订单信息
                            return HttpManage.createApi(HttpApi.class).pushDepositOrder(orderNo,obuManagerFactory.getObuManage().getDeviceType());
                        }else if ("1".equals(busiCode)){
                            // 有充值未完成订单，不能继续充值
                            throw new Exception("有充值未完成订单，不能继续充值");
                        }else if ("2".equals(busiCode)){
                            // 已推送过,return null进行保存交易信息
                            return null;
                        }else {
                            throw new Exception("查询设备推送信息失败");
                        }

                    }else {
                        throw new Exception("查询设备推送信息失败");
                    }

                } ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag,"pushOrder->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> data) {
                        Log.e(Tag,"pushOrder->onSubscribe,data="+data.toString());
                        // A successful push leads to the record upload; a rejected push posts a
                        // failure.
                        if (data.isSuccess()){
                            // 接着保存交易信息
                            saveConsume();
                        } else {
                            postStatus(false, "推送充值订单失败", createLog("卡:" + cardId + "推送充值订单失败"));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag,"pushOrder->onError");
                        // Every NullPointerException is read as the already-pushed case from
                        // busiCode 2 and continues with saveConsume; any other error posts its
                        // message.
                        if (e instanceof NullPointerException){
                            // 已推送过，进行保存交易信息
                            saveConsume();
                        }else{
                            postStatus(false,e.getMessage(),createLog("卡:"+cardId+e.getMessage()));
                        }

                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag,"pushOrder->onComplete");

                    }
                });
    }



    /**
     * 初始化充值
     */
    protected void initRecharge(){
        //调用发信借记接口
        String pinCode = obuManagerFactory.getObuManage().getPinCode(etcCardInfo.cardVersion);
        // Asks the device to prepare a load of amount for this card with termin and the PIN code,
        // then sends the returned old balance and serial to depositInit. Runs after saveConsume,
        // and again from rechargeException when the server answers strResult 1.
        obuManagerFactory.getObuManage().loadCreditGetMac1(amount, etcCardInfo.cardId, termin, pinCode)
                .concatMap((data)->{
                    if (data.status == 0) {
                        // Stored for rechargeNormal, which sends its sRand and sPaySerial to
                        // depositApply.
                        etcCreditForLoadResult =  obuManagerFactory.getObuManage().createEtcCreditForLoadResult(data.data);
                        if (etcCreditForLoadResult==null){
                            throw  new Exception("初始化充值失败");
                        }

                        // 调用初始化充值
                        String onlineTransactionTime=null;
                        // With no parsed records the transaction time goes to depositInit as null.
                        if (listEtcTransactionRecord!=null&&listEtcTransactionRecord.size()>0){
                            // Joins the first record's transDate and transTime and reformats the
                            // result from the yyyyMMddHHmmss layout to yyyy-MM-dd HH:mm:ss.
                            onlineTransactionTime= TimeUtil.getTimeTextChange(listEtcTransactionRecord.get(0).transDate+listEtcTransactionRecord.get(0).transTime,"yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss");
                        }
                        return HttpManage.createApi(HttpApi.class).depositInit(etcCreditForLoadResult.sOldMoney,
                                etcCreditForLoadResult.sPaySerial,
                                orderNo,
                                onlineTransactionTime,
                                obuManagerFactory.getObuManage().getDeviceType());
                        
                    }else {
                        throw  new Exception("初始化充值失败");
                    }
                })
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.e(Tag,"initRecharge->onSubscribe");
            }

            @Override
            public void onNext(ResponseData<Map<String, String>> data) {
                Log.e(Tag,"initRecharge->onSubscribe,data="+data.toString());
                if (data.isSuccess()){
                    // The two server amounts choose the next step: abnormalMoney "0" with
                    // cardMoney "5000" leads to rechargeNormal, abnormalMoney "0" with cardMoney
                    // "0" goes straight to rechargeSuccess with no card write, and any
                    // abnormalMoney above zero goes to rechargeException.
                    String abnormalMoney = data.data.get("abnormalMoney");
                    String cardMoney = data.data.get("cardMoney");
                    // Both values are parsed with Integer.parseInt, so the response must carry
                    // them as decimal integer strings.
                    int abnormalMoneyInt = Integer.parseInt(abnormalMoney);
                    int cardMoneyInt = Integer.parseInt(cardMoney);
                    if (abnormalMoneyInt>0){
                        // 充值异常,已冲余额大于0，拟写余额大于0
                        rechargeException();
                    }else {
                        if (cardMoneyInt==0){
                            //  上送已冲值金额为0，拟冲金额为0
                            rechargeSuccess(null);
                        }else{
                            // 正常充值
                            rechargeNormal();
                        }
                    }
                } else {
                    // 初始化充值失败
                    postStatus(false, data.message, createLog("卡:" + cardId + data.message));

                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(Tag,"initRecharge->onError");
                // A NullPointerException ends the flow here without posting any status; other
                // errors post their message.
                if (e instanceof NullPointerException){
                    // 已初始化，不再处理


                } else {
                    postStatus(false,e.getMessage(),createLog("卡:"+cardId+e.getMessage()));
                }
            }

            @Override
            public void onComplete() {
                Log.e(Tag,"initRecharge->onComplete");

            }
        });
    }


    /**
     * 获取MAC2，写卡
     */
    protected void rechargeNormal(){
        // Sends the random number and serial from the device's prepare step to depositApply; the
        // server answers with mac2 and decTime, which are then written to the card.
        HttpManage.createApi(HttpApi.class).depositApply(orderNo,
                etcCreditForLoadResult.sRand,
                etcCreditForLoadResult.sPaySerial,
                obuManagerFactory.getObuManage().getDeviceType())
                .concatMap((data)->{
                    if (data.isSuccess()){
                        // 联网充值申领接口
                        String mac2 = data.getData().get("mac2");
                        // decTime is placed before mac2 in the single string passed to
                        // loadCreditWriteCard.
                        String decTime = data.getData().get("decTime");
                        // 写卡
                        return obuManagerFactory.getObuManage().loadCreditWriteCard(decTime+mac2);
                    }else {
                        throw  new Exception("充值申领失败");
                    }
                    }
                  )
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag,"rechargeNormal->onSubscribe");
                    }

                    @Override
                    public void onNext(ObuResult obuResult) {
                        Log.e(Tag,"rechargeNormal->onSubscribe");
                        // A successful write passes the device's write result to rechargeSuccess;
                        // a failed write goes to rechargeException, where depositException's
                        // strResult chooses between finishing, running initRecharge again or
                        // manual handling.
                        if (obuResult.status==0){
                            String writeResult = obuResult.data;
                            rechargeSuccess(writeResult);
                        }else{
                            // 写卡失败
                            rechargeException();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag,"rechargeNormal->onError");
                        // A rejected depositApply also lands here, posting its exception message
                        // as the status.
                        postStatus(false,e.getMessage(),createLog("卡:"+cardId+e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag,"rechargeNormal->onComplete");
                    }
                });
    }

    /**
     * 充值成功
     */
    public void rechargeSuccess(String writeResult){
        // Re-reads the card and its transaction records after the load, reports the new balance
        // and the first record's onlineSn, uploads the records with saveConsume and finally
        // reports OBU tag status. A null writeResult means no card write happened in this run, as
        // when coming from initRecharge or rechargeException, and selects finishOrder.
        obuManagerFactory.getObuManage().getCardInformation().concatMap(
                (data)->{
                    if (data.status == 0) {
                        etcCardInfo=obuManagerFactory.getObuManage().createEtcCardInfo(data.data);
                        if (etcCardInfo != null) {
                            // 获取充值记录
                            String pinCode = obuManagerFactory.getObuManage().getPinCode(etcCardInfo.cardVersion);
                            return obuManagerFactory.getObuManage().readCardTransactionRecord(pinCode, 50);
                        }
                    }
                    // Every failure in this chain throws an exception with a blank message, which
                    // ends in saveObuTagStatus reporting failure with that message.
                    throw  new Exception("");
                }
        ).concatMap(
                (data)->{
                    if (data.status==0){
                        cardTransactionRecord=data.data;
                        // 保存充值记录
                        listEtcTransactionRecord=obuManagerFactory.getObuManage().createEtcTransactionRecords(cardTransactionRecord);
                        // An empty or unparsable record list also falls through to the exception,
                        // so finishing needs at least one record on the card.
                        if (listEtcTransactionRecord != null && listEtcTransactionRecord.size() > 0) {
                            // 获取最后一条交易记录
                            String onlineSn = listEtcTransactionRecord.get(0).onlineSn;
                            // The balance is sent as a decimal string, for example balanceInt 1500
                            // becomes "1500"; a non-null writeResult selects depositFinish, which
                            // also carries the write result.
                            if (writeResult==null){
                                // 结束充值
                                return HttpManage.createApi(HttpApi.class).finishOrder(orderNo, etcCardInfo.balanceInt + "", onlineSn,obuManagerFactory.getObuManage().getDeviceType());
                            }else {
                                // 合并充值和结束充值接口
                                return HttpManage.createApi(HttpApi.class).depositFinish(orderNo, etcCardInfo.balanceInt + "", onlineSn, writeResult,obuManagerFactory.getObuManage().getDeviceType());
                            }
                        }
                    }
                    throw  new Exception("");
                }
        ).concatMap((data)->{
            if (data.isSuccess()){
                // The post-load records are uploaded only after the server accepted the finish
                // call.
                return HttpManage.createApi(HttpApi.class).saveConsume(etcCardInfo.cardId, cardTransactionRecord,obuManagerFactory.getObuManage().getDeviceType());
            }else{
                throw  new Exception("");
            }
        } ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag,"rechargeNormal->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Object> data) {
                        Log.e(Tag,"rechargeNormal->onSubscribe,data="+data.toString());
                        // Any response from the final upload counts as success; its isSuccess is
                        // not checked before reporting.
                        saveObuTagStatus(true,"充值成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag,"rechargeNormal->onError");
                        // NullPointerExceptions are dropped without a final status; all other
                        // failures still report tag status, with the error message and false.
                        if (e instanceof NullPointerException){
                            // 空结果不处理
                        }else{
                            saveObuTagStatus(false,e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag,"rechargeNormal->onComplete");
                    }
                });
    }

    /**
     * 充值后，上报充值前后OBU标签状态信息
     * @param isSucces
     * @param message
     */
    public void saveObuTagStatus(boolean isSucces,String message){
        // Without an OBU manager the tag status cannot be read, so the caller's result is posted
        // straight away.
        if(obuManagerFactory.getObuManage()==null){
            postStatus(isSucces,message);
            return;
        }

        // Reads the tag status after the load and sends a text log of plate, card number and both
        // tag statuses through outputLog.
        obuManagerFactory.getObuManage().getObuInfo().concatMap(
                (data) -> {
                    // If this read fails, obuStatusRechargeAfter keeps its previous value, null
                    // when never set, and the log text shows that value.
                    if (data.status==0) {
                        obuStatusRechargeAfter = obuManagerFactory.getObuManage().createObuData(data.data).obuTagStatus;
                    }
                    // The plate falls back to an empty string when no card info was read.
                    String vehicleNumber = etcCardInfo!=null?etcCardInfo.vehicleNumber:"";
                    String obuTagData = "车牌号:" + vehicleNumber + ",卡号:" + cardId + ",充值前OBU状态:" + obuStatusRechargeBefore + ",充值后OBU状态:" + obuStatusRechargeAfter;

                    return HttpManage.createApi(HttpApi.class).outputLog(obuTagData);
                }
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseData<Object> data) {
                        // The log upload never changes the outcome: onNext and onError both post
                        // the isSucces and message the caller passed in.
                        postStatus(isSucces,message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postStatus(isSucces,message);
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag,"rechargeNormal->onComplete");
                    }
                });
    }


    /**
     * 充值异常
     */
    protected void rechargeException(){
        // Reads the card and its records again and sends them with the order number to
        // depositException, letting the server's strResult choose the next step. Called for
        // orderStatus 5, for abnormalMoney above zero in initRecharge and for a failed card write
        // in rechargeNormal.
        obuManagerFactory.getObuManage().getCardInformation().concatMap(
                (data)->{
                    if (data.status!=0){
                        throw  new Exception("获取设备信息失败");
                    }else{
                        etcCardInfo=obuManagerFactory.getObuManage().createEtcCardInfo(data.data);
                        if (etcCardInfo==null){
                            throw  new Exception("获取设备信息失败");
                        }
                        String pinCode = obuManagerFactory.getObuManage().getPinCode(etcCardInfo.cardVersion);
                        if(!etcCardInfo.cardId.equals(cardId)){
                            throw  new Exception("设备信息不匹配");
                        }
                        return obuManagerFactory.getObuManage().readCardTransactionRecord(pinCode, 50);
                    }
                }
        ).concatMap(
                (data)->{
                    if (data.status!=0){
                        throw  new Exception("获取设备信息失败");
                    }else{
                        cardTransactionRecord=data.data;
                        listEtcTransactionRecord=obuManagerFactory.getObuManage().createEtcTransactionRecords(cardTransactionRecord);
                        // The parsed list is refreshed as well, so a following initRecharge uses
                        // these records for its transaction time.
                        return HttpManage.createApi(HttpApi.class).depositException(orderNo,data.data,obuManagerFactory.getObuManage().getDeviceType());
                    }
                }
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag,"rechargeException->onSubscribe");

                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> data) {
                        Log.e(Tag,"rechargeException->onSubscribe,data="+data.toString());

                        if (data.isSuccess()){

                            String strResult= data.getData().get("strResult");

                            // strResult 0 finishes without writing, 1 runs initRecharge again for
                            // a new load, 2 asks for manual handling, and any other value posts
                            // nothing. Since initRecharge can come back here when abnormalMoney
                            // stays above zero, the two can repeat while the server keeps
                            // answering that way.
                            if ("0".equals(strResult)){
                                // 正常写卡成功
                                rechargeSuccess(null);

                            }else if("1".equals(strResult)){
                                // 正常写卡未成功
                                initRecharge();
                            }else if ("2".equals(strResult)){
                                // 订单异常，需人工处理
                                postStatus(false,"订单异常,请联系人工处理订单",createLog("卡:"+cardId+"订单异常,请联系人工处理订单"));
                            }

                        }else{
                            // A rejected depositException call posts the server message without a
                            // createLog entry, unlike the other failure paths in this class.
                            postStatus(false,data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag,"rechargeException->onError");
                        postStatus(false,e.getMessage(),createLog("卡:"+cardId+e.getMessage()));

                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag,"rechargeException->onComplete");

                    }
                });
    }




}
