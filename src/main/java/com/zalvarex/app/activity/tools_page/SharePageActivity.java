/*
 * Acts as a share launcher with no content of its own. It reads the title, message, image URL and
 * share URL from the intent, opens at most one share dialog, and finishes when that dialog reports
 * closing.
 */
package com.zalvarex.app.activity.tools_page;

import android.content.Intent;
import android.text.TextUtils;

import com.base.library.base.BaseActivity;
import com.zalvarex.app.R;
import com.zalvarex.common.dialog.ShareDialog;

public class SharePageActivity extends BaseActivity {

    String title;
    String message;
    String imageUrl;
    String shareUrl;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_share_page;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        title = intent.getStringExtra("title");
        message = intent.getStringExtra("message");
        imageUrl = intent.getStringExtra("imageUrl");
        shareUrl = intent.getStringExtra("shareUrl");
    }

    @Override
    protected void initViewData() {
        ShareDialog.OnCloseListner closeListener = new ShareDialog.OnCloseListner() {
            @Override
            public void close() {
                SharePageActivity.this.finish();
            }
        };
        // Choice goes by priority. A non-empty shareUrl shares a web page using all four fields;
        // otherwise an image URL shares the image; otherwise a message shares text. With none of
        // them set, the activity finishes at once.
        if (!TextUtils.isEmpty(shareUrl)) {
            // 分享网页
            ShareDialog.shareWeb(this, shareUrl, title, imageUrl, message, null)
                    .setOnCloseListner(closeListener);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            // 分享图片
            ShareDialog.shareImage(this, imageUrl, null)
                    .setOnCloseListner(closeListener);
        } else if (!TextUtils.isEmpty(message)) {
            // 分享文字
            ShareDialog.shareMessage(this, message, null)
                    .setOnCloseListner(closeListener);
        } else {
            finish();
        }
    }



}
