/*
 * Lets the user take or pick a photo of the vehicle front, uploads it, submits it with the order
 * identifiers and then opens OBUActivationProcessActivity. initIntent reads the handle and the
 * order fields from the extras, and initViewData picks the placeholder picture for that handle. If
 * orderNo or obuOrderId is missing, initViewData asks for the issue state, and its observer fills
 * both fields and writes them back into the intent extras. A chosen photo returns through
 * onActivityResult, which compresses and uploads it; the upload observer then stores the server
 * URL. The next button submits only when both the URL and the local path are set, and on success
 * it forwards the intent extras to the next screen.
 */
package com.zalvarex.module.advance.activity.etc_activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.PhotoUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivityUploadCarImageBinding;
import com.zalvarex.module.advance.viewmodel.UploadCarImageViewModel;
import com.zalvarex.module.advance.viewmodel.etcActvation.ETCActvationViewModel;

import java.io.File;

public class UploadCarImageActivity extends YXTBaseTitleActivity {

    /**
     * The order matters: onClick in showCarCardDialog treats index 0 as the camera and any other
     * index as the gallery.
     */
    public static final String[] strPhotoMenu = new String[]{
            "拍照", "相册"
    };

    AdvActivityUploadCarImageBinding binding;
    UploadCarImageViewModel viewModel;
    ETCActvationViewModel etcActvationViewModel;

    //orderId
    String etcOrderId, orderNo, obuOrderId;

    String vehiclePlate, vehiclePlateColor;

    /**
     * This drawable is shown whenever there is no photo, and it also serves as the Glide
     * placeholder and error image.
     */
    int resCarFront;
    //图片
    File ImageFile;
    /**
     * urlCarFront holds the URL returned by the upload and imgCarFront the local path of the
     * compressed file; the next button needs both.
     */
    String urlCarFront, imgCarFront;
    OBUHandle mOBUHandle;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_upload_car_image;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityUploadCarImageBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        int index = intent.getIntExtra("obuhandle", 0);
        // The extra holds an enum ordinal, so a missing extra gives the first constant and an
        // index outside the range throws.
        mOBUHandle = OBUHandle.values()[index];
        etcOrderId = intent.getStringExtra("etcOrderId");
        orderNo = intent.getStringExtra("orderNo");
        obuOrderId = intent.getStringExtra("obuOrderId");
        vehiclePlate = intent.getStringExtra("vehiclePlate");
        vehiclePlateColor = intent.getStringExtra("vehiclePlateColor");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(UploadCarImageViewModel.class);
        etcActvationViewModel = getViewModel(ETCActvationViewModel.class);

    }

    @Override
    protected void initViewData() {
        setTitleDate("上传车辆照片");
        switch (mOBUHandle) {
            case ZSActivation:
            case ZSReActivation:
                resCarFront = R.mipmap.adv_image_front_car;
                binding.ivCarFront.setImageResource(resCarFront);
                break;
            case ZSTruckReActivation:
            case ZSTruckActivation:
                resCarFront = R.mipmap.adv_image_front_truck;
                binding.ivCarFront.setImageResource(resCarFront);
                break;
            // Other handles still get the car drawable as placeholder, but the view keeps the
            // image from the layout until a photo is loaded.
            default:
                resCarFront = R.mipmap.adv_image_front_car;
                break;
        }

        // The lookup runs when either identifier is missing; the issue-state observer then sets
        // both fields before the user can submit.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(obuOrderId)) {
            showLoadingDialog();
            etcActvationViewModel.getIssueState(mOBUHandle, etcOrderId, vehiclePlate, vehiclePlateColor);

        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etcActvationViewModel.getIssueStateResLiveData().observe(this, resData -> {
            hideDialog();
            if (!resData.isSuccess()) {
                showToast(resData.getMessage());
                finish();
                return;
            }
            // The bundle keeps every original extra, so the screen opened after submitting gets
            // them together with orderNo, phone and obuOrderId.
            Bundle bundle = getIntent().getExtras();
            bundle.putString("orderNo", resData.getData().getObuOrderNo());
            bundle.putString("phone", resData.getData().getTel());
            bundle.putString("obuOrderId", resData.getData().obuOrderId);
            // getExtras() returns a copy, so write the values back to the intent
            getIntent().putExtras(bundle);
            obuOrderId = resData.getData().obuOrderId;
            orderNo = resData.getData().getObuOrderNo();
        });

        binding.ivCarFront.setOnClickListener(v -> showCarCardDialog());

        // Clearing the URL makes the next button refuse until a new upload succeeds.
        binding.ivCloseCarFront.setOnClickListener(v -> {
            urlCarFront = null;
            Glide.with(this).load(resCarFront).placeholder(resCarFront).error(resCarFront).into(binding.ivCarFront);
        });

        viewModel.getUploadFront().observe(this, url -> {
            hideDialog();
            // An empty URL counts as a failed upload, so the field is cleared and the placeholder
            // is shown again.
            if (TextUtils.isEmpty(url)) {
                hideDialog();
                showToast("上传车头照失败");
                urlCarFront = null;
                Glide.with(this).load(resCarFront).placeholder(resCarFront).error(resCarFront).into(binding.ivCarFront);
            } else {
                urlCarFront = url;
                Glide.with(this).load(urlCarFront).placeholder(resCarFront).error(resCarFront).into(binding.ivCarFront);
            }
        });

        viewModel.getSubmitFront().observe(this, baseResData -> {
            hideDialog();
            if (baseResData.isSuccess()) {
                // The next screen gets the intent extras, including any values written back by the
                // issue-state observer.
                ActivityJumpUtil.startActivity(this, OBUActivationProcessActivity.class, getIntent().getExtras(), new Object[]{});
                finish();
            } else {
                showToast(baseResData.getMessage());
            }
        });

        binding.btnNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(urlCarFront) || TextUtils.isEmpty(imgCarFront)) {
                showToast("请上传车头照");
                return;
            }
            showLoadingDialog();
            // orderNo and obuOrderId come either from the starting intent or from the issue-state
            // result.
            viewModel.submitPicture(this, UploadCarImageViewModel.FRONT_TYPE, mOBUHandle, orderNo, etcOrderId, obuOrderId, urlCarFront, imgCarFront);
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
            public boolean isSelect(int position) {
                return false;
            }

            @Override
            public void onClick(int position) {
                if (position == 0) {
                    // The target file is remembered here because the camera result reads it from
                    // this field, not from the returned intent.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                if (ImageFile != null && ImageFile.exists()) {
                    // Camera shots are compressed with the arguments 70, 400, 400 and gallery
                    // picks with 100, 600, 600.
                    ImageFile = PhotoUtil.compress(ImageFile, this, 70, 400, 400);
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, UploadCarImageViewModel.FRONT_TYPE);
                    // The path is stored as soon as the upload starts, so it stays set even if the
                    // upload fails; the button also checks urlCarFront.
                    imgCarFront = ImageFile.getPath();
                }
                break;
            case PhotoUtil.REQUEST_PICK_PHOTO:
                // A cancelled gallery pick returns null data, and the method then leaves without
                // starting an upload.
                if (data == null)
                    return;
                // A URI that gives no file path also ends here without uploading.
                String path = PhotoUtil.getNoCropPath(this, data);
                if (path == null)
                    return;
                File file = new File(path);
                if (file.exists()) {
                    ImageFile = PhotoUtil.compress(file, this, 100, 600, 600);
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile, UploadCarImageViewModel.FRONT_TYPE);
                    imgCarFront = ImageFile.getPath();
                }
                break;
            default:
                break;
        }
    }
}
