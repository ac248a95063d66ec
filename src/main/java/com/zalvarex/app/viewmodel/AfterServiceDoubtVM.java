/*
 * Loads the AfterServiceDoubt list for the value held in type and keeps the returned list in
 * listDoubts for later reads.
 */
package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.app.bean.AfterServiceDoubt;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

public class AfterServiceDoubtVM extends BaseViewModel {
    public String type;
    public String typeName;
    public List<AfterServiceDoubt> listDoubts;

    public MutableLiveData<IResultData> queryAfterServiceDoubt(){
        // A new LiveData is created for each call, so each caller observes only its own request.
        MutableLiveData<IResultData> liveData = new MutableLiveData<>();
        request(HttpManage.createApi(AppApi.class).queryAfterServiceDoubt(type), new HttpManage.ResultDataListener<List<AfterServiceDoubt>>() {
            @Override
            public void success(IResultData<List<AfterServiceDoubt>> data) {

                if (data!=null){
                    listDoubts = data.getData();
                }

                   liveData.postValue(data);
            }

            @Override
            public void error(IResultData<List<AfterServiceDoubt>> data) {
                   // Errors are posted to the same LiveData as successes, so observers must tell
                   // them apart from the result itself.
                   liveData.postValue(data);
            }
        });

        return liveData;


    }
}
