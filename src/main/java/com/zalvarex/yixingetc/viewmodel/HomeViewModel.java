/*
 * Feeds the home screen with fixed lists built in the constructor (recharge amounts, required
 * documents, discounts) and a function grid that initFunctionList rebuilds. It also fetches the
 * default card, unpaid orders, order creation and card binding. Network results are posted into
 * the matching LiveData. The default card and unpaid order queries do nothing when the user is not
 * logged in. The default card is the process-wide DefaultCardLiveData instance, so any holder of
 * that instance sees the same card.
 */
package com.zalvarex.yixingetc.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.etc_function.BalanceQueryActivity;
import com.zalvarex.yixingetc.activity.etc_function.MyETCActivity;
import com.zalvarex.yixingetc.activity.etc_function.RechargeRecordActivity;
import com.zalvarex.yixingetc.activity.etc_function.TrafficRecordActivity;
import com.zalvarex.yixingetc.bean.CardInfo;
import com.zalvarex.yixingetc.bean.ETCDiscountBean;
import com.zalvarex.yixingetc.bean.FunctionBean;
import com.zalvarex.yixingetc.bean.InformationProcessing;
import com.zalvarex.yixingetc.bean.OrderInfo;
import com.zalvarex.yixingetc.bean.RechargeAmountBean;
import com.zalvarex.yixingetc.http.HttpManage;
import com.zalvarex.yixingetc.livedata.DefaultCardLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    /**
     * 首页功能集合
     */
    MutableLiveData<List<FunctionBean>> liveDataFunctionList = new MutableLiveData<>();
    /**
     * 充值金额集合
     */
    MutableLiveData<List<RechargeAmountBean>> liveDataAmountList = new MutableLiveData<>();
    /**
     * 办理信息集合
     */
    MutableLiveData<List<InformationProcessing>> liveDataInformationProcessing = new MutableLiveData<>();
    /**
     * ETC优惠信息
     */
    MutableLiveData<List<ETCDiscountBean>> liveDataETCDiscountBean = new MutableLiveData<>();
    /**
     * The same object as DefaultCardLiveData.getInstance(), which netQueryDefaultCard also loads
     * local data into.
     */
    MutableLiveData<CardInfo> liveDataDefaultCard = DefaultCardLiveData.getInstance();
    /**
     * 订单列表
     */
    MutableLiveData<List<OrderInfo>> liveDataUnDepositCardList = new MutableLiveData<>();

    /**
     * Holds the whole IResultData so the observer receives failures as well as the created order's
     * string.
     */
    MutableLiveData<IResultData<String>> liveDataCreateOrder = new MutableLiveData<>();
    /**
     * Same pattern as liveDataCreateOrder, for card binding.
     */
    MutableLiveData<IResultData<Object>> liveDataAddCard = new MutableLiveData<>();
    public HomeViewModel() {
        // Stays empty until initFunctionList fills it.
        liveDataFunctionList.setValue(new ArrayList<>());


        liveDataAmountList.setValue(new ArrayList<>());
        // Eight fixed amounts from 5000 down to 100 元 come first, then one entry built with the
        // three-argument constructor and amount 0, labelled 其他金额.
        liveDataAmountList.getValue().add(new RechargeAmountBean(5000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(4000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(3000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(2000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(1000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(500, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(200, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(100, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(0, "其他金额",1));

        liveDataInformationProcessing.setValue(new ArrayList<>());
        liveDataInformationProcessing.getValue().add(new InformationProcessing(R.mipmap.image_crad_id, "身份证", null));
        liveDataInformationProcessing.getValue().add(new InformationProcessing(R.mipmap.image_driving_license, "行驶证", null));
        // Only this entry carries a third text; the other two pass null.
        liveDataInformationProcessing.getValue().add(new InformationProcessing( R.mipmap.image_transport_certificate, "运输证", "运政车上传"));


        liveDataETCDiscountBean.setValue(new ArrayList<>());
        // The same five entries that ServiceViewModel builds.
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("江苏", "85折", "省内高速", "江苏运政车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("山东", "85折", "省内高速", "全类型货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("贵州", "86折", "省内高速", "4轴货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("广西", "85折", "省内高速", "2-4轴货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("其他", "95折", "省内高速", "全类型货车"));

        // Starts as an empty list so netUnDepositCardList can clear and add to it without a null
        // check.
        liveDataUnDepositCardList.setValue(new ArrayList<>());
    }

    public LiveData<List<FunctionBean>> getFunctionList() {
        return liveDataFunctionList;
    }

    /**
     * Refills the same list object rather than replacing it, always with four entries. The third
     * slot depends on the listener: a non-null listener gives the 我要绑卡 entry, which runs it, and
     * null gives the 通行记录 entry opening TrafficRecordActivity.
     */
    public void initFunctionList(View.OnClickListener onClickListener){
        List<FunctionBean> list = liveDataFunctionList.getValue();

        list.clear();
        list.add(new FunctionBean(R.mipmap.icon_home_fun_query_balance, "余额查询", BalanceQueryActivity.class, true,true));
        list.add(new FunctionBean(R.mipmap.icon_home_fun_my_etc, "我的ETC", MyETCActivity.class,true, false));
        if (onClickListener != null) {
            list.add(new FunctionBean(R.mipmap.icon_home_fun_bind_card, "我要绑卡", true, false, onClickListener));
        }else{
            list.add(new FunctionBean(R.mipmap.icon_me_fun_my_etc_traffic_record, "通行记录", TrafficRecordActivity.class,true,true));
        }
        list.add(new FunctionBean(R.mipmap.icon_home_fun_recharge_record, "充值记录", RechargeRecordActivity.class,true, true));
        // Posts the same list instance that was just changed in place, which is what triggers
        // observers.
        liveDataFunctionList.postValue(list);
    }

    public LiveData<List<RechargeAmountBean>> getAmountList() {
        return liveDataAmountList;
    }

    public LiveData<List<InformationProcessing>> getInformationProcessingList() {
        return liveDataInformationProcessing;
    }

    public LiveData<List<ETCDiscountBean>> getETCDiscountBeanList() {
        return liveDataETCDiscountBean;
    }

    /**
     * 获取默认卡实例
     */
    public MutableLiveData<CardInfo> getLiveDataDefaultCard(){
        return liveDataDefaultCard;
    }

    /**
     * A logged-out user causes no request and leaves the card as it is.
     */
    public void netQueryDefaultCard() {
        if (!SPUserDate.isLogin()) {//判断登录状态
            return;
        }
        // A cached card is loaded only when none is held yet, and the network request below runs
        // either way.
        if (liveDataDefaultCard.getValue() == null) {//先从缓存获取  在请求网络请求
            DefaultCardLiveData.getInstance().getlocalData();
        }
        HttpManage.request(HttpManage.createApi().queryDefaultCard(), this, false, new HttpManage.ResultListener<CardInfo>() {
            @Override
            public void success(CardInfo cardInfo) {
                // A response with no etcNo counts as having no default card.
                if (cardInfo.etcNo == null) {
                    cardInfo = null;
                }
                // Posts only on a change. With current card A, a response for A posts nothing,
                // while B posts B. A null response posts null whenever a card was held, and also
                // when none was.
                if (liveDataDefaultCard.getValue() == null || cardInfo == null || !cardInfo.etcNo.equals(liveDataDefaultCard.getValue().etcNo)) {
                    liveDataDefaultCard.postValue(cardInfo);
                }
            }

            // Failures are ignored, so any cached or earlier card stays shown.
            @Override
            public void error(int code, String message) {

            }
        });
    }

    public MutableLiveData<List<OrderInfo>> getLiveDataUnDepositCardList() {
        return liveDataUnDepositCardList;
    }

    /**
     * 查询未充值订单信息
     */
    public void netUnDepositCardList(String etcNo) {
        // Without a login, the list and its observers are left untouched.
        if (!SPUserDate.isLogin()) {//判断登录状态
            return;
        }
        HttpManage.request(HttpManage.createApi().queryUnDeposit(etcNo), this, false,  new HttpManage.ResultListener<List<OrderInfo>>() {
            @Override
            public void success(List<OrderInfo> data) {
                // Replaces the contents in place, so the list keeps the same identity across
                // refreshes.
                liveDataUnDepositCardList.getValue().clear();
                liveDataUnDepositCardList.getValue().addAll(data);
                // Reposting the same reference is what notifies observers of the new contents.
                liveDataUnDepositCardList.postValue(liveDataUnDepositCardList.getValue());
            }

            @Override
            public void error(int code, String message) {
                // On failure the unchanged list is reposted, so observers still get a callback.
                liveDataUnDepositCardList.postValue(liveDataUnDepositCardList.getValue());
            }
        });
    }

    public LiveData<IResultData<String>> getLiveDataCreateOrder(){
        return liveDataCreateOrder;
    }

    public void netCreateOrder(String amount, String color, String etcNo, String plateNumber){
        // Success and error are both forwarded as the full IResultData through
        // liveDataCreateOrder.
        HttpManage.requestData(HttpManage.createApi().creatOrder( amount,  color,  etcNo, plateNumber), this, true, new HttpManage.ResultDataListener<String>() {
            @Override
            public void success(IResultData<String> resultData) {
                liveDataCreateOrder.postValue(resultData);
            }

            @Override
            public void error(IResultData<String> resultData) {
                liveDataCreateOrder.postValue(resultData);
            }
        });
    }

    public LiveData<IResultData<Object>> getLiveDataAddCard(){
        return liveDataAddCard;
    }

    /**
     * Same as netCreateOrder but for binding a card with its OBU number, posted to
     * liveDataAddCard.
     */
    public void netAddCard(String color, String etcNo, String plateNumber, String obuNo){
        HttpManage.requestData(HttpManage.createApi().addBindCard( color, etcNo, plateNumber, obuNo), this, true, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(IResultData<Object> resultData) {
                liveDataAddCard.postValue(resultData);
            }

            @Override
            public void error(IResultData<Object> resultData) {
                liveDataAddCard.postValue(resultData);
            }
        });
    }
}
