/*
 * Requests the page config list with a null argument and posts the result to the process-wide
 * LiveDataServiceConfig, where pages look up configs by type. Nothing is kept in this view model
 * itself.
 */
package com.zalvarex.module.service.viewmodel;

import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.ServiceConfigBean;
import com.zalvarex.module.service.http.ServiceAPI;
import com.zalvarex.module.service.livedata.LiveDataServiceConfig;

import java.util.List;

/**
 * Loads the service page configs into LiveDataServiceConfig.
 */
public class ServiceConfigViewModel extends BaseViewModel {

    /**
     * A failure keeps the configs loaded before.
     */
    public void netQueryPageConfigList() {
        HttpManage.request(HttpManage.createApi(ServiceAPI.class).queryPageConfigList(null), this, false,
                new HttpManage.ResultListener<List<ServiceConfigBean>>() {
                    @Override
                    public void success(List<ServiceConfigBean> value) {
                        // postValue replaces the whole list. A success that returns null clears
                        // all configs, and getServiceConfigs then yields empty lists.
                        LiveDataServiceConfig.getInstence().postValue(value);
                    }

                    @Override
                    public void error(int code, String msg) {
                    }
                });
    }
}
