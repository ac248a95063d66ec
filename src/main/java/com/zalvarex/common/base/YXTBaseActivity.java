/*
 * Activity base that times each stretch between onStart and onStop and reports the elapsed
 * milliseconds as a page statistic.
 */
package com.zalvarex.common.base;

import android.text.TextUtils;

import com.base.library.base.BaseActivity;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.viewmodel.StatisticsViewModel;

/**
 * Describe: 基类
 */

public abstract class YXTBaseActivity extends BaseActivity {

    protected long startTimeStatistics;

    @Override
    protected void onStart() {
        super.onStart();
        startTimeStatistics = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        uploadPageStatistics(System.currentTimeMillis() - startTimeStatistics);
    }

    public void uploadPageStatistics(long times){
        String pageCode = ConfigStatistics.getPageEvent(getUMPageName());
        // Nothing is sent when ConfigStatistics has no code for this page name. Otherwise the
        // duration is narrowed to int, and there is no minimum length.
        if (!TextUtils.isEmpty(pageCode)){
            StatisticsViewModel.getInstance().netPageStatistics(pageCode, (int) times, getUMPageName());
        }
    }
}
