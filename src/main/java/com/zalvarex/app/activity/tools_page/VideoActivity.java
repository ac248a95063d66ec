/*
 * Plays the video whose address arrives in the "url" extra. initIntent stores the address,
 * initView takes the binding, initViewData attaches playback controls and starts the stream, and
 * onDestroy stops it, so initViewData relies on both url and binding already being set.
 */
package com.zalvarex.app.activity.tools_page;

import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;

import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityVideoBinding;
import com.zalvarex.common.base.YXTBaseTitleActivity;

/**
 * Plays the video at the "url" extra (H5 watchMovie).
 */
public class VideoActivity extends YXTBaseTitleActivity {
    ActivityVideoBinding binding;
    String url;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
    }

    @Override
    protected void initView() {
        binding = (ActivityVideoBinding) getViewDataBinding();
        setTitleDate("视频");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        // A missing extra only shows a toast and returns, so the page stays open with an idle
        // player.
        if (url == null) {
            showToast("视频地址错误");
            return;
        }
        binding.videoView.setMediaController(new MediaController(this));
        // Uri.parse does not reject a malformed string, so a bad address only shows up when the
        // VideoView fails to play it.
        binding.videoView.setVideoURI(Uri.parse(url));
        binding.videoView.start();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback stops and releases the player behind the view before the activity itself is
        // destroyed.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
