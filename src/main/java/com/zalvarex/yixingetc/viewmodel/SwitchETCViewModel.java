/*
 * Backs the ETC card screen with three server requests: list the user's cards, switch the default
 * card by etcNo, and bind a new card. Each request posts its result, success or error, to its own
 * LiveData. Observers of one request therefore never see another request's results, and they must
 * inspect the result to tell failure from success.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.yixingetc.bean.CardInfo;
import com.zalvarex.yixingetc.http.HttpManage;

import java.util.List;

public class SwitchETCViewModel extends BaseViewModel {
    /**
     * Receives each card list result; a failed request replaces the last list with the error
     * result.
     */
    MutableLiveData<IResultData<List<CardInfo>>> liveDataCard = new MutableLiveData<>();

    public LiveData<IResultData<List<CardInfo>>> getLiveDataCard() {
        return liveDataCard;
    }

    /**
     * 获取ETC卡列表
     */
    public void netQueryCardList() {
        // The third argument to requestData is false for listing and switching, and true only in
        // netAddCard.
        HttpManage.requestData(HttpManage.createApi().queryCardList(), this, false, new HttpManage.ResultDataListener<List<CardInfo>>() {
            @Override
            public void success(IResultData<List<CardInfo>> data) {
                liveDataCard.postValue(data);
            }

            @Override
            public void error(IResultData<List<CardInfo>> data) {
                liveDataCard.postValue(data);
            }
        });
    }

    MutableLiveData<IResultData<Object>> liveDataSwitchCard = new MutableLiveData<>();

    public LiveData<IResultData<Object>> getLiveDataSwitchCard() {
        return liveDataSwitchCard;
    }

    /**
     * 切换当前使用的ETC卡
     *
     * @param etcNo
     */
    public void netSwitchCard(String etcNo) {
        // The card number is passed straight to changeDefault; the new default is known only from
        // the result posted here.
        HttpManage.requestData(HttpManage.createApi().changeDefault(etcNo), this, false, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(IResultData<Object> data) {
                liveDataSwitchCard.postValue(data);
            }

            @Override
            public void error(IResultData<Object> data) {
                liveDataSwitchCard.postValue(data);
            }
        });
    }

    MutableLiveData<IResultData<Object>> liveDataAddCard = new MutableLiveData<>();

    public LiveData<IResultData<Object>> getLiveDataAddCard() {
        return liveDataAddCard;
    }

    /**
     * 添加ETC卡
     *
     * @param color
     * @param etcNo
     * @param plateNumber
     * @param obuNo
     */
    public void netAddCard(String color, String etcNo, String plateNumber, String obuNo) {
        // The plate colour, card number, plate number and OBU number are sent as given, with no
        // checks here.
        HttpManage.requestData(HttpManage.createApi().addBindCard(color, etcNo, plateNumber, obuNo), this, true, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(IResultData<Object> data) {
                liveDataAddCard.postValue(data);
            }

            @Override
            public void error(IResultData<Object> data) {
                liveDataAddCard.postValue(data);
            }
        });
    }
}
