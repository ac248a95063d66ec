/*
 * Holds the home screen's state as LiveData that observers watch and that network calls update.
 * The constructor seeds the fixed lists (recharge amounts, information-processing entries,
 * regional discounts). The default-card LiveData is the DefaultCardLiveData singleton, so other
 * view models that post to it change what this screen sees. Each net* method sends one request
 * through HttpManage with this view model as owner. It then posts the outcome with postValue, so
 * observers get it on the main thread. The login-gated methods netQueryDefaultCard and
 * netUnDepositCardList post nothing when no user is logged in.
 */
package com.zalvarex.module.st.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.google.gson.Gson;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_function.BalanceQueryActivity;
import com.zalvarex.module.st.activity.etc_function.MyETCActivity;
import com.zalvarex.module.st.activity.etc_function.RechargeRecordActivity;
import com.zalvarex.module.st.activity.etc_function.TrafficRecordActivity;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.CreateOrder;
import com.zalvarex.module.st.bean.ETCDiscountBean;
import com.zalvarex.module.st.bean.InformationProcessing;
import com.zalvarex.module.st.bean.OrderInfo;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeViewModel extends BaseViewModel {

    MutableLiveData<List<FunctionBean>> liveDataFunctionList = new MutableLiveData<>();
    MutableLiveData<List<RechargeAmountBean>> liveDataAmountList = new MutableLiveData<>();
    MutableLiveData<List<InformationProcessing>> liveDataInformationProcessing = new MutableLiveData<>();
    MutableLiveData<List<ETCDiscountBean>> liveDataETCDiscountBean = new MutableLiveData<>();
    /**
     * This is the shared singleton instance, not a fresh LiveData. A null posted to
     * DefaultCardLiveData from elsewhere (SwitchETCViewModel does this when the card list comes
     * back empty) also clears the card here.
     */
    MutableLiveData<CardInfo> liveDataDefaultCard = DefaultCardLiveData.getInstance();
    MutableLiveData<List<OrderInfo>> liveDataUnDepositCardList = new MutableLiveData<>();

    MutableLiveData<IResultData<CreateOrder>> liveDataCreateOrder = new MutableLiveData<>();
    MutableLiveData<IResultData<Object>> liveDataAddCard = new MutableLiveData<>();
    MutableLiveData<String> liveDataNotice = new MutableLiveData<>();
    MutableLiveData<List<AdvertInfo>> ldAdvert = new MutableLiveData<>();

    public HomeViewModel() {
        // The function list starts non-null because initFunctionList calls clear() on getValue()
        // without a null check.
        liveDataFunctionList.setValue(new ArrayList<>());

        liveDataAmountList.setValue(new ArrayList<>());
        // The seeded values are written straight into the list held by the LiveData, so no
        // separate setValue is needed after each add.
        liveDataAmountList.getValue().add(new RechargeAmountBean(5000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(4000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(3000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(2000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(1000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(500, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(200, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(100, "元"));
        // The list ends with a zero-amount entry built with the three-argument constructor, so
        // observers see nine entries: eight fixed amounts from 5000 down to 100, then this one.
        liveDataAmountList.getValue().add(new RechargeAmountBean(0, "其他金额", 1));

        liveDataInformationProcessing.setValue(new ArrayList<>());
        liveDataInformationProcessing.getValue().add(new InformationProcessing(R.mipmap.image_crad_id, "身份证", null));
        liveDataInformationProcessing.getValue().add(new InformationProcessing(R.mipmap.image_driving_license, "行驶证", null));
        liveDataInformationProcessing.getValue().add(new InformationProcessing(R.mipmap.image_transport_certificate, "运输证", "运政车上传"));

        liveDataETCDiscountBean.setValue(new ArrayList<>());
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("四川", "94折", "省内高速", "全类型货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("贵州", "86折", "省内高速", "4轴货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("广西", "85折", "省内高速", "2-4轴货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("其他", "95折", "省内高速", "全类型货车"));

        // The list must start as an empty list rather than null, because both callbacks in
        // netUnDepositCardList dereference getValue() directly.
        liveDataUnDepositCardList.setValue(new ArrayList<>());
    }

    //-------------------------------------------------------------
    // 首页快捷功能点
    public LiveData<List<FunctionBean>> getFunctionList() {
        return liveDataFunctionList;
    }

    /**
     * 初始化首页快捷功能点
     * 添加顺序：余额查询、我的ETC、我要绑卡或通行记录、充值记录
     */
    public void initFunctionList(final View.OnClickListener onClickListener) {
        // The existing list is cleared and refilled in place, so anything holding the old
        // reference sees the new entries. The result always has four entries.
        List<FunctionBean> value = liveDataFunctionList.getValue();
        value.clear();
        value.add(new FunctionBean(R.mipmap.icon_home_fun_query_balance, "余额查询", BalanceQueryActivity.class, true, true, "event_10006"));
        value.add(new FunctionBean(R.mipmap.icon_home_fun_my_etc, "我的ETC", MyETCActivity.class, true, false, "event_10007"));
        // With a listener, the third slot is a click-handled bind-card entry. Without one, the
        // third slot is the traffic-record entry that opens an activity.
        if (onClickListener != null) {
            value.add(new FunctionBean(R.mipmap.icon_home_fun_bind_card, "我要绑卡", true, false, "event_10010", onClickListener));
        } else {
            value.add(new FunctionBean(R.mipmap.icon_home_fun_traffic_record, "通行记录", TrafficRecordActivity.class, true, true, "event_10008"));
        }
        value.add(new FunctionBean(R.mipmap.icon_home_fun_recharge_record, "充值记录", RechargeRecordActivity.class, true, true, "event_10009"));
        // The same list reference is posted back so observers are notified of the in-place change.
        // postValue also allows calling this from any thread.
        liveDataFunctionList.postValue(value);

    }


    //-------------------------------------------------------------


    //-------------------------------------------------------------
    // 快捷充值金额列表

    public LiveData<List<RechargeAmountBean>> getAmountList() {
        return liveDataAmountList;
    }

    //-------------------------------------------------------------
    // 信息处理
    public LiveData<List<InformationProcessing>> getInformationProcessingList() {
        return liveDataInformationProcessing;
    }

    //-------------------------------------------------------------
    // etc优惠列表
    public LiveData<List<ETCDiscountBean>> getETCDiscountBeanList() {
        return liveDataETCDiscountBean;
    }

    //-------------------------------------------------------------
    //获取默认卡

    public MutableLiveData<CardInfo> getLiveDataDefaultCard() {
        return liveDataDefaultCard;
    }

    /**
     * 查询默认卡
     */
    public void netQueryDefaultCard() {
        // Returns without posting when logged out, so the current default card, possibly null,
        // stays as it is.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            return;
        }
        // When nothing is held yet, the singleton is asked for its local data first, before the
        // network answer arrives.
        if (liveDataDefaultCard.getValue() == null) {
            DefaultCardLiveData.getInstance().getlocalData();
        }
        HttpManage.request(HttpManage.createApi(HttpApi.class).queryDefaultCard(), this, false, new HttpManage.ResultListener<CardInfo>() {
            @Override
            public void success(@NonNull CardInfo data) {
                // A response without an etcNo is treated as having no default card at all.
                if (data.etcNo == null) {
                    data = null;
                }
                // The value is posted only when it changes something. For example, held "A" and
                // new "A" posts nothing, held "A" and new "B" posts "B", and a null on either side
                // always posts.
                if (liveDataDefaultCard.getValue() == null || data == null || !data.etcNo.equals(liveDataDefaultCard.getValue().etcNo)) {
                    liveDataDefaultCard.postValue(data);
                }
            }

            // Errors are ignored, so the previously held card stays in place.
            @Override
            public void error(int code, String msg) {
            }
        });
    }
    //-------------------------------------------------------------

    //-------------------------------------------------------------
    //待充值卡列表

    public MutableLiveData<List<OrderInfo>> getLiveDataUnDepositCardList() {
        return liveDataUnDepositCardList;
    }

    public void netUnDepositCardList(String etcNo) {
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            return;
        }
        HttpManage.request(HttpManage.createApi(HttpApi.class).queryUnDeposit(etcNo), this, false, new HttpManage.ResultListener<List<OrderInfo>>() {
            @Override
            public void success(@NonNull List<OrderInfo> data) {
                // The response replaces the list contents in place. An empty response therefore
                // leaves an empty, non-null list.
                liveDataUnDepositCardList.getValue().clear();
                liveDataUnDepositCardList.getValue().addAll(data);
                liveDataUnDepositCardList.postValue(liveDataUnDepositCardList.getValue());
            }

            @Override
            public void error(int code, String msg) {
                // On error the unchanged list is reposted, so observers still get a callback and
                // can stop waiting.
                liveDataUnDepositCardList.postValue(liveDataUnDepositCardList.getValue());
            }
        });
    }
    //-------------------------------------------------------------

    //-------------------------------------------------------------
    //创建订单

    public LiveData<IResultData<CreateOrder>> getLiveDataCreateOrder() {
        return liveDataCreateOrder;
    }

    public void netCreateOrder(String amounty, String color, String etcNo, String plateNumber) {

        // The four arguments are sent as a JSON object with fixed key names. Amount is passed
        // through as a string, unconverted.
        Map map = new HashMap();
        map.put("amount", amounty);
        map.put("color", color);
        map.put("etcNo", etcNo);
        map.put("plateNumber", plateNumber);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        // Success and error both post the full IResultData. The observer has to inspect it to tell
        // the two apart.
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).newCreateOrder(body), this, true, new HttpManage.ResultDataListener<CreateOrder>() {
            @Override
            public void success(@NonNull IResultData<CreateOrder> data) {
                liveDataCreateOrder.postValue(data);
            }

            @Override
            public void error(@NonNull IResultData<CreateOrder> data) {
                liveDataCreateOrder.postValue(data);
            }
        });
    }
    //-------------------------------------------------------------

    //-------------------------------------------------------------
    //绑卡

    public LiveData<IResultData<Object>> getLiveDataAddCard() {
        return liveDataAddCard;
    }

    public void netAddCard(String color, String etcNo, String plateNumber, String obuNo) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).addBindCard(color, etcNo, plateNumber, obuNo), this, true, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(@NonNull IResultData<Object> data) {
                liveDataAddCard.postValue(data);
            }

            @Override
            public void error(@NonNull IResultData<Object> data) {
                liveDataAddCard.postValue(data);
            }
        });
    }
    //-------------------------------------------------------------


    public LiveData<String> getLiveNotice() {
        return liveDataNotice;
    }

    /**
     * 查询系统公告
     */
    public void netSysNotice() {
        // The app version is sent as its string form, built by concatenating it with "".
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).getSysNotice(MainApplication.version + ""), this, false, new HttpManage.ResultDataListener<List<Map<String, String>>>() {
            @Override
            public void success(@NonNull IResultData<List<Map<String, String>>> data) {
                // A missing or empty notice list posts null, the same value the error path posts.
                if (data.getData() == null || data.getData().size() == 0) {
                    liveDataNotice.postValue(null);
                    return;
                }
                String content = "";
                // Each entry's content is followed by ten spaces. For example, entries "A" and "B"
                // give "A          B          ". An entry without a content key adds the text
                // "null".
                for (Map<String, String> map : data.getData()) {
                    content += map.get("content") + "          ";
                }
                liveDataNotice.postValue(content);
            }

            @Override
            public void error(@NonNull IResultData<List<Map<String, String>>> data) {
                liveDataNotice.postValue(null);
            }
        });
    }

    public MutableLiveData<List<AdvertInfo>> getLdAdvert() {
        return ldAdvert;
    }

    /**
     * 查询广告
     */
    public void netAdvert() {
        // Ads are fetched once per view model. A non-empty list already held skips the request.
        // After an error or an empty result, the next call asks again.
        if (ldAdvert.getValue() != null && ldAdvert.getValue().size() > 0) {
            return;
        }

        String advertType = ConfigAdvert.getAdvertType("_home");

        // The request is retried through RetryWithFunctionP before any error reaches the listener.
        HttpManage.request(HttpManage.createApi(HttpApi.class).getAdvert(advertType, "app", 3).retryWhen(new RetryWithFunctionP(3)), this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
            @Override
            public void success(@NonNull List<AdvertInfo> data) {
                ldAdvert.postValue(data);
            }

            // Errors are ignored, so ldAdvert keeps its previous value.
            @Override
            public void error(int code, String msg) {

            }
        });
    }
}
