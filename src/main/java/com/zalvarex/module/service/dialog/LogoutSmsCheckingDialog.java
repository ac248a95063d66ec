/*
 * Drives an SMS-code confirmation step. The phone from the arguments is shown, the get-code button
 * asks CancellationViewModel to send a code, and the button's label and enabled state follow the
 * view model's time LiveData. OK posts the sub-order id with the typed code to the confirm
 * endpoint. The view model is scoped to this fragment through ViewModelProvider(this). Only a
 * successful confirmation notifies the OnCheckingSuccess listener and closes the dialog; a failed
 * one leaves it open for another try.
 */
package com.zalvarex.module.service.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.http.model.IResultData;
import com.base.library.util.ToastUtil;
import com.base.library.dialog.BaseDialogFragment;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.DialogLogoutSmsCheckingBinding;
import com.zalvarex.module.service.http.ServiceAPI;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirms a cancellation that waits for the user's consent: sends an SMS code to the card's
 * phone and confirms the sub-order with it. Arguments: etcTypeId, etcOrderId, phone, vehiclePlate,
 * vehiclePlateColor, subOrderId.
 */
public class LogoutSmsCheckingDialog extends BaseDialogFragment {
    DialogLogoutSmsCheckingBinding binding;
    CancellationViewModel viewModel;
    OnCheckingSuccess onCheckingSuccess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_logout_sms_checking, container, false);
        viewModel = new ViewModelProvider(this).get(CancellationViewModel.class);
        // Missing arguments become an empty Bundle, so each lookup below yields null instead of
        // throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String phone = args.getString("phone");
        binding.tvPhone.setText(phone);
        viewModel.getTimeLiveData().observe(getViewLifecycleOwner(), time -> {
            // The button is enabled only when the time is zero or below. For example, 42 shows
            // "42s" with the button disabled, and 0 restores the "获取验证码" label.
            binding.btnGetCode.setEnabled(time <= 0);
            binding.btnGetCode.setText(time <= 0 ? "获取验证码" : time + "s");
        });
        binding.btnGetCode.setOnClickListener(v -> viewModel.getCode(args.getString("etcTypeId"), args.getString("etcOrderId"),
                phone, args.getString("vehiclePlate"), args.getString("vehiclePlateColor")));
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnOK.setOnClickListener(v -> {
            String code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(getActivity(), "请输入验证码");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("subOrderId", args.getString("subOrderId"));
            map.put("verifyCode", code);
            // Each tap on OK starts its own request and adds its own observer on the view
            // lifecycle, so repeated taps send repeated confirmations.
            HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).subCancellationConfirm(map), viewModel, true)
                    .observe(getViewLifecycleOwner(), data -> {
                        // The result is cast to IResultData to read isSuccess. On failure nothing
                        // happens here, so the dialog stays open.
                        if (((IResultData<?>) data).isSuccess()) {
                            if (onCheckingSuccess != null) {
                                onCheckingSuccess.onSuccess();
                            }
                            dismissAllowingStateLoss();
                        }
                    });
        });
        return binding.getRoot();
    }

    public void setOnCheckingSuccess(OnCheckingSuccess onCheckingSuccess) {
        this.onCheckingSuccess = onCheckingSuccess;
    }

    public interface OnCheckingSuccess {
        void onSuccess();
    }
}
