/*
 * Keeps the form state for a card tag replacement order (contact, address, replacement way,
 * discount, fee, coupon, picture). It also sends the fee query and the submission.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.http.ServiceAPI;

import java.util.HashMap;
import java.util.Map;

public class ChangeCardtagOrderViewModel extends BaseViewModel {
    public String phone,name,address,detail;
    public String addressId;
    public String replaceWay;
    public ChangeCardtagBean changeCardtag;

    /**
     * The discount amount and fee have different numeric types, so anything combining them mixes
     * int and float arithmetic.
     */
    public int discountAmount;//优惠抵扣的金额
    public float changeCardtagPayment;//小卡费用
    public  String  conponId;
    public String picData;

    /**
     * 查询更换小卡费用
     *
     */
    public MutableLiveData<IResultData<String>> queryChangeCardtagPayment(){
        // changeCardtag must be set before calling, or reading its fields throws
        // NullPointerException; replaceType is turned into text by string concatenation.
        Map<String, String> map = new HashMap<>();
        map.put("color", changeCardtag.color);
        map.put("etcOrderId", changeCardtag.etcOrderId);
        map.put("plateNumber", changeCardtag.plateNumber);
        map.put("replaceType", changeCardtag.replaceType+"");
        map.put("replaceWay",replaceWay);

        return request(getApi(ServiceAPI.class).queryChangetagPayment(map));
    }

    /**
     * 提交更换小卡申请
     *
     */
    public MutableLiveData<IResultData<ChangeCardtagBean>> submitChangeCardtag(Map<String, String> map){
        // The caller builds the whole request map, so none of the form fields above are added
        // here.
        return HttpManage.requestLD( HttpManage.createApi(ServiceAPI.class).submitChangeCardtag(map),this,false);
    }

}
