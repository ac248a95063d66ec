/*
 * Second step of a device replacement: it gathers a photo of the removed device and a delivery
 * address, then submits the request built from the step-one bean. A photo is taken or picked
 * through showSelectImageMode, compressed in onActivityResult and handed to viewModel.uploadImage.
 * The ldUploadImage observer then shows the uploaded image. The address comes from
 * queryDefaultAddress or from the address picker result, and both write addressId and the same
 * views. submit sends everything and, based on the returned payment amount, opens the review
 * screen or goes through skipPlay to the cashier, closing both form steps either way.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.PhotoUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagStep2Binding;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * @Note 设备更换第二页
 */
public class ChangeCardtagStep2Activity extends BaseTitleActivity {

    /**
     * Request code for the address picker; it must differ from PhotoUtil.REQUEST_TAKE_PHOTO and
     * REQUEST_PICK_PHOTO, which onActivityResult treats as camera and gallery results.
     */
    public static final int REQ_ADDRESS = 0x01;

    /**
     * Menu order matters: showSelectImageMode takes a photo for index 0 and opens the gallery for
     * any other index.
     */
    public static final String[] strPhotoMenu = {"拍照","相册"};

    ServiceActivityChangeCardtagStep2Binding binding;
    ChangeCardtagViewModel viewModel;

    /**
     * Holds the camera target until the result arrives, then the compressed file that gets
     * uploaded.
     */
    File ImageFile;
    /**
     * Read from the "changeCardtagBean" extra; submit dereferences it without a null check, so
     * this screen must be started with that extra.
     */
    ChangeCardtagBean changeCardtagBean;
    /**
     * Stays null until the default address query succeeds or the picker returns; only the courier
     * button requires it.
     */
    String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackgroundResource(R.mipmap.bg_title_gradient);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_change_cardtag_step2;
    }


    @Override
    protected void initView() {
        setTitleDate("设备更换");
        viewBindTitle.getRoot().setBackgroundColor(Color.WHITE);
        binding = (ServiceActivityChangeCardtagStep2Binding) getViewDataBinding();
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ChangeCardtagViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        changeCardtagBean = intent.getParcelableExtra("changeCardtagBean");
    }

    @Override
    protected void initViewData() {
        // A later pick from the address list overwrites what this fills in, since both write
        // addressId and the same views.
        queryDefaultAddress();
    }

    @Override
    protected void initListener() {
        super.initListener();

        //收货地址
        binding.layoutAddress.setOnClickListener(v-> ActivityJumpUtil.startActivityForResult(ChangeCardtagStep2Activity.this,
                "/app/AddressListActivity",REQ_ADDRESS
                ,"isSelect",true));

        //点击上传OBU
        binding.ivObu.setOnClickListener(v -> showSelectImageMode());

        //上传OBU文件
        viewModel.ldUploadImage.observe(this,uploadFileInfo -> {
            // Closes the loading dialog that onActivityResult opens before each upload.
            hideDialog();

            // The preview loads uploadPath, while submit sends uploadKey as detachUrl.
            if (uploadFileInfo != null && uploadFileInfo.isUpload()){
                Glide.with(mContext).load(uploadFileInfo.uploadPath)
                        .placeholder(R.mipmap.service_image_change_cardtag_obu)
                        .error(R.mipmap.service_image_change_cardtag_obu)
                        .into(binding.ivObu);
            }else {
                showToast("上传图片失败");
            }
        });

        //快递提交
        binding.btnMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the latest value posted to ldUploadImage, so a failed re-upload blocks
                // submission even after an earlier success.
                if(viewModel.ldUploadImage.getValue() == null || !viewModel.ldUploadImage.getValue().isUpload()){
                    showToast("请上传需要更换设备的已拆卸照片");
                    return;
                }

                if (addressId==null){
                    showToast("请选择收货地址");
                    return;
                }

                // "2" is the courier way in submit's type codes.
                submit("2");
            }
        });

        //现场更换
        binding.btnScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewModel.ldUploadImage.getValue() == null || !viewModel.ldUploadImage.getValue().isUpload()){
                    showToast("请上传需要更换设备的已拆卸照片");
                    return;
                }
                // On-site replacement skips the address check, so addressId may go into the map as
                // null.
                submit("1");
            }
        });
    }

    /**
     * 查询默认地址
     */
    public void queryDefaultAddress(){
        // Without a registered user service the address area stays unselected and courier
        // submission stays blocked.
        IUserService iUserService = ServiceManage.getInstance().getUserService();
        if (iUserService==null)return;

        iUserService.queryDefaultAddress(mContext, new ServiceManage.OnServiceCallback() {
            @Override
            public void callback(int errorCode, String errorMsg, Bundle data) {
                // On any other errorCode the address title stays visible and addressId stays
                // null, so mail submission stays blocked.
                if(errorCode == ServiceManage.CALLBACK_SUCCESS) {
                    addressId = data.getString("id");
                    binding.tvName.setText(data.getString("name"));
                    binding.tvPhone.setText(data.getString("phone"));
                    // Address and detail are joined with no separator, e.g. "A区" and "3号楼" show as
                    // "A区3号楼".
                    binding.tvAddress.setText(data.getString("address") + data.getString("detail"));
                    binding.llAddress.setVisibility(View.VISIBLE);
                    binding.rlAddressTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 提交数据
     * @param type 1 现场更换 2 寄快递更换
     */
    public void submit(String type){
        // warranty and replaceType become strings by concatenation with "", e.g. a warranty of 1
        // is sent as "1".
        Map<String,String> map = new HashMap<>();
        map.put("etcOrderId",changeCardtagBean.etcOrderId);
        map.put("plateNumber",changeCardtagBean.plateNumber);
        map.put("color",changeCardtagBean.color);
        map.put("oldEtcCard",changeCardtagBean.oldEtcCard);
        map.put("oldObuNumber",changeCardtagBean.oldObuNumber);
        map.put("warranty",""+changeCardtagBean.warranty);
        map.put("replaceType",""+changeCardtagBean.replaceType);
        map.put("replaceWay",type);
        map.put("addressId",addressId);
        // Both click handlers check that the last upload succeeded before calling submit, so this
        // value is present.
        map.put("detachUrl",viewModel.ldUploadImage.getValue().uploadKey);

        // Every outcome of the observer below hides this dialog first.
        showLoadingDialog();
        viewModel.submitChangeCardtag(map)
                .observe(this,resultData -> {
                    hideDialog();
                    if(resultData.isSuccess()) {
                        // paymentInt 0 means nothing to pay and goes to review; above 0 goes to
                        // payment; null data or a negative value only shows a toast.
                        if (resultData.getData() != null && resultData.getData().getPaymentInt() == 0) {
                            //跳到审核
                            ActivityJumpUtil.startActivity((Activity) mContext, ExamineActivity.class,
                                    "id", resultData.getData().id);
                            //销毁该界面
                            MainApplication.mainApplication.FinishActivity(ChangeCardtagStep1Activity.class.getName());
                            // Both form steps are closed by class name once the review screen has
                            // been started.
                            MainApplication.mainApplication.FinishActivity(ChangeCardtagStep2Activity.class.getName());
                        } else if (resultData.getData() != null && resultData.getData().getPaymentInt() > 0) {
                            // Payment is created for the returned change order id, and the cashier
                            // opens from there.
                            skipPlay(resultData.getData().id);
                        } else {
                            showToast("获取订单信息失败");
                        }
                    }else {
                        showToast(resultData.getMessage());
                    }
                });
    }

    /**
     * 显示图片获取方式
     */
    public void showSelectImageMode(){
        // The dialog lists the strPhotoMenu entries in order, with none marked selected.
        ListDialog listDialog = new ListDialog();
        listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public void onClick(int position){
                if(position == 0) {
                    // The camera file is kept in a field because the camera result carries no path;
                    // the gallery result supplies its own path.
                    ImageFile = PhotoUtil.doTakePhoto((Activity) mContext);
                }else {
                    PhotoUtil.doPickPhotoFromGallery((Activity) mContext);
                }
            }
            @Override
            public void dismiss(){}

            @Override
            public boolean isSelect(int position){
                return false;
            }
            @Override
            public CharSequence getItemString(int position){
                return strPhotoMenu[position];
            }

            @Override
            public int getCount(){
                return strPhotoMenu.length;
            }
        });
        listDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the address list is used; a cancelled pick keeps the current
        // address.
        if (requestCode == REQ_ADDRESS && resultCode == Activity.RESULT_OK){
            addressId = data.getStringExtra("id");
            binding.tvName.setText(data.getStringExtra("name"));
            binding.tvPhone.setText(data.getStringExtra("phone"));
            binding.tvAddress.setText(data.getStringExtra("address") + data.getStringExtra("detail"));
            binding.llAddress.setVisibility(View.VISIBLE);
            binding.rlAddressTitle.setVisibility(View.GONE);
        }
        //拍照返回
        else if (requestCode == PhotoUtil.REQUEST_TAKE_PHOTO){
            // A cancelled camera or an unwritten file ends quietly, since no dialog has been shown
            // yet.
            if (ImageFile == null || !ImageFile.exists())return;

            // compress returns null on failure, which replaces the field and is handled just
            // below.
            ImageFile = PhotoUtil.compress(ImageFile,this);
            if (ImageFile == null) {
                hideDialog();
                showToast("获取图片失败");
                return;
            }

            // The ldUploadImage observer hides this dialog when the upload finishes.
            showLoadingDialog();
            viewModel.uploadImage(ImageFile);
        }
        //相册返回
        else if (requestCode == PhotoUtil.REQUEST_PICK_PHOTO){
            // A cancelled gallery pick returns no data, and a null path or a missing file also
            // ends quietly.
            if (data == null)
                return;

            String path = PhotoUtil.getNoCropPath(this, data);
            if (path==null)return;

            File file = new File(path);
            if (!file.exists())return;

            ImageFile = PhotoUtil.compress(file,this);
            if (ImageFile == null) {
                hideDialog();
                showToast("获取图片失败");
                return;
            }

            showLoadingDialog();
            viewModel.uploadImage(ImageFile);
        }
    }

    /**
     * 跳转到付款
     */
    public void skipPlay(String changeId){
        viewModel.createPayment(changeId).observe(this,resultData -> {
            hideDialog();
            if(resultData.isSuccess()) {
                // Page URL for the review screen with "&id=" and the change id appended, passed to
                // the cashier as nextPage.
                String nextPageUrl = ServiceManage.getInstance().getAppService().createPageUrl("change_cardtag_examine") + "&id=" + changeId;
                // payAmount is in cents and is sent in yuan as a float, e.g. 1250 becomes 12.5.
                ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier",
                        "payScene",resultData.getData().bizCode,
                        "orderNo", resultData.getData().orderNo,
                        "prePayId", resultData.getData().preOrderId,
                        "amount", AmountUtil.centToYuan(resultData.getData().payAmount).floatValue(),
                        "nextPage", nextPageUrl);

                //销毁该界面
                MainApplication.mainApplication.FinishActivity(ChangeCardtagStep1Activity.class.getName());
                // As in the free branch of submit, both form steps are closed once the cashier has
                // been started.
                MainApplication.mainApplication.FinishActivity(ChangeCardtagStep2Activity.class.getName());
            }else {
                showToast(resultData.getMessage());
            }
        });
    }
}
