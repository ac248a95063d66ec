/*
 * Fetches membership card data from AppApi and publishes each reply through LiveData that the
 * screens observe. Most list and detail calls post both success and error replies to one shared
 * field, so observers must check the result's own success flag. The two card lists share one
 * request method and are told apart by a type code. Order history pages build up in the shared
 * listVipCardOrder, while pay, cancel, keep-on and sign-config calls return a new LiveData for
 * each call instead of using a field.
 */
package com.zalvarex.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ListData;
import com.zalvarex.app.bean.QuestionInfo;
import com.zalvarex.app.bean.VipCardInfo;
import com.zalvarex.app.bean.VipCardOrderInfo;
import com.zalvarex.app.bean.VipSignData;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.bean.CreatePayOrder;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.RefreshDataProcessingUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipCardVM extends BaseViewModel {

    /**
     * Holds the last reply for type code "1"; getPurchasedVipList reads its data and returns null
     * until a reply has arrived.
     */
    public MutableLiveData<IResultData<List<VipCardInfo>>> ldPurchasedVip = new MutableLiveData<>();

    /**
     * Holds the last reply for every type code other than "1", in practice "2"; getBuyVipList
     * reads its data.
     */
    public MutableLiveData<IResultData<List<VipCardInfo>>> ldRecommenVip = new MutableLiveData<>();

    public MutableLiveData<IResultData<List<VipCardInfo>>> ldBuyVipByEtc = new MutableLiveData<>();

    /**
     * Collects order rows across pages: each page reply is handed to
     * RefreshDataProcessingUtil.processingData together with this list, so it must live as long as
     * the paged list shown on screen.
     */
    public List<VipCardOrderInfo> listVipCardOrder = new ArrayList<>();

    public MutableLiveData<IResultData<VipCardInfo>> ldQueryVip = new MutableLiveData<>();

    public MutableLiveData<IResultData<VipCardOrderInfo>> ldQueryVipOrder = new MutableLiveData<>();

    /**
     * Only successful replies reach this field; queryHaveVip's error branch posts nothing, so on
     * failure observers keep the old value or none.
     */
    public MutableLiveData<Boolean> ldHaveVip = new MutableLiveData<>();

    public MutableLiveData<IResultData<List<QuestionInfo>>> ldVipProblem = new MutableLiveData<>();

    public void queryPurchasedVip() {
        queryVipCardList("1");
    }

    public void queryRecommenVip() {
        queryVipCardList("2");
    }


    /**
     * The type code is sent to the server as is and also picks the target field in both branches,
     * so any code other than "1" lands in ldRecommenVip.
     */
    private void queryVipCardList(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // getUserInfo() is dereferenced at once, so a stored user must exist before either list is
        // queried.
        map.put("userId", SPUserDate.getUserInfo().id);
        request(getApi(AppApi.class).queryVipCards(map), new HttpManage.ResultDataListener<List<VipCardInfo>>() {
            @Override
            public void success(IResultData<List<VipCardInfo>> res) {
                if ("1".equals(type)) {
                    ldPurchasedVip.postValue(res);
                } else {
                    ldRecommenVip.postValue(res);
                }

            }

            @Override
            public void error(IResultData<List<VipCardInfo>> res) {
                if ("1".equals(type)) {
                    ldPurchasedVip.postValue(res);
                } else {
                    ldRecommenVip.postValue(res);
                }

            }
        });
    }

    public void queryVipCardListByEtc(String etcOrderId) {
        request(getApi(AppApi.class).queryVipCardByEtc(etcOrderId), new HttpManage.ResultDataListener<List<VipCardInfo>>() {
            @Override
            public void success(IResultData<List<VipCardInfo>> res) {
                ldBuyVipByEtc.postValue(res);
            }

            @Override
            public void error(IResultData<List<VipCardInfo>> res) {
                ldBuyVipByEtc.postValue(res);
            }
        });
    }

    /**
     * Returns null when no reply has arrived yet; otherwise whatever data the last reply carried,
     * which may also be null.
     */
    public List<VipCardInfo> getPurchasedVipList() {
        if (ldPurchasedVip.getValue() == null) {
            return null;
        }
        return ldPurchasedVip.getValue().getData();
    }

    public List<VipCardInfo> getBuyVipList() {
        if (ldRecommenVip.getValue() == null) {
            return null;
        }
        return ldRecommenVip.getValue().getData();
    }

    /**
     * vipOrderId is sent under the key vipOrderNo and the pay channel is fixed at "0"; the caller
     * observes the returned LiveData for the created pay order.
     */
    public MutableLiveData<IResultData<CreatePayOrder>> createVipPayOrder(String etcTypeId, String etcOrderId, String vipOrderId) {
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("vipOrderNo", vipOrderId);
        map.put("payChannel", "0");
        return request(getApi(AppApi.class).createVipPayOrder(map));
    }

    public void queryVipCard(String orderId) {
        request(getApi(AppApi.class).queryVipCard(orderId),new HttpManage.ResultDataListener<VipCardInfo>(){

            @Override
            public void success(IResultData<VipCardInfo> res) {
                ldQueryVip.postValue(res);
            }

            @Override
            public void error(IResultData<VipCardInfo> res) {
                ldQueryVip.postValue(res);
            }
        });
    }

    /**
     * This and the next two calls each return their own LiveData, so two calls in a row never
     * overwrite each other's result.
     */
    public MutableLiveData<IResultData<Map<String, String>>> queryCancelVipTips(String orderId) {
        return request(getApi(AppApi.class).queryCancelVipTips(orderId));
    }

    public MutableLiveData<IResultData<Object>> cancelVip(String orderId) {
        return request(getApi(AppApi.class).cancelVip(orderId));
    }

    public MutableLiveData<IResultData<Object>> keepOnVip(String orderId) {
        return request(getApi(AppApi.class).keepOnVip(orderId));
    }

    /**
     * Page size is fixed at 20 and the type code at "2". Each call returns a new LiveData, while
     * the rows themselves accumulate in listVipCardOrder; both branches pass res.isSuccess() so
     * processingData can tell a failed page from a good one.
     */
    public LiveData<RefreshDataProcessingUtil.DataProcessingInfo> queryVipCardOrderList(int page, String startTime, String endTime) {
        MutableLiveData<RefreshDataProcessingUtil.DataProcessingInfo> ld = new MutableLiveData<>();
        request(getApi(AppApi.class).queryVipOrderList(page, 20, "2", startTime, endTime), new HttpManage.ResultDataListener<ListData<VipCardOrderInfo>>(){
            @Override
            public void success(IResultData<ListData<VipCardOrderInfo>> res) {
                RefreshDataProcessingUtil.DataProcessingInfo info = RefreshDataProcessingUtil.processingData(page, listVipCardOrder, res.getData().getList(), res.isSuccess(), res.getMessage());
                ld.postValue(info);
            }

            @Override
            public void error(IResultData<ListData<VipCardOrderInfo>> res) {
                RefreshDataProcessingUtil.DataProcessingInfo info = RefreshDataProcessingUtil.processingData(page, listVipCardOrder, res.getData().getList(), res.isSuccess(), res.getMessage());
                ld.postValue(info);
            }
        });
        return ld;
    }

    public void queryVipCardOrder(String orderId) {
        request(getApi(AppApi.class).queryVipOrderDetails(orderId), new HttpManage.ResultDataListener<VipCardOrderInfo>(){

            @Override
            public void success(IResultData<VipCardOrderInfo> res) {
                ldQueryVipOrder.postValue(res);
            }

            @Override
            public void error(IResultData<VipCardOrderInfo> res) {
                ldQueryVipOrder.postValue(res);
            }
        });
    }

    public LiveData<IResultData<VipSignData>> queryVipSignConfig(String etcOrderId) {
        // Skips the base request helper and calls createApi and requestLD directly, applying the
        // retry policy of RetryWithFunctionP built with 3 via retryWhen, and passing this view
        // model and false on to requestLD.
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).queryVipSignConfig(etcOrderId, "0", "3").retryWhen(new RetryWithFunctionP(3)), this, false);
    }

    public void queryHaveVip() {
        // The user id comes from the user service here, whereas queryVipCardList reads it from
        // SPUserDate.
        String userId = ServiceManage.getInstance().getUserService().getUserId();
        HttpManage.request(HttpManage.createApi(AppApi.class).queryHaveVip(userId), this, false, new HttpManage.ResultListener<Boolean>() {
            @Override
            public void success(Boolean data) {
                ldHaveVip.postValue(data);
            }

            @Override
            public void error(int code, String message) {

            }
        });
    }

    /**
     * Like the card lists, both branches post to ldVipProblem, so an error reply reaches the same
     * observer.
     */
    public void queryVipProblem() {
        request(getApi(AppApi.class).queryVipProblem(), new HttpManage.ResultDataListener<List<QuestionInfo>>() {

            @Override
            public void success(IResultData<List<QuestionInfo>> res) {
                ldVipProblem.postValue(res);
            }

            @Override
            public void error(IResultData<List<QuestionInfo>> res) {
                ldVipProblem.postValue(res);

            }
        });
    }
}
