/*
 * Collects an ETC cancellation application: name, bank, bank card number, SMS code, card front and
 * back photos and agreement consent, then submits it through CheckCancellationViewModel and, when
 * a fee applies, starts payment through PayViewModel. Photo picks go through PhotoUtil and return
 * in onActivityResult, which compresses and uploads the image; the returned URLs are kept in
 * urlCardFront and urlCardBack, and submission requires both. The cancellation fee is loaded on
 * start; if it is still missing when the user submits, the button is disabled, the fee is
 * re-queried, and the fee observer re-clicks the button to resume. After payment starts, the
 * record id is stored, and each onResume queries the record to decide between reverting the record
 * and opening the completion screen.
 */
package com.zalvarex.yixingetc.activity.etc_cancellation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.http.model.IResultData;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DensityUtil;
import com.base.library.util.PhotoUtil;
import com.base.library.viewListener.LimitInputTextWatcher;
import com.bumptech.glide.Glide;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.tools_page.WebActivity;
import com.zalvarex.yixingetc.bean.CancellationFee;
import com.zalvarex.yixingetc.databinding.ActivityCheckCancellationBinding;
import com.zalvarex.yixingetc.util.MyClickableSpan;
import com.zalvarex.yixingetc.util.TextHandleUtil;
import com.zalvarex.yixingetc.util.TextSpanUtil;
import com.zalvarex.yixingetc.viewmodel.CheckCancellationViewModel;
import com.zalvarex.yixingetc.viewmodel.PayViewModel;

import java.io.File;

public class CheckCancellationActivity extends BaseTitleActivity {

    /**
     * 拍照选择
     **/
    public static final String[] strPhotoMenu = {"拍照", "相册"};
    /**
     * id holds the cancellation record id from the submit response; while it is non-null, onResume
     * re-queries the payment state, and it is cleared only when the payment is found cancelled.
     */
    String id, phone, etcOrderId;
    /**
     * Target file for the camera capture, kept so onActivityResult can find it, then replaced by
     * the compressed copy before upload.
     */
    File ImageFile;
    /**
     * Shared by both card image clicks and onActivityResult, so a single flag decides which side
     * the next finished pick is uploaded as.
     */
    boolean isUploadCardFront;
    /**
     * Null until an upload succeeds and reset to null on a failed upload; the submit click refuses
     * to proceed while either one is null.
     */
    String urlCardFront, urlCardBack;
    ActivityCheckCancellationBinding viewBind;
    CheckCancellationViewModel viewModel;
    /**
     * Null until the fee query succeeds with data; its id is sent as the total amount id and its
     * amount (in cents) picks between the pay and no-fee paths.
     */
    CancellationFee cancellationFee;//注销费
    PayViewModel payViewModel;
    /**
     * Registered in initViewData and unregistered in onDestroy only when it was created, so a
     * destroy before initViewData does not unregister an unknown receiver.
     */
    WxPayBroadcast mWxPayBroadcast;

    @Override
    protected void initView() {
        setTitleDate("注销申请");
        viewBind = (ActivityCheckCancellationBinding) getViewDataBinding();
        String strUrls = "我已阅读并同意《注销申请服务协议》";
        SpannableString spannableString = new SpannableString(strUrls);
        // Indices 7 to 17 cover the bracketed agreement title: the leading phrase is 7 characters
        // and the title with its two brackets is 10 more, so only the title opens the agreement
        // page.
        TextSpanUtil.setSpanClick(spannableString, 7, 17, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(CheckCancellationActivity.this, WebActivity.class, "url"
                        , "https://etc-agreement.example/app/cancel-agreement.html"
                        , "title"
                        , "注销申请服务协议");

            }
        });
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 7, 17);
        // A transparent highlight stops the tapped span from keeping a coloured background, and
        // LinkMovementMethod is needed for the clickable span to receive taps at all.
        viewBind.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        viewBind.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBind.tvAgreement.setText(spannableString);

        // Each card image is half the screen width minus 18 dp, with height in a 33:21 ratio; for
        // a 1080 px screen at 3x density, 540 - 54 = 486 px wide gives 486 / 33 * 21 ≈ 309 px
        // high. The halving is integer division before the cast.
        float dipWith = (float) (DensityUtil.getScreenWidth(this) / 2) - DensityUtil.dip2px(this, 18);
        float dipHeight = dipWith / 33 * 21;
        int height = (int) dipHeight;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , height
        );
        viewBind.ivCardFront.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , height
        );
        viewBind.ivCardBack.setLayoutParams(layoutParams1);


        // The watcher gets a pattern matching any character that is not a Chinese ideograph, an
        // ASCII letter, a digit, or one of the listed dot and dash marks; the same pattern is used
        // for the name field.
        viewBind.etBank.addTextChangedListener(new LimitInputTextWatcher(viewBind.etBank
                , "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        viewBind.etName.addTextChangedListener(new LimitInputTextWatcher(viewBind.etName
                , "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Either extra may be absent; a null phone shows an empty label and blocks the code
        // request, and a null order id is passed through unchanged on submit.
        phone = intent.getStringExtra("phone");
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(CheckCancellationViewModel.class);
        payViewModel = getViewModel(PayViewModel.class);
    }

    /**
     * Runs after initData, so both view models already exist; it starts the code-timer check and
     * the fee query, whose results arrive in the observers set up in initListener.
     */
    @Override
    protected void initViewData() {
        //查询获取验证码时间
        viewModel.isCode();
        //设置手机号
        viewBind.tvPhone.setText(phone == null ? "" : TextHandleUtil.phoneTextHandle(phone));
        //查询注销费用
        viewModel.queryDepositCancellationFee();

        //微信初始化
        payViewModel.initWXapi();
        mWxPayBroadcast = new WxPayBroadcast();
        IntentFilter wxPayFilter = new IntentFilter("com.zalvarex.yixingetc.wxapi.WXPayEntryActivity.Action");
        // The receiver only hides the loading dialog; the real payment outcome is read later in
        // onResume through queryCancellationRecord.
        registerReceiver(mWxPayBroadcast,wxPayFilter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        viewBind.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the agreement text toggles the checkbox, in addition to the
                // span opening the agreement page.
                viewBind.cbAgreement.setChecked(!viewBind.cbAgreement.isChecked());
            }
        });
        viewBind.ivCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult reads this field to choose upload type FRONT_TYPE or BACK_TYPE,
                // so only one pick can be in progress at a time.
                isUploadCardFront = true;
                showSelectImageMode();
            }
        });

        viewBind.ivCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isUploadCardFront = false;
                showSelectImageMode();
            }
        });
        //上传正面
        viewModel.getUploadFront().observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String url) {
                hideDialog();
                // An empty or null URL counts as a failed upload, so the stored URL is cleared and
                // the placeholder image is shown again, forcing a new upload before submit.
                if (TextUtils.isEmpty(url)) {
                    hideDialog();
                    showToast("上传图片失败");
                    urlCardFront = null;
                    Glide.with(CheckCancellationActivity.this)
                            .load(R.mipmap.image_st_card_front)
                            .placeholder(R.mipmap.image_st_card_front)
                            .error(R.mipmap.image_st_card_front)
                            .into(viewBind.ivCardFront);
                } else {
                    urlCardFront = url;
                    Glide.with(CheckCancellationActivity.this)
                            .load(urlCardFront)
                            .placeholder(R.mipmap.image_st_card_front)
                            .error(R.mipmap.image_st_card_front)
                            .into(viewBind.ivCardFront);
                }
            }
        });

        viewModel.getUploadBack().observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String url) {
                // Mirrors the front-side observer for the back image, with its own URL field and
                // placeholder.
                hideDialog();
                if (TextUtils.isEmpty(url)) {
                    hideDialog();
                    showToast("上传图片失败");
                    urlCardBack = null;
                    Glide.with(CheckCancellationActivity.this)
                            .load(R.mipmap.image_st_card_back)
                            .placeholder(R.mipmap.image_st_card_back)
                            .error(R.mipmap.image_st_card_back)
                            .into(viewBind.ivCardBack);
                } else {
                    urlCardBack = url;
                    Glide.with(CheckCancellationActivity.this)
                            .load(urlCardBack)
                            .placeholder(R.mipmap.image_st_card_back)
                            .error(R.mipmap.image_st_card_back)
                            .into(viewBind.ivCardBack);
                }
            }
        });


        viewBind.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a phone number there is nothing to send the code to, so no loading
                // dialog is shown.
                if (TextUtils.isEmpty(phone)) {
                    showToast("获取电话号码失败");
                    return;
                }
                showLoadingDialog();
                viewModel.getCode(phone);
            }
        });


        viewModel.getTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // A positive value is the remaining countdown in seconds, e.g. 42 shows the retry
                // label with 42s and keeps the button disabled; zero or less re-enables it.
                if (aLong > 0) {
                    viewBind.btnGetCode.setEnabled(false);
                    viewBind.btnGetCode.setText("重新获取(" + aLong + "s)");
                } else {
                    viewBind.btnGetCode.setEnabled(true);
                    viewBind.btnGetCode.setText("重新获取");
                }
            }
        });
        viewModel.getGetCodeSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Hides the loading dialog whatever the result, since the countdown observer
                // handles the button state.
                hideDialog();
            }
        });


        viewModel.getCancellationFee().observe(this, new Observer<IResultData<CancellationFee>>() {
            @Override
            public void onChanged(IResultData<CancellationFee> cancellationFeeIResultData) {
                if (cancellationFeeIResultData.isSuccess() && cancellationFeeIResultData.getData() != null) {
                    cancellationFee = cancellationFeeIResultData.getData();
                    if (cancellationFee.amount > 0) {
                        // The amount is in cents; 1200 gives 12.0, whose rounded form equals it,
                        // so the label shows 12, while 1250 gives 12.5, rounded to 13, which
                        // differs, so the label shows 12.50.
                        float previous = (float) cancellationFee.amount / 100;
                        int intPrevious = Integer.valueOf(String.format("%.0f"
                                , previous));

                        String strMoney;
                        if (previous == intPrevious) {
                            strMoney = String.format("%.0f"
                                    , previous);
                        } else {
                            strMoney = String.format("%.2f"
                                    , previous);
                        }
                        viewBind.btnSend.setText("注销并支付" + strMoney + "元服务费");
                    } else {
                        viewBind.btnSend.setText("注销");
                    }
                    // A disabled button means a submit was waiting for this fee, so the button is
                    // re-enabled and clicked again to rerun validation and submit with the fee now
                    // known.
                    if (!viewBind.btnSend.isEnabled()) {
                        viewBind.btnSend.setEnabled(true);
                        viewBind.btnSend.performClick();
                    }
                } else {
                    // Only reports the error when a submit was waiting; a failed fee query at
                    // start stays silent, and the next submit click retries it.
                    if (!viewBind.btnSend.isEnabled()) {
                        viewBind.btnSend.setEnabled(true);
                        showToast(cancellationFeeIResultData.isSuccess() ? "提交失败" : cancellationFeeIResultData.getMessage());
                        hideDialog();
                    }
                }
            }
        });

        viewBind.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in on-screen order and stop at the first problem, so only one toast
                // appears per tap.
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
                if (urlCardFront == null) {
                    showToast("请上传卡正面图片");
                    return;
                }
                if (urlCardBack == null) {
                    showToast("请上传卡背面图片");
                    return;
                }
                if (!viewBind.cbAgreement.isChecked()) {
                    showToast("注销前请阅读并同意相关协议");
                    return;
                }
                showLoadingDialog();
                // Submitting needs the fee id, so the button is disabled to mark a pending submit
                // and the fee observer resumes it; the loading dialog stays open until then.
                if (cancellationFee == null) {
                    viewBind.btnSend.setEnabled(false);
                    viewModel.queryDepositCancellationFee();
                    return;
                }

                String strBalance = viewBind.etBalance.getText().toString();
                int balance = 0;
                try {
                    // The balance is sent in cents, e.g. "5" becomes 500; empty or unparsable
                    // input leaves it at 0 rather than blocking submission.
                    balance = (int) (Float.valueOf(strBalance) * 100);
                } catch (Exception e) {

                }

                if (balance < 0) {
                    showToast("请输入正确的ETC卡余额");
                    return;
                }
                String strBank = viewBind.etBank.getText().toString();
                String strBankNo = viewBind.etBankNo.getText().toString();
                String totalAmountID = cancellationFee.id;
                String strName = viewBind.etName.getText().toString();
                String strCode = viewBind.etCode.getText().toString();

                viewModel.subCancellationRecord(strBank, strBankNo, balance + "", urlCardFront, urlCardBack
                        , etcOrderId, totalAmountID, phone, strName, strCode);
            }
        });

        viewModel.getSubCancellationRecordLiveData().observe(this, subCancellationRecordIResultData -> {
            hideDialog();
            if (subCancellationRecordIResultData.isSuccess()) {
                // Payment data in the response means a fee is due; the record id is kept so that
                // onResume can check the payment result after returning from the payment app.
                if (subCancellationRecordIResultData.getData() != null && subCancellationRecordIResultData.getData().wxPayRsp != null) {
                    id = subCancellationRecordIResultData.getData().etcCancellationId;
                    String timeStamp = subCancellationRecordIResultData.getData().wxPayRsp.timeStamp;
                    String nonceStr = subCancellationRecordIResultData.getData().wxPayRsp.nonceStr;
                    String prepayId = subCancellationRecordIResultData.getData().wxPayRsp.prePackage;
                    String packageValue = subCancellationRecordIResultData.getData().wxPayRsp.signType;
                    String sign = subCancellationRecordIResultData.getData().wxPayRsp.paySign;
                    String strSign = sign.substring(0, 30);
                    String payNo = subCancellationRecordIResultData.getData().wxPayRsp.payNo;
                    // The prepay field carries a "prepay_id=" prefix that is removed before the
                    // value is passed to pay.
                    payViewModel.pay(prepayId.replace("prepay_id=", ""), nonceStr, timeStamp, strSign, packageValue);
                } else if (cancellationFee != null && cancellationFee.amount <= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", subCancellationRecordIResultData.getData() != null
                            ? subCancellationRecordIResultData.getData().etcCancellationId : null);
                    ActivityJumpUtil.startActivity(this, CancelETCCompleteActivity.class, bundle);
                    finish();
                } else {
                    showToast("提交失败");
                }
            } else {
                showToast(subCancellationRecordIResultData.getMessage());
            }
        });

        viewModel.getCancelETCBeanLiveData().observe(this, cancelETCBeanIResultData -> {
            hideDialog();
            if (cancelETCBeanIResultData.isSuccess()&&cancelETCBeanIResultData.getData()!=null) {
                // Status 1 is treated as a cancelled payment: the record is changed back and id is
                // cleared so later resumes stop querying.
                if(cancelETCBeanIResultData.getData().status==1){//取消支付
                    showToast("取消支付");
                    viewModel.changeCancellationRecord(id);
                    id=null;
                }else {
                    // Any other status is treated as paid, so the completion screen opens with the
                    // stored record id.
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    ActivityJumpUtil.startActivity(this,CancelETCCompleteActivity.class,bundle);
                    finish();
                }
            }else {
                    // id is not cleared here, so the next onResume queries the record again.
                    showToast("查询支付信息失败");
            }
        });
    }

    /**
     * 显示拍照弹框
     */
    public void showSelectImageMode() {
        ListDialog listDialog = new ListDialog();
        listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return strPhotoMenu.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strPhotoMenu[position];
            }

            @Override
            public void onClick(int position) {
                // Position 0 is the camera, whose output file is remembered for onActivityResult;
                // any other position opens the gallery, whose path arrives in the result intent.
                if (position == 0) {
                    ImageFile = PhotoUtil.doTakePhoto(CheckCancellationActivity.this);
                } else {
                    PhotoUtil.doPickPhotoFromGallery(CheckCancellationActivity.this);
                }
            }

            @Override
            public void dismiss() {

            }

            @Override
            public boolean isSelect(int position) {
                return false;
            }
        });

        listDialog.show(getSupportFragmentManager(), null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath;
        switch (requestCode) {
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                // Uploads only if the camera actually wrote the file, so a cancelled capture
                // leaves the current image unchanged.
                if (ImageFile != null && ImageFile.exists()) {
                    ImageFile = PhotoUtil.compress(ImageFile, this);
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, isUploadCardFront ? CheckCancellationViewModel.FRONT_TYPE : CheckCancellationViewModel.BACK_TYPE);
                }
                break;

            case PhotoUtil.REQUEST_PICK_PHOTO:

                // A cancelled gallery pick returns no data, so the method returns without
                // uploading.
                if (data == null) {
                    return;
                }

                imagePath = PhotoUtil.getNoCropPath(CheckCancellationActivity.this, data);
                File file = new File(imagePath);
                if (file.exists()) {

                    ImageFile = PhotoUtil.compress(file, this);
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, isUploadCardFront ? CheckCancellationViewModel.FRONT_TYPE : CheckCancellationViewModel.BACK_TYPE);
                }
                break;
        }

    }

    //微信支付结果广播
    class WxPayBroadcast extends BroadcastReceiver {
        /**
         * Whatever the payment result, only the dialog is hidden here; onResume decides what
         * follows.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            hideDialog();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A non-null id means a payment was started, so returning to this screen triggers the
        // record query handled by the cancelETCBean observer.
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

    @Override
    protected int getLayoutID() {
        return R.layout.activity_check_cancellation;
    }
}
