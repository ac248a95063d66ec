/*
 * Loads the orders tied to a card number and keeps them in one list held by a LiveData, which the
 * constructor starts empty. A result goes into the list only if the requested card is still the
 * default card when the response arrives. Otherwise, and on error, the current list is posted
 * again unchanged.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.OrderInfo;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;

import java.util.ArrayList;
import java.util.List;

public class ETCWriteCardListComponentVM extends BaseViewModel {


    MutableLiveData<List<OrderInfo>> liveDataUnDepositCardList = new MutableLiveData<>();
    public ETCWriteCardListComponentVM() {
        liveDataUnDepositCardList.setValue(new ArrayList<>());
    }

    /**
     * Card number whose orders were last put into the list; it stays null until the first matching
     * response.
     */
    public String unDepositCardETC = null;
    public MutableLiveData<List<OrderInfo>> getLiveDataUnDepositCardList() {
        return liveDataUnDepositCardList;
    }

    public void netUnDepositCardList(String cardNo) {
        // Returns early when no user is logged in, so nothing is posted.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            return;
        }

        HttpManage.request(HttpManage.createApi(HttpApi.class).queryUnDeposit(cardNo), this,false,new HttpManage.ResultListener<List<OrderInfo>>() {

            @Override
            public void success(List<OrderInfo> data) {

                // Skips a response for a card that is no longer the default. The existing list
                // object is cleared and refilled rather than replaced.
                if(DefaultCardLiveData.getInstance().getValue()!=null && cardNo.equals(DefaultCardLiveData.getInstance().getValue().etcNo)){
                    unDepositCardETC=cardNo;
                    liveDataUnDepositCardList.getValue().clear();
                    liveDataUnDepositCardList.getValue().addAll(data);
                }



                // Posts the same list instance again, so observers are notified even when its
                // contents did not change.
                liveDataUnDepositCardList.postValue(liveDataUnDepositCardList.getValue());
            }

            @Override
            public void error(int errCode, String errMsg) {
                liveDataUnDepositCardList.postValue(liveDataUnDepositCardList.getValue());
            }
        });
    }
}
