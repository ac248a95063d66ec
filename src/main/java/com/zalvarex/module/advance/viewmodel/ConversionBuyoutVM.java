/*
 * Loads the list of ETC services that can be converted to a buyout and keeps the successful list
 * in listConversionBuyout. isPopUpPrompt and getDialogTips read that cached list.
 * confirmConversion and createConversionBuyoutOrder act on conversionBuyoutInfo, which the caller
 * must set first.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.util.StringUtils;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.ConversionBuyoutInfo;
import com.zalvarex.module.advance.bean.CreateOrder;
import com.zalvarex.module.advance.http.AdvApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversionBuyoutVM extends BaseViewModel {
    /**
     * Its id is the only parameter sent by confirmConversion and createConversionBuyoutOrder; a
     * null value makes both throw.
     */
    public ConversionBuyoutInfo conversionBuyoutInfo;
    public MutableLiveData<IResultData<List<ConversionBuyoutInfo>>> ldConversionBuyoutList = new MutableLiveData<>();
    public List<ConversionBuyoutInfo> listConversionBuyout;

    public MutableLiveData<IResultData<List<ConversionBuyoutInfo>>> queryConversionBuyoutList() {
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryConversionBuyout(), ConversionBuyoutVM.this, false, new HttpManage.ResultDataListener<List<ConversionBuyoutInfo>>() {
            @Override
            public void success(IResultData<List<ConversionBuyoutInfo>> data) {
                // Only a successful result replaces the cache, so an error keeps the previous
                // list; both outcomes are still posted.
                if (data.isSuccess())
                    listConversionBuyout = data.getData();
                ldConversionBuyoutList.postValue(data);
            }

            @Override
            public void error(IResultData<List<ConversionBuyoutInfo>> data) {
                ldConversionBuyoutList.postValue(data);
            }
        });
        return ldConversionBuyoutList;
    }

    /**
     * 判断是否需要弹窗提示
     *
     * @return
     */
    public boolean isPopUpPrompt() {
        // Returns true as soon as any cached item has isPopup set; an empty or missing list gives
        // false.
        if (StringUtils.isListEmpty(listConversionBuyout)) {
            return false;
        }
        for (ConversionBuyoutInfo info : listConversionBuyout) {
            if (info.isPopup)
                return true;
        }
        return false;
    }

    public String getDialogTips() {
        if (StringUtils.isListEmpty(listConversionBuyout)) {
            return "";
        }
        // With exactly one item, the text names its plate after formatting by TextHandleUtil. With
        // two or more, a generic sentence is used, and with none the result is "".
        if (listConversionBuyout.size() == 1) {
            return String.format("您车牌%sETC可进行服务升级，请您确认。", TextHandleUtil.licensePlateTextHandle(listConversionBuyout.get(0).plateNumber));
        }
        return "您有车辆可进行ETC服务升级，请您确认。";
    }

    public MutableLiveData<IResultData<Object>> confirmConversion() {
        Map<String, String> params = new HashMap<>();
        params.put("id", conversionBuyoutInfo.id);
        return request(getApi(AdvApi.class).comfirmConversionBuyout(params));
    }

    /**
     * 确认支付
     *
     * @return
     */
    public MutableLiveData<IResultData<CreateOrder>> createConversionBuyoutOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("id", conversionBuyoutInfo.id);
        return request(getApi(AdvApi.class).createConversionBuyoutOrder(params));
    }
}
