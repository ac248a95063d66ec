/*
 * Holds the ETC transfer order form state (contact, address, coupon, transfer id and amounts) and
 * sends the fee query and address-change requests. changeTransferAddress reads its values from the
 * public fields, so the screen must set transferId, addressId and conponId before calling it; each
 * call returns a new LiveData.
 */
package com.zalvarex.module.advance.viewmodel.transferETC;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.http.AdvApi;

import java.util.HashMap;
import java.util.Map;

public class TransferETCOrderViewModel extends BaseViewModel {
    public String detail;
    public String name;
    public String phone;
    public String address;
    public String addressId;
    public String conponId;
    public String transferId;
    public float transferETCPayment;
    public int discountAmount;

    /**
     * Uses the transferId argument, not the transferId field.
     */
    public MutableLiveData<IResultData<Map<String, String>>> queryFee(String transferId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryTransferFee(transferId), this, false);
    }
     /*修改ETC转移地址
   id":"过户订单id",
    "addressId":"地址id",
    "discountId":"优惠券id"*/
     public MutableLiveData<IResultData<Map<String, String>>> changeTransferAddress(){
         // Fields still unset go into the map as null values; the coupon is sent under the key
         // discountId.
         Map<String,String> map=new HashMap<>();
         map.put("id",transferId);
         map.put("addressId",addressId);
         map.put("discountId",conponId);
         return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).changeTransferAddress(map), this, false);
     }
}
