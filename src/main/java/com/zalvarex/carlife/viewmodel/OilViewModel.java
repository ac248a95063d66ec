package com.zalvarex.carlife.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.Flowable;

/**
 * Holds no state of its own, only what BaseViewModel provides.
 */
public class OilViewModel extends BaseViewModel {

    /**
     * The exclusive login URL comes back as the URL string, so the result is typed as String.
     */
    @Override
    public MutableLiveData<IResultData<String>> request(Flowable body) {
        return super.request(body);
    }
}
