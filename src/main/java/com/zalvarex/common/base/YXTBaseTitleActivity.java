/*
 * Title-bar activity base that measures each span from onStart to onStop in milliseconds and
 * submits it as a page statistic.
 */
package com.zalvarex.common.base;

import android.text.TextUtils;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.viewmodel.StatisticsViewModel;

/**
 * Describe: 基类
 */

public abstract class YXTBaseTitleActivity extends BaseTitleActivity {

    protected long startTimeStatistics;

    @Override
    protected void onStart() {
        super.onStart();
        startTimeStatistics = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The start time is taken in onStart, so the value passed on is the span since the most
        // recent start, however short.
        uploadPageStatistics(System.currentTimeMillis() - startTimeStatistics);
    }

    public void uploadPageStatistics(long times){
        String pageCode = ConfigStatistics.getPageEvent(getUMPageName());
        // The upload is skipped when no page code exists.
        if (!TextUtils.isEmpty(pageCode)){
            StatisticsViewModel.getInstance().netPageStatistics(pageCode, (int) times, getUMPageName());
        }
    }
}
