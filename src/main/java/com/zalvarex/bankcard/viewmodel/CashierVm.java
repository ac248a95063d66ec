/*
 * Carries a checkout's state between requests: the chosen pay service, the pre-pay id and, after
 * prePay, the resulting pay order. Callers must set payService before prePay and payOrder before
 * pay or paySms, because those methods read the fields directly. Other queries list the pay
 * methods, the bank fee rate, the amount for a method and the order status, all keyed by prePayId
 * and payScene.
 */
package com.zalvarex.bankcard.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.google.gson.Gson;
import com.zalvarex.bankcard.api.BankApiService;
import com.zalvarex.bankcard.bean.PayAmount;
import com.zalvarex.bankcard.bean.PayOrderStatusRes;
import com.zalvarex.bankcard.bean.PayService;
import com.zalvarex.bankcard.bean.PrePayOrder;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CashierVm extends BaseViewModel {

    public PrePayOrder payOrder;
    public String orderNo;
    public String plateNumber;
    public float amount;
    public float noServiceAmount;
    public PayService payService;
    public String prePayId;
    public String unAppId;
    /**
     * Defaults to "SU_TONG" unless a caller overrides it; it is sent to the pay-method and
     * fee-rate queries.
     */
    public String payScene = "SU_TONG";
    public String nextPage;

    public Bundle tagBundle;

    /**
     * 查询支付方式列表
     */
    public MutableLiveData<IResultData<List<PayService>>> queryPayMethod() {
        // Sends the current user id with fixed channel arguments plus the scene and pre-pay id
        // from the fields.
        return request(HttpManage.createApi(BankApiService.class).queryPayServiceByCode(ServiceManage.getInstance().getUserService().getUserId(), "bus", "1", payScene, prePayId));
    }

    /**
     * 获取银行卡支付手续费率
     */
    public MutableLiveData<IResultData<Double>> queryBankFeeRate() {
        return request(HttpManage.createApi(BankApiService.class).queryBankFeeRate("bus", "1", payScene, prePayId));
    }

    /**
     * 缴费预处理
     */
    public MutableLiveData<IResultData<PrePayOrder>> prePay() {
        // Reads every value from payService, which must already be chosen. The body also carries
        // prePayId and the user id.
        Map<String, Object> map = new HashMap<>();
        map.put("signOrderNo", payService.getOrderNo());
        map.put("channelCode", payService.getChannelCode());
        map.put("merchantId", payService.getMchId());
        map.put("payMethod", payService.getPayMethod());
        map.put("prePayOrderId", prePayId);
        map.put("serviceRate", payService.getServiceRate());
        map.put("tenantPayMethodConfigId", payService.getTenantPayMethodConfigId());
        map.put("userId", ServiceManage.getInstance().getUserService().getUserId());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return request(HttpManage.createApi(BankApiService.class).prePay(body));
    }

    /**
     * 获取缴费金额
     */
    public MutableLiveData<IResultData<PayAmount>> queryPayAmount(String prePayId, String tenantPayMethodConfigId) {
        // Uses its parameters, not the prePayId field of the same name.
        return request(HttpManage.createApi(BankApiService.class).queryPayAmount(prePayId, tenantPayMethodConfigId));
    }

    /**
     * 支付
     */
    public MutableLiveData<IResultData<Object>> pay(String code) {
        // Needs payOrder from a completed prePay; the code is the SMS code from paySms.
        return request(HttpManage.createApi(BankApiService.class).pay(payOrder.getPayOrderId(), code));
    }

    /**
     * 调用短信验证码接口
     */
    public MutableLiveData<IResultData<Object>> paySms() {
        return request(HttpManage.createApi(BankApiService.class).paySms(payOrder.getPayOrderId()));
    }

    public LiveData<IResultData<PayOrderStatusRes>> queryPayOrderStatus(String prePayId) {
        // Goes through HttpManage.requestLD directly instead of the base request helper used
        // elsewhere.
        return HttpManage.requestLD(HttpManage.createApi(BankApiService.class).queryPayStatus(prePayId), this, false);
    }

}
