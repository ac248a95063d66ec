/*
 * Wraps two ServiceAPI calls in LiveData through HttpManage.requestLD: one page of orders, and an
 * urge request for one order number.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.AfterOrderBean;
import com.zalvarex.module.service.http.ServiceAPI;

import java.util.List;

/**
 * After-sales orders: the paged list and the urge request.
 */
public class AfterSalesOrderViewModel extends BaseViewModel {

    public LiveData<IResultData<List<AfterOrderBean>>> getOrderList(int page) {
        // The page number goes to the server unchanged, together with PAGE_SIZE, which comes from
        // BaseViewModel.
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).querySalesOrder(page, PAGE_SIZE), this, false);
    }

    public LiveData<IResultData<Object>> reminder(String orderNo) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).addReminder(orderNo), this, true);
    }
}
