/*
 * Prepares and launches the default card, OBU or combined replacement flow for one change record,
 * identified by businessId. operationPrepare fetches the change info into ldObuChange. Depending
 * on replaceType and state, it either posts a verdict to prepareLD directly or first requests the
 * issue state. The caller observes prepareLD and then calls goOperation, which uses the stored
 * change info to map replaceType to an OBUHandle and state to the screen to open.
 */
package com.zalvarex.module.advance.viewmodel.etcJump;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.ResponseData;
import com.base.library.livedata.OptionalMutableLiveData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.activity.etc_activation.gz.SMSVerificationActivity;
import com.zalvarex.module.advance.bean.ChangeCardtagBean;
import com.zalvarex.module.advance.bean.IssueStateRes;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.ObuChangeInfoRes;

import java.util.HashMap;
import java.util.Map;

public class DefaultETCChangeCardtagJumpVM extends BaseViewModel implements ETCOperationJumpInterface {
    /**
     * Keeps the last fetched change info. goOperation reads it, so a successful prepare must have
     * set it first.
     */
    MutableLiveData<ObuChangeInfoRes> ldObuChange = new MutableLiveData<>();
    MutableLiveData<ResponseData> prepareLD = new OptionalMutableLiveData<>();

    public DefaultETCChangeCardtagJumpVM() {
        // Seeds prepareLD with an empty response so it holds a value before any request finishes.
        prepareLD.setValue(new ResponseData());
    }

    @Override
    public boolean operationPrepare(String etcTypeId, String etcOrderId, String businessId, Object tag) {
        Map<String, String> map = new HashMap<>();
        map.put("changeId", businessId);
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryCardObuInfo(map), this, false, new HttpManage.ResultListener<ObuChangeInfoRes>() {
            @Override
            public void success(ObuChangeInfoRes obuChangeInfoRes) {
                // Stored synchronously before any verdict is posted, so goOperation finds it when
                // the observer fires on that verdict.
                ldObuChange.setValue(obuChangeInfoRes);
                // replaceType 4 defers the verdict to the issue-state request; every other type is
                // judged here from state.
                if (obuChangeInfoRes.etcObuChange.replaceType==4){
                    getIssueStateForChangeCardtag(businessId);
                }else {
                    ResponseData data = new ResponseData();
                    // Both state-4 branches post the same code 1 and already-activated message.
                    // Any state of 4 therefore fails prepare whatever the replaceType; for
                    // example, replaceType 2 and replaceType 1 give identical results.
                    if (obuChangeInfoRes.etcObuChange.state == 4&& obuChangeInfoRes.etcObuChange.replaceType==2) {
                        data.code = 1;
                        data.message = "设备已经激活";
                        prepareLD.postValue(data);
                    } else if (obuChangeInfoRes.etcObuChange.state == 4) {
                        data.code = 1;
                        data.message = "设备已经激活";
                        prepareLD.postValue(data);
                    } else {
                        // Any other state posts the success code with no message, which lets the
                        // observer go on to goOperation.
                        data.code = data.getSuccessCode();
                        prepareLD.postValue(data);
                    }
                }
            }

            @Override
            public void error(int code, String message) {
                ResponseData data = new ResponseData();
                data.code = code;
                data.message = message;
                prepareLD.postValue(data);
            }
        });

        return true;
    }

    /**
     * The issue-state body is not read. Success posts only the success code, and an error passes
     * its code and message through.
     */
    public void getIssueStateForChangeCardtag(String changeId) {
        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        HttpManage.request(HttpManage.createApi(AdvApi.class).getObuChangeIssueState(map), this, false, new HttpManage.ResultListener<IssueStateRes>() {
            @Override
            public void success(IssueStateRes issueStateRes) {
                ResponseData data = new ResponseData();
                data.code = data.getSuccessCode();
                prepareLD.postValue(data);
                }

            @Override
            public void error(int code, String message) {
                ResponseData data = new ResponseData();
                data.code = code;
                data.message = message;
                prepareLD.postValue(data);
            }
        });
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        ObuChangeInfoRes value = ldObuChange.getValue();
        ChangeCardtagBean etcObuChange = value.etcObuChange;
        OBUHandle obuHandle = OBUHandle.ChangeCard;
        // Maps replaceType 1 to ChangeCard, 2 to ChangeObu, and 3 or 4 to ChangeCardtag. Any other
        // value keeps the ChangeCard default set above.
        switch (etcObuChange.replaceType) {
            case 1:
                obuHandle = OBUHandle.ChangeCard;
                break;
            case 2:
                obuHandle = OBUHandle.ChangeObu;
                break;
            case 3:
            case 4:
                obuHandle = OBUHandle.ChangeCardtag;
                break;
        }
        Bundle bundle = new Bundle();
        // Sent as the enum ordinal, so the target screen must read it with the same OBUHandle
        // order.
        bundle.putInt("obuhandle", obuHandle.ordinal());
        bundle.putString("phone", etcObuChange.userPhone);
        bundle.putString("etcTypeId", etcObuChange.etcTypeId);
        bundle.putString("etcOrderId", etcObuChange.etcOrderId);
        bundle.putString("vehiclePlate", etcObuChange.plateNumber);
        bundle.putString("vehiclePlateColor", etcObuChange.color);
        bundle.putString("id", etcObuChange.id);

        // State 0 opens SMS verification. State 4 only shows a toast and returns before any screen
        // opens.
        switch (etcObuChange.state) {
            case 0:
                ActivityJumpUtil.startActivity((Activity) mContext, SMSVerificationActivity.class, bundle);
                break;
            case 4:
                showToast("设备已经激活");
                return;
        }


        // Any state other than 0 or 4 opens the OBU activation process. State 0 already opened SMS
        // verification above and opens nothing more here.
        if (value.etcObuChange.state != 0) {
            ActivityJumpUtil.startActivity((Activity) mContext, OBUActivationProcessActivity.class, bundle);
        } else {
            int state = value.etcObuChange.state;
        }
    }

    @Override
    public LiveData<ResponseData> getPrepareLD() {
        return prepareLD;
    }
}
