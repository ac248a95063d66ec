package com.zalvarex.module.service.activity.function;

import android.app.Activity;
import android.os.Bundle;

import com.zalvarex.common.util.ActivityJumpUtil;

/**
 * Toll fee rules of a transaction: the page at extra "url" with extra "title", shown in the app's
 * web page.
 */
public class ServiceFeeDescriptionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJumpUtil.startActivity(this, "/app/WebActivity",
                "url", getIntent().getStringExtra("url"),
                "title", getIntent().getStringExtra("title"));
        finish();
    }
}
