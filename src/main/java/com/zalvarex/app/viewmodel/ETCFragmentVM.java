/*
 * Builds the entry lists for an ETC page and runs two server queries for that page. getEtcFunction
 * picks its entries by the current value of AppTypeLiveData. Two of its entries read fields of
 * this view model: the credit entry reads butoutSelectETC when it is tapped, and the repayment
 * entry reads ldRepaymentMethod both when the list is built and when it is tapped. Because of
 * this, queryRepaymentMethod has to deliver a value before getEtcFunction is called, or the
 * repayment entry is left out. The after-sales and usage-problem lists are fixed, except that the
 * device-change entry checks the app type when it is tapped.
 */
package com.zalvarex.app.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.base.library.util.ToastUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.QuestionInfo;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ETCFragmentVM extends BaseViewModel {

    /**
     * Read only when the credit entry is tapped, so it can be set after the list is built. Nothing
     * in this class assigns it, and a null value makes that entry show a toast instead of
     * navigating.
     */
    public Bundle butoutSelectETC = null; //当前选中的ETC信息

    //获取功能列表
    public List<FunctionBean> getEtcFunction(){
        // An app type that matches none of the three branches returns an empty list. The
        // store-value branch gives 6 entries, the buy-out branch 4, and the debit branch 4 or 5.
        List<FunctionBean> list = new ArrayList<>();
        if(AppTypeLiveData.getInstance().getValue()==AppTypeLiveData.TYPE_ST_SVC){
            // Entries that carry a listener navigate in code when tapped; the others carry a path
            // string in place of a listener.
            list.add(new FunctionBean(R.mipmap.icon_etc_fun_bind_card,"我要绑卡","在线自主绑卡",0,"event_10010",true,false
                    ,view -> { ActivityJumpUtil.startActivity((Activity) view.getContext(), "/ST/CardReadingActivity","isBindCard",true,"obuhandle",0);}
            ));
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_my_etc,"我的ETC","查看申办进度",0,"/ST/AdvMyETCActivity","event_10007",true,false));
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_account,"余额查询","查看账户余额",0,"/ST/BalanceQueryActivity","event_10006",true,false));
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_recharge,"ETC充值","ETC账户充值",0,"/ST/RechargeActivity",null, true,true));
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_traffic_records,"通行记录","我的etc通行记录",0,"/ST/TrafficRecordActivity","event_10008",true,false));
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_recharge_records,"充值记录","账户充值记录",0,"/ST/AdvanceRechargeRecordActivity","event_10009",true,false));
        }else if(AppTypeLiveData.getInstance().getValue()==AppTypeLiveData.TYPE_BUY_OUT) {
            list.add(new FunctionBean(R.mipmap.icon_etc_fun_my_etc, "我的ETC", "查看申办进度", 0, "/ButOut/MyEtcActivity", "event_10015",true,false));
            // The anonymous OnPreventDoubleClickListener checks the field at tap time, not when
            // the list is built.
            list.add(new FunctionBean(R.mipmap.icon_etc_fun_etc_credit, "ETC信用", "ETC使用情况", 0, "event_10016", true, false
                    , new OnPreventDoubleClickListener() {
                @Override
                public void onPreventDoubleClick(View view) {
                    if (butoutSelectETC == null) {
                        ToastUtil.showToast(view.getContext(), "未查询到ETC数据");
                        return;
                    }
                    // The whole selected Bundle is passed on as the next screen's extras.
                    ActivityJumpUtil.startActivity((Activity) view.getContext(), "/ButOut/CreditActivity", butoutSelectETC);
                }
            }));
            list.add(new FunctionBean(R.mipmap.icon_etc_fun_traffic_records, "通行记录", "查看车辆通行记录", 0, "event_10017", true, false
                    , new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The traffic-record screen receives type 2 here, while the debit branch sends
                    // type 1 to a different route.
                    ActivityJumpUtil.startActivity((Activity) view.getContext(), "/Service/ACTIVITY_TRAFFIC_RECORD", "type", 2);
                }
            }));
            list.add(new FunctionBean(R.mipmap.icon_etc_fun_refund_inquiry, "退款查询", "账户退款记录", 0, "/ButOut/RefundActivity", "event_10018", true,false));
        }else if(AppTypeLiveData.getInstance().getValue()==AppTypeLiveData.TYPE_DEBIT){
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_my_etc,"我的ETC","查看申办进度",0, "/Advance/AdvMyETCActivity", "event_10012", true,false));
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_account,"账户详情","查看账户余额",0, "/Advance/ACTIVITY_ACCOUNT_DETAILS_LIST","event_10011", true,false));
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_pay_record,"支付还款记录","查看支付记录",0, "/Advance/AdvanceRechargeRecordActivity","event_10014", true,false));
            list.add(new FunctionBean (R.mipmap.icon_etc_fun_traffic_records,"通行记录","我的etc通行记录",0, "event_10013", true,false
                    ,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    ActivityJumpUtil.startActivity((Activity) view.getContext(), "/Service/TrafficRecordSwitchETCActivity","type",1);
                }
            }));
            // The value is read once, when the list is built. If queryRepaymentMethod's postValue
            // has not yet reached the main thread, getValue is still null and the entry is left
            // out, so the list must be rebuilt after ldRepaymentMethod changes. For example, a
            // value of 3 gives 5 debit entries, while 2 or null gives 4.
            if(ldRepaymentMethod.getValue()!=null && (ldRepaymentMethod.getValue()==1 || ldRepaymentMethod.getValue()==3)) {
                list.add(new FunctionBean(R.mipmap.icon_etc_fun_repayment, "ETC还款", "余额不足还款", 0, null, true, false,
                        new OnPreventDoubleClickListener() {
                            @Override
                            public void onPreventDoubleClick(View view) {
                                // Reads ldRepaymentMethod again at tap time and passes it as the
                                // "repaymentMethod" extra, so a change that arrives after the list
                                // was built still reaches the next screen.
                                ActivityJumpUtil.startActivity((Activity) view.getContext(), "/Advance/ETCRepaymentActivity","repaymentMethod",ldRepaymentMethod.getValue());
                            }
                        }));
            }
        }
        return list;
    }



    //获取售后列表
    public List<FunctionBean> getAfterSalesService(){
        // The same eight entries are built whatever the app type; only the device-change target
        // varies, and it is decided when tapped.
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.icon_after_sales_reactivate,"脱落激活","/Service/ReActivationListActivity",true,false,"event_10019"));
        list.add(new FunctionBean(R.mipmap.icon_after_sales_obu_change,"设备更换"
                ,true,false,"event_10021",new OnPreventDoubleClickListener(){
            @Override
            public void onPreventDoubleClick(View view) {
                // The app type is checked when the entry is tapped, so switching type after the
                // list is built changes which etcTypeIds extra is sent. Types other than the two
                // listed open the screen with no extra.
                if (AppTypeLiveData.getInstance().getValue()==AppTypeLiveData.TYPE_BUY_OUT){
                    ActivityJumpUtil.startActivity((Activity)view.getContext(), "/Service/ChangeCardtagListActivity", "etcTypeIds","5401");
                }else if (AppTypeLiveData.getInstance().getValue()==AppTypeLiveData.TYPE_ST_SVC){
                    ActivityJumpUtil.startActivity((Activity)view.getContext(), "/Service/ChangeCardtagListActivity", "etcTypeIds","32012,320122");
                }else {
                    ActivityJumpUtil.startActivity((Activity)view.getContext(), "/Service/ChangeCardtagListActivity");
                }
            }
        }));
        list.add(new FunctionBean(R.mipmap.icon_after_sales_transfer_etc,"车辆更换",true,false,"event_10022",new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ActivityJumpUtil.startActivity((Activity)view.getContext(),"/app/WebActivity","url","https://oss.example/h5/etc-tranfer/index.html");
            }
        }));
        list.add(new FunctionBean(R.mipmap.icon_after_sales_etc_logout,"ETC注销","/Service/CancelExplainActivity",true,false,"event_10024"));
        list.add(new FunctionBean(R.mipmap.icon_after_sales_invoice,"ETC开票","/Service/InvoiceTipsActivity",true,false,"event_10025"));
        list.add(new FunctionBean(R.mipmap.icon_after_sales_refund,"申请退款","/Service/WithdrawalActivity",true,false,"event_10026"));
        list.add(new FunctionBean(R.mipmap.icon_after_sales_work_order,"服务进度","/Service/ACTIVITY_WORK_ORDER_LIST",true,false,"event_10027"));
        list.add(new FunctionBean(R.mipmap.icon_after_sales_order,"售后订单","/Service/AfterSalesOrderActivity",true,false,"event_10023"));
        return list;
    }



    //使用问题
    public List<FunctionBean> getUseProblem(){
        // A fixed list of five entries, each given a path string and no listener or event code.
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.icon_problem_device_failure,"设备故障","/Service/UseProblemDeviceFailureActivity",true,false));
        list.add(new FunctionBean(R.mipmap.icon_problem_lifting_rog,"高速不抬杆","/Service/UseProblemNoLiftingRodActivity",true,false));
        list.add(new FunctionBean(R.mipmap.icon_problem_bill_exception,"账单异常","/Service/UseProblemBillActivity",true,false));
        list.add(new FunctionBean(R.mipmap.icon_problem_repayment,"还款异常","/Service/UseProblemRepaymentActivity",true,false));
        list.add(new FunctionBean(R.mipmap.icon_problem_trapping,"圈存失败","/Service/UseProblemTrappingActivity",true,false));
        return list;
    }



    //问题列表
    public LiveData<IResultData<List<QuestionInfo>>> netQueryQuestionConfigList(){
        // Each call builds a new request and returns a new LiveData from HttpManage.requestLD. The
        // call is wrapped in retryWhen, so RetryWithFunctionP(3) decides whether a failed request
        // is tried again.
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).queryQuestionConfigList("1,2,3,4,6").retryWhen(new RetryWithFunctionP(3)),this,false);
    }




    /**
     * Stays null until a query succeeds. Failed queries post nothing, so an earlier value is kept.
     */
    public MutableLiveData<Integer> ldRepaymentMethod = new MutableLiveData<>();
    //查询还款方式
    public void queryRepaymentMethod(){
        HttpManage.request(HttpManage.createApi(AppApi.class).queryRepaymentMethod(),this,false
                ,new HttpManage.ResultListener<Integer>(){
            @Override
            public void success(Integer repaymentMethod) {
                // postValue hands the value to the main thread later, so getValue called right
                // after this line may still return the old value.
                ldRepaymentMethod.postValue(repaymentMethod);
            }

            @Override
            public void error(int code, String msg) {}
        });
    }
}
