/*
 * Loads wallet data for the wallet screens and publishes each result through LiveData.
 * netWalletInfo stores the account in the app-wide UserWalletLiveData singleton.
 * queryCarParwaningDetails, netWarningList and netCarParwaning read walletNo from that singleton,
 * so it must already hold a value when they run. The list and detail queries post the whole
 * IResultData on both success and error; the summary-style queries post only the data on success
 * and ignore errors. The no-argument createPayment chains the repayment summary request into
 * payment order creation and reports either outcome through one LiveData.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultAllDataSubscriber;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.PaymentInfo;
import com.zalvarex.module.advance.bean.RepaymentDetailsInfo;
import com.zalvarex.module.advance.bean.WalletETCInfo;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.bean.WalletRecordInfo;
import com.zalvarex.module.advance.bean.WarningSummary;
import com.zalvarex.module.advance.bean.request.BuildOrderRequest;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WalletViewModel extends BaseViewModel {

    /**
     * These strings match the type codes documented on netQueryRechargeRecordList;
     * WALLET_ACCOUNT_ALL joins several codes with commas into a single argument.
     */
    public static final String WALLET_ACCOUNT_RECHARGE = "1";
    public static final String WALLET_ACCOUNT_DEDUCT = "2";
    public static final String WALLET_ACCOUNT_ALL = "1,2,4";

    //钱包消费详情
    MutableLiveData<WarningSummary> liveDataCarParwaningSummary = new MutableLiveData<>();

    /**
     * Filled by netWarningList with the full result, whether the request succeeds or fails.
     */
    MutableLiveData<IResultData<List<WalletETCInfo>>> liveDataWalletETCInfo = new MutableLiveData<>();

    /**
     * Filled by netCarParwaning with the bare data map, and only on success.
     */
    MutableLiveData<Map<String,String>> liveDataCarParwaning = new MutableLiveData<>();

    MutableLiveData<IResultData<List<WalletRecordInfo>>> liveDataWalletRecordList = new MutableLiveData<>();

    MutableLiveData<IResultData<WalletRecordInfo>> liveDataWalletRecord = new MutableLiveData<>();

    /**
     * The result goes to the shared singleton rather than to a field of this view model, so every
     * observer of UserWalletLiveData sees it. On error nothing is posted and the previous value
     * stays.
     */
    public void netWalletInfo(){
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryWalletAccountInfo(), this, false, new HttpManage.ResultListener<WalletInfo>() {
            @Override
            public void success(WalletInfo data) {
                UserWalletLiveData.getInstance().postValue(data);
            }

            @Override
            public void error(int code, String message) {

            }
        });
    }

    //汽服余额总计
    public MutableLiveData<WarningSummary> getLiveDataCarParwaningSummary(){
        return liveDataCarParwaningSummary;
    }

    //查询汽服余额总计
    public void queryCarParwaningDetails(){
        WalletInfo walletInfo = UserWalletLiveData.getInstance().getValue();
        // The value exists only after a netWalletInfo request has succeeded and its posted value
        // has been applied on the main thread; until then this call does nothing.
        if (walletInfo == null) return;

        HttpManage.request(HttpManage.createApi(AdvApi.class).queryCarParwaningSummary(walletInfo.walletNo), this, false, new HttpManage.ResultListener<WarningSummary>() {
            @Override
            public void success(WarningSummary data) {
                liveDataCarParwaningSummary.postValue(data);
            }

            @Override
            public void error(int code, String message) {

            }
        });
    }


    public LiveData<IResultData<List<WalletETCInfo>>> getWalletETCList(){
        return liveDataWalletETCInfo;
    }

    public void netWarningList(int page){
        // This method has no null check, so the wallet info must already be set, or info.walletNo
        // throws NullPointerException. The page size is fixed at 20.
        WalletInfo info = UserWalletLiveData.getInstance().getValue();
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryCarParwaning(info.walletNo,
                page, 20), this, false, new HttpManage.ResultDataListener<List<WalletETCInfo>>() {
            @Override
            public void success(IResultData<List<WalletETCInfo>> data) {
                liveDataWalletETCInfo.postValue(data);
            }

            @Override
            public void error(IResultData<List<WalletETCInfo>> data) {
                liveDataWalletETCInfo.postValue(data);
            }
        });
    }


    //汽服余额
    public LiveData<Map<String, String>> getCarParwaning(){
        return liveDataCarParwaning;
    }

    public void netCarParwaning(){
        // The same precondition applies here: UserWalletLiveData must already hold a WalletInfo.
        WalletInfo value = UserWalletLiveData.getInstance().getValue();
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryCarParwaningAlltime(value.walletNo), this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                // Only the unwrapped data is posted, and the error branch posts nothing, so
                // observers receive no signal when the request fails.
                liveDataCarParwaning.postValue(data.getData());
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {

            }
        });
    }


    //钱包日志列表
    public LiveData<IResultData<List<WalletRecordInfo>>> getWalletRecordList(){
        return liveDataWalletRecordList;
    }

    /**
     * @param type 1= 加钱   2  扣钱
     */
    public void netQueryRechargeRecordList(String type, int page){
        // type is passed to the server unchanged, for example WALLET_ACCOUNT_RECHARGE or
        // WALLET_ACCOUNT_ALL, and each page holds 20 records.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryWalletAccountRecordPage(type, page, 20), this, false, new HttpManage.ResultDataListener<List<WalletRecordInfo>>() {
            @Override
            public void success(IResultData<List<WalletRecordInfo>> data) {
                liveDataWalletRecordList.postValue(data);
            }

            @Override
            public void error(IResultData<List<WalletRecordInfo>> data) {
                liveDataWalletRecordList.postValue(data);
            }
        });
    }



    //钱包日志详情
    public LiveData<IResultData<WalletRecordInfo>> getWalletRecord(){
        return liveDataWalletRecord;
    }

    public void queryWalletAccountRecordInfo(String orderNo){
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryWalletAccountRecordInfo(orderNo), this, false, new HttpManage.ResultDataListener<WalletRecordInfo>() {
            @Override
            public void success(IResultData<WalletRecordInfo> data) {
                liveDataWalletRecord.postValue(data);
            }

            @Override
            public void error(IResultData<WalletRecordInfo> data) {
                liveDataWalletRecord.postValue(data);

            }
        });
    }

    //查询还款方式
    public MutableLiveData<Integer> ldRepaymentMethod = new MutableLiveData<>();

    public void queryRepaymentMethod(){
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryRepaymentMethod(), this, false, new HttpManage.ResultListener<Integer>() {
            @Override
            public void success(Integer data) {
                ldRepaymentMethod.postValue(data);
            }

            @Override
            public void error(int code, String message) {

            }
        });
    }

    //查詢扣款还款清单列表汇总
    public MutableLiveData<RepaymentDetailsInfo> ldRepaymentDetails = new MutableLiveData<>();

    public void queryDeduRepaymentList(){
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryDeduRepaymentList(), this, false, new HttpManage.ResultListener<RepaymentDetailsInfo>() {
            @Override
            public void success(RepaymentDetailsInfo data) {
                ldRepaymentDetails.postValue(data);
            }

            @Override
            public void error(int code, String message) {

            }
        });
    }

    public LiveData<IResultData<PaymentInfo>> createPayment(final BuildOrderRequest request){
        // The request Flowable is wrapped with RetryWithFunctionP(3) before HttpManage.requestLD
        // turns it into the LiveData that is returned.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).createPaymentInfo(request).retryWhen(new RetryWithFunctionP(3)), this, false);
    }

    /**
     * Fetches the repayment summary, derives the order amounts from it, and creates the payment
     * order in one chain, without taking a request from the caller.
     */
    public LiveData<IResultData<PaymentInfo>> createPayment(){
        MutableLiveData<IResultData<PaymentInfo>> ld = new MutableLiveData<>();
        // An AtomicInteger serves as a mutable holder that both the flatMap lambda and the
        // subscriber can reach, since captured locals must be effectively final. It carries the
        // summary total through to the response.
        AtomicInteger totalAmount = new AtomicInteger();
        HttpManage.createApi(AdvApi.class).queryDeduRepaymentList().flatMap(data -> {
            // The chain continues only when the summary succeeded and its total is positive. Both
            // other branches throw with the server message, so a zero total and a failed request
            // both end in onError.
            if (data.isSuccess() && data.getData().totalAmountF > 0){
                totalAmount.set(data.getData().totalAmountF);
                int repayServiceFee = data.getData().repayServiceFee;
                int periodicFee = data.getData().periodicFee;
                BuildOrderRequest request = new BuildOrderRequest();
                // The service fee is subtracted from the total, while periodicFee is sent
                // separately and not subtracted. For example, a total of 10000 with a fee of 300
                // gives a rechargeAmount of 9700.
                request.rechargeAmount = totalAmount.get() - repayServiceFee;
                request.repayServiceFee = repayServiceFee;
                request.periodicFee = periodicFee;
                request.model = 2;
                return HttpManage.createApi(AdvApi.class).createPaymentInfo(request);
            } else if (data.isSuccess()){
                throw new Exception(data.message);
            } else {
                throw new Exception(data.message);
            }
        })
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultAllDataSubscriber<PaymentInfo>(this, false) {
                    @Override
                    public void onSuccess(IResultData<PaymentInfo> response) {
                        // The summary total (10000 in the example above) overwrites totalAmount on
                        // the returned PaymentInfo, so observers see the full amount rather than
                        // the recharge amount.
                        response.getData().totalAmount = totalAmount.get();
                        ld.postValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error is converted into ResponseData.createError with code 0 and the
                        // throwable's message, so the LiveData delivers an IResultData for
                        // failures as well as successes. super.onError runs first.
                        ld.postValue(ResponseData.createError(0,e.getMessage()));
                    }
                });
        return ld;
    }
}
