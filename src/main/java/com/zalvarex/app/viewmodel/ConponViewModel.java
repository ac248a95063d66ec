/*
 * Keeps a selected id and a list of ConponInfo entries, and queries entries by amount and
 * productId, returning the LiveData that the base request method gives back.
 */
package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.app.bean.ConponInfo;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

public class ConponViewModel extends BaseViewModel {
    public String selectConponId;
    public List<ConponInfo> listConpon;
    public MutableLiveData<IResultData<List<ConponInfo>>> queryConpons(String amount, String productId){
        return request(getApi(AppApi.class).queryConpon(amount,productId));
    }
}
