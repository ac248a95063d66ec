/*
 * Fetches a page configuration list, passing the code 2, and hands back its LiveData.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.ServiceConfigBean;
import com.zalvarex.yixingetc.http.AppApi;

import java.util.List;

public class NotCardFragmentViewModel extends BaseViewModel {


    /**
     * Each call starts a new request, retried through RetryWithFunctionP(3), and returns the
     * LiveData that requestLD builds for it.
     */
    public MutableLiveData<IResultData<List<ServiceConfigBean>>> netQueryPageConfigList() {
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).queryPageConfigList
                ("2").retryWhen(new RetryWithFunctionP(3)), this, false);
    }
}
