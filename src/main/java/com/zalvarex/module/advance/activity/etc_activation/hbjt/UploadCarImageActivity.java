/*
 * Lets the user supply a front photo and a body photo of a vehicle, upload each one, then submit
 * both and move on to OBUActivationProcessActivity. Intent extras choose an operation view model
 * through ETCOperationViewModelFactory. That view model's order-details LiveData pre-fills both
 * slots when the order already carries image URLs. Each slot is a LiveData in
 * UploadCarImageViewModel whose observer swaps the thumbnail between a placeholder drawable and
 * the uploaded image and shows or hides the matching close button. A thumbnail click records its
 * slot in selectUploadFile and opens a camera/gallery menu, and onActivityResult compresses the
 * chosen file and uploads it for that slot.
 */
package com.zalvarex.module.advance.activity.etc_activation.hbjt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.http.model.IResultData;
import com.base.library.util.PhotoUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivityUploadCarImageHbjtBinding;
import com.zalvarex.module.advance.viewmodel.UploadCarImageViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.ETCOperationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.ETCOperationViewModelFactory;

import java.io.File;

public class UploadCarImageActivity extends YXTBaseTitleActivity {

    /**
     * Menu labels for the photo-source dialog; onClick treats index 0 as the camera and every
     * other index as the gallery.
     */
    public static final String[] strPhotoMenu = {"拍照", "相册"};
    OBUHandle mOBUHandle;

    String etcOrderId;
    String etcTypeId;
    String vehiclePlate;
    String vehiclePlateColor;

    /**
     * Drawable ids picked in initViewData by car type; each serves as placeholder, error image and
     * the image restored when its slot is cleared.
     */
    int resCarFront;
    int resBody;
    AdvActivityUploadCarImageHbjtBinding binding;
    ETCOperationViewModel operationViewModel;
    UploadCarImageViewModel uploadCarImageViewModel;
    EtcDetailsInfo etcDetailsInfo;
    /**
     * Holds the camera target file between launching the camera and onActivityResult, then is
     * replaced by the compressed copy, for either source.
     */
    File ImageFile;
    /**
     * The slot chosen by the most recent thumbnail click; uploadImage passes it to the view model,
     * and it stays null until a thumbnail is clicked.
     */
    MutableLiveData<UploadFileInfo> selectUploadFile;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_upload_car_image_hbjt;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityUploadCarImageHbjtBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra is read as an ordinal of OBUHandle, so a missing extra yields 0 and selects
        // the first constant.
        mOBUHandle = OBUHandle.values()[(intent.getIntExtra("obuhandle", 0))];
        etcOrderId = intent.getStringExtra("etcOrderId");
        etcTypeId = intent.getStringExtra("etcTypeId");
        vehiclePlate = intent.getStringExtra("vehiclePlate");
        vehiclePlateColor = intent.getStringExtra("vehiclePlateColor");
    }

    @Override
    protected void initData() {
        uploadCarImageViewModel = getViewModel(UploadCarImageViewModel.class);
        // The factory maps the type id and handle to a view-model class; null means no match, and
        // the screen closes without further setup.
        Class clazz = ETCOperationViewModelFactory.getViewModelClass(etcTypeId, mOBUHandle);
        if (clazz == null) {
            finish();
            return;
        }

        operationViewModel = (ETCOperationViewModel) getViewModel(clazz);
        operationViewModel.putBundle(getIntent().getExtras());
        // The photo hint is shown only for this one type id literal; for other types the message
        // view keeps its layout state.
        if ("43012".equals(etcTypeId)) {
            binding.tvMessage.setText("车头车轴需完整显示，参考45度拍照，可看到安装位置和车牌号");
            binding.tvMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewData() {
        setTitleDate("上传车辆照片");
        // operationViewModel stays null when initData found no class, so the drawables and the
        // details query are skipped.
        if (operationViewModel == null) {
            return;
        }
        operationViewModel.putBundle(getIntent().getExtras());

        // A car type of 1 selects the truck artwork; any other value, including unknown type ids,
        // selects the car artwork.
        if (ConfigEtcData.getCarType(etcTypeId) == 1) {
            resCarFront = R.mipmap.adv_image_front_truck;
            resBody = R.mipmap.adv_image_truck_handle;
        } else {
            resCarFront = R.mipmap.adv_image_front_car;
            resBody = R.mipmap.adv_image_car_handle;
        }

        binding.ivCarFront.setImageResource(resCarFront);
        binding.ivCarHandle.setImageResource(resBody);

        // Starts the details fetch whose result is handled by the observer registered in
        // initListener.
        operationViewModel.queryEtcDetails(etcOrderId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (operationViewModel == null) {
            return;
        }

        // A null result is treated as a failed fetch, and the screen is closed because nothing can
        // be submitted without the order.
        operationViewModel.getEtcDetalsLiveData().observe(this, etcDetailsInfo -> {
            if (etcDetailsInfo == null) {
                showToast("获取订单详情失败");
                finish();
                return;
            }

            // Writes orderNo into this activity's own intent so the extras forwarded to the next
            // screen on success carry it.
            getIntent().putExtra("orderNo", etcDetailsInfo.orderNo);

            this.etcDetailsInfo = etcDetailsInfo;
            if (!TextUtils.isEmpty(etcDetailsInfo.activeUrlOut)) {
                // asFile downloads the stored image to a local file, so the slot gets a local path
                // usable for submission plus the remote URL as its key.
                Glide.with(UploadCarImageActivity.this).asFile().load(etcDetailsInfo.activeUrlOut).placeholder(resCarFront).error(resCarFront).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        Glide.with(UploadCarImageActivity.this).load(resource).into(binding.ivCarFront);
                        UploadFileInfo uploadFileInfo = new UploadFileInfo();
                        uploadFileInfo.localOriginalPath = resource.getPath();
                        uploadFileInfo.localPath = resource.getPath();
                        // The remote URL serves as both uploadPath and uploadKey, so the slot
                        // refers to the image already on the server; setting the value fires the
                        // slot observer below.
                        uploadFileInfo.uploadPath = UploadCarImageActivity.this.etcDetailsInfo.activeUrlOut;
                        uploadFileInfo.uploadKey = UploadCarImageActivity.this.etcDetailsInfo.activeUrlOut;
                        uploadCarImageViewModel.getLdCarFront().setValue(uploadFileInfo);
                    }
                });
            }

            if (!TextUtils.isEmpty(etcDetailsInfo.carBodyUrl)) {
                Glide.with(UploadCarImageActivity.this).asFile().load(etcDetailsInfo.carBodyUrl).placeholder(resBody).error(resBody).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        Glide.with(UploadCarImageActivity.this).load(resource).into(binding.ivCarHandle);
                        UploadFileInfo uploadFileInfo = new UploadFileInfo();
                        uploadFileInfo.localOriginalPath = resource.getPath();
                        uploadFileInfo.localPath = resource.getPath();
                        uploadFileInfo.uploadPath = UploadCarImageActivity.this.etcDetailsInfo.carBodyUrl;
                        uploadFileInfo.uploadKey = UploadCarImageActivity.this.etcDetailsInfo.carBodyUrl;
                        uploadCarImageViewModel.getLdCarbody().setValue(uploadFileInfo);
                    }
                });
            }
        });

        binding.ivCarFront.setOnClickListener(v -> {
            selectUploadFile = uploadCarImageViewModel.getLdCarFront();
            showCarCardDialog();
        });

        binding.ivCarHandle.setOnClickListener(v -> {
            selectUploadFile = uploadCarImageViewModel.getLdCarbody();
            showCarCardDialog();
        });

        // Clearing sets the slot to null, which also drives the slot observer to hide the close
        // button and restore the placeholder.
        binding.ivCloseCarFront.setOnClickListener(v -> {
            uploadCarImageViewModel.getLdCarFront().setValue(null);
            Glide.with(this).load(resCarFront).placeholder(resCarFront).error(resCarFront).into(binding.ivCarFront);
        });

        binding.ivCloseCarHandle.setOnClickListener(v -> {
            uploadCarImageViewModel.getLdCarbody().setValue(null);
            Glide.with(this).load(resBody).placeholder(resBody).error(resBody).into(binding.ivCarHandle);
        });

        // An entry counts as present only when isUpload() is true; a null or not-uploaded entry
        // shows the placeholder and hides the close button.
        uploadCarImageViewModel.getLdCarFront().observe(this, uploadFileInfo -> {
            if (uploadFileInfo == null || !uploadFileInfo.isUpload()) {
                binding.ivCloseCarFront.setVisibility(View.GONE);
                Glide.with(this).load(resCarFront).placeholder(resCarFront).error(resCarFront).into(binding.ivCarFront);
            } else {
                binding.ivCloseCarFront.setVisibility(View.VISIBLE);
                Glide.with(this).load(uploadFileInfo.uploadPath).placeholder(resCarFront).error(resCarFront).into(binding.ivCarFront);
            }
        });

        uploadCarImageViewModel.getLdCarbody().observe(this, uploadFileInfo -> {
            if (uploadFileInfo == null || !uploadFileInfo.isUpload()) {
                binding.ivCloseCarHandle.setVisibility(View.GONE);
                Glide.with(this).load(resBody).placeholder(resBody).error(resBody).into(binding.ivCarHandle);
            } else {
                binding.ivCloseCarHandle.setVisibility(View.VISIBLE);
                Glide.with(this).load(uploadFileInfo.uploadPath).placeholder(resBody).error(resBody).into(binding.ivCarHandle);
            }
        });

        binding.btnNext.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Checks the front slot first, then the body slot, so with both missing only the
                // front-photo prompt appears.
                if (uploadCarImageViewModel.getLdCarFront().getValue() == null || !uploadCarImageViewModel.getLdCarFront().getValue().isUpload()) {
                    showToast("请上传车头照");
                } else if (uploadCarImageViewModel.getLdCarbody().getValue() == null || !uploadCarImageViewModel.getLdCarbody().getValue().isUpload()) {
                    showToast("请上传车身照");
                } else {
                    showLoadingDialog();
                    // Sends the local path and upload key of both slots; a null return means no
                    // request was started, so the loading dialog is closed right away.
                    MutableLiveData ldSubmitinfo = operationViewModel.submitPicturep(mContext, null, uploadCarImageViewModel.getLdCarFront().getValue().localPath, uploadCarImageViewModel.getLdCarFront().getValue().uploadKey, uploadCarImageViewModel.getLdCarbody().getValue().localPath, uploadCarImageViewModel.getLdCarbody().getValue().uploadKey);
                    if (ldSubmitinfo == null) {
                        hideDialog();
                        return;
                    }
                    // mContext is cast to a LifecycleOwner so the observer is tied to this
                    // screen's lifecycle.
                    ldSubmitinfo.observe((LifecycleOwner) mContext, (Observer<IResultData>) data -> {
                        hideDialog();
                        if (!data.isSuccess()) {
                            showToast(data.getMessage());
                            return;
                        }

                        // On success the current extras, now including orderNo, go to the
                        // activation screen and this one finishes.
                        Bundle bundle = getIntent().getExtras();
                        ActivityJumpUtil.startActivity(UploadCarImageActivity.this, OBUActivationProcessActivity.class, bundle);
                        finish();

                    });
                }
            }
        });

    }

    /**
     * Builds the two-entry photo-source menu; either choice hands off to PhotoUtil, and the result
     * returns through onActivityResult.
     */
    public void showCarCardDialog() {
        ListDialog listDialog = new ListDialog();
        listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return strPhotoMenu.length;
            }

            @Override
            public CharSequence getItemString(int index) {
                return strPhotoMenu[index];
            }

            @Override
            public boolean isSelect(int postion) {
                return false;
            }

            @Override
            public void onClick(int postion) {
                if (postion == 0) {
                    // The camera result case reads this field, so the file must be kept here
                    // rather than in a local.
                    ImageFile = PhotoUtil.doTakePhoto(UploadCarImageActivity.this);
                } else {
                    PhotoUtil.doPickPhotoFromGallery(UploadCarImageActivity.this);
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
        switch (requestCode) {
            // A null intent or an unresolved path makes the gallery case return with no message.
            case PhotoUtil.REQUEST_PICK_PHOTO:
                if (data == null) {
                    return;
                }
                String imagePath = PhotoUtil.getNoCropPath(this, data);
                if (imagePath == null) {
                    return;
                }

                File file = new File(imagePath);
                if (file.exists()) {
                    // Gallery images are compressed with (100, 600, 600), while camera shots use
                    // (70, 400, 400).
                    ImageFile = PhotoUtil.compress(file, this, 100, 600, 600);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }

                    showLoadingDialog();
                    uploadImage(ImageFile.getPath());

                }
                break;
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                // Relies on ImageFile having been set by the camera menu entry, and proceeds only
                // when that file exists on disk.
                if (ImageFile != null && ImageFile.exists()) {
                    ImageFile = PhotoUtil.compress(ImageFile, this, 70, 400, 400);
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }

                    showLoadingDialog();
                    uploadImage(ImageFile.getPath());

                }
                break;
        }
    }

    /**
     * Uploads the compressed file for the slot in selectUploadFile; this observer only closes the
     * loading dialog and shows a toast when the result is null or not uploaded.
     */
    public void uploadImage(String imagePath) {
        MutableLiveData<UploadFileInfo> uploadFileInfoMutableLiveData = uploadCarImageViewModel.uploadImage(mOBUHandle, imagePath, selectUploadFile);
        uploadFileInfoMutableLiveData.observe(this, uploadFileInfo -> {
            hideDialog();
            if (uploadFileInfo == null || !uploadFileInfo.isUpload()) {
                showToast("上传图片失败");
            }
        });
    }
}
