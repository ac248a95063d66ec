/*
 * Builds the ETC cancellation application form and submits it. Intent extras and, when an existing
 * order number is given, a loaded cancellation record decide which fields and photo slots show.
 * Photos are taken or picked, compressed and uploaded through the view model, and the upload
 * result is routed back to its image view by a request code. Submission checks the form and needs
 * the cancellation config fetched by netCancelConfig. It then either submits at once or walks
 * through reason guide dialogs, a keep-card page or a savings dialog first. A successful submit
 * may lead on to a payment cashier.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.dialog.MyDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.PhotoUtil;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelConfigBean;
import com.zalvarex.module.service.bean.CancelReasonBean;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.databinding.ServiceActivityCheckCancellationBinding;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that collects the cancellation form, owns the view model observers and holds the state
 * shared between the submit path and its dialogs (configBean, recordBean, bizContentStr).
 */
public class CheckCancellationActivity extends YXTBaseTitleActivity {


    /**
     * Layout resource the base activity inflates; getViewDataBinding in initView returns its
     * binding.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_check_cancellation;
    }

    /**
     * Set in initView; every later method reaches views through it, so nothing touching views may
     * run before initView.
     */
    ServiceActivityCheckCancellationBinding binding;
    /**
     * Obtained in initData; initListener and initViewData register observers on its LiveData, so
     * they depend on it being set first.
     */
    CancellationViewModel viewModel;
    /**
     * These codes share the onActivityResult switch with the photo codes
     * PhotoUtil.REQUEST_TAKE_PHOTO and REQUEST_PICK_PHOTO and must not collide with them.
     */
    public static final int REQ_SELECT_CANCEL_REASON = 1;
    public static final int REQ_SELECT_REPAYMENT = 2;

    /**
     * These values are handed to the upload as uploadImageCode and come back as thirdMark in the
     * ldUploadImage observer, which switches on them.
     */
    private static final int CARD_FRONT = 2;//卡片正面
    private static final int CARD_BACK = 1;//卡片背面
    private static final int ID_CARD_FRONT = 3;//手持身份证

    /**
     * Sizes the three photo slots to a 33:21 width-to-height shape and installs their placeholder
     * images and dotted borders.
     */
    @Override
    protected void initView() {
        binding = (ServiceActivityCheckCancellationBinding) getViewDataBinding();
        setTitleDate("注销申请");
        // v is half the screen width minus 18 dp. With a 1080 px wide screen and 18 dp as 54 px, v
        // is 540 - 54 = 486, and height is 486 / 33 * 21, about 309 px after the int cast.
        float v = (float) (DensityUtil.getScreenWidth(this) / 2) - DensityUtil.dip2px(this, 18);
        int height = (int) (v / 33 * 21);
        // The two card views fill their parent's width but take the computed height, so the pair
        // keeps the same height side by side.
        binding.ivCardFront.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        binding.ivCardBack.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        // The hand-held ID photo is given width v explicitly, since it sits alone rather than
        // sharing a row.
        binding.ivIDCardFront.setLayoutParams(new RelativeLayout.LayoutParams((int) v, height));
        binding.ivCardFront.setDefaultImage(R.mipmap.service_image_card_front);
        binding.ivCardBack.setDefaultImage(R.mipmap.service_image_card_back);
        binding.ivIDCardFront.setDefaultImage(R.mipmap.service_image_hand_id_card_front);
        binding.ivCardFront.setBackground(R.drawable.shape_rect_dotted_d9);
        binding.ivCardBack.setBackground(R.drawable.shape_rect_dotted_d9);
        binding.ivIDCardFront.setBackground(R.drawable.shape_rect_dotted_d9);

        binding.tvCustomerService.setText("若您对于所选注销原因存在疑问，可先咨询了解后再进行注销处理。");
    }

    /**
     * Sent with the verification code request; the submitted record takes its etcOrderId from
     * configBean instead.
     */
    String etcOrderId;
    String etcNo;
    String vehiclePlate;
    String vehiclePlateColor;

    /**
     * Drives the bank refund prompt dialog and makes the balance row visible on submit; set only
     * in resetView.
     */
    boolean isBank;
    /**
     * When true, both card-side photos must carry an image key before submit, and the card section
     * stays visible.
     */
    boolean isEtcCard;
    /**
     * When true, the hand-held ID photo must carry an image key before submit.
     */
    boolean isIDCard;

    String etcTypeId;
    String phone;
    String orderNo;

    /**
     * Reads the launch extras; any of them may be null. A non-empty orderNo switches the page to
     * showing an existing record.
     */
    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        orderNo = intent.getStringExtra("orderNo");
        phone = intent.getStringExtra("phone");
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
        etcNo = intent.getStringExtra("etcNo");
        vehiclePlate = intent.getStringExtra("vehiclePlate");
        vehiclePlateColor = intent.getStringExtra("vehiclePlateColor");
    }

    /**
     * The view model must exist before resetView and the observers, so it is fetched here ahead of
     * the layout adjustments.
     */
    @Override
    protected void initData() {
        viewModel = getViewModel(CancellationViewModel.class);
        resetView();
    }

    /**
     * Maps etcTypeId to the three requirement flags and shows or hides the account and photo
     * sections to match. It runs once at start and again after a record loads, because the record
     * can change etcTypeId.
     */
    public void resetView() {
        boolean showAccountRecord = false;
        if (etcTypeId != null){
            switch (etcTypeId){
                // 32012 has no statements of its own and falls through, so it gets the same flags
                // as 320122, including the refund account rows.
                case "32012":

                case "320122":
                    isBank = true;
                    isEtcCard = true;
                    isIDCard = false;
                    showAccountRecord = true;
                    break;
                // The default branch sits before 43012, but switch matching is by value, so 43012
                // still reaches its own case.
                default:
                    isBank = false;
                    isEtcCard = true;
                    isIDCard = false;
                    showAccountRecord = false;
                    break;
                case "43012":
                    isBank = false;
                    isEtcCard = false;
                    isIDCard = true;
                    showAccountRecord = false;
                    break;
            }
        } else {
            isBank = false;
            isEtcCard = false;
            isIDCard = false;
        }

        if (showAccountRecord){
            binding.llBalance.setVisibility(View.VISIBLE);
            binding.llAccountText.setVisibility(View.VISIBLE);
            binding.llName.setVisibility(View.VISIBLE);
            binding.llBank.setVisibility(View.VISIBLE);
            binding.llBankNo.setVisibility(View.VISIBLE);
            binding.viewDivingBanK.setVisibility(View.VISIBLE);
            binding.viewDivingBanNo.setVisibility(View.VISIBLE);
            binding.viewDivingName.setVisibility(View.VISIBLE);
        } else {
            // Hidden account fields get non-empty text so that the name, bank and card-number
            // length checks in the send listener still pass.
            binding.etName.setText("无需填写");
            binding.etBank.setText("无需填写");
            binding.etBankNo.setText("无需填写");
            binding.llAccountText.setVisibility(View.GONE);
            binding.llName.setVisibility(View.GONE);
            binding.llBank.setVisibility(View.GONE);
            binding.llBankNo.setVisibility(View.GONE);
            binding.viewDivingBanK.setVisibility(View.GONE);
            binding.viewDivingBanNo.setVisibility(View.GONE);
            binding.viewDivingName.setVisibility(View.GONE);
        }

        // Sections are only hidden here and never re-shown, so a second call cannot restore the
        // card section that a first call removed.
        if (!isEtcCard){
            binding.tvEtcCardText.setVisibility(View.GONE);
            binding.llEtcCard.setVisibility(View.GONE);
            binding.btnDeviceLoss.setVisibility(View.GONE);//设备丢失
        }
        if (isIDCard){
            binding.llIDCard.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Starts the loads the form needs: the code state, the masked phone, the cancellation config
     * and the reason list. When orderNo is present it also loads the existing record.
     */
    @Override
    protected void initViewData() {
        viewModel.isCode();
        binding.tvPhone.setText(phone == null ? "" : TextHandleUtil.phoneTextHandle(phone));
        netCancelConfig();
        // Loaded with tag false, so the ldReason observer only caches the list.
        // showCancelReasonPopDialog later reads that cached value.
        viewModel.queryCancelReason(false,etcTypeId);
        if (!TextUtils.isEmpty(orderNo)) {
            // A failed record load shows the server message and closes the page, because the form
            // cannot be shown without the record.
            viewModel.queryCancellationDetails(orderNo).observe(this, data -> {
                if (data.isSuccess()) {
                    recordBean = data.getData();
                    initRecordViewData();
                } else {
                    showToast(data.getMessage());
                    finish();
                }
            });
        }
        // Bank refund types ask for consent to collect name and card details up front.
        if(isBank){
            showBankTipsDialog();
        }
    }

    /**
     * A negative answer to the consent dialog leaves the page.
     */
    public void showBankTipsDialog(){
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "需要获取您的姓名、银行卡信息，以便于注销ETC后为您退费到指定账户。", "同意", "拒绝",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The negative button closes the page; any other choice only dismisses the dialog.
                if (which == DialogInterface.BUTTON_NEGATIVE){
                    finish();
                }
            }
        });
    }

    /**
     * Copies a loaded record into the form. It overwrites phone, plate, plate colour and etcTypeId
     * from the record, then re-runs resetView so the visible sections follow the record's type.
     */
    public void initRecordViewData() {
        if (recordBean == null) {
            return;
        }
        binding.etBalance.setText(recordBean.cardBalance);
        binding.etName.setText(recordBean.name);
        binding.etBank.setText(recordBean.bankName);
        binding.etBankNo.setText(recordBean.bankNo);
        binding.tvReason.setText(recordBean.refundReason);
        // The reason text is used as both key and value, so tvReason is non-empty and passes the
        // submit check without a new pick.
        selectReason = new CancelReasonBean(recordBean.refundReason, recordBean.refundReason, false);
        binding.ivCardFront.setImage(recordBean.cpuUrlUp, recordBean.cpuUrlUp);
        binding.ivCardBack.setImage(recordBean.cpuUrlDown, recordBean.cpuUrlDown);
        binding.ivIDCardFront.setImage(recordBean.handHeldPicUrl, recordBean.handHeldPicUrl);
        phone = recordBean.mobileNumber;
        vehiclePlate = recordBean.plateNumber;
        vehiclePlateColor = recordBean.getColorCode();
        etcTypeId = recordBean.etcTypeId;
        binding.tvPhone.setText(phone == null ? "" : TextHandleUtil.phoneTextHandle(phone));
        resetView();
    }

    /**
     * The send button's listener, kept so that netCancelConfig can replay a waiting submission
     * past its one-second double-tap guard.
     */
    private OnPreventDoubleClickListener sendListener;

    /**
     * Registers click handlers and every view model observer. The send handler depends on
     * configBean, and on the reason list cached by ldReason, both filled by the observers here.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Customer service is opened with a null second argument here, unlike the one-argument
        // call used in the dialogs.
        binding.tvCustomerService.setOnClickListener(view -> {
            IServiceService serviceService = ServiceManage.getInstance().getServiceService();
            serviceService.JumpCustomerService((Activity) mContext,null);
        });
        // Each photo slot passes its own code, which is kept in uploadImageCode until the camera
        // or gallery result comes back.
        binding.ivCardFront.setOnClickListener(view -> {
            showSelectImageMode(CARD_FRONT);
        });

        binding.ivCardBack.setOnClickListener(view -> {
            showSelectImageMode(CARD_BACK);
        });

        binding.ivIDCardFront.setOnClickListener(view -> {
            showSelectImageMode(ID_CARD_FRONT);
        });

        // Only an informational dialog; it changes no state and relaxes no photo requirement.
        binding.btnDeviceLoss.setOnClickListener(view -> {
            DialogBaseManager.showTitleYesDialog(mContext, "提示", "如您的设备已丢失，无法上传剪卡图片或设备拆卸图片的，请您上传车头照和车身照图片。", "我已知晓", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        });

        // Upload finished: a missing path or key counts as failure and leaves the slot unchanged.
        // Otherwise the returned thirdMark picks the view to update, and unknown values update
        // nothing.
        viewModel.ldUploadImage.observe(this, data -> {
            hideDialog();
            if (TextUtils.isEmpty(data.uploadPath) || TextUtils.isEmpty(data.uploadKey)) {
                showToast("上传图片失败");
                return;
            }
            // thirdMark carries the code passed to uploadImage.
            int type = (int)data.thirdMark;
            switch (type){
                case CARD_BACK:
                    binding.ivCardBack.setImage(data.uploadPath,data.uploadKey);
                    break;
                case CARD_FRONT:
                    binding.ivCardFront.setImage(data.uploadPath,data.uploadKey);
                    break;
                case ID_CARD_FRONT:
                    binding.ivIDCardFront.setImage(data.uploadPath,data.uploadKey);
                    break;
            }
        });

        // Tapping the reason field requests the list with tag true, and the ldReason observer then
        // opens the reason picker.
        binding.tvReason.setOnClickListener(view -> {
            if(viewModel.queryCancelReason(true,etcTypeId)){
                showLoadingDialog();
            }
        });

        // Needs a phone, taken from the intent or from a loaded record. The ldCodeSuccess observer
        // hides the spinner shown here.
        binding.btnGetCode.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                if (TextUtils.isEmpty(phone)){
                    showToast("获取电话号码失败");
                    return;
                }
                showLoadingDialog();
                viewModel.getCode(etcTypeId,etcOrderId,phone,vehiclePlate,vehiclePlateColor);
            }
        });

        // Validates in a fixed order and stops at the first failure with one toast: name, bank,
        // card number, reason, code, then the photos the flags require. It then builds recordBean
        // and chooses how to cancel.
        binding.btnSend.setOnClickListener(sendListener = new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                boolean canSubmit = true;
                if (binding.etName.getText().length() <= 0) {
                    canSubmit = false;
                    showToast("请输入姓名");
                } else if (binding.etBank.getText().length() <= 0) {
                    canSubmit = false;
                    showToast("请输入银行");
                } else if (binding.etBankNo.getText().length() <= 0) {
                    canSubmit = false;
                    showToast("请输入银行卡号");
                } else if (binding.tvReason.getText().length() <= 0) {
                    canSubmit = false;
                    showToast("请选择注销原因");
                } else if (binding.etCode.getText().length() <= 0) {
                    canSubmit = false;
                    showToast("请输入验证码");
                }

                // Photo checks run only after the text checks pass, so at most one prompt shows
                // per tap.
                if (canSubmit && isEtcCard) {
                    if (TextUtils.isEmpty(binding.ivCardFront.getImageKey())) {
                        canSubmit = false;
                        showToast("请上传卡正面图片");
                    } else if (TextUtils.isEmpty(binding.ivCardBack.getImageKey())) {
                        canSubmit = false;
                        showToast("请上传卡背面图片");
                    }
                }

                if (canSubmit && isIDCard){
                    if(TextUtils.isEmpty(binding.ivIDCardFront.getImageKey())){
                        canSubmit = false;
                        showToast("请上传手持身份证照片");
                    }
                }
                if(canSubmit){
                    // Config not loaded yet: fetch it; the callback re-clicks submit
                    if (configBean == null){
                        showLoadingDialog();
                        binding.btnSend.setEnabled(false);
                        netCancelConfig();
                        return;
                    }

                    // Bank types reveal the balance row at this point, even though resetView
                    // already showed it for them.
                    if(isBank){
                        binding.llBalance.setVisibility(View.VISIBLE);
                    }
                    String amount = binding.etBalance.getText().toString();
                    // For the two refund types, the balance is turned into cents and a negative
                    // value is refused. For example, "12.34" gives 1234 and "-1" gives -100, which
                    // is rejected. Text that does not parse leaves fen at 0 and goes on.
                    if(!TextUtils.isEmpty(etcTypeId) && ("32012".equals(etcTypeId) || "320122".equals(etcTypeId))){
                        int fen = 0;
                        try {
                            fen = new BigDecimal(Float.valueOf(amount)).multiply(new BigDecimal(100)).intValue();
                        } catch (Exception e) {

                        }

                        if (fen < 0){
                            showToast("请输入正确的ETC卡余额");
                            return;
                        }
                    }

                    String bank = binding.etBank.getText().toString();
                    String bankNo = binding.etBankNo.getText().toString();
                    String name = binding.etName.getText().toString();
                    String refundReason = binding.tvReason.getText().toString();

                    // A fresh application has no record yet, so one is made. An edited record is
                    // reused and overwritten field by field.
                    if (recordBean == null){
                        recordBean = new CancellationRecordBean();
                    }
                    recordBean.packageTypeId = "" + configBean.packageTypeId;
                    recordBean.type = "1";
                    recordBean.bankNo = bankNo;
                    recordBean.name = name;
                    // versionNo carries the bizContentStr returned with the verification code, so
                    // it stays null if no code was requested in this session.
                    recordBean.versionNo = bizContentStr;
                    recordBean.bankName = bank;
                    recordBean.cardBalance = amount;
                    recordBean.setColorCode(vehiclePlateColor);
                    recordBean.cpuUrlDown = binding.ivCardBack.getImageKey();
                    recordBean.cpuUrlUp = binding.ivCardFront.getImageKey();
                    recordBean.handHeldPicUrl = binding.ivIDCardFront.getImageKey();
                    // Besides the upload key, the hand-held ID photo is also sent as its base64
                    // content.
                    recordBean.handHeldPic = binding.ivIDCardFront.getImageBase64();
                    recordBean.etcOrderId = configBean.etcOrderId;
                    recordBean.etcTypeId = etcTypeId;
                    recordBean.mobileNumber = phone;
                    recordBean.packageTypeId = "" + configBean.packageTypeId;
                    recordBean.plateNumber = vehiclePlate;
                    recordBean.refundReason = refundReason;
                    recordBean.subOrderId = orderNo;
                    recordBean.verifyCode = binding.etCode.getText().toString();
                    // The refund types go straight to submission. Every other type first goes
                    // through the guide dialogs, starting at the first reason.
                    if ("32012".equals(etcTypeId)
                        || "320122".equals(etcTypeId)){
                        directCancel();
                    } else {
                        showCancelReasonPopDialog(0);
                    }
                }
            }
        });

        // Keeps the code response's bizContentStr for the record. The spinner is hidden on every
        // outcome.
        viewModel.ldCodeSuccess.observe(this,data -> {
            if(data.isSuccess() && data.getData() != null){
                bizContentStr = data.getData().get("bizContentStr");
            }
            hideDialog();
        });

        // A tag of true means the user tapped the reason field, so a successful list opens the
        // picker. The initial untagged load only leaves the data in ldReason.
        viewModel.ldReason.observe(this, data -> {
            hideDialog();
            if (data == null) return;
            if ((boolean) data.getTag() && data.isSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("reasons", new ArrayList<>(data.getData()));
                ActivityJumpUtil.myStartActivityForResult((Activity) mContext, CancellationReasonActivity.class, bundle, REQ_SELECT_CANCEL_REASON);
            }
        });

        // Countdown from the view model: a positive value disables the code button and shows the
        // seconds left, and zero or less enables it again.
        viewModel.getTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong <= 0) {
                    binding.btnGetCode.setEnabled(true);
                    binding.btnGetCode.setText("重新获取");
                } else {
                    binding.btnGetCode.setEnabled(false);
                    binding.btnGetCode.setText("重新获取(" + aLong + "s)");
                }
            }
        });

    }

    /**
     * Set when a reason comes back from the picker or from a loaded record.
     */
    private CancelReasonBean selectReason;

    // Shows the guide dialog of each cancel reason in turn, starting at index
    private void showCancelReasonPopDialog(int index) {
        // Without a cached reason list, one fixed dialog is shown instead of the per-reason chain.
        if (viewModel.ldReason.getValue() == null || StringUtils.isListEmpty(viewModel.ldReason.getValue().getData())) {
            showDefaultCancelDialog();
            return;
        }
        List<CancelReasonBean> data = viewModel.ldReason.getValue().getData();
        // Each step shows one reason's guide text. "Continue cancelling" recurses with index + 1
        // until the list is used up. The other button leaves the chain for that reason's guide
        // target.
        CancelReasonBean bean = data.get(index);
        String text = bean.guideDesc == null ? "" : bean.guideDesc;
        SpannableString string = new SpannableString(text);
        // Each marker is searched in the guide text. Only markers that are present get a click
        // action and colour, so a text without them shows plain.
        int index0 = text.indexOf("【在线客服】");
        int index1 = text.indexOf("【解决办法】");
        int index2 = text.indexOf("ETC卡注销后不可逆");

        // Both bracketed labels are six characters long including the brackets, so each span is
        // index to index + 6.
        if (index0 != -1){
            TextSpanUtil.setSpanClick(string, index0, index0 + 6, new MyClickableSpan() {
                @Override
                public void onClick(View widget) {
                    IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                    if (serviceService != null){
                        serviceService.JumpCustomerService(CheckCancellationActivity.this);
                    }
                }
            });
        }
        if (index1 != -1){
            TextSpanUtil.setSpanClick(string, index1, index1 + 6, new MyClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ActivityJumpUtil.startActivity(CheckCancellationActivity.this,
                            "/Service/UseProblemNoLiftingRodActivity");
                }
            });
        }

        if(index0 != -1){
            TextSpanUtil.setSpanColor(string,getResources().getColor(R.color.mainColor), index0, index0 + 6);
        }
        if(index1 != -1){
            TextSpanUtil.setSpanColor(string,getResources().getColor(R.color.mainColor), index1, index1 + 6);
        }
        if(index2 != -1){
            // The warning phrase is 10 characters long, so its red span runs to index2 + 10.
            TextSpanUtil.setSpanColor(string,getResources().getColor(R.color.red), index2, index2 + 10);
        }

        MyDialog dialog = new MyDialog.Builder(mContext,
                "提示",
                string,
                null)
                .setCloseVisible(true)
                .setNegativeButton("继续注销", (di,i)->{
                    di.dismiss();
                    // After the last reason, the config's popUp flag decides the next step. When
                    // set, the keep-card page opens with the built record. Otherwise the savings
                    // dialog shows.
                    int nextIndex = index + 1;
                    if (nextIndex < data.size()){
                        showCancelReasonPopDialog(nextIndex);
                    } else {
                        if (configBean.cancelRightConfigDetail != null && configBean.cancelRightConfigDetail.popUp != null && configBean.cancelRightConfigDetail.popUp){
                            ActivityJumpUtil.startActivity((Activity) mContext,
                                    KeepETCActivity.class,
                                    "etcNo",
                                    etcNo,
                                    "etcTypeId",
                                    etcTypeId,
                                    "vehiclePlate",
                                    vehiclePlate,
                                    "vehiclePlateColor",
                                    vehiclePlateColor,
                                    "cancelRecord",
                                    recordBean);
                        } else {
                            showSaveMoneyDialog();
                        }
                    }
                })
                .setPositiveButton(bean.getGuideBtnText(), (di,i)->{
                    di.dismiss();
                    cancelDialogRightJumpOption(bean.guideFunction);
                })
                .create();
        dialog.show();
    }

    /**
     * Same choice as the per-reason chain, but over fixed text with hard-coded span ranges.
     */
    private void showDefaultCancelDialog() {
        SpannableString string = new SpannableString("设备不好用？不抬杆？【解决办法】\n产品或费用有疑问？【在线客服】\nETC卡注销后不可逆，再次办理不方便。建议您继续使用，如有疑问可联系客服。");
        // Offsets follow the fixed text: the first bracketed label spans 10 to 16. The second
        // starts after "\n" at 26 and ends at 32. The 10-character warning runs from 33 to 43.
        TextSpanUtil.setSpanClick(string, 10, 16, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(CheckCancellationActivity.this,
                        "/Service/UseProblemNoLiftingRodActivity");
            }
        });
        TextSpanUtil.setSpanClick(string, 26, 32, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                if (serviceService != null) {
                    serviceService.JumpCustomerService(CheckCancellationActivity.this);
                }
            }
        });
        TextSpanUtil.setSpanColor(string, getResources().getColor(R.color.mainColor), 10, 16);
        TextSpanUtil.setSpanColor(string, getResources().getColor(R.color.mainColor), 26, 32);
        TextSpanUtil.setSpanColor(string, getResources().getColor(R.color.red), 33, 43);
        MyDialog dialog = new MyDialog.Builder(mContext,
                "提示",
                string,
                null)
                .setCloseVisible(true)
                .setNegativeButton("继续注销", (di, i) -> {
                    di.dismiss();
                    if (configBean.cancelRightConfigDetail != null && configBean.cancelRightConfigDetail.popUp != null && configBean.cancelRightConfigDetail.popUp){
                        ActivityJumpUtil.startActivity((Activity) mContext,
                                KeepETCActivity.class,
                                "etcNo",
                                etcNo,
                                "etcTypeId",
                                etcTypeId,
                                "vehiclePlate",
                                vehiclePlate,
                                "vehiclePlateColor",
                                vehiclePlateColor,
                                "cancelRecord",
                                recordBean);
                    } else {
                        showSaveMoneyDialog();
                    }
                })
                .setPositiveButton("联系客服", (di, i) -> {
                    di.dismiss();
                    IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                    if (serviceService != null) {
                        serviceService.JumpCustomerService(this);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Last prompt before submitting. It shows the savings text from the config, and it submits
     * directly when the config has no savings popup.
     */
    private void showSaveMoneyDialog() {
        if (configBean.billPopupVo == null) {
            directCancel();
            return;
        }
        String text = configBean.billPopupVo.guideDesc == null ? "" : configBean.billPopupVo.guideDesc;
        SpannableString string = new SpannableString(text);
        // Missing amounts become "0" so that the labels can still be built. For example,
        // savedAmount "12.5" gives the label 节省12.5元, which is coloured only if guideDesc contains
        // exactly that text.
        String save = configBean.billPopupVo.savedAmount == null ? "0" : configBean.billPopupVo.savedAmount;
        String saveAgain = configBean.billPopupVo.accumulatedSaveAmount == null ? "0" : configBean.billPopupVo.accumulatedSaveAmount;
        String label0 = "节省" + save + "元";
        String label1 = "再节省" + saveAgain + "元";
        int start0 = text.indexOf(label0);
        int start1 = text.indexOf(label1);

        if (start0 != -1) {
            TextSpanUtil.setSpanColor(string, getResources().getColor(R.color.mainColor), start0, start0 + label0.length());
        }
        if (start1 != -1) {
            TextSpanUtil.setSpanColor(string, getResources().getColor(R.color.red), start1, start1 + label1.length());
        }

        MyDialog dialog = new MyDialog.Builder(mContext,
                "提示",
                string,
                null)
                .setCloseVisible(true)
                .setNegativeButton("仍要注销", (di, i) -> {
                    // Choosing to cancel anyway submits the record.
                    di.dismiss();
                    directCancel();
                })
                .setPositiveButton("继续使用", (di, i) -> {
                    // Choosing to keep using the card closes the form without submitting.
                    di.dismiss();
                    finish();
                })
                .create();
        dialog.show();
    }

    /**
     * Routes a reason's guide button by its guideFunction code to a fixed page or web page. Any
     * code not listed opens customer service.
     */
    private void cancelDialogRightJumpOption(int guide_code) {
        switch (guide_code) {
            case 4:
                ActivityJumpUtil.startActivity(this, "/Service/ChangeCardtagListActivity");
                break;
            // Codes 10 and 11 open the same web page.
            case 10:
            case 11:
                ActivityJumpUtil.startActivity(this,
                        "/app/WebActivity",
                        "url",
                        "https://oss.example/h5/etc-tranfer/index.html");
                break;
            case 12:
                ActivityJumpUtil.startActivity(this, "/Service/UseProblemDeviceFailureActivity");
                break;
            case 13:
                ActivityJumpUtil.startActivity(this, "/app/WebActivity", "url", "https://oss.example/h5/travelBillQs/abnormal-fees.html");
                break;
            default:
                IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                if (serviceService != null) {
                    serviceService.JumpCustomerService(this);
                }
                break;
        }

    }

    /**
     * Submits recordBean and disables the send button while it runs. On success it picks the next
     * page from the returned subOrderId. On failure it enables the button again.
     */
    private void directCancel() {
        showLoadingDialog();
        binding.btnSend.setEnabled(false);
        viewModel.subCancellationRecord(recordBean)
                .observe((LifecycleOwner) mContext, data -> {
                    if (data.isSuccess()) {
                        // A success without a subOrderId ends the flow with a plain success toast.
                        if (data.getData() == null || data.getData().get("subOrderId") == null){
                            hideDialog();
                            showToast("提交成功");
                            finish();
                            return;
                        }
                        String orderNo = data.getData().get("subOrderId");
                        // Payment is created only for a fresh application (no orderNo from the
                        // intent or record) with a non-zero service fee. Resubmitting an existing
                        // order goes straight to the completion page.
                        if (TextUtils.isEmpty(this.orderNo) && configBean.servicefee != 0){
                            createCancelPayOrder(orderNo);
                        } else {
                            hideDialog();
                            ActivityJumpUtil.startActivity(this, CancelETCCompleteActivity.class, "orderNo", orderNo);
                            // Called with the completion page's class name right after that page
                            // is started, and before this page finishes.
                            mMainApplication.FinishActivity(CancelETCCompleteActivity.class.getName());
                            finish();
                        }
                    } else {
                        hideDialog();
                        binding.btnSend.setEnabled(true);
                        // Failures other than code 8000005 only enable the button again, with no
                        // message.
                        if (data.getCode() == 8000005){
                            showRepaymentDialog(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the server message cut at its first space. "Top up" starts a recharge for the amount
     * in the full message, and the other button opens customer service.
     */
    public void showRepaymentDialog(String message){
        String content = "";
        try {
            // The try falls back to the whole message if splitting fails.
            content = message.split(" ")[0];
        } catch (Exception e){
            content = message;
        }
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", content, "去充值", "联系客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The amount is pulled from the full message, not the shortened text, and a value
                // that does not parse leaves the dialog without action.
                if (which == DialogInterface.BUTTON_POSITIVE){
                    String money = StringUtils.extractNumber(message);
                    try {
                        repayment(Float.parseFloat(money));
                    } catch (Exception e){

                    }
                } else {
                    IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                    if (serviceService != null) {
                        serviceService.JumpCustomerService(CheckCancellationActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Creates a wallet recharge order and opens the cashier for a result. When
     * REQ_SELECT_REPAYMENT returns OK, directCancel resubmits the same record.
     */
    public void repayment(float amount){
        Map<String, Object> param = new HashMap<String, Object>();
        // The yuan amount is sent in whole cents, with the fraction cut off. For example, 12.5
        // becomes 1250.
        param.put("rechargeAmount", (int)(amount * 100F));
        param.put("model", 1);
        showLoadingDialog();
        viewModel.createPayment(param).observe(this,data->{
            hideDialog();
            if(data.isSuccess() && data.getData() != null){
                // The page link passed as nextPage is built by the app service from the given key.
                String next = ServiceManage.getInstance().getAppService().createPageUrl("repayment_pay_success");
                ActivityJumpUtil.startActivityForResult((Activity) mContext, "/Bankcard/Cashier", REQ_SELECT_REPAYMENT,
                        "payScene", "WALLET_RECHARGE",
                        "orderNo", data.getData().orderNo,
                        "prePayId", data.getData().preOrderId,
                        "amount", amount,
                        "nextPage", next);
            } else {
                showToast(data.getMessage());
            }
        });
    }

    /**
     * Menu order matters: index 0 takes a photo and any other index opens the gallery.
     */
    public static final String[] strPhotoMenu = new String[]{"拍照", "相册"};

    /**
     * Shows the camera/gallery menu for one photo slot. The slot code is saved only when an option
     * is tapped, so onActivityResult uploads to the slot chosen last.
     */
    public void showSelectImageMode(int req) {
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
            public boolean isSelect(int index) {
                return false;
            }

            @Override
            public void onClick(int index) {
                uploadImageCode = req;
                if (index == 0) {
                    // The camera path returns the target file, which onActivityResult checks for
                    // existence once the camera is done.
                    ImageFile = PhotoUtil.doTakePhoto(CheckCancellationActivity.this);
                } else {
                    PhotoUtil.doPickPhotoFromGallery(CheckCancellationActivity.this);
                }
            }

            @Override
            public void dismiss() {
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Holds the camera target file and then the compressed file that gets uploaded.
     */
    File ImageFile;
    /**
     * Slot code for the pending photo, passed on to uploadImage and returned as thirdMark.
     */
    int uploadImageCode;

    /**
     * Handles the photo results by compressing and uploading them, takes the chosen cancel reason,
     * and resubmits after a successful recharge.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A missing or absent camera file is ignored without a message. A failed compression
            // hides the spinner and shows a toast.
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                // photo taken with the camera
                if (ImageFile != null && ImageFile.exists()) {
                    ImageFile = PhotoUtil.compress(ImageFile, this);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, uploadImageCode);
                }
                break;
            case PhotoUtil.REQUEST_PICK_PHOTO:
                // photo picked from the gallery
                if (data == null) return;
                // A null intent or a path that cannot be resolved returns without any message.
                String path = PhotoUtil.getNoCropPath(this, data);
                if (path == null) return;
                File file = new File(path);
                if (file.exists()) {
                    ImageFile = PhotoUtil.compress(file, this);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, uploadImageCode);
                }
                break;
            case REQ_SELECT_CANCEL_REASON:
                if (resultCode == RESULT_OK) {
                    // The picker returns the chosen reason as a parcelable. Its value fills the
                    // reason field and the customer service row becomes visible.
                    selectReason = data.getParcelableExtra("reason");
                    binding.tvReason.setText(selectReason.value);
                    binding.viewCustomerService.setVisibility(View.VISIBLE);
                }
                break;
            case REQ_SELECT_REPAYMENT:
                if (resultCode == RESULT_OK){
                    directCancel();
                }
                break;
        }
    }

    /**
     * Cancellation config from netCancelConfig. Submission waits for it, and the dialogs read its
     * fee, popUp and savings data.
     */
    CancelConfigBean configBean;

    /**
     * Loads the cancellation config, by plate for a fresh application or by orderNo for an
     * existing one, and fills the fee, cycle and prompt texts. A disabled send button marks a
     * submission waiting on this result.
     */
    public void netCancelConfig() {
        (TextUtils.isEmpty(orderNo)
                ? viewModel.queryDepositCancellationFee(etcNo,vehiclePlate,null)
                : viewModel.queryDepositCancellationFee(orderNo)).observe(this, data -> {
            if (data.isSuccess() && data.getData() != null) {
                configBean = data.getData();
                // The penalty line shows only for a fresh application with a positive fee. The fee
                // in cents is converted to yuan and coloured red inside the sentence.
                if (configBean.servicefee > 0 && TextUtils.isEmpty(orderNo)) {
                    String fee = AmountUtil.centToYuanString(configBean.servicefee) + "元";
                    String start = "不满足合约期条件，注销违约金" + fee;
                    SpannableString string = new SpannableString(start);
                    TextSpanUtil.setSpanColor(string, getResources().getColor(R.color.red), fee);
                    binding.tvCancelAmount.setText(string);
                    binding.tvCancelAmount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCancelAmount.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(configBean.cancelCycleDesc)) {
                    binding.tvCancelCycleDes.setText(configBean.cancelCycleDesc);
                }
                if (!TextUtils.isEmpty(configBean.promptInfo)) {
                    binding.tvPromptInfo.setText(configBean.promptInfo);
                    binding.tvPromptInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPromptInfo.setVisibility(View.GONE);
                }
                // A disabled send button means a submission is waiting on this config, so the
                // button is enabled again, the spinner closed and the submission run again.
                // Otherwise only the loading spinner is closed.
                if (!binding.btnSend.isEnabled()){
                    binding.btnSend.setEnabled(true);
                    hideDialog();
                    sendListener.onPreventDoubleClick(binding.btnSend);
                } else {
                    hideDialog();
                }
            } else {
                // On failure a waiting submission gets a toast and a working button again. A
                // success with no data uses the generic failure text instead of the server
                // message.
                if (!binding.btnSend.isEnabled()){
                    showToast(data.isSuccess()?"提交失败":data.getMessage());
                    hideDialog();
                    binding.btnSend.setEnabled(true);
                }
                hideDialog();
            }
        });
    }

    /**
     * Turns a submitted cancellation into a payment order and opens the cashier. nextPage carries
     * the subOrderId so the completion page can find the order after paying.
     */
    public void createCancelPayOrder(String subOrderId){
        viewModel.createCancelPayOrder(subOrderId)
                .observe(this,data->{
                    if(data.isSuccess()){
                        String orderNo = data.getData().get("orderNo");
                        String prePayId = data.getData().get("preOrderId");
                        int payAmount = 0;
                        try {
                            // payAmount comes back in cents and falls back to 0 if it does not
                            // parse. For example, "1500" is shown to the cashier as 15.0 yuan.
                            payAmount = Integer.parseInt(data.getData().get("payAmount"));
                        } catch (Exception e){

                        }
                        String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("etc_cancel_complete") + "&orderNo=" + subOrderId;
                        ActivityJumpUtil.startActivity((Activity) mContext,
                                "/Bankcard/Cashier",
                                "payScene",
                                "CANCELLATION",
                                "orderNo",
                                orderNo,
                                "prePayId",
                                prePayId,
                                "amount",
                                AmountUtil.centToYuan(payAmount).floatValue(),
                                "nextPage",
                                nextPage);
                    } else {
                        showToast(data.getMessage());
                    }
                    // Runs on success and failure alike, so this page always closes once the pay
                    // order call answers.
                    mMainApplication.FinishActivity(CancelETCCompleteActivity.class.getName());
                    finish();
                });
    }


    /**
     * Filled from the verification code response and sent as the record's versionNo.
     */
    String bizContentStr;
    /**
     * Shared between submit, the dialogs and the payment steps. It comes from the loaded order or
     * is created on first submit, and the keep-card page receives it.
     */
    CancellationRecordBean recordBean;

}
