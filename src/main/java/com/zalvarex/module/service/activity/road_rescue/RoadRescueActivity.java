/*
 * Collects a road-rescue application for the plate passed in as "plateNumber". Pictures are picked
 * from the gallery, uploaded through RoadRescueViewModel as soon as each is chosen, and counted
 * from the view model's ldImage list. submit() reads the form, checks the contact and place
 * fields, copies the upload keys from ldImage into a RoadRescueInfo and sends it. On success it
 * opens RoadRescueSuccessActivity with status 1 and closes this screen.
 */
package com.zalvarex.module.service.activity.road_rescue;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.base.library.util.PhotoUtil;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.RoadRescueInfo;
import com.zalvarex.module.service.databinding.ServiceActivityRoadRescueBinding;
import com.zalvarex.module.service.viewmodel.RoadRescueViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * 道路救援 application for a plate (extra "plateNumber"): contact, place, bank account for the
 * refund, a description and pictures.
 */
public class RoadRescueActivity extends YXTBaseTitleActivity {
    ServiceActivityRoadRescueBinding binding;
    RoadRescueViewModel viewModel;
    String plateNumber;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_road_rescue;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityRoadRescueBinding) getViewDataBinding();
        setTitleDate("道路救援");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        plateNumber = intent.getStringExtra("plateNumber");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(RoadRescueViewModel.class);
    }

    @Override
    protected void initViewData() {
        binding.tvPlateNumber.setText(plateNumber);
        // showImageCount calls size() on ldImage's value, so that value must already be a list at
        // this point.
        showImageCount();
    }

    public void showImageCount() {
        // The count comes from ldImage, which onActivityResult reads again through this method
        // after each successful upload.
        binding.tvImageCount.setText("已上传图片" + viewModel.ldImage.getValue().size() + "张");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The picked picture comes back in onActivityResult under PhotoUtil.REQUEST_PICK_PHOTO.
        binding.btnAddImage.setOnClickListener(v -> PhotoUtil.doPickPhotoFromGallery(this));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Builds the request from the trimmed form fields, stops with a toast on the first missing
     * required group, and sends it only when both checks pass.
     */
    public void submit() {
        RoadRescueInfo info = new RoadRescueInfo();
        info.plateNumber = plateNumber;
        info.contactPerson = binding.etContactPerson.getText().toString().trim();
        info.contactMobile = binding.etContactMobile.getText().toString().trim();
        info.orderArea = binding.etArea.getText().toString().trim();
        info.orderAddress = binding.etAddress.getText().toString().trim();
        info.idcard = binding.etIdcard.getText().toString().trim();
        info.bankAccount = binding.etBankAccount.getText().toString().trim();
        info.bank = binding.etBank.getText().toString().trim();
        info.orderDesc = binding.etDesc.getText().toString().trim();
        // Only contact and place are required; ID card, bank account, bank and description may be
        // empty and are then sent as empty strings.
        if (TextUtils.isEmpty(info.contactPerson) || TextUtils.isEmpty(info.contactMobile)) {
            showToast("请填写联系人和联系电话");
            return;
        }
        if (TextUtils.isEmpty(info.orderArea) || TextUtils.isEmpty(info.orderAddress)) {
            showToast("请填写救援地点");
            return;
        }
        // Only the upload keys go into the request, not the local files; with no pictures the list
        // is empty.
        info.imgUrls = new ArrayList<>();
        for (UploadFileInfo file : viewModel.ldImage.getValue()) {
            info.imgUrls.add(file.uploadKey);
        }
        showLoadingDialog();
        viewModel.submitRoadRescue(info).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                // status 1 makes the next screen show the submitted-and-under-review text; the
                // plate and the submitted info go along as extras.
                ActivityJumpUtil.startActivity(this, RoadRescueSuccessActivity.class,
                        "status", 1, "plateNumber", plateNumber, "roadRescueInfo", info);
                // Closing the form means Back from the status screen does not return to it.
                finish();
            } else {
                showToast(data.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and picks that return no data, are ignored.
        if (requestCode != PhotoUtil.REQUEST_PICK_PHOTO || data == null) {
            return;
        }
        String path = PhotoUtil.getNoCropPath(this, data);
        // A path that cannot be resolved or no longer exists is dropped without a message.
        if (path == null || !new File(path).exists()) {
            return;
        }
        showLoadingDialog();
        // The observer receives only a success flag; on success just the count is refreshed.
        viewModel.uploadImage(new File(path)).observe(this, success -> {
            hideDialog();
            if (success) {
                showImageCount();
            } else {
                showToast("上传图片失败");
            }
        });
    }
}
