/*
 * Reuses the web screen with its own layout and the title bar hidden, and any view wired to
 * onClick simply closes the page.
 */
package com.zalvarex.app.activity.tools_page;

import android.view.View;

import com.zalvarex.app.R;

public class DDQWebActivity extends WebActivity {

    @Override
    protected void initView() {
        super.initView();
        isShowTitle(false);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web_ddq;
    }

    public void onClick(View view) {
        finish();
    }
}
