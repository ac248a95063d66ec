/*
 * Runs the upgrade-then-open step for a mini program, using the extras written by
 * UnimpService.openAndUpgradeMP. On a success code it opens the page with the parsed parameter
 * map. On any other code it shows a failure toast. The host activity is finished in both cases. A
 * back press closes the mini program named by the saved appId.
 */
package com.zalvarex.module.unimp.uniTask;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.util.JsonUtils;
import com.base.library.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.common.service.IUnimpService;
import com.zalvarex.common.service.ServiceManage;

import java.util.HashMap;
import java.util.Map;

public class UniOpenTask implements IUniTask {
    /**
     * Set only by handle. If onBackPressed runs first, closeMP receives null.
     */
    public String appId;
    @Override
    public void handle(Activity mContext, Bundle extras) {
        IUnimpService unimpService = ServiceManage.getInstance().getUnimpService();
        appId = extras.getString("appId");
        String page = extras.getString("page");
        String  parameter= extras.getString("parameter");
        // The JSON string is parsed back into a HashMap<String,String>. When the key is absent,
        // finalMap is null.
        Map<String,String> finalMap = !TextUtils.isEmpty(parameter)
                ? (Map<String,String>) JsonUtils.getInstance().fromJson(parameter,new TypeToken<HashMap<String,String>>(){}.getType())
                : null;
        unimpService.nowUpgradeMP(mContext, appId, new ServiceManage.OnServiceCallback() {
            @Override
            public void callback(int requestCode, String message, Bundle bundle) {
                if (requestCode == ServiceManage.CALLBACK_SUCCESS){
                    unimpService.openMP(mContext,appId,page,finalMap);
                }else{
                    ToastUtil.showToast(mContext,"加载资源失败");
                }
                // Finish happens only once the callback fires. If nowUpgradeMP never answers, the
                // activity stays open.
                mContext.finish();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        ServiceManage.getInstance().getUnimpService().closeMP(appId);
        // Returning true reports the back press as handled.
        return true;
    }
}
