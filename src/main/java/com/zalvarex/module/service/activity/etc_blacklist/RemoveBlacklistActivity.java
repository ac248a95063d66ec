/*
 * Blacklist status screen for one vehicle. The id, ETC number, plate colour and plate number come
 * from intent extras and are copied into RemoveBlackVM. Every onStart queries the blacklist
 * record, shows its reason and solution, and reveals the one action group that the returned type
 * selects. The actions are: a release request that opens the result screen, repayment through the
 * advance service with a fallback service, customer service, and two signing routes. reloadData
 * dereferences vm, so initIntent must have run before the first onStart.
 */
package com.zalvarex.module.service.activity.etc_blacklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityRemoveBlacklistBinding;
import com.zalvarex.module.service.routerService.ServiceService;
import com.zalvarex.module.service.viewmodel.RemoveBlackVM;

public class RemoveBlacklistActivity extends BaseTitleActivity {
    ServiceActivityRemoveBlacklistBinding binding;
    RemoveBlackVM vm;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_remove_blacklist;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityRemoveBlacklistBinding) getViewDataBinding();
        setTitleDate("黑名单查询");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        vm = getViewModel(RemoveBlackVM.class);
        // Absent extras come through as null and reach the view model unchanged.
        vm.id = intent.getStringExtra("id");
        vm.etcNo = intent.getStringExtra("etcNo");
        vm.color = intent.getStringExtra("color");
        vm.plateNumber = intent.getStringExtra("plateNumber");
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Re-queries each time the screen becomes visible, so returning from repayment or signing
        // shows the current status and buttons.
        reloadData(null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnRmoveBlacklist.setOnClickListener(view -> {
            // The dialog opened here is closed inside the observer on both success and failure.
            showLoadingDialog();
            vm.relieveBlacklist().observe(RemoveBlacklistActivity.this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    // Passes the server's tips and status to the result screen, then finishes so
                    // Back does not land on this stale screen.
                    ActivityJumpUtil.startActivity((Activity) mContext, RemoveBlacklistResultActivity.class, "tips", data.getData().tips, "status", data.getData().status);
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
        binding.btnRepayment.setOnClickListener(view -> {
            goRepayment();
        });
        binding.btnCustomerService.setOnClickListener(view -> {
            ((ServiceService) ServiceManage.getInstance().getServiceService()).JumpCustomerService((Activity) mContext);
        });
        // Both signing buttons open the same route; the change-sign button adds extra
        // changeSign=7, the code the query uses for the change-sign case.
        binding.btnSign.setOnClickListener(view -> ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/BindWXListActivity"));
        binding.btnChangeSign.setOnClickListener(view -> ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/BindWXListActivity", "changeSign", 7));
    }


    /**
     * Keeps the loading dialog open across the fallback. On success it hides the dialog here; on
     * any other result the dialog stays up until goClsRepayment's callback closes it.
     */
    public void goRepayment() {
        showLoadingDialog();
        ServiceManage.getInstance().getAdvService().goRepayment(mContext, new ServiceManage.OnServiceCallback() {
            @Override
            public void callback(int result, String msg, Bundle data) {
                if (result != ServiceManage.CALLBACK_SUCCESS) {
                    goClsRepayment();
                } else {
                    hideDialog();
                }
            }
        });
    }

    /**
     * Second repayment attempt, reached only after goRepayment fails. It always hides the dialog
     * and shows the service's message only on failure.
     */
    public void goClsRepayment() {
        ServiceManage.getInstance().getAdvService().goClsRepayment(mContext, new ServiceManage.OnServiceCallback() {
            @Override
            public void callback(int result, String msg, Bundle data) {
                hideDialog();
                if (result != ServiceManage.CALLBACK_SUCCESS) {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    protected void initViewData() {

    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Each call registers a new observer tied to this activity's lifecycle.
        vm.queryBlackData().observe(this, data -> {
            if (data.isSuccess()) {
                binding.tvBlacklistReason.setText(data.getData().tips);
                binding.tvSolution.setText(data.getData().solution);
                // Everything is hidden first so buttons from an earlier result do not stay visible
                // after a reload; at most one branch below then reveals a group.
                binding.btnRmoveBlacklist.setVisibility(View.GONE);
                binding.btnRepayment.setVisibility(View.GONE);
                binding.btnCustomerService.setVisibility(View.GONE);
                binding.btnSign.setVisibility(View.GONE);
                binding.btnChangeSign.setVisibility(View.GONE);
                binding.llBtn.setVisibility(View.GONE);
                //1解除黑名单，2还款，3联系客服，5签约，7更换签约
                if (data.getData().type == 1) {
                    binding.llBtn.setVisibility(View.VISIBLE);
                    binding.btnRmoveBlacklist.setVisibility(View.VISIBLE);
                } else if (data.getData().type == 2) {
                    binding.llBtn.setVisibility(View.VISIBLE);
                    binding.btnRepayment.setVisibility(View.VISIBLE);
                } else if (data.getData().type == 3) {
                    binding.llBtn.setVisibility(View.VISIBLE);
                    binding.btnCustomerService.setVisibility(View.VISIBLE);
                } else if (data.getData().type == 5) {
                    binding.llBtn.setVisibility(View.VISIBLE);
                    binding.btnSign.setVisibility(View.VISIBLE);
                    binding.btnCustomerService.setVisibility(View.VISIBLE);
                } else if (data.getData().type == 7) {
                    binding.llBtn.setVisibility(View.VISIBLE);
                    binding.btnChangeSign.setVisibility(View.VISIBLE);
                }
            } else {
                // A failed query closes the screen after the toast, because there is nothing to
                // display.
                showToast(data.getMessage());
                finish();
            }
        });
    }
}
