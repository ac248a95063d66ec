/*
 * Holds the LiveData state for the ETC screens and fills it from AdvApi requests sent through
 * HttpManage. Most loaders follow one pattern: the screen observes a getter such as
 * getSelectCardList(), then calls the matching net or get method, whose callback posts the result
 * into that field with postValue. Because error results are posted into the same field, observers
 * must check isSuccess. queryEtcOrder and queryEtcExperss instead return a new LiveData on each
 * call. The class also stores the last viewed card as JSON through SPUtils, and chains two
 * requests to build the WeChat password-free deduction status map.
 */
package com.zalvarex.module.advance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultAllDataSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.util.SPUtils;
import com.google.gson.Gson;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.bean.AdvEtcOrder;
import com.zalvarex.module.advance.bean.AdvTrafficRecordInfo;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.QueryEtcDetailsRes;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class AdvETCViewModel extends BaseViewModel {

    //ETC详情
    MutableLiveData<EtcDetailsInfo> ldEtcDetals = new MutableLiveData<>();

    //己绑ETC卡
    MutableLiveData<IResultData<List<AdvCardInfo>>> liveDataSelectCardList = new MutableLiveData<>();

    //ETC通行记录
    MutableLiveData<IResultData<List<AdvTrafficRecordInfo>>> liveDataTrafficRecordInfo = new MutableLiveData<>();

    //ETC卡授信页
    MutableLiveData<IResultData<List<AdvEtcOrder>>> liveDataAdvCardInfo = new MutableLiveData<>();


    /**
     * Returns the mutable field itself, so callers can also post into it.
     */
    public MutableLiveData<EtcDetailsInfo> getEtcDetalsLiveData() {
        return ldEtcDetals;
    }


    /**
     * 刷新订单详情
     */
    public void queryEtcDetails(String etcOrderId, String etcTypeId) {
        // An error posts null instead of keeping the previous details, which clears any details
        // already shown.
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryTruckEtcDetails(etcOrderId, etcTypeId)
                , this, false, new HttpManage.ResultListener<QueryEtcDetailsRes>() {
                    @Override
                    public void success(QueryEtcDetailsRes result) {
                        ldEtcDetals.postValue(result.getEtcDetailsInfo());
                    }

                    @Override
                    public void error(int code, String error) {
                        ldEtcDetals.postValue(null);
                    }
                });
    }

    /**
     * 查询绑定的ETC卡
     */
    public LiveData<IResultData<List<AdvCardInfo>>> getSelectCardList() {
        return liveDataSelectCardList;
    }

    /**
     * 获取己绑定的ETC列表
     */
    public void getVehicleList(String selectTag) {
        // Error results are posted too, so a single observer sees failures as well, and the
        // outcome is read from the IResultData itself.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).getVehicleList(), this, false, new HttpManage.ResultDataListener<List<AdvCardInfo>>() {
            @Override
            public void success(IResultData<List<AdvCardInfo>> result) {
                liveDataSelectCardList.postValue(result);
            }

            @Override
            public void error(IResultData<List<AdvCardInfo>> result) {
                liveDataSelectCardList.postValue(result);
            }
        });
    }

    /**
     * 刷新订单状态
     */
    public MutableLiveData<IResultData<AdvEtcOrder>> queryEtcOrder(String etcOrderId) {
        // Each call makes a new LiveData, so an observer attached after an earlier call does not
        // see later refreshes.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryEtcOrder(etcOrderId), this, false);
    }


    /**
     * 查询历史通行记录
     */
    public LiveData<IResultData<List<AdvTrafficRecordInfo>>> getTrafficRecordInfoList() {
        return liveDataTrafficRecordInfo;
    }

    /**
     * page
     * 历史通行记录
     */
    public void netQueryConsumRecordList(String etcTypeId, String plateNumberInput, String plateNumberType, int page) {
        // The page size is fixed at 20, and the caller supplies the page number.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryUserTruckTransactionPage(etcTypeId, plateNumberInput, plateNumberType, page, 20), this, false, new HttpManage.ResultDataListener<List<AdvTrafficRecordInfo>>() {
            @Override
            public void success(IResultData<List<AdvTrafficRecordInfo>> result) {
                liveDataTrafficRecordInfo.postValue(result);
            }

            @Override
            public void error(IResultData<List<AdvTrafficRecordInfo>> result) {
                liveDataTrafficRecordInfo.postValue(result);
            }
        });
    }

    /**
     * ETC卡授信页表
     */
    public LiveData<IResultData<List<AdvEtcOrder>>> getAdvCardList() {
        return liveDataAdvCardInfo;
    }


    /**
     * 获取ETC办理列表
     */
    public void netMyEtcList(String key, int page) {
        // Uses the same fixed page size of 20 as the traffic record query.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).getEtcOrderList(page, 20), this, false, new HttpManage.ResultDataListener<List<AdvEtcOrder>>() {
            @Override
            public void success(IResultData<List<AdvEtcOrder>> result) {
                liveDataAdvCardInfo.postValue(result);
            }

            @Override
            public void error(IResultData<List<AdvEtcOrder>> result) {
                liveDataAdvCardInfo.postValue(result);
            }
        });
    }

    //缓存上次查看的卡
    public void saveDefaultCard(AdvCardInfo bean) {
        // A null card is ignored, which leaves any previously saved card in place.
        if (bean == null) return;
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // The card is stored as Gson JSON under SP_ADV_DEFAULT_CARD, the same key
        // getSaveDefaultCard reads.
        SPUtils.instance().put("SP_ADV_DEFAULT_CARD", json).apply();
    }

    //读取上次查看的卡
    public AdvCardInfo getSaveDefaultCard() {
        String json = SPUtils.instance().getString("SP_ADV_DEFAULT_CARD", "");
        // A missing value and unparsable JSON both yield null, so callers handle "no saved card"
        // and "broken entry" the same way.
        if (TextUtils.isEmpty(json)) return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, AdvCardInfo.class);
        } catch (Exception e) {
            return null;
        }

    }


    /*微信免密代扣接口*/

    //微信免密接口状态响应状态
    public static final String WX_STATUS_OPENED = "OPENED";//开启

    public static final String WX_STATUS_DELETED = "DELETED";//已删除

    public static final String WX_STATUS_PAUSED = "PAUSE";//已暂停

    public static final String WX_STATUS_NORMAL = "NORMAL";//微信普通用户(未签约用户)

    public static final String WX_STATUS_OVERDUE = "OVERDUE";//微信普通用户(未签约用户，并且已欠费)

    public static final String WX_STATUS_UNAUTHORIZED = "UNAUTHORIZED";//微信不支持

    /**
     * Carries the merged status map from netQueryUserWXState, or null when the chain ends in an
     * error.
     */
    MutableLiveData<Map<String, String>> QueryCardStatusLiveData = new MutableLiveData<>();

    /**
     * 查询卡微信免密代扣接口状态
     */
    public LiveData<Map<String, String>> getQueryCardStatusLiveData() {
        return QueryCardStatusLiveData;
    }

    /**
     * 查询卡微信免密代扣接口状态(操作)
     */
    public void netQueryUserWXState(String plate_number, String plate_color, String etc_type_id, String etcOrderId) {
        // Both stages fill this one map per call. The first response's wxUserState goes in under
        // "user_state", and onSuccess adds the sign fields. For example, a first response whose
        // wxUserState is OPENED leads to a map holding user_state=OPENED plus signResult, signFlag
        // and signChoose.
        Map<String, String> stringMap = new HashMap<>();
        // The API takes the type id before the plate colour, the reverse of this method's
        // parameter order.
        Flowable<ResponseData<Map<String, String>>> queryUserWXState = HttpManage.createApi(AdvApi.class).queryUserWXState(plate_number, etc_type_id, plate_color);
        queryUserWXState.concatMap(new Function<IResultData<Map<String, String>>, Publisher<ResponseData<Map<String, String>>>>() {
                    @Override
                    public Publisher<ResponseData<Map<String, String>>> apply(IResultData<Map<String, String>> result) throws Exception {
                        // Only a successful first response goes on to the sign-result request for
                        // etcOrderId. A failed first response is re-emitted unchanged as the
                        // stream's item, so the subscriber receives it instead.
                        if (result.isSuccess()) {
                            stringMap.put("user_state", result.getData().get("wxUserState"));
                            return HttpManage.createApi(AdvApi.class).getWxSignResult(etcOrderId);
                        }
                        return Flowable.just((ResponseData<Map<String, String>>) result);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultAllDataSubscriber<Map<String, String>>(this, false) {
                    @Override
                    public void onSuccess(IResultData<Map<String, String>> result) {
                        // If the sign response has no body, the posted map holds only what the
                        // first stage added.
                        if (result.getData() != null) {
                            stringMap.put("signResult", result.getData().get("signResult"));
                            stringMap.put("signFlag", result.getData().get("signFlag"));
                            stringMap.put("signChoose", result.getData().get("signChoose"));
                        }
                        QueryCardStatusLiveData.postValue(stringMap);
                    }

                    @Override
                    public void onError(IResultData result) {
                        super.onError(result);
                        // An error posts null, so observers must tell a null map apart from a map
                        // that lacks the sign fields.
                        QueryCardStatusLiveData.postValue(null);
                    }
                });

    }


    /**
     * 查询快递信息
     *
     * @param etcOrderId 订单号
     */
    public MutableLiveData<IResultData<Map<String, String>>> queryEtcExperss(String etcOrderId) {
        // Returns a new LiveData on each call, as queryEtcOrder does.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryMailInfoByEtcOrderId(etcOrderId), this, false);
    }
}
