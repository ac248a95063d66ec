/*
 * Shows delivery details for the new device of one transfer: recipient, phone, address and, once
 * shipped, a tracking number that can be copied. initIntent reads an optional "record" parcel and
 * a "transferId". initViewData draws any passed record at once, then fetches the record by id and
 * draws it again on success. changeMailView does all writing to the views.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.StringUtils;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcMailIntoBinding;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;

/* 快递信息界面 */
public class TransferETCMailIntoActivity extends BaseTitleActivity {
    TransferETCViewModel transferETCViewModel;
    AdvActivityTransferEtcMailIntoBinding binding;
    String transferId;
    TransferETCRecord transferETCRecord;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_mail_into;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityTransferEtcMailIntoBinding) getViewDataBinding();
        setTitleDate("快递信息", R.drawable.icon_back_white, 0);
        setTitleColor(getResources().getColor(R.color.mainColor));
        setTitleTextColor(Color.WHITE);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The list screen sends only transferId, so this can be null; changeMailView then returns
        // early until the server reply arrives.
        transferETCRecord = intent.getParcelableExtra("record");
        transferId = intent.getStringExtra("transferId");
    }

    @Override
    protected void initData() {
        transferETCViewModel = getViewModel(TransferETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        showLoadingDialog();
        transferETCViewModel.queryTransferETCRrecord(transferId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                transferETCRecord = data.getData();
                changeMailView();
            } else {
                showToast(data.getMessage());
            }
        });
        // Runs synchronously before the query's result, drawing the record passed in the intent
        // when there is one.
        changeMailView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCopyMail.setOnClickListener(v -> {
            // Copies only when a tracking number has been displayed; with an empty number the
            // button does nothing.
            if (binding.tvMailNo.getText().length() != 0) {
                StringUtils.copyText(this, binding.tvMailNo.getText().toString());
                showToast("复制成功");
            }
        });
    }

    /* 改变界面 */
    public void changeMailView() {
        if (transferETCRecord == null) {
            return;
        }
        binding.tvName.setText(transferETCRecord.receiver);
        binding.tvPhone.setText(transferETCRecord.receiverPhone);
        // Removes every comma from the stored address, so "A,B,C" displays as "ABC".
        binding.tvAddress.setText(transferETCRecord.receiverAddress.replace(",", ""));
        // An empty or null sendNumber means the device has not shipped: the tracking row is hidden
        // and a waiting message is shown instead.
        if (TextUtils.isEmpty(transferETCRecord.sendNumber)) {
            binding.rlMailNum.setVisibility(View.GONE);
            binding.tvMessage.setText("请等待公司邮寄新设备。收到新设备如有安装疑问，请联系客服指导安装激活。");
        } else {
            binding.rlMailNum.setVisibility(View.VISIBLE);
            binding.tvMailNo.setText(transferETCRecord.sendNumber);
            binding.tvMessage.setText("公司已将新设备寄出，请注意查收。收到新设备如有安装疑问，请联系客服指导安装激活。");
        }
    }
}
