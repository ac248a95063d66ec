package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.EtcOrderBean;
import com.zalvarex.module.st.http.HttpApi;

import java.util.List;

/**
 * The user's ETC orders, a page at a time.
 */
public class MyETCViewModel extends BaseViewModel {
    final MutableLiveData<IResultData<List<EtcOrderBean>>> etcOrderList = new MutableLiveData<>();

    public MutableLiveData<IResultData<List<EtcOrderBean>>> getEtcOrderList() {
        return etcOrderList;
    }

    public void netQueryCarList(int page) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).querycarList(page, PAGE_SIZE), this, true,
                new HttpManage.ResultDataListener<List<EtcOrderBean>>() {
                    @Override
                    public void success(IResultData<List<EtcOrderBean>> resultData) {
                        etcOrderList.postValue(resultData);
                    }

                    @Override
                    public void error(IResultData<List<EtcOrderBean>> resultData) {
                        etcOrderList.postValue(resultData);
                    }
                });
    }
}
