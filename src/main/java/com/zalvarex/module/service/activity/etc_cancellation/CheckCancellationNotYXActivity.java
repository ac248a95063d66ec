/*
 * Drives the cancellation form for an ETC card, either as a new application or as an existing one
 * identified by the intent's orderNo. All six photo views share one click listener. It stores the
 * tapped view's tag in nowSelectImageID and opens a camera/gallery chooser. onActivityResult then
 * compresses the image and uploads it with that tag, which comes back as thirdMark so the upload
 * observer can route the key to the right view. The submit button gathers plate, colour, reason
 * and image keys into recordBean, validates them, and needs configBean from netCancelConfig before
 * sending. A successful submission either opens the cashier through createCancelPayOrder or goes
 * to the completion page.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.KeyboardUtil;
import com.base.library.util.PhotoUtil;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.adapter.LicensePlateColorAdapter;
import com.zalvarex.module.service.bean.CancelConfigBean;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.databinding.ServiceActivityCheckCancellationNotYxBinding;
import com.zalvarex.module.service.dialog.SelectReasonDialog;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;

import java.io.File;

/**
 * 非易行卡ETC    注销
 */
public class CheckCancellationNotYXActivity extends BaseTitleActivity {
    ServiceActivityCheckCancellationNotYxBinding binding;
    CancellationViewModel viewModel;
    /**
     * Menu for the photo source dialog; index 0 starts the camera and any other index opens the
     * gallery in showSelectImageMode.
     */
    public static final String[] strPhotoMenu = new String[]{"拍照", "相册"};
    /**
     * Tags set on the six image views in initView; the same value is sent with an upload and read
     * back from thirdMark to pick the view that shows the result.
     */
    private static final int CARD_BACK = 1;
    private static final int CARD_FRONT = 2;
    private static final int ID_CARD_BACK = 3;
    private static final int ID_CARD_FRONT = 4;
    private static final int DRIVINGLICENSE_BACK = 5;
    private static final int DRIVINGLICENSE_FRONT = 6;
    /**
     * Camera target file, set by doTakePhoto before the camera opens and replaced by the
     * compressed copy in onActivityResult.
     */
    File ImageFile;
    /**
     * Tag of the image view tapped last; it must be set before the chooser opens because
     * onActivityResult uploads against it.
     */
    int nowSelectImageID;
    /**
     * Created lazily on the first tap in the plate field, so every use checks it for null.
     */
    KeyboardUtil keyboardUtil;
    /**
     * Empty for a new application; when present the existing record is loaded, and its absence is
     * also what allows a service fee to be charged.
     */
    String orderNo;
    String cardType;
    /**
     * "1" relabels the card photo as optional, and only "0" makes the two card photos required on
     * submit.
     */
    String flag;
    /**
     * Fee config from netCancelConfig; the submit handler cannot send until it is set.
     */
    CancelConfigBean configBean;
    /**
     * Loaded record when editing, or a new bean built at submit time; its image fields hold upload
     * keys, not local files.
     */
    CancellationRecordBean recordBean;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_check_cancellation_not_yx;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityCheckCancellationNotYxBinding) getViewDataBinding();
        setTitleDate("注销申请");

        binding.ivCardFront.setDefaultImage(R.mipmap.service_image_card_front);
        binding.ivCardBack.setDefaultImage(R.mipmap.service_image_card_back);

        binding.ivIDCardFront.setDefaultImage(R.mipmap.service_image_id_card_front);
        binding.ivIDCardBack.setDefaultImage(R.mipmap.service_image_id_card_back);

        binding.ivDrivingLicenseBack.setDefaultImage(R.mipmap.service_image_driving_license_back);
        binding.ivDrivingLicenseFront.setDefaultImage(R.mipmap.service_image_driving_license_front);

        binding.ivCardFront.setBackground(R.drawable.shape_rect_dotted_d9);
        binding.ivCardBack.setBackground(R.drawable.shape_rect_dotted_d9);

        binding.ivIDCardFront.setBackground(R.drawable.shape_rect_dotted_d9);
        binding.ivIDCardBack.setBackground(R.drawable.shape_rect_dotted_d9);

        binding.ivDrivingLicenseBack.setBackground(R.drawable.shape_rect_dotted_d9);
        binding.ivDrivingLicenseFront.setBackground(R.drawable.shape_rect_dotted_d9);


        binding.ivCardFront.setTag(CARD_FRONT);
        binding.ivCardBack.setTag(CARD_BACK);

        binding.ivIDCardFront.setTag(ID_CARD_FRONT);
        binding.ivIDCardBack.setTag(ID_CARD_BACK);

        binding.ivDrivingLicenseBack.setTag(DRIVINGLICENSE_BACK);
        binding.ivDrivingLicenseFront.setTag(DRIVINGLICENSE_FRONT);

        // Each image is half the screen width minus 18dp wide, with height at a 33:21 ratio; e.g.
        // a 1080px screen where 18dp is 54px gives 540 - 54 = 486, and 486 / 33 * 21 = 309px high.
        float specHeight = (float) (DensityUtil.getScreenWidth(this) / 2) - DensityUtil.dip2px(this, 18f);
        int imageHeight = (int) (specHeight / 33.0f * 21.0f);

        binding.ivCardFront.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));
        binding.ivCardBack.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));

        binding.ivIDCardFront.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));
        binding.ivIDCardBack.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));

        binding.ivDrivingLicenseBack.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));
        binding.ivDrivingLicenseFront.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));

    }

    @Override
    protected void initData() {
        viewModel = getViewModel(CancellationViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        orderNo = intent.getStringExtra("orderNo");
        cardType = intent.getStringExtra("cardType");
        flag = intent.getStringExtra("flag");
    }

    @Override
    protected void initViewData() {
        // Only "1" changes the card label; the submit handler requires card photos only when flag
        // is "0".
        if ("1".equals(flag)) {
            binding.tvCardText.setText("ETC卡剪坏照片(选填)");
        }

        initInputCarView();

        // Prefetches reasons with false, so the ldReason observer receives them without opening
        // the picker.
        viewModel.queryCancelReason(false);
        // Fetching config early lets the button text show the fee before the user submits.
        netCancelConfig();
        if (TextUtils.isEmpty(orderNo)) {
            //进入发起注销申请页面未填写信息，直接显示输入信息布局
            initInputCarView();
        } else {
            //进入发起注销申请页面前才填写注销信息，可直接显示之前注销申请可修改
            initCardInfoView();
            // A failed lookup closes the screen, since there is no record to edit.
            viewModel.queryCancellationDetails(orderNo).observe(this, result -> {
                if (result.isSuccess()) {
                    recordBean = result.getData();
                    initRecordViewData();
                } else {
                    showToast(result.getMessage());
                    finish();
                }
            });
        }
    }

    /**
     * 注销记录信息赋值
     */
    public void initRecordViewData() {
        // Each stored URL is passed as both display path and key, so untouched photos are
        // resubmitted with their existing URLs through getImageKey.
        if (recordBean == null) return;

        binding.tvLicensePlate.setText(recordBean.plateNumber);
        binding.tvLicensePlateColor.setText(ConfigEtcData.getColorText(recordBean.getColorCode()));
        binding.tvReason.setText(recordBean.refundReason);
        binding.ivCardFront.setImage(recordBean.cpuUrlUp, recordBean.cpuUrlUp);
        binding.ivCardBack.setImage(recordBean.cpuUrlDown, recordBean.cpuUrlDown);
        binding.ivIDCardFront.setImage(recordBean.idUrlUp, recordBean.idUrlUp);
        binding.ivIDCardBack.setImage(recordBean.idUrlDown, recordBean.idUrlDown);
        binding.ivDrivingLicenseFront.setImage(recordBean.plateUrlUp, recordBean.plateUrlUp);
        binding.ivDrivingLicenseBack.setImage(recordBean.plateUrlDown, recordBean.plateUrlDown);

    }

    @Override
    protected void initListener() {
        super.initListener();

        // This LiveData serves both the prefetch and the tap; the boolean tag tells them apart,
        // and only a tap-triggered success opens the picker, preselecting the current reason text.
        viewModel.ldReason.observe(this, result -> {
            hideDialog();
            if (result == null) return;
            boolean showFlag = (boolean) result.getTag();
            if (showFlag) {
                if (result.isSuccess()) {
                    SelectReasonDialog dialog = new SelectReasonDialog();
                    dialog.setOnSelectReasionListener(bean -> binding.tvReason.setText(bean.value));
                    dialog.setList(result.getData());
                    dialog.setReason(binding.tvReason.getText().toString());
                    dialog.show(getSupportFragmentManager(), null);
                }
            }

        });

        binding.tvReason.setOnClickListener(v -> {
            // The loading dialog is shown only when queryCancelReason returns true; the observer
            // hides the dialog in every case.
            if (viewModel.queryCancelReason(true)) {
                showLoadingDialog();
            }
        });

        // Shared by all six images: hides the custom keyboard, then records the tapped view's tag
        // so the later upload knows its target.
        View.OnClickListener listener = v -> {
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            nowSelectImageID = (int) v.getTag();
            showSelectImageMode();
        };
        binding.ivCardFront.setOnClickListener(listener);
        binding.ivCardBack.setOnClickListener(listener);

        binding.ivIDCardFront.setOnClickListener(listener);
        binding.ivIDCardBack.setOnClickListener(listener);

        binding.ivDrivingLicenseBack.setOnClickListener(listener);
        binding.ivDrivingLicenseFront.setOnClickListener(listener);

        // The view stores both the display path and the upload key; the key is what the submit
        // handler reads back.
        viewModel.ldUploadImage.observe(this, result -> {
            hideDialog();
            if (!result.isUpload()) {
                showToast("上传图片失败");
                return;
            }

            switch (((Integer) result.thirdMark)) {
                case CARD_BACK:
                    binding.ivCardBack.setImage(result.uploadPath, result.uploadKey);
                    break;
                case CARD_FRONT:
                    binding.ivCardFront.setImage(result.uploadPath, result.uploadKey);
                    break;
                case ID_CARD_BACK:
                    binding.ivIDCardBack.setImage(result.uploadPath, result.uploadKey);
                    break;
                case ID_CARD_FRONT:
                    binding.ivIDCardFront.setImage(result.uploadPath, result.uploadKey);
                    break;
                case DRIVINGLICENSE_BACK:
                    binding.ivDrivingLicenseBack.setImage(result.uploadPath, result.uploadKey);
                    break;
                case DRIVINGLICENSE_FRONT:
                    binding.ivDrivingLicenseFront.setImage(result.uploadPath, result.uploadKey);
                    break;
            }
        });

        binding.btnSend.setOnClickListener(v -> {
            LicensePlateColorAdapter adapter = (LicensePlateColorAdapter) binding.rvLicensePlateColor.getAdapter();
            String refundReason = binding.tvReason.getText().toString();
            int colorCode = -1;
            // Without a loaded record id, plate and colour come from the input views; an edited
            // record keeps its stored plate and colour, and colorCode stays -1 if the stored code
            // does not parse, which then fails the colour check.
            if (recordBean == null || TextUtils.isEmpty(recordBean.id)) {
                recordBean = new CancellationRecordBean();
                colorCode = adapter.getColorCode();
                recordBean.setColorCode(colorCode + "");
                recordBean.plateNumber = binding.etLicensePlate.getText().toString();

            } else {
                try {
                    colorCode = Integer.parseInt(recordBean.getColorCode());
                } catch (Exception e) {

                }
            }
            // These fields are overwritten on every tap, so the bean always reflects the current
            // views before validation.
            recordBean.subOrderId = orderNo;
            recordBean.refundReason = refundReason;
            recordBean.type = cardType;
            recordBean.cpuUrlUp = binding.ivCardFront.getImageKey();
            recordBean.cpuUrlDown = binding.ivCardBack.getImageKey();
            recordBean.idUrlUp = binding.ivIDCardFront.getImageKey();
            recordBean.idUrlDown = binding.ivIDCardBack.getImageKey();
            recordBean.plateUrlUp = binding.ivDrivingLicenseFront.getImageKey();
            recordBean.plateUrlDown = binding.ivDrivingLicenseBack.getImageKey();

            if (TextUtils.isEmpty(recordBean.plateNumber)) {
                showToast("请输入车牌号");
                return;
            }
            // Validation stops at the first failure in this order: plate present, 7 or 8
            // characters, colour chosen, length/colour match, reason, card photos when flag is
            // "0", then both ID and both licence photos.
            if (recordBean.plateNumber.length() != 7 && recordBean.plateNumber.length() != 8) {

                showToast("请输入正确的车牌号");
                return;
            }
            if (colorCode == -1) {
                showToast("请选择车牌颜色");
                return;
            }

            // Codes 4 and 5 are accepted only with 8 characters and refused with 7; e.g. a
            // 7-character plate with code 5 is rejected, as is an 8-character plate with code 1.
            if (recordBean.plateNumber.length() == 8 && 4 != colorCode && 5 != colorCode) {
                //8位车牌号，车牌颜色只能黄色或绿色
                showToast("请选择正确的车牌颜色");
                return;
            }
            if (recordBean.plateNumber.length() == 7 && (4 == colorCode || 5 == colorCode)) {
                //7位车牌号，车牌颜色只能蓝色或黑色
                showToast("请选择正确的车牌颜色");
                return;
            }
            if (TextUtils.isEmpty(recordBean.refundReason)) {
                showToast("请选择注销原因");
                return;
            }
            if (TextUtils.isEmpty(recordBean.cpuUrlUp) && "0".equals(flag)) {
                showToast("请上传卡正面图片");
                return;
            }
            if (TextUtils.isEmpty(recordBean.cpuUrlDown) && "0".equals(flag)) {
                showToast("请上传卡背面图片");
                return;
            }
            if (TextUtils.isEmpty(recordBean.idUrlUp)) {
                showToast("请上传身份证人像面");
                return;
            }
            if (TextUtils.isEmpty(recordBean.idUrlDown)) {
                showToast("请上传身份证国徽面");
                return;
            }
            if (TextUtils.isEmpty(recordBean.plateUrlUp)) {
                showToast("请上传行驶证主页");
                return;
            }
            if (TextUtils.isEmpty(recordBean.plateUrlDown)) {
                showToast("请上传行驶证副页");
                return;
            }
            // The button stays disabled while a request is pending; netCancelConfig takes this
            // disabled state as the signal to replay the click once config arrives.
            binding.btnSend.setEnabled(false);
            if (configBean == null) {
                showLoadingDialog();
                netCancelConfig();
                return;
            }
            showLoadingDialog();
            // packageTypeId comes from configBean, which is why submission waits for the config.
            recordBean.packageTypeId = configBean.packageTypeId + "";
            viewModel.subCancellationRecord(recordBean).observe(this, result -> {
                if (result.isSuccess()) {
                    // Without a subOrderId in the response there is nothing to pay or show, so the
                    // screen reports success and closes.
                    if (result.getData() == null || result.getData().get("subOrderId") == null) {
                        hideDialog();
                        showToast("提交成功");
                        finish();
                    } else {
                        String subOrderId = result.getData().get("subOrderId");
                        // A fee is charged only for a new application (no orderNo) with a non-zero
                        // servicefee; otherwise the completion page opens with the new subOrderId.
                        if (TextUtils.isEmpty(orderNo) && configBean.servicefee != 0) {
                            createCancelPayOrder(subOrderId);
                        } else {
                            hideDialog();
                            ActivityJumpUtil.startActivity(this, CancelETCCompleteActivity.class, "orderNo", subOrderId);
                            mMainApplication.FinishActivity(CancelETCCompleteActivity.class.getName());
                            finish();
                        }
                    }
                } else {
                    // Re-enabling lets the user retry after a failed submission.
                    hideDialog();
                    binding.btnSend.setEnabled(true);
                }
            });
        });
    }

    public void createCancelPayOrder(String subOrderId) {
        // The response supplies the cashier order number, pre-pay id and amount in cents;
        // payAmount stays 0 if missing or unparsable and is converted to yuan for the cashier.
        viewModel.createCancelPayOrder(subOrderId).observe(this, result -> {
            if (result.isSuccess()) {
                // This local orderNo shadows the field; it is the pay order, while subOrderId
                // still identifies the cancellation for the completion page.
                String orderNo = result.getData().get("orderNo");
                String prePayId = result.getData().get("preOrderId");
                int payAmount = 0;
                try {
                    payAmount = Integer.parseInt(result.getData().get("payAmount"));
                } catch (Exception e) {

                }
                // After payment the cashier opens the completion page for this subOrderId, built
                // from the app service's page URL plus an orderNo parameter.
                String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("etc_cancel_complete") + "&orderNo=" + subOrderId;

                ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier", "payScene", "CANCELLATION", "orderNo", orderNo, "prePayId", prePayId, "amount", AmountUtil.centToYuan(payAmount).floatValue(), "nextPage", nextPage);
            } else {
                showToast(result.getMessage());

            }
            // Runs on both success and failure, so this screen closes either way.
            mMainApplication.FinishActivity(CancelETCCompleteActivity.class.getName());
            finish();
        });
    }

    /**
     * 显示查看注销信息布局
     */
    public void initCardInfoView() {
        binding.llCarInput.setVisibility(View.GONE);
        binding.llCarInfo.setVisibility(View.VISIBLE);

    }

    /**
     * 显示输入注销信息布局
     */
    public void initInputCarView() {
        binding.llCarInput.setVisibility(View.VISIBLE);
        binding.llCarInfo.setVisibility(View.GONE);

        // Three colour options per row in a grid that cannot scroll vertically; the two
        // decorations add 12dp to the right and bottom of every item.
        binding.rvLicensePlateColor.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvLicensePlateColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(CheckCancellationNotYXActivity.this,12);
            }
        });
        binding.rvLicensePlateColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(view.getContext(), 12);
            }
        });
        LicensePlateColorAdapter adapter = new LicensePlateColorAdapter(this);
        binding.rvLicensePlateColor.setAdapter(adapter);
        // Choosing a colour only hides the custom keyboard; the chosen code is read back from the
        // adapter on submit.
        adapter.setOnColorChangeListenr(new LicensePlateColorAdapter.OnColorChangeListenr() {
            @Override
            public void onChangeColor(int colorCode) {
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
            }
        });
        // On finger up the system input method is suppressed and the custom plate keyboard shown,
        // creating KeyboardUtil on first use; returning false leaves normal touch handling to the
        // EditText.
        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(CheckCancellationNotYXActivity.this, binding.etLicensePlate, binding.keyboardView);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                return false;
            }
        });
    }

    public void showSelectImageMode() {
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
                // Index 0 is the camera entry, which returns the target file that onActivityResult
                // later reads; any other index opens the gallery.
                if (index == 0) {
                    ImageFile = PhotoUtil.doTakePhoto(CheckCancellationNotYXActivity.this);
                } else {
                    PhotoUtil.doPickPhotoFromGallery(CheckCancellationNotYXActivity.this);
                }
            }

            @Override
            public void dismiss() {
            }

        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the custom keyboard if it is showing, and finishes the screen only
            // when it is not.
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // 拍照返回
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                // The photo is uploaded only if the camera wrote the file; compression may return
                // null, which aborts with a toast.
                if (ImageFile != null && ImageFile.exists()) {
                    ImageFile = PhotoUtil.compress(this.ImageFile, this);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    // nowSelectImageID was set by the tap that opened the chooser and travels with
                    // the upload as its target tag.
                    viewModel.uploadImage(ImageFile, nowSelectImageID);
                }
                break;
            // 相册选择返回
            case PhotoUtil.REQUEST_PICK_PHOTO:
                // No data or no resolvable path means nothing was picked, so the method returns
                // without uploading.
                if (data == null) {
                    return;
                }

                String path = PhotoUtil.getNoCropPath(this, data);
                if (path == null)
                    return;

                File file = new File(path);

                if (file.exists()) {
                    ImageFile = PhotoUtil.compress(file, this);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, nowSelectImageID);
                }

                break;
        }
    }

    public void netCancelConfig() {
        // Called both at start-up to set the button text and from the submit handler when
        // configBean was still null.
        viewModel.queryDepositCancellationFee(null, null, cardType).observe(this, result -> {
            if (result.isSuccess() && result.getData() != null) {
                configBean = result.getData();
                // The fee is shown only for a new application, matching the charge decision made
                // after submit.
                if (configBean.servicefee > 0 && TextUtils.isEmpty(orderNo)) {
                    float servicefee = configBean.servicefee / 100f;
                    // servicefee is divided by 100 and shown without decimals when whole,
                    // otherwise with two; e.g. 500 gives 5.0 and "5", while 250 gives 2.5, whose
                    // rounded "3" differs, so "2.50" is shown.
                    String fee = servicefee == (float) Integer.valueOf(String.format("%.0f", servicefee)) ? String.format("%.0f", servicefee) : String.format("%.2f", servicefee);
                    binding.btnSend.setText("注销并支付" + fee + "元服务费");
                } else {
                    binding.btnSend.setText("注销");
                }
                // A disabled button means a submit is waiting for this config, so the click is
                // replayed; performClick calls the listener even while the button is disabled.
                if (!binding.btnSend.isEnabled()) {
                    binding.btnSend.performClick();
                } else {
                    hideDialog();
                }
            } else {
                // If a submit was waiting, the button is re-enabled and the user is told why: a
                // generic message when the call succeeded without data, otherwise the server
                // message.
                if (!binding.btnSend.isEnabled()) {
                    String msg;
                    binding.btnSend.setEnabled(true);
                    if (result.isSuccess()) {
                        msg = "提交失败";
                    } else {
                        msg = result.getMessage();
                    }
                    showToast(msg);
                }
                hideDialog();
            }
        });

    }
}
