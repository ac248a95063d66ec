/*
 * Collects two vehicle photos, a front shot and a handle shot, each taken with the camera or
 * picked from the gallery, then moves on to OBUActivationProcessActivity. Tapping either image
 * marks its slot and opens a two-item menu; onActivityResult compresses the chosen file and
 * uploads it. For each slot, the upload result calls submitPicture with the returned URL, and the
 * submit result keeps or clears that slot's URL and redraws the image. The Next button needs both
 * URLs and passes on the incoming extras together with the obuOrderId from the latest successful
 * submit.
 */
package com.zalvarex.yixingetc.activity.etc_activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.PhotoUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.OBUHandle;
import com.zalvarex.yixingetc.databinding.ActivityUploadCarImageBinding;
import com.zalvarex.yixingetc.viewmodel.UploadCarImageViewModel;

import java.io.File;

/**
 * 上传车辆照片的界面
 */
public class UploadCarImageActivity extends BaseTitleActivity {
    /**
     * Order matters: index 0 starts the camera and any other index opens the gallery in
     * showCarCardDialog.
     */
    public static final String[] strPhotoMenu = new String[]{"拍照", "相册"};
    ActivityUploadCarImageBinding binding;
    UploadCarImageViewModel viewModel;
    OBUHandle mOBUHandle;
    /**
     * Records which slot the pending photo belongs to. onActivityResult reads it to upload with
     * UploadCarImageViewModel.FRONT_TYPE or HANDLE_TYPE.
     */
    boolean isUploadCarFront;
    /**
     * urlCarFront and urlCarHandle stay null until an upload returns a URL, and go back to null on
     * any failure or when the slot's close button is pressed; btnNext checks both.
     */
    String etcOrderId, obuOrderId, thirdOrderId, userId, urlCarFront, urlCarHandle;
    /**
     * Camera target file, or the compressed copy of a picked image; only the camera path needs it
     * to survive until onActivityResult.
     */
    File ImageFile;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_upload_car_image;
    }

    @Override
    protected void initView() {
        binding = (ActivityUploadCarImageBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra holds an OBUHandle ordinal; 0 is used when it is missing.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        // getExtras() is used directly, so this screen expects to be started with extras.
        etcOrderId = intent.getExtras().getString("etcOrderId");
        thirdOrderId = intent.getExtras().getString("thirdOrderId");
        // The thirdUserId extra is stored as userId and sent with each submitPicture call.
        userId = intent.getExtras().getString("thirdUserId");

    }

    @Override
    protected void initData() {
        viewModel = getViewModel(UploadCarImageViewModel.class);
    }

    @Override
    protected void initViewData() {
        setTitleDate("上传车辆照片");
    }


    @Override
    protected void initListener() {
        super.initListener();
        binding.ivCarFront.setOnClickListener((v) -> {
            isUploadCarFront = true;
            showCarCardDialog();
        });
        binding.ivCarHandle.setOnClickListener((v) -> {
            isUploadCarFront = false;
            showCarCardDialog();
        });
        binding.ivCloseCarFront.setOnClickListener((v) -> {
            // Clearing the URL makes btnNext refuse to continue until a new front photo is
            // uploaded; the placeholder image shows again.
            urlCarFront = null;
            Glide.with(this).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car)
                    .into(binding.ivCarFront);
        });
        binding.ivCloseCarHandle.setOnClickListener((v) -> {
            // Same reset for the handle slot, shown with its own placeholder.
            urlCarHandle = null;

            Glide.with(this).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle)
                    .into(binding.ivCarHandle);
        });
        // An empty URL means the upload failed; the loading dialog closes here because no submit
        // follows.
        viewModel.getUploadFront().observe(this, (String url) -> {
            if (TextUtils.isEmpty(url)) {
                hideDialog();
                showToast("上传车头照失败");
                urlCarFront = null;
                Glide.with(this).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(binding.ivCarFront);
                return;
            }
            // The URL is stored before submitting, so the submit observer can show it or clear it.
            urlCarFront = url;
            viewModel.submitPicture(etcOrderId, url, UploadCarImageViewModel.FRONT_TYPE, thirdOrderId, userId);
        });
        viewModel.getSubmitFront().observe(this, data -> {
            // Closes the loading dialog opened in onActivityResult, which stays up through both
            // the upload and the submit.
            hideDialog();
            if (data.isSuccess()) {
                if (data != null && data.getData() != null) {
                    // Each successful submit, front or handle, overwrites obuOrderId, so btnNext
                    // passes on the most recent one.
                    obuOrderId = data.getData().get("obuOrderId");
                    Glide.with(this).load(urlCarFront).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(binding.ivCarFront);
                } else {
                    urlCarFront = null;
                    showToast("上传车头照失败");
                    Glide.with(this).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(binding.ivCarFront);
                }
            } else {
                // A failed submit shows no toast here; it only clears the URL and restores the
                // placeholder.
                urlCarFront = null;
                Glide.with(this).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(binding.ivCarFront);
            }
        });
        // Same upload-then-submit flow as the front image, using HANDLE_TYPE.
        viewModel.getUploadHandle().observe(this, (String url) -> {
            if (TextUtils.isEmpty(url)) {
                hideDialog();
                showToast("上传车挡照失败");
                urlCarHandle = null;
                Glide.with(this).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(binding.ivCarHandle);
                return;
            }
            urlCarHandle = url;
            viewModel.submitPicture(etcOrderId, url, UploadCarImageViewModel.HANDLE_TYPE, thirdOrderId, userId);
        });
        viewModel.getSubmitHandle().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                if (data != null && data.getData() != null) {
                    obuOrderId = data.getData().get("obuOrderId");
                    Glide.with(this).load(urlCarHandle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(binding.ivCarHandle);
                } else {
                    urlCarHandle = null;
                    showToast("上传车挡照失败");
                    Glide.with(this).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(binding.ivCarHandle);
                }
            } else {
                urlCarHandle = null;
                Glide.with(this).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(binding.ivCarHandle);
            }
        });
        binding.btnNext.setOnClickListener(v -> {
            // Both checks look only at the stored URLs, so a slot counts as done once its upload
            // returned a URL, even while its submit is still pending.
            if (TextUtils.isEmpty(urlCarFront)) {
                showToast("请上传车头照");
                return;
            }
            if (TextUtils.isEmpty(urlCarHandle)) {
                showToast("请上传车挡照");
                return;
            }
            // getExtras() returns a copy, so the same bundle must be passed on
            Bundle extras = getIntent().getExtras();
            // obuOrderId is null when no submit has returned data.
            extras.putString("obuOrderId", obuOrderId);
            ActivityJumpUtil.startActivity(this, OBUActivationProcessActivity.class,
                    extras, "obuhandle", mOBUHandle.ordinal());
        });
    }

    public void showCarCardDialog() {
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
                if (position == 0) {
                    // The camera writes to the returned file. It is read back when the
                    // REQUEST_TAKE_PHOTO result comes in.
                    ImageFile = PhotoUtil.doTakePhoto(UploadCarImageActivity.this);
                } else {
                    // The gallery result arrives as REQUEST_PICK_PHOTO, and onActivityResult
                    // resolves its file path.
                    PhotoUtil.doPickPhotoFromGallery(UploadCarImageActivity.this);
                }
            }

            @Override
            public void dismiss() {
            }

            @Override
            public boolean isSelect(int position) {
                // No menu row is ever shown as selected.
                return false;
            }

        });

        listDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the base class handling.
        switch (requestCode) {
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                // Relies on ImageFile set in showCarCardDialog; if that file does not exist,
                // nothing is uploaded and no dialog appears.
                if (ImageFile != null && ImageFile.exists()) {
                    // The compressed copy replaces ImageFile and is what gets uploaded;
                    // isUploadCarFront picks FRONT_TYPE or HANDLE_TYPE.
                    ImageFile = PhotoUtil.compress(ImageFile, this);
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, isUploadCarFront ? UploadCarImageViewModel.FRONT_TYPE : UploadCarImageViewModel.HANDLE_TYPE);
                }
                break;
            case PhotoUtil.REQUEST_PICK_PHOTO:
                // Missing data or a path that cannot be resolved leaves the slot unchanged, with
                // no message.
                if (data == null) {
                    return;
                }
                String noCropPath = PhotoUtil.getNoCropPath(this, data);
                if (noCropPath == null) {
                    return;
                }
                File file = new File(noCropPath);
                if (file.exists()) {
                    ImageFile = PhotoUtil.compress(file, this);
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, isUploadCarFront ? UploadCarImageViewModel.FRONT_TYPE : UploadCarImageViewModel.HANDLE_TYPE);
                }
                break;
        }
    }

}
