/*
 * Fetches first-charge wallet data and an order's wallet-payment status through AdvApi, and
 * publishes each result into its own LiveData, which callers observe through the getters.
 * queryFirstWallet posts the parsed result on success and null on any error, so its observers read
 * null as failure and never see the error code or message. queryFirstWalletStatus posts the full
 * IResultData wrapper on both success and error, so its observers must check the wrapper
 * themselves. Both use postValue, which may be called from any thread and delivers the value on
 * the main thread.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.QueryWalletPayRes;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.OrderWalletPayRes;

public class FirstChargeViewVodel extends BaseViewModel {

    MutableLiveData<QueryWalletPayRes> liveDataFirstWallet = new MutableLiveData<>();

    public MutableLiveData<QueryWalletPayRes> getLiveDataFirstWallet() {
        return liveDataFirstWallet;
    }

    /**
     * Sends null as the first query argument and the current user's id as the second, taken from
     * the user service at call time.
     */
    public void queryFirstWallet() {
        IUserService userService = ServiceManage.getInstance().getUserService();
        HttpManage.request(HttpManage.createApi(AdvApi.class)
                        .queryFirstWallet(null ,
                                userService.getUserId())
                , this, false, new HttpManage.ResultListener<QueryWalletPayRes>() {
                    @Override
                    public void success(QueryWalletPayRes data) {
                        liveDataFirstWallet.postValue(data);
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Error code and message are dropped here; only the null reaches
                        // observers.
                        liveDataFirstWallet.postValue(null);
                    }
                });
    }

    MutableLiveData<IResultData<OrderWalletPayRes>> liveDataFirstWalletStatus = new MutableLiveData<>();

    public MutableLiveData<IResultData<OrderWalletPayRes>> getLiveDataFirstWalletStatus() {
        return liveDataFirstWalletStatus;
    }

    /**
     * Takes the order number and a type string and passes both to the status query unchanged.
     */
    public void queryFirstWalletStatus(String orderNo , String type){
        HttpManage.requestData(HttpManage.createApi(AdvApi.class)
                        .queryFirstWalletStatus(orderNo , type)
                , this, false, new HttpManage.ResultDataListener<OrderWalletPayRes>() {
                    @Override
                    public void success(IResultData<OrderWalletPayRes> data) {
                        liveDataFirstWalletStatus.postValue(data);
                    }

                    @Override
                    public void error(IResultData<OrderWalletPayRes> data) {
                        // Posts the same kind of wrapper as on success, so a status observer
                        // cannot tell the two cases apart by type alone.
                        liveDataFirstWalletStatus.postValue(data);
                    }
                });
    }

}
