/*
 * Lets the user supply a front photo of the vehicle for an ETC order by camera or gallery, uploads
 * it, and submits it before moving on to OBUActivationProcessActivity. initIntent fills the order
 * and handle fields. initData uses the handle and etcTypeId to pick the operation view model, and
 * the order details that view model loads may preload an earlier photo. The current photo lives in
 * the ldCarFront LiveData of UploadCarImageViewModel: the upload, the preload and the close button
 * write it, its observer redraws the preview, and the next button reads it. initData and
 * initViewData depend on the fields that initIntent sets.
 */
package com.zalvarex.module.advance.activity.etc_activation.gz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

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
import com.zalvarex.module.advance.databinding.AdvActivityUploadCarImageBinding;
import com.zalvarex.module.advance.viewmodel.UploadCarImageViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.ETCOperationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.ETCOperationViewModelFactory;

import java.io.File;

public class UploadCarImageActivity extends YXTBaseTitleActivity {

    /**
     * The order of these entries matters to showCarCardDialog: position 0 starts the camera and
     * any other position opens the gallery.
     */
    public static final String[] strPhotoMenu = new String[]{"拍照", "相册"};

    /**
     * Decoded in initIntent from an int extra and passed to the photo upload along with the file
     * path.
     */
    OBUHandle mOBUHandle;
    String etcOrderId;
    String etcTypeId;

    String vehiclePlate;
    String vehiclePlateColor;

    UploadCarImageViewModel viewModel;
    ETCOperationViewModel operationViewModel;

    /**
     * Drawable id chosen in initViewData from the car type; it is shown while no uploaded photo
     * exists and also serves as the Glide placeholder and error image.
     */
    int resCarFront;


    //拍照返回的image
    File ImageFile;

    //获取订单详情数据
    EtcDetailsInfo etcDetailsInfo;

    /**
     * Assigned in initView; all view access below goes through it.
     */
    AdvActivityUploadCarImageBinding binding;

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
        // The extra holds an ordinal of OBUHandle, and 0 is used when it is absent, so the first
        // constant is the default; the value must be below values().length or the array index
        // throws.
        mOBUHandle = OBUHandle.values()[(intent.getIntExtra("obuhandle",0))];
        etcOrderId = intent.getStringExtra("etcOrderId");
        etcTypeId = intent.getStringExtra("etcTypeId");
        vehiclePlate = intent.getStringExtra("vehiclePlate");
        vehiclePlateColor = intent.getStringExtra("vehiclePlateColor");

    }

    @Override
    protected void initData() {
        viewModel = getViewModel(UploadCarImageViewModel.class);

        // The factory maps the type id and handle to a concrete view model class; when it returns
        // null the screen closes at once.
        Class viewModelClass = ETCOperationViewModelFactory.getViewModelClass(etcTypeId,mOBUHandle);
        if(viewModelClass == null){
            finish();
            return;
        }
        operationViewModel = (ETCOperationViewModel) getViewModel(viewModelClass);
        // Only this one type id gets the extra photo hint; for all other ids tvMessage keeps its
        // layout visibility.
        if("43012".equals(etcTypeId)){
            binding.tvMessage.setText("车头车轴需完整显示，参考45度拍照，可看到安装位置和车牌号");
            binding.tvMessage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initViewData() {
        setTitleDate("上传车辆照片");
        // Hands the launch extras to the operation view model before the details query or the
        // submit uses it.
        operationViewModel.putBundle(getIntent().getExtras());
        // A car type of 1 selects the truck front image; any other value selects the car image.
        if(ConfigEtcData.getCarType(etcTypeId)==1){
            resCarFront = R.mipmap.adv_image_front_truck;
        }else{
            resCarFront = R.mipmap.adv_image_front_car;
        }
        binding.ivCarFront.setImageResource(resCarFront);

        // The result arrives through getEtcDetalsLiveData, which is observed in initListener.
        operationViewModel.queryEtcDetails(etcOrderId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A null result means the details could not be loaded, so the screen shows a message and
        // closes. Otherwise orderNo is written into this activity's own intent, so the extras that
        // the next button forwards carry it.
        operationViewModel.getEtcDetalsLiveData().observe(this, etcDetailsInfo -> {
            if(etcDetailsInfo != null){
                getIntent().putExtra("orderNo",etcDetailsInfo.orderNo);
                this.etcDetailsInfo = etcDetailsInfo;
                if(!TextUtils.isEmpty(etcDetailsInfo.activeUrlOut)){
                    // If the order already has a photo URL, Glide downloads it to a local file.
                    // The result is stored as a photo with the URL as both upload path and key, so
                    // a previous photo can be reused without taking a new one.
                    Glide.with(this)
                            .asFile()
                            .load(etcDetailsInfo.activeUrlOut)
                            .placeholder(resCarFront)
                            .error(resCarFront)
                            .into(new SimpleTarget<File>() {
                                @Override
                                public void onResourceReady(File resource, Transition<? super File> transition) {
                                    final UploadFileInfo info = new UploadFileInfo();
                                    info.localPath = resource.getPath();
                                    info.uploadPath = etcDetailsInfo.activeUrlOut;
                                    info.uploadKey = etcDetailsInfo.activeUrlOut;
                                    // Setting ldCarFront triggers its observer below, which
                                    // redraws the preview.
                                    viewModel.getLdCarFront().setValue(info);
                                }
                            });
                }
            }else{
                showToast("获取订单详情失败");
                finish();
            }
        });

        binding.ivCarFront.setOnClickListener(v -> {
            showCarCardDialog();
        });
        binding.ivCloseCarFront.setOnClickListener(v -> {
            // Clearing to null makes the observer show the default image, and the next button then
            // refuses to continue.
            viewModel.getLdCarFront().postValue(null);
        });
        viewModel.getLdCarFront().observe(this, uploadFileInfo -> {
            // Without an uploaded photo the default drawable is shown. Once isUpload() holds, the
            // preview loads uploadPath and falls back to the drawable on error.
            if(uploadFileInfo == null || !uploadFileInfo.isUpload()){
                Glide.with(UploadCarImageActivity.this)
                        .load(resCarFront)
                        .placeholder(resCarFront)
                        .error(resCarFront)
                        .into(binding.ivCarFront);
            }else{
                Glide.with(UploadCarImageActivity.this)
                        .load(uploadFileInfo.uploadPath)
                        .placeholder(resCarFront)
                        .error(resCarFront)
                        .into(binding.ivCarFront);
            }

        });

        binding.btnNext.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // A photo must exist and report isUpload() before submitting; otherwise a prompt
                // asks for the front photo.
                if (viewModel.getLdCarFront().getValue() == null || !viewModel.getLdCarFront().getValue().isUpload()) {
                    showToast("请上传车头照");
                    return;
                }
                showLoadingDialog();
                UploadFileInfo value = viewModel.getLdCarFront().getValue();

                MutableLiveData<IResultData> data;
                // Submits the local file path and the upload key, and the other arguments are left
                // null. A null return means nothing was started, so the loading dialog is closed
                // and the click ends.
                data = operationViewModel.submitPicturep(mContext,null,value.localPath,value.uploadKey,null,null);
                if (data == null) {
                    hideDialog();
                    return;
                }
                // On success the extras, which now include orderNo, are forwarded to
                // OBUActivationProcessActivity and this screen finishes; on failure the returned
                // message is shown.
                data.observe((LifecycleOwner) mContext, iResultData -> {
                    hideDialog();
                    if(iResultData.isSuccess()){
                        Bundle extras = getIntent().getExtras();
                        ActivityJumpUtil.startActivity(UploadCarImageActivity.this, OBUActivationProcessActivity.class,extras);
                        finish();
                    }else{
                        showToast(iResultData.getMessage());
                    }
                });
            }
        });
    }


    /**
     * Opens a two-entry list dialog built from strPhotoMenu. No entry is ever marked selected, and
     * the chosen entry starts the camera or the gallery, whose result comes back in
     * onActivityResult.
     */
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
            public void dismiss() {

            }

            @Override
            public void onClick(int position) {
                if (position == 0) {
                    // The camera target file is kept in ImageFile because onActivityResult reads
                    // it back; the gallery path comes from the result intent instead.
                    ImageFile = PhotoUtil.doTakePhoto(UploadCarImageActivity.this);
                } else {
                    PhotoUtil.doPickPhotoFromGallery(UploadCarImageActivity.this);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the camera, the photo is processed only if ImageFile exists. It is compressed and
        // then uploaded, and camera and gallery pass different compress arguments. A null from
        // compress shows a failure message.
        if (requestCode == PhotoUtil.REQUEST_TAKE_PHOTO) {
            if (ImageFile != null && ImageFile.exists()) {
                ImageFile = PhotoUtil.compress(ImageFile, this, 70, 400, 400);
                if (ImageFile == null) {
                    hideDialog();
                    showToast("获取图片失败");
                    return;
                }
                //上传图片
                uploadImage(ImageFile.getPath());
            }
        } else if (requestCode == PhotoUtil.REQUEST_PICK_PHOTO) {
            // For the gallery, the file path is resolved from the result intent; a null intent, a
            // null path or a missing file ends the handling without a message.
            if (data == null) return;
            String schemePhotoPath = PhotoUtil.getNoCropPath(this, data);
            if (schemePhotoPath == null) return;
            File originalFile = new File(schemePhotoPath);
            if (originalFile.exists()) {
                ImageFile = PhotoUtil.compress(originalFile, this, 100, 600, 600);

                if (ImageFile == null) {
                    hideDialog();
                    showToast("获取图片失败");
                    return;
                }
                //上传图片
                uploadImage(ImageFile.getPath());
            }
        }
    }

    //上传图片
    public void uploadImage(String schemePhotoPath) {
        // The loading dialog stays up until the upload LiveData emits. ldCarFront is passed along
        // with the path. The result observer only hides the dialog and reports failure, and the
        // preview is left to the ldCarFront observer.
        showLoadingDialog();
        viewModel.uploadImage(mOBUHandle, schemePhotoPath, viewModel.getLdCarFront())
                .observe(this, uploadFileInfo -> {
                    hideDialog();
                    if (uploadFileInfo != null && uploadFileInfo.isUpload()) {
                        //上传成功
                    } else {
                        showToast("上传车头照失败");
                    }
                });
    }
}
