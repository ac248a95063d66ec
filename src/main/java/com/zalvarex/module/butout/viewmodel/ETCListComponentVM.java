/*
 * Holds per-card credit results for the ETC list component. queryCredit requests one card's credit
 * data and, on a successful non-null reply, stores it under its etcNo. It then posts a snapshot of
 * every result gathered so far through ldCredits.
 */
package com.zalvarex.module.butout.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.butout.bean.CreditInfo;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.http.ButOutAPI;

import java.util.HashMap;
import java.util.Map;

public class ETCListComponentVM extends BaseViewModel {
    public MutableLiveData<EtcOrder> ldSelectEtcOrder = new MutableLiveData<>();
    public MutableLiveData<Map<String, CreditInfo>> ldCredits= new MutableLiveData<>();
    private final Map<String, CreditInfo> credits = new HashMap<>();


    public void queryCredit(String etcNo, String plateColor, String plateNum, Object tag) {

     HttpManage.requestData(HttpManage.createApi(ButOutAPI.class).queryCredit(etcNo,plateColor,plateNum), this, false, new HttpManage.ResultDataListener<CreditInfo>() {
         @Override
         public void success(IResultData<CreditInfo> response) {
             if(response.isSuccess()&&response.getData()!=null){

                 // Entries are kept in one map and a copy of it is posted. A later response for the
                 // same etcNo replaces the earlier entry.
                 synchronized (credits) {
                     credits.put(etcNo,response.getData());
                     ldCredits.postValue(new HashMap<>(credits));
                 }
             }


         }

         @Override
         public void error(IResultData<CreditInfo> response) {

         }
     });

    }
}
