package com.zalvarex.app.routerService;

import android.content.Context;

import com.zalvarex.app.R;
import com.zalvarex.common.bean.VestConfig;
import com.zalvarex.common.service.IVestService;

import java.util.HashMap;
import java.util.Map;

/**
 * Identity of this build (route /Vest/VestService): project code, upgrade code, logo and the keys
 * of the push, analytics, sharing and crash SDKs. The keys are placeholders; a release build puts
 * its own here.
 */
public class VestService implements IVestService {
    VestConfig vestConfig;

    @Override
    public void init(Context context) {
    }

    @Override
    public VestConfig getVestConfig() {
        if (vestConfig == null) {
            vestConfig = new VestConfig();
            vestConfig.projectCode = "1";
            vestConfig.upgradeCode = 1;
            vestConfig.wxAppId = "YOUR_WX_APP_ID";
            vestConfig.buglyAppId = "YOUR_BUGLY_APP_ID";
            vestConfig.umKey = "YOUR_UM_KEY";
            vestConfig.logo = R.mipmap.ic_launcher;
            vestConfig.customerChannelid = 1;
        }
        return vestConfig;
    }

    @Override
    public Map<String, String> initPageEvent() {
        return new HashMap<>();
    }
}
