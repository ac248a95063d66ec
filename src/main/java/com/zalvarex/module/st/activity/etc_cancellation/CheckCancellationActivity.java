/*
 * Runs an ETC card cancellation form: it collects name, bank, card number, verification code, card
 * balance and photos of the card's front and back, then submits them and starts WeChat Pay when a
 * fee is due. Views are set up in initView, the intent supplies phone and order id, initViewData
 * starts the code check, the fee query and the pay setup, and initListener wires observers to
 * CheckCancellationViewModel LiveData. Photo picks come back through onActivityResult and are
 * uploaded as front or back according to isUploadCardFront. After payment starts, the stored
 * cancellation id makes onResume query the record, and its status decides between reverting the
 * record and opening the completion screen.
 */
package com.zalvarex.module.st.activity.etc_cancellation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.PhotoUtil;
import com.base.library.viewListener.LimitInputTextWatcher;
import com.bumptech.glide.Glide;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.common.viewmodel.PayViewModel;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.CancellationFee;
import com.zalvarex.module.st.databinding.ActivityCheckCancellationBinding;
import com.zalvarex.module.st.viewmodel.CheckCancellationViewModel;

import java.io.File;

public class CheckCancellationActivity extends YXTBaseTitleActivity {
    //图片选择菜单
    public static final String[] strPhotoMenu = {"拍照", "相册"};
    //拍摄图片文件
    File ImageFile;
    //手机号
    String phone;
    /**
     * Order id read from the launch intent; it is sent with both the fee query and the final
     * submission.
     */
    String etcOrderId;
    ActivityCheckCancellationBinding viewBind;
    //标记当前选择的是否为卡正面图片
    boolean isUploadCardFront;
    /**
     * Owns the upload, verification code, fee and submission LiveData that the observers in
     * initListener react to.
     */
    CheckCancellationViewModel viewModel;
    //注销费
    CancellationFee cancellationFee;
    //注销ID
    String id;
    /**
     * Set up in initViewData by initWXapi before any pay call can reach it from the submission
     * observer.
     */
    PayViewModel payViewModel;
    //广播
    WxPayBroadcast mWxPayBroadcast;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_check_cancellation;
    }

    @Override
    protected void initView() {
        setTitleDate("注销申请");
        viewBind = (ActivityCheckCancellationBinding) getViewDataBinding();
        SpannableString spannableStringBuilder = new SpannableString("我已阅读并同意《注销申请服务协议》");
        // Offsets 7 to 17 cover exactly the ten characters of the bracketed agreement title that
        // follow the seven-character lead-in, so only the title opens the agreement page.
        TextSpanUtil.setSpanClick(spannableStringBuilder, 7, 17, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(CheckCancellationActivity.this,
                        "/app/WebActivity", "url", "https://agreement.example/cancel.html",
                        "title", "注销申请服务协议");
            }
        });
        TextSpanUtil.setSpanColor(spannableStringBuilder, getResources().getColor(R.color.deep_blue), 7, 17);
        viewBind.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod is what routes taps to the clickable span; without it the span would
        // not respond to taps.
        viewBind.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBind.tvAgreement.setText(spannableStringBuilder);

        // Each card image gets half the screen width less 18dp, and its height keeps a 33:21
        // ratio; for example, a 1080px screen with 18dp equal to 54px gives 486px, and 486 / 33 *
        // 21 truncates to 309px.
        float width = DensityUtil.getScreenWidth(this) / 2 - DensityUtil.dip2px(this, 18);
        int height = (int) (width / 33 * 21);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        viewBind.ivCardFront.setLayoutParams(params);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        viewBind.ivCardBack.setLayoutParams(params);
        // The pattern matches any character outside CJK ideographs, Latin letters, digits and the
        // listed dot and dash marks, and it is handed to the watcher for the bank field and,
        // below, the name field.
        viewBind.etBank.addTextChangedListener(new LimitInputTextWatcher(viewBind.etBank, "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        viewBind.etName.addTextChangedListener(new LimitInputTextWatcher(viewBind.etName, "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        phone = intent.getStringExtra("phone");
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(CheckCancellationViewModel.class);
        payViewModel = getViewModel(PayViewModel.class);
    }

    @Override
    protected void initViewData() {
        //获取验证码
        viewModel.isCode();
        // A null phone shows as blank, and the code button later refuses to send a code for it.
        viewBind.tvPhone.setText(phone == null ? "" : TextHandleUtil.phoneTextHandle(phone));
        //查询注销费
        viewModel.queryDepositCancellationFee(etcOrderId);
        //初始化微信支付
        payViewModel.initWXapi();

        // The receiver's only job is to close the loading dialog when a matching broadcast
        // arrives; onDestroy unregisters it.
        mWxPayBroadcast = new WxPayBroadcast();
        IntentFilter mFilter = new IntentFilter("");
        registerReceiver(mWxPayBroadcast, mFilter);
    }


    @Override
    protected void initListener() {
        super.initListener();

        // Tapping anywhere on the agreement text outside the link toggles the checkbox.
        viewBind.tvAgreement.setOnClickListener(v -> {
            viewBind.cbAgreement.setChecked(!viewBind.cbAgreement.isChecked());
        });

        viewBind.ivCardFront.setOnClickListener(v -> {
            // The flag is read in onActivityResult to choose the upload type: FRONT_TYPE for the
            // front, BACK_TYPE for the back.
            isUploadCardFront = true;
            showSelectImageMode();
        });

        viewBind.ivCardBack.setOnClickListener(v -> {
            isUploadCardFront = false;
            showSelectImageMode();
        });

        // The same LiveData is read again by the send validation, so a failed or missing upload
        // also blocks submission; on failure the default card image is shown again.
        viewModel.getUploadFront().observe(this, info -> {
            hideDialog();
            if (info != null && info.isUpload())
                Glide.with(CheckCancellationActivity.this).load(info.uploadPath)
                        .placeholder(R.mipmap.image_st_card_front)
                        .error(R.mipmap.image_st_card_front).into(viewBind.ivCardFront);
            else {
                hideDialog();
                showToast("上传图片失败");
                Glide.with(CheckCancellationActivity.this)
                        .load(R.mipmap.image_st_card_front)
                        .placeholder(R.mipmap.image_st_card_front)
                        .error(R.mipmap.image_st_card_front).into(viewBind.ivCardFront);
            }
        });
        viewModel.getUploadBack().observe(this, info -> {
            hideDialog();
            if (info != null && info.isUpload())
                Glide.with(CheckCancellationActivity.this).load(info.uploadPath) //加载图片
                        .placeholder(R.mipmap.image_st_card_back)
                        .error(R.mipmap.image_st_card_back).into(viewBind.ivCardBack);
            else {
                hideDialog();
                showToast("上传图片失败");
                Glide.with(CheckCancellationActivity.this)
                        .load(R.mipmap.image_st_card_back)
                        .placeholder(R.mipmap.image_st_card_back)
                        .error(R.mipmap.image_st_card_back).into(viewBind.ivCardBack);
            }
        });

        //获取验证码点击事件
        viewBind.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phone)) {
                    showToast("获取电话号码失败");
                    return;
                }
                showLoadingDialog();
                viewModel.getCode(phone);
            }
        });
        //验证码是否可用
        viewModel.getTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long secondsLeft) {
                if (secondsLeft <= 0) {
                    CheckCancellationActivity.this.viewBind.btnGetCode.setEnabled(true);
                    CheckCancellationActivity.this.viewBind.btnGetCode.setText("重新获取");
                } else {
                    CheckCancellationActivity.this.viewBind.btnGetCode.setEnabled(false);
                    viewBind.btnGetCode.setText("重新获取(" + secondsLeft + "s)");
                }
            }
        });
        //获取验证码
        viewModel.getGetCodeSuccess().observe(this, success -> hideDialog());
        //注销费
        viewModel.getCancellationFee().observe(this, data -> {
            // A fee stays null until this succeeds, and the send handler re-queries while it is
            // null.
            if (data.isSuccess() && data.getData() != null) {
                cancellationFee = data.getData();
                if (cancellationFee.cancelFee > 0) {
                    // The fee comes in fen and is shown in yuan; 500 becomes 5.0, which equals its
                    // rounded form, so the label reads "5"; 550 becomes 5.5, rounds to 6, does not
                    // match and so is shown as "5.50".
                    float fee = cancellationFee.cancelFee / 100f;
                    if (fee == Integer.valueOf(String.format("%.0f", fee))) {
                        viewBind.btnSend.setText("注销并支付" + String.format("%.0f", fee) + "元服务费");
                    } else {
                        viewBind.btnSend.setText("注销并支付" + String.format("%.2f", fee) + "元服务费");
                    }

                } else
                    viewBind.btnSend.setText("注销");
                // A disabled send button means the user pressed send before the fee had arrived
                // (the send handler disables it and re-queries), so once the fee loads the button
                // is re-enabled and clicked again to resume submission.
                if (!viewBind.btnSend.isEnabled()) {
                    viewBind.btnSend.setEnabled(true);
                    viewBind.btnSend.performClick();
                }
            } else {
                // On failure the stalled send is released only if it was waiting, with the server
                // message shown when the request itself failed.
                if (!viewBind.btnSend.isEnabled()) {
                    viewBind.btnSend.setEnabled(true);
                    showToast(data.isSuccess() ? "提交失败" : data.getMessage());
                    hideDialog();
                }
            }
        });
        viewBind.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first missing item, so the user sees
                // one prompt at a time.
                if (viewBind.etName.getText().length() <= 0) {
                    showToast("请输入姓名");
                    return;
                }
                if (viewBind.etBank.getText().length() <= 0) {
                    showToast("请输入银行");
                    return;
                }
                if (viewBind.etBankNo.getText().length() <= 0) {
                    showToast("请输入银行卡号");
                    return;
                }
                if (viewBind.etCode.getText().length() <= 0) {
                    showToast("请输入验证码");
                    return;
                }
                if (viewModel.getUploadFront().getValue() == null || !viewModel.getUploadFront().getValue().isUpload()) {
                    showToast("请上传卡正面图片");
                    return;
                }
                if (viewModel.getUploadBack().getValue() == null || !viewModel.getUploadBack().getValue().isUpload()) {
                    showToast("请上传卡背面图片");
                    return;
                }
                if (!viewBind.cbAgreement.isChecked()) {
                    showToast("注销前请阅读并同意相关协议");
                    return;
                }
                // The loading dialog stays up across the fee re-query; the fee observer hides it
                // on failure or re-enters this handler on success.
                showLoadingDialog();
                if (cancellationFee == null) {
                    viewBind.btnSend.setEnabled(false);
                    viewModel.queryDepositCancellationFee(etcOrderId);
                    return;
                }
                // Balance is entered in yuan and sent in fen: "10.5" becomes 1050, while empty or
                // non-numeric input throws, is caught and stays 0.
                String balance = viewBind.etBalance.getText().toString();
                int balanceFee = 0;
                try {
                    balanceFee = (int) (Float.valueOf(balance) * 100);
                } catch (Exception e) {
                }
                if (balanceFee < 0) {
                    showToast("请输入正确的ETC卡余额");
                    return;
                }
                String bank = viewBind.etBank.getText().toString();
                String bankNo = viewBind.etBankNo.getText().toString();
                String strategyId = cancellationFee.strategyId;
                String name = viewBind.etName.getText().toString();
                String code = viewBind.etCode.getText().toString();
                // Both getValue calls are known non-null here because the upload checks above
                // returned early otherwise.
                String uploadFront = viewModel.getUploadFront().getValue().uploadKey;
                String uploadBack = viewModel.getUploadBack().getValue().uploadKey;
                viewModel.subCancellationRecord(bank, bankNo, balanceFee + "", uploadFront, uploadBack, etcOrderId, strategyId, phone, name, code);
            }
        });
        // Success with pay data starts payment and keeps the cancellation id for onResume; success
        // with no fee goes straight to the completion screen; success with neither is reported as
        // a failed submission.
        viewModel.getSubCancellationRecordLiveData().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                if (data.getData() != null && data.getData().wxPayRsp != null) {
                    id = data.getData().etcCancellationId;
                    String timeStamp = data.getData().wxPayRsp.timeStamp;
                    String noncestr = data.getData().wxPayRsp.nonceStr;
                    String packageStr = data.getData().wxPayRsp.prePackage;
                    String signType = data.getData().wxPayRsp.signType;
                    String sign = data.getData().wxPayRsp.paySign;
                    String payNo = data.getData().wxPayRsp.payNo;
                    sign = sign.substring(0, 30);
                    // The prepay package is passed on with its "prepay_id=" prefix removed,
                    // leaving only the id.
                    packageStr = packageStr.replace("prepay_id=", "");
                    payViewModel.pay(packageStr, noncestr, timeStamp, sign, signType);
                } else if (cancellationFee != null && cancellationFee.cancelFee <= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getData() != null ? data.getData().etcCancellationId : null);
                    ActivityJumpUtil.startActivity(this, CancelETCCompleteActivity.class, bundle);
                    this.finish();
                } else {
                    showToast("提交失败");
                }
            } else
                showToast(data.getMessage());
        });

        // Answers the query made in onResume: status 1 means the payment was abandoned, so the
        // record is changed and the id cleared so that later resumes stop querying; any other
        // status opens the completion screen with the id.
        viewModel.getCancelETCBeanLiveData().observe(this, data -> {
            hideDialog();
            if (data.isSuccess() && data.getData() != null) {
                if (data.getData().status == 1) {
                    showToast("取消支付");
                    viewModel.changeCancellationRecord(id);
                    id = null;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    ActivityJumpUtil.startActivity(this, CancelETCCompleteActivity.class, bundle);
                    this.finish();
                }
            } else {
                showToast("查询支付信息失败");
            }
        });
    }

    /**
     * 显示图片选择窗口
     */
    public void showSelectImageMode() {
        // Each dialog item starts a capture or a pick, and the outcome comes back through
        // onActivityResult.
        ListDialog dialog = new ListDialog();
        dialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return strPhotoMenu.length;
            }

            @Override
            public CharSequence getItemString(int index) {
                return strPhotoMenu[index];
            }

            @Override
            public void onClick(int index) {
                // The camera target file must be kept in the field, because the camera result
                // carries no path and onActivityResult reads this file.
                if (index == 0)
                    ImageFile = PhotoUtil.doTakePhoto(CheckCancellationActivity.this); //拍摄图片
                else
                    PhotoUtil.doPickPhotoFromGallery(CheckCancellationActivity.this);  //图册获取图片
            }

            @Override
            public void dismiss() {
            }

            @Override
            public boolean isSelect(int index) {
                return false;
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoUtil.REQUEST_TAKE_PHOTO: { //拍摄图片
                // A missing file means the capture produced nothing, so the result is ignored with
                // no message.
                if (ImageFile == null || !ImageFile.exists())
                    return;
                ImageFile = PhotoUtil.compress(ImageFile, this);
                if (ImageFile == null) {
                    hideDialog();
                    showToast("获取图片失败");
                    return;
                }
                showLoadingDialog();
                // isUploadCardFront still holds the side that was tapped before the dialog opened,
                // which picks the upload type.
                viewModel.uploadImage(ImageFile, !isUploadCardFront ? CheckCancellationViewModel.BACK_TYPE : CheckCancellationViewModel.FRONT_TYPE);
                break;
            }
            case PhotoUtil.REQUEST_PICK_PHOTO: {  //图册获取图片
                if (data == null)
                    return;
                // The gallery result gives a path through PhotoUtil; a null intent, null path or
                // missing file each end the handling silently.
                String path = PhotoUtil.getNoCropPath(this, data);
                if (path == null)
                    return;
                File file = new File(path);
                if (!file.exists())
                    return;
                ImageFile = PhotoUtil.compress(file, this);
                if (ImageFile == null) {
                    hideDialog();
                    showToast("获取图片失败");
                    return;
                }
                showLoadingDialog();
                viewModel.uploadImage(ImageFile, !isUploadCardFront ? CheckCancellationViewModel.BACK_TYPE : CheckCancellationViewModel.FRONT_TYPE);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-null id means payment was started for a submitted record, so coming back to this
        // screen checks the record's status.
        if (id != null) {
            showLoadingDialog();
            viewModel.queryCancellationRecord(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWxPayBroadcast != null)
            unregisterReceiver(mWxPayBroadcast);
    }

    /**
     * An inner class, so it can hide the dialog of the activity that registered it.
     */
    class WxPayBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            CheckCancellationActivity.this.hideDialog();
        }
    }
}
