package com.zalvarex.module.st.activity.etc_activation;

import android.nfc.NfcAdapter;

import com.zalvarex.module.st.viewmodel.ETCActivationNFCViewModel;
import com.zalvarex.module.st.viewmodel.ETCActivationViewModel;

/**
 * The same card read or top-up as ETCActivationActivity, with the card held to the phone (NFC):
 * the screen waits in reader mode for the card.
 */
public class ETCActivationNFCActivity extends ETCActivationActivity {
    NfcAdapter nfcAdapter;

    @Override
    protected ETCActivationViewModel createViewModel() {
        return getViewModel(ETCActivationNFCViewModel.class);
    }

    @Override
    protected void start() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            showToast("手机不支持NFC");
            finish();
            return;
        }
        viewBind.tvBleStatus.setText("请将卡片靠近手机背面");
        if (!nfcAdapter.isEnabled()) showToast("请在设置中打开NFC");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // The card arrives on a binder thread; the view model moves the work off it.
            nfcAdapter.enableReaderMode(this, tag -> runOnUiThread(() -> ((ETCActivationNFCViewModel) viewModel).connect(tag)),
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) nfcAdapter.disableReaderMode(this);
    }
}
