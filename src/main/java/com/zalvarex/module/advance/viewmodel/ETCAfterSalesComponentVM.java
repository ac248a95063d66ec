/*
 * Fetches the user's ETC after-sales orders through the base request helper and publishes the
 * order list, which may itself be null, to ldAfterSalesOrders.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.ETCAfterSalesOrderBean;
import com.zalvarex.module.advance.http.AdvApi;

import java.util.List;

public class ETCAfterSalesComponentVM extends BaseViewModel {

    public MutableLiveData<List<ETCAfterSalesOrderBean>> ldAfterSalesOrders = new MutableLiveData<>();


    public void queryAfterSalesOrders() {
        request(HttpManage.createApi(AdvApi.class).queryAfterSalesOrders(), new HttpManage.ResultDataListener<List<ETCAfterSalesOrderBean>>() {
            @Override
            public void success(IResultData<List<ETCAfterSalesOrderBean>> data) {

                // A null result is skipped and errors are ignored, so observers keep whatever
                // value they had before.
                if (data != null) {
                    ldAfterSalesOrders.postValue(data.getData());
                }
            }

            @Override
            public void error(IResultData<List<ETCAfterSalesOrderBean>> data) {

            }
        });
    }

}
