/*
 * Shows the complete text of one message in a WebView: initIntent stores the HTML from the
 * "content" extra, and initViewData loads it as a UTF-8 text/html document.
 */
package com.zalvarex.app.activity.user.message;

import android.content.Intent;

import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityMessageContentBinding;
import com.zalvarex.common.base.YXTBaseTitleActivity;

/**
 * The complete text of one message: the "content" extra, an HTML page.
 */
public class MessageContentActivity extends YXTBaseTitleActivity {
    ActivityMessageContentBinding binding;
    String content;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_content;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        content = intent.getStringExtra("content");
    }

    @Override
    protected void initView() {
        binding = (ActivityMessageContentBinding) getViewDataBinding();
        setTitleDate("消息详情");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        // With a null base URL, the WebView uses about:blank as the page's origin, so relative
        // links and resources in the HTML have nothing real to resolve against.
        binding.wvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
