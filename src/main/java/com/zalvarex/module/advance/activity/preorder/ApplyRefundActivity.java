/*
 * Collects a return-and-refund request for a preorder device and submits it as JSON. The order
 * comes from the intent extra OrderKey, and the tips text carries a tappable customer-service
 * link. The user picks a reason and attaches up to six photos from the camera or gallery. All
 * photos live in preorderViewModel.ldImage: each finished upload redraws the grid through
 * initImage, and commitApply reads the same list to send upload keys. initViewData and the click
 * handlers use the binding and view model that initView assigns. On success the screen opens
 * CommitRefundSuccessActivity and finishes.
 */
package com.zalvarex.module.advance.activity.preorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.PhotoUtil;
import com.base.library.util.ToastUtil;
import com.google.gson.Gson;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.PreorderInfo;
import com.zalvarex.module.advance.bean.RefundReason;
import com.zalvarex.module.advance.databinding.AdvActivityApplyRefundBinding;
import com.zalvarex.module.advance.dialog.LookDeviceInfoDialog;
import com.zalvarex.module.advance.dialog.RefundReasonDialog;
import com.zalvarex.module.advance.item.UploadImageItem;
import com.zalvarex.module.advance.viewmodel.preorder.PreorderViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyRefundActivity extends YXTBaseTitleActivity {

    private AdvActivityApplyRefundBinding binding;
    private PreorderViewModel preorderViewModel;
    /**
     * Null when the intent has no OrderKey extra; initData checks for this before filling the
     * plate and phone fields.
     */
    private PreorderInfo.RowsBean mOrder;
    public static final String OrderKey = "order";
    private RefundReason mRefundReason;
    /**
     * -1 means no reason has been chosen yet; this and mRefundReason are handed back to
     * RefundReasonDialog each time it opens.
     */
    private int mSelectReasonPos = -1;

    /**
     * Index 0 starts the camera, and any other index opens the gallery (see showSelectImage).
     */
    public static final String[] strPhotoMenu = {"拍照", "相册"};
    /**
     * Keeps the camera output file between doTakePhoto and onActivityResult, then holds its
     * compressed replacement.
     */
    File ImageFile;
    /**
     * Column count of the picture grid, used for both its GridLayoutManager and its spacing.
     */
    private int picSpanCount = 3;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_apply_refund;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityApplyRefundBinding) getViewDataBinding();
        binding.setActivity(this);
        preorderViewModel = getViewModel(PreorderViewModel.class);

        setTitleDate("退货申请");

        mOrder = getIntent().getParcelableExtra(OrderKey);
    }

    @Override
    protected void initData() {
        String steps = "3、若您的申请被审核拒绝或办理过程中存在疑问，您可基于实际情况";
        String serviceContent = "【联系客服】";
        String str = "1、人为损坏设备不予以退货退款，仅支持设备没电、无法激活问题设备更换；若您已激活设备，请退出当前页面选择设备更换进行处理。\n" +
                "\r2.非我司设备不予以退货退款，请勿回寄。\n" +
                "\r" + steps + serviceContent + "处理或再次申请。\n" +
                "\r4、上传的图片，需露出设备对应的设备号，若上传图片与设备本身、激活问题无关，申请易被拒绝，请真实反馈，谢谢。\n" +
                "\r5、物资邮寄不支持到付，到付拒收。";


        SpannableString spannableString = new SpannableString(str);
        // Paragraph gap height: 18sp converted to pixels, times 1.2, truncated to int; for
        // example, 54px becomes 64.
        int spaceCharLen = (int) (DensityUtil.sp2px(mContext, 18) * 1.2);

        // '\r' marks the spacing between paragraphs
        TextSpanUtil.setSpaceSpan(spannableString, '\r', spaceCharLen);

        // Tapping the bracketed customer-service text opens the support screen; this casts
        // mContext to Activity.
        TextSpanUtil.setSpanClick(spannableString, serviceContent, new MyClickableSpan() {
            @Override
            public void onClick(View view) {
                ServiceManage serviceManage = ServiceManage.getInstance();
                serviceManage.getServiceService().JumpCustomerService((Activity) mContext);
            }
        });

        TextSpanUtil.setUnderLineSpan(spannableString, serviceContent, new UnderlineSpan());
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), serviceContent);

        binding.tvBotTips.setText(spannableString);
        // Without LinkMovementMethod the clickable span gets no taps; the transparent highlight
        // hides the press background.
        binding.tvBotTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBotTips.setHighlightColor(getResources().getColor(android.R.color.transparent));

        if (mOrder != null) {
            // The phone text shown here is what commitApply later sends as mobilePhone.
            binding.tvPlateNo.setText(mOrder.getPlateNum() == null ? "-" : mOrder.getPlateNum());
            binding.tvPhone.setText(mOrder.getMobileNum() == null ? "" : mOrder.getMobileNum());
        }

    }

    @Override
    protected void initViewData() {

        int gridSpacing = DensityUtil.dip2px(this, 10);

        // The grid never scrolls vertically on its own.
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, picSpanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // Splits the spacing evenly across columns. With gridSpacing 30px and 3 columns,
                // column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2 gets 20
                // and 0. Every cell loses 20px, and each gap between columns is 30px; rows after
                // the first also get a 30px top offset.
                int column = itemPosition % picSpanCount;
                outRect.left = gridSpacing * column / picSpanCount;
                outRect.right = gridSpacing - (column + 1) * gridSpacing / picSpanCount;
                if (itemPosition >= picSpanCount) {
                    outRect.top = gridSpacing;
                }
            }
        });

        DefaultAdapter mAdapter = new DefaultAdapter(this);
        binding.rvPic.setAdapter(mAdapter);
        // ldImage may still be null here, and then the grid shows only the add tile.
        initImage(preorderViewModel.ldImage.getValue());
    }

    public void showReason() {
        RefundReasonDialog dialog = new RefundReasonDialog(mSelectReasonPos, mRefundReason);
        dialog.show(getSupportFragmentManager(), "reason");
        dialog.setOptionListener((pos, bean) -> {
            mSelectReasonPos = pos;
            mRefundReason = bean;
            String reason = bean.getReason();
            // For the "其他" option the user's own text is shown instead of the label. Whatever is
            // shown becomes refundReason, and commitApply treats empty text as no reason chosen.
            if (bean.getReason().equals("其他")) reason = bean.getOtherDetail();
            binding.tvReason.setText(reason);
        });
    }

    public void commitApply() {
        // The checks run in order and stop at the first failure. At least one of the two numbers
        // is required. A device number must be 12 or more characters after trimming, and an ETC
        // number 20 or more. Emptiness is tested on the untrimmed text, so "   " passes the first
        // check but fails the length check.
        if (binding.etDeviceNo.getText().toString().isEmpty() && binding.etEtcNo.getText().toString().isEmpty()) {
            ToastUtil.showToast(this, "请输入OBU设备号或ETC卡号");
            return;
        }
        if (!binding.etDeviceNo.getText().toString().isEmpty() && binding.etDeviceNo.getText().toString().trim().length() < 12) {
            ToastUtil.showToast(this, "当前填写的OBU卡签号格式错误，请确认无误再填写！");
            return;
        }
        if (!binding.etEtcNo.getText().toString().isEmpty() && binding.etEtcNo.getText().toString().trim().length() < 20) {
            ToastUtil.showToast(this, "当前填写的ETC卡签号格式错误，请确认无误再填写！");
            return;
        }
        if (binding.tvReason.getText().toString().isEmpty()) {
            ToastUtil.showToast(this,"请选择退货原因");
            return;
        }
        if (preorderViewModel.ldImage.getValue() == null || preorderViewModel.ldImage.getValue().isEmpty()) {
            ToastUtil.showToast(this,"请上传图片");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("etcNo", binding.etEtcNo.getText().toString().trim());
        data.put("mobilePhone", binding.tvPhone.getText().toString().trim());
        data.put("obuNo", binding.etDeviceNo.getText().toString().trim());
        data.put("orderNo", mOrder.getOrderNo());
        data.put("plateNum", mOrder.getPlateNum() == null ? "" : mOrder.getPlateNum());
        data.put("refundReason", binding.tvReason.getText().toString().trim());
        List<String> pics = new ArrayList<>();
        // Only each upload's key is sent; uploadPath is used just for display.
        for (UploadFileInfo fielInfo :preorderViewModel.ldImage.getValue()){
            pics.add(fielInfo.uploadKey);
        }
        data.put("pics", pics);
        String json = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        showLoadingDialog();
        // The loading dialog is hidden on every emission. Finishing after the success screen opens
        // keeps back navigation from returning to this form.
        preorderViewModel.commitApplyRefund(body).observe(this, response -> {
            hideDialog();
            if (response.isSuccess()){
                ActivityJumpUtil.startActivity(this,CommitRefundSuccessActivity.class);
                finish();
            }else {
                ToastUtil.showToast(this,response.getMessage());
            }
        });
    }

    public void showDeviceInfoDialog() {
        LookDeviceInfoDialog dialog = new LookDeviceInfoDialog();
        dialog.show(getSupportFragmentManager(), "device_info");
    }


    /**
     * Rebuilds every tile from listImages; the adapter set in initViewData must already exist.
     */
    public void initImage(List<UploadFileInfo> listImages) {
        DefaultAdapter mAdapter = (DefaultAdapter) binding.rvPic.getAdapter();
        mAdapter.clear();

        if (listImages != null) {
            for (int i = 0; i < listImages.size(); i++) {
                UploadFileInfo image = listImages.get(i);
                // Each tile keeps the index it had when built. Delete removes that index from the
                // same list object passed in, which is the ldImage list when called from
                // uploadImage or initViewData. It then rebuilds so the remaining tiles are
                // renumbered.
                final int position = i;
                mAdapter.addItem(
                        new UploadImageItem(image.uploadPath, (view) -> {
                            Bundle bundle = new Bundle();
                            // The preview receives every path plus the tapped index, so it can
                            // open on that image.
                            String[] imagePaths = new String[listImages.size()];
                            for (int i1 = 0; i1 < listImages.size(); i1++) {
                                imagePaths[i1] = listImages.get(i1).uploadPath;
                            }
                            bundle.putStringArray("images", imagePaths);
                            bundle.putInt("select", position);
                            ActivityJumpUtil.startActivity((Activity) mContext, "/app/ImagePageActivity", bundle);
                        }, view1 -> {
                            listImages.remove(position);
                            initImage(listImages);
                        }));
            }
        }

        // the "add" item is shown while fewer than 6 images are uploaded
        if (listImages == null || listImages.size() < 6) {
            // The add tile has an empty path and no delete listener. With 6 images it is left out,
            // so no further photos can be added.
            mAdapter.addItem(new UploadImageItem("", (view) -> showSelectImage(), null));
        }

    }

    public void showSelectImage() {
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
                    // Only the camera returns a file here; a gallery choice arrives later through
                    // the result Intent.
                    ImageFile = PhotoUtil.doTakePhoto((Activity) mContext);
                } else {
                    PhotoUtil.doPickPhotoFromGallery((Activity) mContext);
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
        // A camera result is used only if the captured file exists. A null from compress shows a
        // toast and aborts the upload.
        if (requestCode == PhotoUtil.REQUEST_TAKE_PHOTO && ImageFile != null && ImageFile.exists()) {
            ImageFile = PhotoUtil.compress(ImageFile, this);
            if (ImageFile == null) {
                hideDialog();
                showToast("获取图片失败");
                return;
            }

            uploadImage(ImageFile);
        } else if (requestCode == PhotoUtil.REQUEST_PICK_PHOTO) {

            // A gallery result with no Intent, or with no resolvable path, is ignored without
            // feedback.
            if (data == null) return;

            String path = PhotoUtil.getNoCropPath(this, data);

            if (path == null) return;

            File file = new File(path);
            if (file.exists()) {
                ImageFile = PhotoUtil.compress(file, this);
                if (ImageFile == null) {
                    hideDialog();
                    showToast("获取图片失败");
                    return;
                }
                uploadImage(ImageFile);
            }
        }
    }

    /**
     * On success the grid is redrawn from ldImage, so the new photo appears only if the view model
     * added it to that list.
     */
    public void uploadImage(File ImageFile) {
        showLoadingDialog();
        preorderViewModel.uploadImage(ImageFile).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideDialog();
                if (aBoolean) {
                    initImage(preorderViewModel.ldImage.getValue());
                } else {
                    showToast("上传图片失败");
                }
            }
        });
    }
}
