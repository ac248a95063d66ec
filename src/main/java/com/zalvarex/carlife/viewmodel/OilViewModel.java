package com.zalvarex.carlife.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.Flowable;

/**
 * View model of the fuel order screen. Its only request is the exclusive login URL, whose body is
 * the URL string, so the result is typed as String here.
 */
public class OilViewModel extends BaseViewModel {

    @Override
    public MutableLiveData<IResultData<String>> request(Flowable body) {
        return super.request(body);
    }
}
