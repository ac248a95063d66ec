/*
 * Prepares and launches a card or tag replacement flow in two steps. operationPrepare fetches the
 * replacement record by changeId, caches it in ldObuChange and posts a verdict to prepareLD. The
 * caller observes prepareLD and then calls goOperation, which reads the cached record, maps
 * replaceType to an OBUHandle, bundles the owner and vehicle fields, and opens the SMS
 * verification screen or the activation process screen depending on state. Records with
 * replaceType 4 go through an extra issue-state query before the verdict is posted.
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

public class HBJTETCChangeCardtagJumpVM extends BaseViewModel implements ETCOperationJumpInterface {

    /**
     * Holds the last record from queryCardObuInfo. goOperation reads it, so a successful
     * operationPrepare must come first.
     */
    MutableLiveData<ObuChangeInfoRes> ldObuChange = new MutableLiveData<>();


    /*=============================接口============================*/
    MutableLiveData<ResponseData> prepareLD;
    public HBJTETCChangeCardtagJumpVM() {
        // Seeds prepareLD with an empty ResponseData, so it holds a value before any request
        // finishes.
        prepareLD = new OptionalMutableLiveData<>();
        prepareLD.setValue(new ResponseData());
    }
    /*============================================================*/


    /*====================================================实现接口==========================================================*/

    @Override
    public boolean operationPrepare(String etcTypeId, String etcOrderId, final String businessId, Object businessTag) {
        // Only businessId is sent, as changeId. etcTypeId, etcOrderId and businessTag are unused
        // here, and the true return only means the request was started; the outcome arrives on
        // prepareLD.
        Map<String,String> map = new HashMap();
        map.put("changeId",businessId);

        HttpManage.request(HttpManage.createApi(AdvApi.class).queryCardObuInfo(map)
                , this
                , false
                , new HttpManage.ResultListener<ObuChangeInfoRes>() {
                    @Override
                    public void success(ObuChangeInfoRes data) {

                        // Cached before any branch, so goOperation can see the record even when
                        // the verdict is "already activated".
                        ldObuChange.setValue(data);

                        // Replace type 4 hands the verdict to getIssueStateForChangeCardtag, which
                        // posts to prepareLD itself; no state check runs on this path.
                        if (data.etcObuChange.replaceType == 4){
                            //查询发行状态
                            getIssueStateForChangeCardtag(businessId);
                        }else {
                            ResponseData responseData = new ResponseData();
                            // Code 1 with the activated message blocks the flow. State 4 counts as
                            // activated only with replaceType 2, while state 3 blocks for any
                            // type. Example: state 4 with replaceType 1 falls through to the
                            // success code.
                            if (data.etcObuChange.state == 4 && data.etcObuChange.replaceType == 2) {
                                responseData.code = 1;
                                responseData.message = "设备已经激活";
                                prepareLD.postValue(responseData);//已经激活
                            } else if (data.etcObuChange.state == 3) {
                                responseData.code = 1;
                                responseData.message = "设备已经激活";
                                prepareLD.postValue(responseData);//已经激活
                            } else {
                                // Any other combination, including state 0, passes with the
                                // ResponseData's own success code.
                                responseData.code = responseData.getSuccessCode();
                                prepareLD.postValue(responseData);//条件通过
                            }
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Request errors reach the observer through the same prepareLD channel,
                        // with their code and message unchanged.
                        ResponseData responseData = new ResponseData();
                        responseData.code = code;
                        responseData.message = msg;

                        prepareLD.postValue(responseData);
                    }
                });
        return true;
    }

    /** 查询换卡签的发行状态 */
    public void getIssueStateForChangeCardtag(String changeId){
        Map<String,String> map = new HashMap();
        map.put("changeId",changeId);

        HttpManage.request(HttpManage.createApi(AdvApi.class).getObuChangeIssueState(map)
                , this
                , false
                , new HttpManage.ResultListener<IssueStateRes>() {
                    @Override
                    public void success(IssueStateRes data) {
                        // The IssueStateRes content is not read, so any successful response passes
                        // the check.
                        ResponseData responseData = new ResponseData();
                        responseData.code = responseData.getSuccessCode();
                        prepareLD.postValue(responseData);//条件通过
                    }

                    @Override
                    public void error(int code, String msg) {
                        ResponseData responseData = new ResponseData();
                        responseData.code = code;
                        responseData.message = msg;

                        prepareLD.postValue(responseData);
                    }
                });
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        // Needs the record cached by operationPrepare's success; with nothing cached, getValue()
        // returns null.
        ObuChangeInfoRes value = ldObuChange.getValue();
        ChangeCardtagBean obuinfo = value.etcObuChange;

        // Starts as ChangeCard, so replaceType values other than 1, 2 and 4 (for example 3) run as
        // a card change.
        OBUHandle obuHandlle = OBUHandle.ChangeCard;
        switch (obuinfo.replaceType){
            case 1: obuHandlle = OBUHandle.ChangeCard; break;
            case 2: obuHandlle = OBUHandle.ChangeObu; break;
            case 4: obuHandlle = OBUHandle.ChangeCardtagAIO; break;
        }

        //存储公共参数
        Bundle args = new Bundle();
        // The handle travels as its ordinal, so reordering the OBUHandle constants changes what
        // the receiving screen reads.
        args.putInt("obuhandle",obuHandlle.ordinal());
        args.putString("phone",obuinfo.userPhone);
        args.putString("etcTypeId", obuinfo.etcTypeId);
        args.putString("etcOrderId", obuinfo.etcOrderId);
        args.putString("vehiclePlate", obuinfo.plateNumber);
        args.putString("vehiclePlateColor", obuinfo.color);
        args.putString("id",obuinfo.id);

        // State 0 opens SMS verification, and state 3 toasts and stops. Any other state reaches
        // the activation screen below; for example, state 4 with replaceType 1 opens
        // OBUActivationProcessActivity with ChangeCard.
        switch (obuinfo.state){
            case 0:{
                // mContext must be an Activity, because it is cast for the jump.
                ActivityJumpUtil.startActivity((Activity) mContext, SMSVerificationActivity.class, args);
                break;
            }
            case 3:{
                showToast("设备已经激活");
                return  ;
            }
        }
        // Keeps state 0, which has already opened its screen, from also opening the activation
        // process.
        if (value.etcObuChange.state != 0){
            ActivityJumpUtil.startActivity((Activity) mContext, OBUActivationProcessActivity.class, args);
        }
    }

    @Override
    public LiveData<ResponseData> getPrepareLD() {
        return prepareLD;
    }

    /*==========================================================================================================*/

}
