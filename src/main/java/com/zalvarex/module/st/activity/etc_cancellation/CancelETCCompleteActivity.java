package com.zalvarex.module.st.activity.etc_cancellation;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.module.st.R;

/**
 * Shown once a card cancellation has been filed and paid.
 */
public class CancelETCCompleteActivity extends YXTBaseTitleActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cancel_etc_complete;
    }

    @Override
    protected void initView() {
        setTitleDate("注销完成");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
    }
}
