/*
 * Runs the same prepare-then-jump flow under its own state rules. operationPrepare fetches the
 * replacement record by changeId, caches it in ldObuChange and judges every successful fetch
 * directly from state and replaceType, posting the verdict to prepareLD. goOperation then uses the
 * cached record to choose an OBUHandle and a target screen.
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
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.ObuChangeInfoRes;

import java.util.HashMap;
import java.util.Map;

public class HNETCChangeCardtagJumpVM extends BaseViewModel implements ETCOperationJumpInterface {

    /**
     * Last fetched record, read by goOperation; it is filled only when operationPrepare succeeds.
     */
    MutableLiveData<ObuChangeInfoRes> ldObuChange = new MutableLiveData<>();


    /*=============================接口============================*/
    MutableLiveData<ResponseData> prepareLD;
    public HNETCChangeCardtagJumpVM() {
        // Gives prepareLD an initial empty ResponseData before any request completes.
        prepareLD = new OptionalMutableLiveData<>();
        prepareLD.setValue(new ResponseData());
    }
    /*============================================================*/


    /*====================================================实现接口==========================================================*/

    @Override
    public boolean operationPrepare(String etcTypeId, String etcOrderId, String businessId, Object businessTag) {
        // Only businessId is sent, as changeId; the true return just means the request was
        // started.
        Map<String,String> map = new HashMap();
        map.put("changeId",businessId);

        HttpManage.request(HttpManage.createApi(AdvApi.class).queryCardObuInfo(map)
                , this
                , false
                , new HttpManage.ResultListener<ObuChangeInfoRes>() {
                    @Override
                    public void success(ObuChangeInfoRes data) {

                        ldObuChange.setValue(data);

                        ResponseData responseData = new ResponseData();
                        // Here state 3 blocks only with replaceType 2, and state 4 blocks for any
                        // type. For example, state 3 with replaceType 1 passes with the success
                        // code.
                        if (data.etcObuChange.state == 3 && data.etcObuChange.replaceType == 2){
                            responseData.code = 1;
                            responseData.message = "设备已经激活";
                            prepareLD.postValue(responseData);//已经激活
                        }else if (data.etcObuChange.state == 4){
                            responseData.code = 1;
                            responseData.message = "设备已经激活";
                            prepareLD.postValue(responseData);//已经激活
                        }else{
                            responseData.code = responseData.getSuccessCode();
                            prepareLD.postValue(responseData);//条件通过
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Errors are forwarded through prepareLD with their code and message
                        // unchanged.
                        ResponseData responseData = new ResponseData();
                        responseData.code = code;
                        responseData.message = msg;

                        prepareLD.postValue(responseData);
                    }
                });
        return true;
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        // Requires the record cached by a successful operationPrepare; otherwise getValue()
        // returns null.
        ObuChangeInfoRes value = ldObuChange.getValue();
        ChangeCardtagBean obuinfo = value.etcObuChange;

        //存储公共参数
        Bundle args = new Bundle();
        // replaceType 3 and 4 both map to ChangeCardtag, and any unlisted value keeps the
        // ChangeCard default.
        OBUHandle obuHandlle = OBUHandle.ChangeCard;
        switch (obuinfo.replaceType){
            case 1: obuHandlle = OBUHandle.ChangeCard; break;
            case 2: obuHandlle = OBUHandle.ChangeObu; break;
            case 3:
            case 4: obuHandlle = OBUHandle.ChangeCardtag; break;
        }
        // Passed as the enum ordinal, so the constant order of OBUHandle must match what the
        // receiving screen expects.
        args.putInt("obuhandle",obuHandlle.ordinal());
        args.putString("phone",obuinfo.userPhone);
        args.putString("etcTypeId", obuinfo.etcTypeId);
        args.putString("etcOrderId", obuinfo.etcOrderId);
        args.putString("vehiclePlate", obuinfo.plateNumber);
        args.putString("vehiclePlateColor", obuinfo.color);
        args.putString("id",obuinfo.id);

        // State 0 opens SMS verification, and state 4 toasts and returns. Any other state,
        // including 3, reaches the activation screen below.
        switch (obuinfo.state){
            case 0:{
                ActivityJumpUtil.startActivity((Activity) mContext, SMSVerificationActivity.class, args);
                break;
            }
            case 4:{
                showToast("设备已经激活");
                return  ;
            }
        }
        // Skips state 0, whose SMS screen has already been started above.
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
