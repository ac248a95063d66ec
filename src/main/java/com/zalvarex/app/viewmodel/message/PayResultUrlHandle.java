/*
 * Tells the mini program named by fromAppId that payment is done by sending it a notify_pay
 * message with body {"isPay":true}, then reports success.
 */
package com.zalvarex.app.viewmodel.message;

import android.content.Context;

import com.zalvarex.common.service.ServiceManage;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultUrlHandle extends BaseUrlHandle {

    public PayResultUrlHandle(){
    }

    @Override
    public void handle(Context context, String originStr, String fromAppId) {
        try {
            JSONObject json = new JSONObject();
            json.put("isPay",true);
            ServiceManage.getInstance().getUnimpService().sendToMp(fromAppId,"notify_pay",json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handleSuccess(true);
    }



    @Override
    public boolean isLogin() {
        return true;
    }


}
