/*
 * Callers must set the public card-identity fields before calling either query; any unset field is
 * sent as null. queryBlackData sends all four fields, while relieveBlacklist sends only etcNo.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.http.ServiceAPI;
import com.zalvarex.module.service.res.BlackListDataRes;
import com.zalvarex.module.service.res.RelieveBlackListRes;

public class RemoveBlackVM extends BaseViewModel {
    public String etcNo;
    public String id;
    public String plateNumber;
    public String color;

    /**
     * 查询黑名单详情
     */
    public LiveData<IResultData<BlackListDataRes>> queryBlackData() {
        return request(HttpManage.createApi(ServiceAPI.class).queryBlackData(id, etcNo, color, plateNumber));
    }

    /**
     * 黑名单消除检查
     */
    public LiveData<IResultData<RelieveBlackListRes>> relieveBlacklist() {
        return request(HttpManage.createApi(ServiceAPI.class).relieveBlacklist(etcNo));
    }

}
