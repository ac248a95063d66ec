/*
 * Backs a cashier screen: it fetches the payment services the server offers, narrows the local
 * PayTypeBean catalogue to them, and creates payment orders on several endpoints. Each request
 * goes through HttpManage with this view model as owner, and each result is posted to its own
 * LiveData field, which the screen reads through the matching getter. Order-creation results carry
 * a tag (a caller object, the channel int or the payMethod string) so that an observer can tell
 * which request a shared result belongs to. A system-config lookup decides whether an
 * account-opening entry is shown, and a dialog helper uses only the Context it is given.
 */
package com.zalvarex.module.advance.viewmodel;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.dialog.MyDialog;
import com.base.library.http.model.IResultData;
import com.zalvarex.common.bean.PayServiceV2;
import com.zalvarex.common.bean.SysConfig;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.PayService;
import com.zalvarex.module.advance.bean.PayTypeBean;
import com.zalvarex.module.advance.http.AdvApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AvdCashierViewModel extends BaseViewModel {

    public AvdCashierViewModel() {
        // Seeds an empty list so that observers see an empty value before the first query.
        liveDataPayTypeList.setValue(new ArrayList<>());
    }
    /**
     * After a query this holds the matched catalogue entries, or null when the request failed, so
     * observers must tell null apart from the empty seed.
     */
    MutableLiveData<List<PayTypeBean>> liveDataPayTypeList = new MutableLiveData<>();

    public LiveData<List<PayTypeBean>> getPayTypeList() {
        return liveDataPayTypeList;
    }

    /**
     * The server returns PayServiceV2 records whose payMethod must go through transferPayMethod
     * before it can be compared with a catalogue payChannel.
     */
    public void netQueryPayServiceForCode(String bizCode) {
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryPayServiceByCode(bizCode), this, false, new HttpManage.ResultListener<List<PayServiceV2>>() {
            @Override
            public void success(List<PayServiceV2> data) {
                // A scratch buffer is filled with the full local catalogue.
                List<PayTypeBean> all = new ArrayList<>(PayTypeBean.getPayTypeList());
                // Output order follows the server's list, not the catalogue, because the server
                // list is the outer loop.
                List<PayTypeBean> list = new ArrayList<>();
                for (PayServiceV2 payServiceV2 : data) {
                    for (PayTypeBean payType : all) {
                        // Services whose payMethod converts to null are skipped. If two services
                        // map to the same channel, the entry is added twice and keeps the fields
                        // of the later one, since both list slots point to one object.
                        if(PayServiceV2.transferPayMethod(payServiceV2.payMethod)!=null && PayServiceV2.transferPayMethod(payServiceV2.payMethod) == payType.payChannel) {
                            list.add(payType);
                            // The copied list holds the same element references that
                            // getPayTypeList returned, so these writes change those objects, not
                            // copies.
                            payType.channelCode = payServiceV2.channelCode;
                            payType.payMethod = payServiceV2.payMethod;
                            payType.bizCode = payServiceV2.bizCode;
                        }
                    }
                }
                // Only catalogue entries that the server offered are posted.
                liveDataPayTypeList.postValue(list);
            }

            @Override
            public void error(int code, String message) {
                // A failure posts null rather than an empty list.
                liveDataPayTypeList.postValue(null);
            }
        });
    }

    /**
     * Uses the same matching as netQueryPayServiceForCode, but the records already carry
     * payChannel and the query is keyed by amount. The rates are written onto the same catalogue
     * objects that the list shares.
     */
    public void netQueryPayService(String amounty) {
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryPayService(amounty), this, false, new HttpManage.ResultListener<List<PayService>>() {
            @Override
            public void success(List<PayService> data) {
                List<PayTypeBean> all = new ArrayList<>(PayTypeBean.getPayTypeList());
                List<PayTypeBean> list = new ArrayList<>();
                for (PayService payService : data) {
                    for (PayTypeBean payType : all) {
                        // Matches on payChannel directly and copies the rate fields onto the
                        // catalogue entry.
                        if(payService.payChannel == payType.payChannel) {
                            list.add(payType);
                            payType.rate = payService.rate;
                            payType.specialRate = payService.specialRate;
                            try {
                                payType.rateFee = payService.rateFee;
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                liveDataPayTypeList.postValue(list);
            }

            @Override
            public void error(int code, String message) {
                liveDataPayTypeList.postValue(null);
            }
        });
    }




    MutableLiveData<IResultData<Map<String, String>>> liveDataCreatWxPayOrder = new MutableLiveData<>();

    public LiveData<IResultData<Map<String, String>>> getLiveDataCreatWxPayOrder() {
        return liveDataCreatWxPayOrder;
    }

    /**
     * The caller's tag is attached on both success and error before posting, so an observer can
     * match the result to the request that made it. postValue delivers later on the main thread,
     * so the tag has to be set first.
     */
    public void creatWxPayOrder(String rechargeAmount, int repayServiceFee , int periodicFee, Object tag) {
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).advCreateWxPayOrder(rechargeAmount, repayServiceFee, periodicFee), this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                data.setTag(tag);
                liveDataCreatWxPayOrder.postValue(data);
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
                data.setTag(tag);
                liveDataCreatWxPayOrder.postValue(data);
            }
        });
    }


    MutableLiveData<IResultData<Map<String, String>>> liveDataCreatPayOrder = new MutableLiveData<>();

    public LiveData<IResultData<Map<String, String>>> getLiveDataCreatPayOrder() {
        return liveDataCreatPayOrder;
    }

    /**
     * @param payChannel 2:支付宝 其他:农行
     */
    public void creatPayOrder(String rechargeAmount, int payChannel, int repayServiceFee, int periodicFee) {
        // The endpoint is picked once from payChannel: 2 uses creatZFBPayOrder and any other value
        // uses advCreateAppAbcPayOrder. Both results share liveDataCreatPayOrder, with the channel
        // as the tag.
        HttpManage.requestData(payChannel == 2 ? HttpManage.createApi(AdvApi.class).creatZFBPayOrder(rechargeAmount, repayServiceFee, periodicFee) : HttpManage.createApi(AdvApi.class).advCreateAppAbcPayOrder(rechargeAmount, repayServiceFee, periodicFee), this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                data.setTag(payChannel);
                liveDataCreatPayOrder.postValue(data);
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
                data.setTag(payChannel);
                liveDataCreatPayOrder.postValue(data);
            }
        });
    }


    MutableLiveData<IResultData<Map<String,String>>> ldFirstPayOrder = new MutableLiveData<>();
    public LiveData<IResultData<Map<String,String>>> getLDFirstPayOrder(){
        return ldFirstPayOrder;
    }
    /**
     * Both outcomes are tagged with payMethod before they are posted to ldFirstPayOrder.
     */
    public void createPayFirst(String etcTypeId,String etcOrderId,String channelCode,String payMethod,String serviceFeeId,String redirectUrl) {
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).createPayFirst(etcTypeId, etcOrderId, channelCode, payMethod,serviceFeeId, redirectUrl), this, false, new HttpManage.ResultDataListener<Map<String,String>>() {

            @Override
            public void success(IResultData<Map<String, String>> data) {
                data.setTag(payMethod);
                ldFirstPayOrder.postValue(data);
            }

            @Override
            public void error(IResultData<Map<String, String>> resultData) {
                resultData.setTag(payMethod);
                ldFirstPayOrder.postValue(resultData);
            }
        });
    }


    MutableLiveData<IResultData<Map<String,String>>> liveDataABCOpenAccount = new MutableLiveData<>();

    public LiveData<IResultData<Map<String,String>>> getLiveDataABCOpenAccount(){
        return liveDataABCOpenAccount;
    }
    /**
     * Fetches the request parameters for the account-opening page. Success and error both post the
     * raw result, so observers must check its status themselves.
     */
    public void openABCOpenAccount(){
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).h5_req_parm(), this, false, new HttpManage.ResultDataListener<Map<String,String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                liveDataABCOpenAccount.postValue(data);
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
                liveDataABCOpenAccount.postValue(data);
            }
        });
    }

    /**
     * Sends the page's return url to the server; both outcomes are ignored, so no LiveData is
     * updated.
     */
    public void ABCOpenAccountSuccess(String url) {
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).h5_callback(url), this, false, new HttpManage.ResultDataListener<Map<String,String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {

            }

            @Override
            public void error(IResultData<Map<String, String>> data) {

            }
        });
    }

    /**
     * Stays unset until getSysConfig finds its key, and it is exposed as MutableLiveData, so
     * callers can set it too.
     */
    MutableLiveData<Boolean> liveDataShowABCOpenAccount = new MutableLiveData<>();
    public MutableLiveData<Boolean> getLiveDataShowABCOpenAccount() {
        return liveDataShowABCOpenAccount;
    }

    public void getSysConfig() {
        HttpManage.request(HttpManage.createApi(AdvApi.class).getSysConfig(), this, false, new HttpManage.ResultListener<List<SysConfig>>() {
            @Override
            public void success(List<SysConfig> data) {
                // Only the first entry named showAbcOpenAccount counts because of the break. The
                // value "0" posts false, and any other value, null included, posts true. With no
                // such entry nothing is posted.
                for (SysConfig sysConfig : data) {
                    if("showAbcOpenAccount".equals(sysConfig.name)) {
                        if("0".equals(sysConfig.value)) {
                            liveDataShowABCOpenAccount.postValue(false);
                        } else {
                            liveDataShowABCOpenAccount.postValue(true);
                        }
                        break;
                    }
                }
            }

            @Override
            public void error(int code, String message) {

            }
        });
    }

    /**
     * 提示：当无法查询到钱包信息时提示
     */
    public void showDialogNotWallet(Context context) {
        // Built from the caller's Context, so that Context must be able to host a dialog; the
        // single button only dismisses it.
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle("提示").setMessage("请检查登录手机号与提交办理订单的手机号是否一致，如手机号正确，请尝试点击我的-切换卡片（右上角）后重新还款。").setPositiveButton("我已知晓", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
