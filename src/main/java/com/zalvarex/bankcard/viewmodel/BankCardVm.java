/*
 * Exposes the card-management requests: listing the bank types that can be signed, listing the
 * user's signed cards, and cancelling a signing by its order number. Each returns the LiveData
 * produced by the base class's request helper.
 */
package com.zalvarex.bankcard.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.bankcard.api.BankApiService;
import com.zalvarex.bankcard.bean.BankCard;
import com.zalvarex.bankcard.bean.CanSignBank;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankCardVm extends BaseViewModel {
    public String preId;
    public String payScene;//缴费场景
    /**
     * A public list that callers fill; it is not filled by queryBanks itself.
     */
    public ArrayList<CanSignBank> canSignBanks = new ArrayList<>();//可签约的银行卡类别

    /**
     * 获取可签约的银行卡类别接口
     */
    public MutableLiveData<IResultData<List<CanSignBank>>> queryBanks(HashMap<String, Object> params) {
        // The params map is passed to the API unchanged.
        return request(HttpManage.createApi(BankApiService.class).queryBanks(params));
    }

    /**
     * 获取已签约银行卡列表
     */
    public MutableLiveData<IResultData<List<BankCard>>> querySignedBanks() {
        return request(HttpManage.createApi(BankApiService.class).querySignedBanks());
    }

    /**
     * 解约
     */
    public MutableLiveData<IResultData<Object>> unSignBank(String signOrderNo) {
        return request(HttpManage.createApi(BankApiService.class).unSignBank(signOrderNo));
    }
}
