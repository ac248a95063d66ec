/*
 * Entry point for VIEW intents such as tapped push links: it cleans the link and either routes it
 * at once, when the app's activity list has two or more entries and the intent has data, or sends
 * it to StartActivity under the "uri" extra. It always finishes itself after that.
 */
package com.zalvarex.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.base.library.base.BaseActivity;
import com.zalvarex.app.R;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.util.ActivityJumpUtil;

/**
 * 路由分发
 */
public class RoutingTransferActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_routing_transfer;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            String jPushUrl = getJPushUrl();
            // The link goes through StartActivity under "uri", the same extra key
            // MainActivity.uriHandle reads.
            if (mMainApplication.getActivitys().size() >= 2 && getIntent().getData() != null) {
                MessageViewModel.uriHandle(RoutingTransferActivity.this, jPushUrl);
            } else {
                ActivityJumpUtil.startActivity(RoutingTransferActivity.this, StartActivity.class, "uri", jPushUrl);
            }
        }
        // Runs for every intent, VIEW or not, so this screen never stays open.
        finish();
    }

    /**
     * Returns the data URI as a string with everything from the first "?JMessageExtra" removed, so
     * a path P followed by that parameter comes back as P; returns null when the intent is not
     * VIEW or has no data.
     */
    public String getJPushUrl() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && uri != null) {
            String path = intent.getData().toString();
            Log.e("startMainPage", path);
            //去掉推送附带的参数
            if (path.indexOf("?JMessageExtra") != -1) {
                path = path.substring(0, path.indexOf("?JMessageExtra"));
            }
            Log.e("startMainPage", path);
            return path;
        } else {
            Log.e("startMainPage", "NOT URI");
        }
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
