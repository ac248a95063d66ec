/*
 * Collects a front-of-vehicle photo for an OBU activation order, uploads it, submits it, and then
 * opens OBUActivationProcessActivity. Intent extras supply the handle and the order identifiers.
 * When either order number is missing, the screen first asks for the issue state and, if an ETC
 * order id is known, for the ETC details, whose stored photo URL is downloaded and fed in like an
 * uploaded photo. The view model's car-front LiveData is the shared state: the photo picker and
 * the details download fill it, the image view renders from it, and the next button submits from
 * it.
 */
package com.zalvarex.module.advance.activity.etc_activation.zs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.PhotoUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivityUploadCarImageBinding;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;
import com.zalvarex.module.advance.viewmodel.UploadCarImageViewModel;
import com.zalvarex.module.advance.viewmodel.zsEtcActvation.ETCActvationViewModel;

import java.io.File;

public class UploadCarImageActivity extends YXTBaseTitleActivity {

    AdvActivityUploadCarImageBinding binding;
    UploadCarImageViewModel viewModel;
    ETCActvationViewModel etcActvationViewModel;
    AdvETCViewModel advETCViewModel;
    /**
     * Drawable id picked in initViewData, used as placeholder and error image for every Glide load
     * and shown whenever there is no uploaded photo.
     */
    int resCarFront;
    OBUHandle mOBUHandle;
    String etcOrderId;
    String orderNo;
    String obuOrderId;
    String vehiclePlate;
    String vehiclePlateColor;
    String etcTypeId;
    String businessId;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_upload_car_image;
    }

    @Override
    protected void initView() {
        binding = ((AdvActivityUploadCarImageBinding) getViewDataBinding());
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The handle travels as an enum ordinal, so a missing extra yields the first OBUHandle
        // constant, and an ordinal outside the enum range throws ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        etcOrderId = intent.getStringExtra("etcOrderId");
        orderNo = intent.getStringExtra("orderNo");
        obuOrderId = intent.getStringExtra("obuOrderId");
        vehiclePlate = intent.getStringExtra("vehiclePlate");
        vehiclePlateColor = intent.getStringExtra("vehiclePlateColor");
        etcTypeId = intent.getStringExtra("etcTypeId");
        // The business id arrives under the key "id", not "businessId".
        businessId = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(UploadCarImageViewModel.class);
        etcActvationViewModel = getViewModel(ETCActvationViewModel.class);
        advETCViewModel = getViewModel(AdvETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        setTitleDate("上传车辆照片");
        // Picks the default front image from the handle; the default branch only records the car
        // image id and leaves the view as it is until a car-front load.
        switch (mOBUHandle) {
            case ZSTruckActivation:
            case ZSTruckReActivation:
                resCarFront = R.mipmap.adv_image_front_truck;
                binding.ivCarFront.setImageResource(resCarFront);
                break;
            case ZSActivation:
            case ZSReActivation:
                resCarFront = R.mipmap.adv_image_front_car;
                binding.ivCarFront.setImageResource(resCarFront);
                break;
            default:
                resCarFront = R.mipmap.adv_image_front_car;
                break;
        }
        // A known etcTypeId overrides the handle-based choice: for example, handle
        // ZSTruckActivation with type "5401" ends up showing the car image, while unlisted type
        // ids keep the handle's choice.
        if (etcTypeId != null) {
            switch (etcTypeId) {
                case "5401":
                case "54014":
                    resCarFront = R.mipmap.adv_image_front_car;
                    binding.ivCarFront.setImageResource(resCarFront);
                    break;
                case "13011":
                case "54013":
                    resCarFront = R.mipmap.adv_image_front_truck;
                    binding.ivCarFront.setImageResource(resCarFront);
                    break;
            }
        }
        // Lookup runs only when either order number is absent. The details query also needs
        // etcOrderId from the intent, because one learned later from the issue state does not
        // trigger it.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(obuOrderId)) {
            showLoadingDialog();
            etcActvationViewModel.getIssueState(mOBUHandle, etcOrderId, vehiclePlate, vehiclePlateColor, businessId, null);
            if (!TextUtils.isEmpty(etcOrderId)) {
                advETCViewModel.queryEtcDetails(etcOrderId, etcTypeId);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A failed issue state ends the screen. On success the order numbers go both into fields,
        // for the submit call, and into the intent extras, which are forwarded to the next screen.
        etcActvationViewModel.getIssueStateResLiveData().observe(this, etcIssueState -> {
            hideDialog();
            if (!etcIssueState.isSuccess()) {
                showToast(etcIssueState.getMessage());
                finish();
                return;
            }
            Bundle bundle = getIntent().getExtras();
            bundle.putString("orderNo", etcIssueState.getData().getObuOrderNo());
            bundle.putString("phone", etcIssueState.getData().getTel());
            bundle.putString("obuOrderId", etcIssueState.getData().obuOrderId);
            obuOrderId = etcIssueState.getData().obuOrderId;
            orderNo = etcIssueState.getData().getObuOrderNo();
            // An etcOrderId passed in by the intent wins; the issue state fills it only when it
            // was absent.
            if (etcOrderId == null) {
                etcOrderId = etcIssueState.getData().getEtcOrderId();
                bundle.putString("etcOrderId", etcOrderId);
            }
            // getExtras() returns a copy, so write the values back to the intent
            getIntent().putExtras(bundle);
        });
        // Downloads the previously stored photo as a file so it can stand in for a fresh upload,
        // letting the user continue without retaking it.
        advETCViewModel.getEtcDetalsLiveData().observe(this, etcDetailsInfo -> {
            if (etcDetailsInfo == null)
                return;
            if (!TextUtils.isEmpty(etcDetailsInfo.activeUrlOut)) {
                Glide.with(UploadCarImageActivity.this)
                        .asFile()
                        .load(etcDetailsInfo.activeUrlOut)
                        .placeholder(resCarFront)
                        .error(resCarFront)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                UploadFileInfo uploadFileInfo = new UploadFileInfo();
                                uploadFileInfo.localPath = resource.getPath();
                                // Both the upload path and the key are the remote URL, while
                                // localPath is the downloaded file, so submitPicture receives the
                                // same values an upload would give.
                                uploadFileInfo.uploadPath = etcDetailsInfo.activeUrlOut;
                                uploadFileInfo.uploadKey = etcDetailsInfo.activeUrlOut;
                                viewModel.getLdCarFront().setValue(uploadFileInfo);
                            }
                        });
            }
        });
        binding.ivCarFront.setOnClickListener(view -> showCarCardDialog());
        // Clearing sets the LiveData to null, which makes the observer below show the placeholder
        // and makes the next button refuse to submit.
        binding.ivCloseCarFront.setOnClickListener(view -> viewModel.getLdCarFront().postValue(null));
        // Single render point for the photo: any value with isUpload true shows its uploadPath,
        // while null or not-yet-uploaded values fall back to resCarFront.
        viewModel.getLdCarFront().observe(this, uploadFileInfo -> {
            if (uploadFileInfo != null && uploadFileInfo.isUpload()) {
                Glide.with(this)
                        .load(uploadFileInfo.uploadPath)
                        .placeholder(resCarFront)
                        .error(resCarFront)
                        .into(binding.ivCarFront);
            } else {
                Glide.with(this)
                        .load(resCarFront)
                        .placeholder(resCarFront)
                        .error(resCarFront)
                        .into(binding.ivCarFront);
            }
        });
        // On success the current intent extras, including the order numbers written back by the
        // issue-state observer, are handed to the activation process screen before this one
        // closes.
        viewModel.getSubmitFront().observe(this, iResultData -> {
            hideDialog();
            if (iResultData.isSuccess()) {
                ActivityJumpUtil.startActivity(UploadCarImageActivity.this, OBUActivationProcessActivity.class, getIntent().getExtras());
                finish();
            } else {
                showToast(iResultData.getMessage());
            }
        });
        binding.btnNext.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Submits only a photo whose isUpload is true, sending its uploadKey and localPath
                // with the order identifiers; otherwise the user is prompted to upload the front
                // photo.
                if (viewModel.getLdCarFront().getValue() != null && viewModel.getLdCarFront().getValue().isUpload()) {
                    UploadFileInfo uploadFileInfo = viewModel.getLdCarFront().getValue();
                    showLoadingDialog();
                    viewModel.submitPicture(mContext, UploadCarImageViewModel.FRONT_TYPE, mOBUHandle, orderNo, etcOrderId, obuOrderId, uploadFileInfo.uploadKey, uploadFileInfo.localPath,businessId);
                }else {
                    showToast("请上传车头照");
                }
            }
        });
    }

    /**
     * Menu order matters: index 0 starts the camera and any other index opens the gallery in
     * onClick.
     */
    public static final String[] strPhotoMenu = {"拍照", "相册"};

    public void showCarCardDialog() {
        ListDialog dialog = new ListDialog();
        dialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public CharSequence getItemString(int position) {
                return strPhotoMenu[position];
            }

            @Override
            public int getCount() {
                return strPhotoMenu.length;
            }

            @Override
            public boolean isSelect(int position) {
                return false;
            }

            @Override
            public void onClick(int position) {
                if (position == 0) {
                    // The camera writes to a file chosen before launch, so that file is kept here
                    // for onActivityResult; the gallery path comes back in the result intent
                    // instead.
                    ImageFile = PhotoUtil.doTakePhoto(UploadCarImageActivity.this);
                } else {
                    PhotoUtil.doPickPhotoFromGallery(UploadCarImageActivity.this);
                }
            }

            @Override
            public void dismiss() {

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }



    /**
     * Shared between the photo dialog and onActivityResult; after compression it points at the
     * compressed file rather than the original.
     */
    File ImageFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the request code alone: the camera case proceeds when the target file
        // exists, and the gallery case when a result intent and a resolvable path are present.
        switch (requestCode) {
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                if (ImageFile != null && ImageFile.exists()) {
                    // Camera shots are compressed with the arguments 70, 400, 400 and gallery
                    // images with 100, 600, 600; a null result aborts with a toast instead of
                    // uploading.
                    ImageFile = PhotoUtil.compress(ImageFile, this, 70, 400, 400);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    uploadImage(ImageFile.getPath());
                }
                break;
            case PhotoUtil.REQUEST_PICK_PHOTO:
                if (data == null) {
                    return;
                }
                String path = PhotoUtil.getNoCropPath(this, data);
                if (path == null) {
                    return;
                }
                File file = new File(path);
                if (file.exists()) {
                    ImageFile = PhotoUtil.compress(file, this, 100, 600, 600);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    uploadImage(ImageFile.getPath());
                }
                break;
        }
    }

    /**
     * Passes the car-front LiveData to the view model's upload and adds an observer to the
     * LiveData the call returns, used here only to hide the loading dialog and report failure.
     */
    public void uploadImage(String path) {
        showLoadingDialog();
        viewModel.uploadImage(mOBUHandle, path, viewModel.getLdCarFront()).observe(this, new Observer<UploadFileInfo>() {
            @Override
            public void onChanged(UploadFileInfo uploadFileInfo) {
                hideDialog();
                // Both a null result and one whose isUpload is false count as a failed upload.
                if (uploadFileInfo == null || !uploadFileInfo.isUpload()) {
                    showToast("上传车头照失败");
                }
            }
        });
    }
}
