/*
 * Turns buy-out ETC endpoints of ButOutAPI into LiveData results, and sorts WeChat withholding
 * states into two groups. Each query builds a new API proxy with HttpManage.createApi and passes
 * the call to HttpManage.requestLD together with this view model and false. As a result, every
 * call site gets its own LiveData rather than a shared one. isNeedSign and isOverdue only compare
 * strings and read no view model state.
 */
package com.zalvarex.module.butout.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.butout.bean.ArrearsBean;
import com.zalvarex.module.butout.bean.CreditInfo;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.bean.WxSignStatisBean;
import com.zalvarex.module.butout.http.ButOutAPI;

import java.util.List;

/**
 * ETC queries of the buy-out module. Each call returns its own LiveData; the queries that take a
 * tag hand it back on the result, so a caller can drop answers for an order it no longer shows.
 */
public class ETCViewModel extends BaseViewModel {

    public LiveData<IResultData<List<EtcOrder>>> queryMyEtc() {
        return HttpManage.requestLD(HttpManage.createApi(ButOutAPI.class).queryMyEtc(), this, false);
    }

    public LiveData<IResultData<EtcOrder>> queryActivationOrderInfo(String etcOrderId, String etcTypeId) {
        return HttpManage.requestLD(HttpManage.createApi(ButOutAPI.class).queryActivationOrderInfo(etcOrderId, etcTypeId), this, false);
    }

    public LiveData<IResultData<CreditInfo>> queryCredit(String etcNo, String plateColor, String plateNum, Object tag) {
        // queryCredit, queryBills and querystate use the requestLD overload that also takes tag;
        // queryMyEtc and queryActivationOrderInfo use the one without it.
        return HttpManage.requestLD(HttpManage.createApi(ButOutAPI.class).queryCredit(etcNo, plateColor, plateNum), this, false, tag);
    }

    public LiveData<IResultData<ArrearsBean>> queryBills(String etcNo, Object tag) {
        return HttpManage.requestLD(HttpManage.createApi(ButOutAPI.class).queryBills(etcNo), this, false, tag);
    }

    public LiveData<IResultData<WxSignStatisBean>> querystate(String plateNumber, Object tag) {
        return HttpManage.requestLD(HttpManage.createApi(ButOutAPI.class).querystate(plateNumber), this, false, tag);
    }

    /**
     * 微信代扣未签约(未授权、暂停、解约)
     */
    public boolean isNeedSign(String userState) {
        // equals is called on each literal, so a null userState returns false instead of throwing;
        // any other state, OVERDUE included, is not reported as needing signing.
        return "UNAUTHORIZED".equals(userState)
                || "PAUSE".equals(userState)
                || "DELETED".equals(userState);
    }

    /**
     * 微信代扣欠费
     */
    public boolean isOverdue(String userState) {
        // A null or any other state returns false; no state is both overdue and in need of
        // signing, because the two sets of strings don't overlap.
        return "OVERDUE".equals(userState);
    }
}
