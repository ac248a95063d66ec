/*
 * Shows a product page, records a spoken confirmation, and submits it for an order. Recording and
 * playback live in ProductNotificationViewModel, and the screen reacts to its ldRecordState: the
 * record button flips between start and stop, and play and submit become available only in the
 * stop state. Submitting first uploads the file at mRecorderPath, then sends mRecorderKey with the
 * order id through subRecorder, and the loading dialog stays up across both calls. Destroying the
 * screen stops any recording or playback.
 */
package com.zalvarex.module.advance.activity.etc_handle;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.QueryWalletPayRes;
import com.zalvarex.module.advance.databinding.ActivityProductNotificationBinding;
import com.zalvarex.module.advance.viewmodel.ProductNotificationViewModel;

/**
 * Product notification by recording: the user reads the product page (extra "url"), records
 * a confirmation, may listen to it, and submits it for the order of "queryWalletPayRes".
 */
public class ProductNotificationActivity extends BaseTitleActivity {

    ActivityProductNotificationBinding binding;
    ProductNotificationViewModel viewModel;
    String url;
    /**
     * Null when the extra is missing. submit then refuses with the record-first toast.
     */
    QueryWalletPayRes queryWalletPayRes;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_product_notification;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
        queryWalletPayRes = intent.getParcelableExtra("queryWalletPayRes");
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("产品信息确认");
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        binding.wvWeb.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ProductNotificationViewModel.class);
    }

    @Override
    protected void initViewData() {
        if (url != null) binding.wvWeb.loadUrl(url);
        // Start state: nothing can be played or submitted until a recording has stopped.
        binding.btnPlay.setVisibility(View.GONE);
        binding.btnSubmit.setEnabled(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnRecord.setOnClickListener(v -> {
            // The LiveData value is null before any recording has happened, and that case counts
            // as idle here.
            Integer state = viewModel.ldRecordState.getValue() == null ? null : viewModel.ldRecordState.getValue().state;
            // While starting or recording, the button stops the recording. In every other state
            // (idle, stopped, error) it first stops any playback and then starts recording.
            if (state != null && (state == ProductNotificationViewModel.RECORD_STATE_START || state == ProductNotificationViewModel.RECORD_STATE_RECORDING)) {
                viewModel.stopRecording();
            } else {
                viewModel.stopPlayRecording();
                viewModel.startRecording(this);
            }
        });
        binding.btnPlay.setOnClickListener(v -> viewModel.playRecording());
        binding.btnSubmit.setOnClickListener(v -> submit());
        // STOP is the only state that shows play and enables submit. ERROR resets the button text
        // but leaves play and submit as they were.
        viewModel.ldRecordState.observe(this, state -> {
            switch (state.state) {
                case ProductNotificationViewModel.RECORD_STATE_START:
                case ProductNotificationViewModel.RECORD_STATE_RECORDING:
                    binding.btnRecord.setText("结束录音");
                    binding.tvRecordTime.setText(viewModel.getPlayTimeStr(viewModel.getRecorderDuration()));
                    binding.btnPlay.setVisibility(View.GONE);
                    binding.btnSubmit.setEnabled(false);
                    break;
                case ProductNotificationViewModel.RECORD_STATE_STOP:
                    binding.btnRecord.setText("重新录音");
                    binding.tvRecordTime.setText(viewModel.getPlayTimeStr(viewModel.getRecorderDuration()));
                    binding.btnPlay.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setEnabled(true);
                    break;
                case ProductNotificationViewModel.RECORD_STATE_ERROR:
                    binding.btnRecord.setText("开始录音");
                    showToast("录音失败，请检查录音权限");
                    break;
            }
        });
    }

    /**
     * Uploads the recording, then submits its key for the order.
     */
    void submit() {
        // A missing queryWalletPayRes also shows "请先录音", because the order id comes from it.
        if (viewModel.mRecorderPath == null || queryWalletPayRes == null) {
            showToast("请先录音");
            return;
        }
        showLoadingDialog();
        viewModel.uploadRecorder(this, viewModel.mRecorderPath).observe(this, upload -> {
            if (!upload.isSuccess()) {
                hideDialog();
                showToast(upload.getMessage());
                return;
            }
            // Nested so that mRecorderKey is read and submitted only after the upload has
            // succeeded. The dialog is hidden on either result.
            viewModel.subRecorder(queryWalletPayRes.etcOrderId, viewModel.mRecorderKey).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    showToast("提交成功");
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Stops both so that neither the recorder nor the player keeps running after the screen is
        // gone.
        viewModel.stopRecording();
        viewModel.stopPlayRecording();
        super.onDestroy();
    }
}
