/*
 * Fragment base that reports how long the page was shown, counting both start/stop and show/hide
 * changes, and drops visits shorter than half a second.
 */
package com.zalvarex.common.base;

import android.text.TextUtils;

import com.base.library.base.BaseFragmnet;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.viewmodel.StatisticsViewModel;

/**
 * Describe: 基类
 */

public abstract class YXTBaseFragment extends BaseFragmnet {

    protected long startTimeStatistics;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//显示
            startTimeStatistics = System.currentTimeMillis();
        } else {//隐藏
            // Zero means timing never started, so nothing is reported.
            if (startTimeStatistics != 0)
                uploadPageStatistics(System.currentTimeMillis() - startTimeStatistics);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startTimeStatistics = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A hidden fragment already reported its time when it was hidden, so stop adds nothing in
        // that case.
        if (startTimeStatistics != 0 && !isHidden()) {
            uploadPageStatistics(System.currentTimeMillis() - startTimeStatistics);
        }
    }

    /**
     * For example, a page shown and then hidden 300 ms later sends nothing, while one hidden after
     * 1200 ms sends 1200.
     */
    public void uploadPageStatistics(long times) {
        //停留不足500毫秒的页面不统计
        if (times < 500)
            return;
        String pageCode = ConfigStatistics.getPageEvent(getUMPageName());
        if (!TextUtils.isEmpty(pageCode)) {
            StatisticsViewModel.getInstance().netPageStatistics(pageCode, (int) times, getUMPageName());
        }
    }
}
