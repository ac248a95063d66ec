/*
 * Static screen shown after a service upgrade completes, with the same title as the upgrade list;
 * onClick simply finishes the activity, and no data is loaded.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.advance.R;

public class ConversionBuyoutSuccessActivity extends BaseTitleActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_conversion_buyout_success;
    }

    @Override
    protected void initView() {
        setTitleDate("服务产品升级");
    }

    public void onClick(View v) {
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {

    }
}
