/*
 * Shows the web page named by the "url" argument in a WebView; without that argument the view
 * stays blank.
 */
package com.zalvarex.module.advance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvFragmentSignWebBinding;

/**
 * Shows the introduction page (argument "url") of a withholding sign type inside the sign
 * selection page.
 */
public class SignWebFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AdvFragmentSignWebBinding binding = DataBindingUtil.inflate(inflater, R.layout.adv_fragment_sign_web, container, false);
        // A plain WebViewClient keeps links loading inside this WebView instead of opening a
        // browser app.
        binding.wvWeb.setWebViewClient(new WebViewClient());
        // Guards against a fragment created without arguments, which would otherwise throw here.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            binding.wvWeb.loadUrl(url);
        }
        return binding.getRoot();
    }
}
