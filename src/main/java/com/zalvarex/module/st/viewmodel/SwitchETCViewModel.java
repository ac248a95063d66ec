/*
 * Backs the card-switching screen with one LiveData per operation: listing the user's cards,
 * unbinding, changing the default, and binding a new card. Each net method sends a single
 * HttpManage request and posts the resulting IResultData on both success and error. Observers must
 * therefore check the result itself, not just wait for a value. The card-list query is the only
 * method that also writes to the shared DefaultCardLiveData.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.util.StringUtils;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;

import java.util.List;

//切换ETC用
public class SwitchETCViewModel extends BaseViewModel {

    MutableLiveData<IResultData<List<CardInfo>>> liveDataCard = new MutableLiveData();
    MutableLiveData<IResultData<Object>> liveDataRemoveBind = new MutableLiveData();
    MutableLiveData<IResultData<Object>> liveDataSwitchCard = new MutableLiveData();
    MutableLiveData<IResultData<Object>> liveDataAddCard = new MutableLiveData();

    public LiveData<IResultData<List<CardInfo>>> getLiveDataCard() {
        return liveDataCard;
    }

    /**
     * Every response, successful or not, is posted to liveDataCard first.
     */
    public void netQueryCardList() {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).queryCardList(), this, false, new HttpManage.ResultDataListener<List<CardInfo>>() {
            @Override
            public void success(@NonNull IResultData<List<CardInfo>> data) {
                liveDataCard.postValue(data);
                // A successful response with an empty card list also clears the shared default
                // card. Screens observing DefaultCardLiveData, such as the home screen, then drop
                // their card.
                if (data.isSuccess() && StringUtils.isListEmpty(data.getData())) {
                    DefaultCardLiveData.getInstance().postValue(null);
                }
            }

            @Override
            public void error(@NonNull IResultData<List<CardInfo>> data) {
                liveDataCard.postValue(data);
            }
        });
    }

    public LiveData<IResultData<Object>> getLiveDataRemoveBind() {
        return liveDataRemoveBind;
    }

    /**
     * tag is set on the result on both outcomes, so the observer can tell which item the result
     * belongs to.
     */
    public void removeBind(int id, Object tag) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).removeBind(id), this, false, new HttpManage.ResultDataListener<Object>() {


            @Override
            public void success(@NonNull IResultData<Object> data) {
                // The tag is attached before posting, so it is already present when the observer
                // runs.
                data.setTag(tag);
                liveDataRemoveBind.postValue(data);
            }

            @Override
            public void error(@NonNull IResultData<Object> data) {
                data.setTag(tag);
                liveDataRemoveBind.postValue(data);
            }
        });
    }

    public LiveData<IResultData<Object>> getLiveDataSwitchCard() {
        return liveDataSwitchCard;
    }

    /**
     * Only the switch result is posted. The shared default card is not updated here, so observers
     * that need the new default must refresh it separately.
     */
    public void netSwitchCard(String etcNo) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).changeDefault(etcNo), this, false, new HttpManage.ResultDataListener<Object>() {


            @Override
            public void success(@NonNull IResultData<Object> data) {
                liveDataSwitchCard.postValue(data);
            }

            @Override
            public void error(@NonNull IResultData<Object> data) {
                liveDataSwitchCard.postValue(data);
            }
        });
    }

    public LiveData<IResultData<Object>> getLiveDataAddCard() {
        return liveDataAddCard;
    }

    /**
     * Does the same as the bind-card call in HomeViewModel, but posts to this view model's own
     * LiveData.
     */
    public void netAddCard(String color, String etcNo, String plateNumber, String obuNo) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).addBindCard(color, etcNo, plateNumber, obuNo), this, true, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(@NonNull IResultData<Object> data) {
                liveDataAddCard.postValue(data);
            }

            @Override
            public void error(@NonNull IResultData<Object> data) {
                liveDataAddCard.postValue(data);
            }
        });
    }

}
