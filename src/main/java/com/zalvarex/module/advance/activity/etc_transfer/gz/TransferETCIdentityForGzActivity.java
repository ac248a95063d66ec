/*
 * Extends the ETC transfer identity page with a vehicle-owner question and a letter-of-attorney
 * photo that non-owners must upload. It replaces the inherited vm with a
 * TransferETCCheckForGZViewModel, and every cast of vm here depends on that. Tapping the letter
 * image offers camera or gallery and stores the target LiveData in vm.nowImageUpload.
 * onActivityResult then compresses the file and calls uploadImage, which posts the upload result
 * into that LiveData, and the observer set in initListener shows the image. checkData and
 * assemblyData add the letter check and its upload key on top of the parent's rules.
 */
package com.zalvarex.module.advance.activity.etc_transfer.gz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.PhotoUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCIdentityActivity;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcIdentityForGzBinding;
import com.zalvarex.module.advance.dialog.LetterOfAttorneyDialog;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCCheckForGZViewModel;

import java.io.File;
import java.util.Map;

/**
 *ETC转移
 * 录入身份信息页
 *
 **/
public class TransferETCIdentityForGzActivity extends TransferETCIdentityActivity {


    AdvActivityTransferEtcIdentityForGzBinding binding;
    File ImageFile ;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_identity_for_gz;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityTransferEtcIdentityForGzBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {
        // Assigning the subclass view model here, instead of the parent's, is what makes the casts
        // in the listeners, checkData and assemblyData valid.
        vm = getViewModel(TransferETCCheckForGZViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        binding = (AdvActivityTransferEtcIdentityForGzBinding) getViewDataBinding();
    }

    @Override
    public void initListener() {
        super.initListener();


        binding.rlIsOwner.setOnClickListener(view -> showIsOwnerMenu());

        binding.tvSample.setOnClickListener(view -> {
            LetterOfAttorneyDialog dialog = new LetterOfAttorneyDialog();
            dialog.show(getSupportFragmentManager(),null);
        });

        // The letter image LiveData is passed in so that the chosen photo's upload result lands in
        // it.
        binding.ivLetterOfAttorney.setOnClickListener(view -> showCarCardDialog(((TransferETCCheckForGZViewModel)vm).imgLetterOfAttorneyFront));

        ((TransferETCCheckForGZViewModel)vm).imgLetterOfAttorneyFront.observe(this, info -> {
            // Null values are skipped, so the image keeps its placeholder until an upload result
            // arrives; a failed load falls back to the same placeholder.
            if(info!=null) {

                Glide.with(mContext).load(info.localPath).placeholder(R.mipmap.detault_icon_upload_file).error(R.mipmap.detault_icon_upload_file).into(binding.ivLetterOfAttorney);
            }
        });



    }


    /**
     * Starts as true, so the letter is not required until the user picks "否".
     */
    boolean isOwner = true;
    //是否是车主
    public void showIsOwnerMenu(){

        ListDialog listDialog = new ListDialog();

        listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getItemString(int position) {
                if (position == 0) {
                    return "是";
                } else {
                    return "否";
                }

            }

            @Override
            public boolean isSelect(int position) {
                return false;
            }

            @Override
            public void onClick(int position) {
                // Position 0 is "是": choosing it hides the letter row and removes the letter
                // requirement from checkData and assemblyData. Position 1 shows the row.
                TransferETCIdentityForGzActivity.this.isOwner = position == 0;

                binding.rlLetterOfAttorney.setVisibility(isOwner ? View.GONE : View.VISIBLE);

                binding.tvIsOwner.setText(isOwner ? "是" : "否");

            }

            @Override
            public void dismiss() {

            }
        });


        listDialog.show(getSupportFragmentManager(),null);
    }

    /**
     * Index 0 opens the camera and index 1 the gallery, matching the branch in showCarCardDialog's
     * onClick.
     */
    public static final String[] strPhotoMenu = {"拍照", "相册"};
    //选择拍照或相册上传委托书
    private void showCarCardDialog(LiveData<UploadFileInfo> imageUploadInfo) {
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
            public boolean isSelect(int position) {
                return false;
            }

            @Override
            public void onClick(int position) {
                // Set before the picker opens, so uploadImage later knows which LiveData receives
                // the result.
                vm.nowImageUpload =  (MutableLiveData) imageUploadInfo;

                if (position == 0) {
                    // The camera writes to this file; it is kept in a field so the camera result
                    // below can find it.
                    ImageFile = PhotoUtil.doTakePhoto((Activity) mContext);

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
        switch (requestCode) {
            case PhotoUtil.REQUEST_TAKE_PHOTO: {
                // Returns quietly when no photo file exists, so nothing is uploaded in that case.
                if(ImageFile == null ||!ImageFile.exists())return;
                // Camera and gallery images are compressed with different settings; a null result
                // means compression failed, and the user is told the image could not be obtained.
                ImageFile = PhotoUtil.compress(ImageFile,this,70,400,400);
                if(ImageFile == null) {
                    hideDialog();
                    showToast("获取图片失败");
                    return;
                }
                showLoadingDialog();
                uploadImage(ImageFile.getPath());
            }
            break;
            case PhotoUtil.REQUEST_PICK_PHOTO: {
                // A gallery result that has no data, has a path that can't be resolved, or points
                // to a missing file is ignored.
                if(data == null) return;
                String path = PhotoUtil.getNoCropPath(this, data);
                if (path == null) {
                    return;
                }
                File imageFile = new File(path);

                if (!imageFile.exists()) return;
                ImageFile = PhotoUtil.compress(imageFile,this,100,600,600);

                if(ImageFile == null) {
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

    public void uploadImage(String filePath) {
        showLoadingDialog();
        vm.uploadImage(this, filePath, OssBizSceneEnum.Scene.PUBLISH_IDENTITY_INFO).observe(this, info -> {
            hideDialog();
            // A null result or a missing target LiveData shows a re-upload toast; otherwise
            // postValue hands the result to the observer, which loads it with Glide.
            if (vm.nowImageUpload == null || info == null) {
                showToast("上传图片失败，请重新上传");

            } else {
                vm.nowImageUpload.postValue(info);

            }
        });
    }


    //校验数据
    @Override
    public boolean checkData(){
        if(!super.checkData())return false;

        UploadFileInfo uploadFileInfo = ((TransferETCCheckForGZViewModel)vm).imgLetterOfAttorneyFront.getValue();


        // Owners pass without the letter; non-owners need an upload whose isUpload returns true.
        if(!isOwner){
            if (uploadFileInfo == null || !uploadFileInfo.isUpload()) {
                showToast("请上传车辆委托书");
                return false;
            }
        }
        return true;
    }

    @Override
    public Map<String, String> assemblyData() {
        Map<String, String> dataMap = super.assemblyData();

        // Reads the letter value without a null check, so for non-owners this relies on checkData
        // having passed first.
        if(!isOwner){
            //授权书
            dataMap.put("authorization", ((TransferETCCheckForGZViewModel)vm).imgLetterOfAttorneyFront.getValue().uploadKey);

        }

        return dataMap;
    }
}
