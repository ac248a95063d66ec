/*
 * Chooses which ServiceAPI endpoint to call for ETC card lists, card details and traffic records,
 * based on a type constant or an etcTypeId code. Each response comes back as LiveData from
 * HttpManage.requestLD. It also stores one default card per type as Gson JSON in SPUtils under a
 * login-scoped key. getSaveDefaultCard reads it back, using the same type number.
 */
package com.zalvarex.module.service.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.util.SPUtils;
import com.google.gson.Gson;
import com.zalvarex.common.config.ConstSP;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.EtcOrder;
import com.zalvarex.module.service.bean.QueryEtcDetailsRes;
import com.zalvarex.module.service.bean.TrafficRecordInfo;
import com.zalvarex.module.service.http.ServiceAPI;

import java.util.List;
import java.util.Map;

public class ETCViewModel extends BaseViewModel{

    /**
     * Type codes that callers pass to the list queries and use in the default-card key. Only
     * TYPE_ALL_AND_BIND and TYPE_BUT_OUT change which request is made.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_ADV = 1;
    public static final int TYPE_BUT_OUT = 2;
    public static final int TYPE_ALL_AND_BIND = 3;
    /**
     * ETC卡查询
     */
    public LiveData<IResultData<List<EtcOrder>>> queryActivationCarList(int type) {
        // TYPE_ALL_AND_BIND sends 2; every other type, including unknown values, sends 1.
        if (type == TYPE_ALL_AND_BIND) {
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryActivationCarList(2),
                    this, false);
        }
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryActivationCarList(1),
                this, false);
    }

    /**
     * ETC卡查询
     */
    public LiveData<IResultData<List<EtcOrder>>> queryTrafficRecordCarList(int type) {
        // Only TYPE_BUT_OUT uses the dedicated endpoint; all other types fall through to the query
        // with "1".
        if (type == TYPE_BUT_OUT) {
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryActivationCarListForButOut(),
                    this, false);
        }
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryActivationCarListForAdv("1"),
                this, false);
    }

    /**
     * ETC卡详情查询，按etcTypeId选择接口
     */
    public MutableLiveData<IResultData<QueryEtcDetailsRes>> queryEtcDetails(String etcTypeId, String orderCarID, String transactionId, String activeStatus) {
        // Matching uses exact string equality, so "54011" does not match "5401" and goes to the
        // default branch. A null etcTypeId also ends there, because equals on a literal returns
        // false for null.
        if ("51011".equals(etcTypeId) || "54013".equals(etcTypeId)) {
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryZSTruckEtcDetails(orderCarID, activeStatus),
                    this, false);
        } else if ("54014".equals(etcTypeId) || "5401".equals(etcTypeId)) {
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryCarEtcDetails(orderCarID, activeStatus),
                    this, false);
        } else if ("32012".equals(etcTypeId) || "320122".equals(etcTypeId)) {
            // This branch sends only transactionId; orderCarID and activeStatus are not passed.
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).querySTEtcDetails(transactionId),
                    this, false);
        } else if ("13011".equals(etcTypeId)) {
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryTruckEtcDetails(orderCarID, etcTypeId),
                    this, false);
        } else {
            // The default route sends orderCarID together with the etcTypeId itself.
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryEtcDetails(orderCarID, etcTypeId),
                    this, false);
        }
    }

    /**
     * 查询ETC流水
     */
    public LiveData<IResultData<List<TrafficRecordInfo>>> queryTrafficRecord(String etcTypeID, String etcNo, String plateNumber, String color, int page) {
        // Page size is fixed at 20 records, so callers must compute paging with that size; the
        // history query below uses the same size.
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class)
                .queryUserTruckTransaction(etcNo, plateNumber, color, page, 20), this, false);
    }


    /**
     * 查询ETC历史流水
     */
    public LiveData<IResultData<List<TrafficRecordInfo>>> queryTrafficRecordHistory(String etcTypeID, String etcNo, String plateNumber, String color, int page) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class)
                .queryUserTruckTransactionHistory(etcNo, plateNumber, color, page, 20), this, false);
    }

    /**
     * Null is ignored, so any card already saved for the same type is kept.
     */
    public void saveDefaultCard(EtcOrder advCardInfo, int type) {
        if (advCardInfo == null) {
            return;
        }

        // The key is the constant followed by the type number, so type 1 gives
        // "SERVICE_TRAFFIC_RECIRD_DEFAULT_CARD1". That key is then passed through
        // ConstSP.getLoginKey.
        SPUtils.instance().put(ConstSP.getLoginKey("SERVICE_TRAFFIC_RECIRD_DEFAULT_CARD" + type), new Gson().toJson(advCardInfo)).apply();

    }

    public EtcOrder getSaveDefaultCard(int type) {
        String json = SPUtils.instance().getString(ConstSP.getLoginKey("SERVICE_TRAFFIC_RECIRD_DEFAULT_CARD" + type), "");
        // A missing entry reads as the empty default and returns null without parsing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, EtcOrder.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 查询开卡订单详情
     */
    public MutableLiveData<IResultData<EtcOrder>> queryActivationOrderInfo(String orderId,String etcTypeId) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class)
                .queryActivationOrderInfo(orderId, etcTypeId), this, false);
    }

    /**
     * 河南查询ETC流水
     */
    public MutableLiveData<IResultData<Map<String, String>>> queryHeNanTrafficRecord(String mobilePhone, String etcTypeId) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryHeNanTrafficRecord(mobilePhone, etcTypeId), this, false);
    }
}
