/*
 * Shows a screen whose layout is loaded and then closed at once, because the view-data step only
 * calls finish and prepares no views or data.
 */
package com.zalvarex.app.activity.tools_page;

import com.base.library.base.BaseActivity;
import com.zalvarex.app.R;

/**
 * @describe
 * 打开后直接关闭的页面
 */
public class AliPayEntryActivity  extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ali_pay_entry;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        finish();
    }
}
