/*
 * Holds the checks made before a ZS card operation: the issue state of its card and OBU, and
 * whether an SMS check comes first. getIssueState picks the endpoint by handle, and its two
 * shorter overloads pass null for the missing business id and tag. Both the success and error
 * callbacks post to the same LiveData, so an observer has to test isSuccess itself and can use the
 * tag to tell which request answered. Each queryIsExcuteService call returns its own LiveData.
 */
package com.zalvarex.module.advance.viewmodel.zsEtcActvation;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.bean.ZsIssueStateRes;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.viewmodel.SmsVerifticationViewModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * Before a ZS card (5401, 54013, 54014) operation: the issue state of its card and OBU, and
 * whether the card type needs an SMS check first. Every issue-state reply, success or not, goes
 * to getIssueStateResLiveData with the caller's tag attached.
 */
public class ETCActvationViewModel extends BaseViewModel {

    /**
     * It holds only the latest reply. Because postValue is used, two replies posted close together
     * can reach observers as just the second one.
     */
    MutableLiveData<IResultData<ZsIssueStateRes>> issueStateResLiveData = new MutableLiveData<>();

    public MutableLiveData<IResultData<ZsIssueStateRes>> getIssueStateResLiveData() {
        return issueStateResLiveData;
    }

    public void getIssueState(OBUHandle handle, String etcOrderId, String vehiclePlate, String vehiclePlateColor) {
        getIssueState(handle, etcOrderId, vehiclePlate, vehiclePlateColor, null, null);
    }

    public void getIssueState(OBUHandle handle, String etcOrderId, String vehiclePlate, String vehiclePlateColor, Object tag) {
        getIssueState(handle, etcOrderId, vehiclePlate, vehiclePlateColor, null, tag);
    }

    /**
     * @param businessId the change order of a card/tag change, else null
     */
    public void getIssueState(OBUHandle handle, String etcOrderId, String vehiclePlate, String vehiclePlateColor, String businessId, Object tag) {
        // SmsVerifticationViewModel derives bussType from the handle, and that same value goes to
        // whichever endpoint is chosen below.
        String bussType = SmsVerifticationViewModel.getBussType(handle);
        Flowable<ResponseData<ZsIssueStateRes>> issueState;
        // handle must not be null, because a switch on a null enum throws NullPointerException
        // before any request is made.
        switch (handle) {
            case ZSTruckActivation:
            case ZSTruckReActivation:
                issueState = HttpManage.createApi(AdvApi.class).getZsTruckIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, bussType);
                break;
            case ZSActivation:
            case ZSReActivation:
                issueState = HttpManage.createApi(AdvApi.class).getIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, bussType);
                break;
            // Every other handle, a card/tag change for example, goes to the change endpoint with
            // businessId sent as changeId; the shorter overloads send null there.
            default:
                Map<String, String> map = new HashMap<>();
                map.put("etcOrderId", etcOrderId);
                map.put("vehiclePlate", vehiclePlate);
                map.put("vehiclePlateColor", vehiclePlateColor);
                map.put("changeId", businessId);
                map.put("bussType", bussType);
                issueState = HttpManage.createApi(AdvApi.class).getIssueStateForChangeCardtag(map);
                break;
        }
        HttpManage.requestData(issueState, this, false, new HttpManage.ResultDataListener<ZsIssueStateRes>() {
            @Override
            public void success(IResultData<ZsIssueStateRes> resultData) {
                // The tag is attached on both paths, so an observer of a shared LiveData can match
                // the reply to its request even when the request failed.
                resultData.setTag(tag);
                issueStateResLiveData.postValue(resultData);
            }

            @Override
            public void error(IResultData<ZsIssueStateRes> resultData) {
                resultData.setTag(tag);
                issueStateResLiveData.postValue(resultData);
            }
        });
    }

    /**
     * Whether the card type runs the SMS check ("isExcute" "1") or the photo upload ("0") first.
     */
    public MutableLiveData<IResultData<Map<String, String>>> queryIsExcuteService(String etcTypeId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryIsExcuteService(etcTypeId, "1"), this, false);
    }
}
