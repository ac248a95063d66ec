/*
 * Collects photos of the front and back of the new vehicle's driving licence and submits them for
 * the transfer. Each image view points vm.nowImageUpload at its own LiveData before opening a
 * camera-or-gallery choice. onActivityResult uploads the picked file and posts the result into
 * that remembered target, and the target's observer shows the image. initViewData asks the view
 * model for the order details, which submit later reads from getEtcDetalsLiveData. submit then
 * writes both upload keys into those details, calls subVehicle, and moves on to the review screen.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.PhotoUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.TransferETCOrderDetails;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcCheckCarBinding;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCCheckViewModel;

import java.io.File;

/**
 * Transfer: the new vehicle's driving licence (front and back photos). They are added to the
 * order's vehicle details and submitted; the transfer then waits for review.
 */
public class TransferETCCheckCarActivity extends BaseTitleActivity {

    AdvActivityTransferEtcCheckCarBinding binding;
    TransferETCCheckViewModel vm;
    TransferETCRecord record;
    String etcTypeId;
    String etcOrderId;
    /**
     * The camera output file from the last "拍照" choice. onActivityResult uses it only if the file
     * exists.
     */
    File imageFile;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_check_car;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        record = intent.getParcelableExtra("record");
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("新车行驶证");
    }

    @Override
    protected void initData() {
        vm = getViewModel(TransferETCCheckViewModel.class);
    }

    @Override
    protected void initViewData() {
        // The details must have arrived before submit runs; while the value is still null, submit
        // refuses with a toast.
        vm.queryEtcDetails(etcTypeId, etcOrderId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivCarCardFront.setOnClickListener(v -> selectImage(vm.imgCarCardFront));
        binding.ivCarCardBack.setOnClickListener(v -> selectImage(vm.imgCarCardBack));
        // These observers only show the local copy. submit checks the upload key held in the same
        // object.
        vm.imgCarCardFront.observe(this, info -> Glide.with(this).load(info.localPath).into(binding.ivCarCardFront));
        vm.imgCarCardBack.observe(this, info -> Glide.with(this).load(info.localPath).into(binding.ivCarCardBack));
        binding.btnNext.setOnClickListener(v -> submit());
    }

    void submit() {
        UploadFileInfo front = vm.imgCarCardFront.getValue();
        UploadFileInfo back = vm.imgCarCardBack.getValue();
        // Both sides must be present and uploaded. A failed upload never posts, so the earlier
        // value, or null, remains.
        if (front == null || !front.isUpload() || back == null || !back.isUpload()) {
            showToast("请上传新车行驶证正反面");
            return;
        }
        TransferETCOrderDetails details = vm.getEtcDetalsLiveData().getValue();
        if (details == null) {
            showToast("获取订单信息失败");
            return;
        }
        // Sets the keys directly on the details object held in the view model's LiveData; no copy
        // is made here.
        details.plateUrlUp = front.uploadKey;
        details.plateUrlDown = back.uploadKey;
        showLoadingDialog();
        // Without a record, type 1 is used.
        vm.subVehicle(record == null ? 1 : record.type).observe(this, data -> {
            hideDialog();
            if (!data.isSuccess()) {
                showToast(data.getMessage());
                return;
            }
            // The review screen receives the same extras this screen was started with.
            Bundle bundle = getIntent().getExtras();
            ActivityJumpUtil.startActivity((Activity) mContext, TransferETCExamineActivity.class, bundle);
            finish();
        });
    }

    void selectImage(MutableLiveData<UploadFileInfo> target) {
        // Remembered so the later result knows which side it belongs to. Tapping the other side
        // before a result arrives redirects that result.
        vm.nowImageUpload = target;
        ListDialog listDialog = new ListDialog();
        listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getItemString(int position) {
                return position == 0 ? "拍照" : "相册";
            }

            @Override
            public boolean isSelect(int position) {
                return false;
            }

            @Override
            public void onClick(int position) {
                if (position == 0) {
                    // The returned file is kept so onActivityResult can read the photo from it.
                    imageFile = PhotoUtil.doTakePhoto((Activity) mContext);
                } else {
                    PhotoUtil.doPickPhotoFromGallery((Activity) mContext);
                }
            }

            @Override
            public void dismiss() {
            }
        });
        listDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // The camera request takes its path from imageFile, and the gallery request takes it from
        // the returned data. Any other request leaves path null.
        if (requestCode == PhotoUtil.REQUEST_TAKE_PHOTO && imageFile != null && imageFile.exists()) {
            path = imageFile.getPath();
        } else if (requestCode == PhotoUtil.REQUEST_PICK_PHOTO && data != null) {
            path = PhotoUtil.getNoCropPath(this, data);
        }
        // Stops when there is no path, or when no side was chosen.
        if (path == null || vm.nowImageUpload == null) return;
        // Captured now, so a later change of nowImageUpload while uploading cannot send this
        // result to the other side.
        MutableLiveData<UploadFileInfo> target = vm.nowImageUpload;
        showLoadingDialog();
        vm.uploadImage(this, path, OssBizSceneEnum.Scene.PUBLISH_DRIVING_LICENSE).observe(this, info -> {
            hideDialog();
            if (info == null) {
                showToast("上传图片失败，请重新上传");
            } else {
                // Only a non-null result reaches the LiveData, so a failed upload leaves the
                // previous image in place.
                target.postValue(info);
            }
        });
    }
}
