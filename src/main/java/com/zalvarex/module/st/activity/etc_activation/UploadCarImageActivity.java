/*
 * Lets the user supply a car front photo and a car handle photo from the camera or the gallery,
 * uploads them through UploadCarImageViewModel, then moves on to OBUActivationProcessActivity.
 * Tapping either image sets isUploadCarFront and opens a two-item chooser. The chosen photo comes
 * back in onActivityResult, where it is compressed and passed to viewModel.uploadImage with the
 * type that flag selects. LiveData observers redraw each image or restore its placeholder, and
 * close the loading dialog when a submit result arrives. Next proceeds only when both upload
 * values are present and report isUpload.
 */
package com.zalvarex.module.st.activity.etc_activation;

import android.content.Intent;
import android.os.Bundle;

import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.PhotoUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityUploadCarImageBinding;
import com.zalvarex.module.st.viewmodel.UploadCarImageViewModel;

import java.io.File;

public class UploadCarImageActivity extends YXTBaseTitleActivity {
    ActivityUploadCarImageBinding binding;
    UploadCarImageViewModel viewModel;
    /**
     * True means the pending photo is for the front image and false means it is for the handle
     * image; it stays as set until the next tap.
     */
    boolean isUploadCarFront;
    /**
     * Holds the camera's target file while the camera is open, then the compressed file that gets
     * uploaded.
     */
    File ImageFile;

    /**
     * The order matters: the chooser's onClick opens the camera for index 0 and the gallery for
     * any other index.
     */
    public static final String[] strPhotoMenu = new String[] {
            "拍照",
            "相册",
    };
    @Override
    protected int getLayoutID() {
        return R.layout.activity_upload_car_image;
    }

    @Override
    protected void initView() {
        binding = (ActivityUploadCarImageBinding) getViewDataBinding();
        viewModel = getViewModel(UploadCarImageViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The ordinal must match what OBUHandle sends in the next screen's "obuhandle" extra. A
        // missing extra defaults to 0, the first constant, and an index past the last constant
        // throws.
        viewModel.mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        // Assumes the intent carries extras, since getExtras() is dereferenced directly here and
        // in the next two lines.
        viewModel.etcOrderId = intent.getExtras().getString("etcOrderId");
        viewModel.thirdOrderId = intent.getExtras().getString("thirdOrderId");
        viewModel.userId = intent.getExtras().getString("thirdUserId");
    }

    @Override
    protected void initViewData() {
        setTitleDate("上传车辆照片");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivCarFront.setOnClickListener(v -> {
            // This flag is read later in onActivityResult to choose upload type FRONT_TYPE or
            // HANDLE_TYPE. It must be set before the picker opens.
            isUploadCarFront = true;
            showCarCardDialog();
        });

        binding.ivCarHandle.setOnClickListener(v-> {
            isUploadCarFront = false;
            showCarCardDialog();
        });

        binding.ivCloseCarFront.setOnClickListener(v-> {
            // Setting null makes the observer below fall back to the placeholder, and Next then
            // rejects the front photo as missing.
            viewModel.getUploadFront().setValue(null);
        });
        binding.ivCloseCarHandle.setOnClickListener(v-> {
            viewModel.getUploadHandle().setValue(null);
        });
        viewModel.getUploadFront().observe(this, data -> {
            if (data != null && data.isUpload()) {
                Glide.with(this).load(data.uploadPath).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(binding.ivCarFront);
            } else {
                Glide.with(this).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(binding.ivCarFront);
            }
        });
        viewModel.getSubmitFront().observe(this, data -> {
            // The dialog is closed whatever the outcome; only a failure adds a toast.
            hideDialog();
            if (!data.isSuccess())
                showToast("上传车头照失败");
        });
        viewModel.getUploadHandle().observe(this, data -> {
            if (data != null && data.isUpload()) {
                Glide.with(this).load(data.uploadPath).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(binding.ivCarHandle);
            } else {
                Glide.with(this).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(binding.ivCarHandle);
            }
        });
        viewModel.getSubmitHandle().observe(this, data -> {
            hideDialog();
            if (!data.isSuccess())
                showToast("上传车挡照失败");
        });
        binding.btnNext.setOnClickListener(v-> {
            // The front photo is checked first, so when both are missing only the front toast
            // appears.
            if (viewModel.getUploadFront().getValue() == null || !viewModel.getUploadFront().getValue().isUpload())
            {
                showToast("请上传车头照");
            } else if (viewModel.getUploadHandle().getValue() == null || !viewModel.getUploadHandle().getValue().isUpload()){
                showToast("请上传车挡照");
            } else {
                // getExtras() returns a copy, so keep the one the order id is put into
                Bundle extras = getIntent().getExtras();
                // viewModel.obuOrderId is forwarded along with every extra this screen received.
                extras.putString("obuOrderId", viewModel.obuOrderId);
                // The OBUHandle is sent again as its ordinal under "obuhandle", the same key and
                // encoding that initIntent reads.
                ActivityJumpUtil.startActivity(this, OBUActivationProcessActivity.class
                        , extras
                        , "obuhandle", viewModel.mOBUHandle.ordinal());
            }
        });
    }

    public void showCarCardDialog() {
        ListDialog dialog = new ListDialog();
        dialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return strPhotoMenu.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strPhotoMenu[position];
            }

            @Override
            public void onClick(int index) {
                if (index == 0) {
                    // The camera result does not carry the file path, so the file is kept here for
                    // request code PhotoUtil.REQUEST_TAKE_PHOTO to read back.
                    ImageFile = PhotoUtil.doTakePhoto(UploadCarImageActivity.this);
                } else {
                    PhotoUtil.doPickPhotoFromGallery(UploadCarImageActivity.this);
                }
            }

            @Override
            public void dismiss() {

            }

            @Override
            public boolean isSelect(int index) {
                return false;
            }
        });

        // Shown without a tag, so opening the chooser twice creates two separate dialog instances.
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than the two photo codes fall through with nothing done.
        switch (requestCode) {
            // photo taken with the camera
            case PhotoUtil.REQUEST_TAKE_PHOTO: {
                // If the camera was cancelled, the target file may not exist, and then nothing is
                // uploaded and no dialog opens.
                if (ImageFile != null && ImageFile.exists()) {
                    // Camera shots are compressed with tighter arguments (70, 400, 400) than
                    // gallery picks (100, 600, 600).
                    ImageFile = PhotoUtil.compress(ImageFile, this, 70, 400, 400);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    // When isUploadCarFront is true, the type is FRONT_TYPE; otherwise it is
                    // HANDLE_TYPE.
                    viewModel.uploadImage(ImageFile, !isUploadCarFront ? UploadCarImageViewModel.HANDLE_TYPE : UploadCarImageViewModel.FRONT_TYPE);
                }
                break;
            }
            // photo picked from the gallery
            case PhotoUtil.REQUEST_PICK_PHOTO: {
                // A cancelled gallery pick returns null data, and nothing happens.
                if (data == null) return;
                String imgPath = PhotoUtil.getNoCropPath(this, data);
                if(imgPath == null)
                {
                    return;
                }
                File file = new File(imgPath);
                if (file.exists()) {
                    // The compressed copy replaces ImageFile, so the original picked file is left
                    // untouched.
                    ImageFile = PhotoUtil.compress(file, this, 100, 600, 600);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, !isUploadCarFront ? UploadCarImageViewModel.HANDLE_TYPE : UploadCarImageViewModel.FRONT_TYPE);
                }
            }
            // The break sits after the case block, so the gallery case still ends here like the
            // camera case.
            break;
        }
    }
}
