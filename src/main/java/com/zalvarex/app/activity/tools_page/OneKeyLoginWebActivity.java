/*
 * Opens the web screen using the "url" and "name" intent extras as its address and title, read
 * after the parent has handled the intent.
 */
package com.zalvarex.app.activity.tools_page;

import android.content.Intent;

/**
 * @describe h5页面
 */
public class OneKeyLoginWebActivity extends WebActivity {

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("name");
    }

}
