/*
 * Collects the vehicle photos, ID validity dates and, for one etcTypeId, device numbers needed
 * before a withholding signing can be requested. initViewData shows placeholder images and starts
 * queryEtcDetails, and the ldEtcDetals observer registered in initListener fills in server photos,
 * copies the ID dates into the view model and builds the detail list with initCarInfo. Tapping an
 * empty photo slot records that slot's LiveData in selectUploadFile and offers camera or gallery;
 * onActivityResult compresses the image, and uploadImage posts the upload result back into that
 * slot. The view model's idStartTime and idEndTime are shared state: the pickers in initCarInfo
 * write them, and both initCarInfo and goClsSign read them. goClsSign validates everything,
 * requests the signing, then opens ClsWebActivity or an SMS check whose success calls goClsSign
 * again.
 */
package com.zalvarex.module.advance.activity.withholding.cls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.dialog.SelectIDValidityEndDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.PhotoUtil;
import com.base.library.util.TimeUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.config.ConfigWithholding;
import com.zalvarex.module.advance.databinding.AdvActivityClsAdditionalInfoBinding;
import com.zalvarex.module.advance.dialog.ClsHeNanSmsCheckingDialog;
import com.zalvarex.module.advance.dialog.LookDeviceInfoDialog;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class ClsAdditionalInfoActivity extends BaseTitleActivity {
    AdvActivityClsAdditionalInfoBinding binding;
    ClsViewModel clsViewModel;
    /**
     * Drawable id for the front photo slot, chosen in initViewData from the car type. It is used
     * as placeholder, as error image and as the image shown when the slot is empty.
     */
    int resCarFront;
    int resBody;
    /**
     * The photo slot the next upload result is written to. It is set just before
     * showCarCardDialog. While it is null, uploadImage drops the result.
     */
    MutableLiveData<UploadFileInfo> selectUploadFile;
    public static final String[] strPhotoMenu = new String[]{"拍照", "相册"};
    /**
     * Holds the camera target file from doTakePhoto, because the camera result is read back from
     * this file in onActivityResult and not from the returned intent. After compression it holds
     * the compressed file.
     */
    File ImageFile;
    /**
     * Request code for the device-read screen, kept apart from the PhotoUtil request codes in
     * onActivityResult.
     */
    public static final int REQ_CODE_BLE = 0x01;
    String etcTypeId;
    String etcOrderId;
    WithholdingSignConfigVehicleRes signConfig;
    /**
     * Defaults to 0 when the extra is absent. It is only forwarded to the signing screen.
     */
    int signScene;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_cls_additional_info;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityClsAdditionalInfoBinding)getViewDataBinding();
        setTitleDate("请补充车辆信息");
        // Screen width minus 75 dp, halved so the two photos fit side by side. Example: a 1080 px
        // screen at density 3 gives (1080 - 225) / 2, about 427 px.
        float elementWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 75)) / 2;

        int dp15 = DensityUtil.dip2px(this, 15);
        // The height cast applies to elementWidth before the integer division, so 427 gives 427 /
        // 16 = 26, then 26 * 11 = 286 px.
        RelativeLayout.LayoutParams carFrontLayoutParams = new RelativeLayout.LayoutParams(
                (int) elementWidth,
                (int) elementWidth / 16 * 11
        );
        carFrontLayoutParams.setMargins(dp15, 0, 0, 0);
        binding.ivCarFrontPhoto.setLayoutParams(carFrontLayoutParams);

        RelativeLayout.LayoutParams carBodyLayoutParams = new RelativeLayout.LayoutParams(
                (int) elementWidth,
                (int) elementWidth / 16 * 11
        );
        carBodyLayoutParams.setMargins(dp15, 0, 0, dp15);
        // Puts the body photo to the right of the front photo. Only this one gets a bottom margin,
        // which spaces the pair from what follows.
        carBodyLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.ivCarFrontPhoto);
        binding.ivCarBodyPhoto.setLayoutParams(carBodyLayoutParams);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Each missing string extra reads as null. signConfig is read later for plateNumber and
        // carType.
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
        signConfig = intent.getParcelableExtra("signConfig");
        signScene = intent.getIntExtra("signScene", 0);
    }

    @Override
    protected void initData() {
        clsViewModel = getViewModel(ClsViewModel.class);

        // Vertical scrolling is turned off so the short detail list never scrolls on its own
        // inside the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCarInfo.setLayoutManager(layoutManager);
        // The adapter starts empty. initCarInfo clears and refills it whenever the data changes.
        binding.rvCarInfo.setAdapter(new DefaultAdapter((Activity) mContext));
    }

    @Override
    protected void initViewData() {
        // Car type 1 selects the truck images, and every other value selects the car images.
        if (ConfigEtcData.getCarType(etcTypeId) == 1) {
            resCarFront = R.mipmap.adv_image_front_truck;
            resBody = R.mipmap.adv_image_truck_handle;
        } else {
            resCarFront = R.mipmap.adv_image_front_car;
            resBody = R.mipmap.adv_image_car_handle;
        }
        Glide.with(this)
                .load(resCarFront)
                .placeholder(resCarFront)
                .error(resCarFront)
                .into(binding.ivCarFrontPhoto);
        Glide.with(this)
                .load(resBody)
                .placeholder(resBody)
                .error(resBody)
                .into(binding.ivCarBodyPhoto);

        // The device-number section appears only for this type id. goClsSign applies the OBU and
        // card length checks only for the same id.
        if ("41014".equals(etcTypeId)) {
            binding.clDeviceInfo.setVisibility(View.VISIBLE);
        }
        // The loading view stays until the ldEtcDetals observer shows the error or success view.
        showLoadingView();
        clsViewModel.queryEtcDetails(etcTypeId, etcOrderId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        clsViewModel.ldEtcDetals.observe(this, details -> {
            // A null result shows the error view, and reloadData repeats the same query.
            if (details == null) {
                showErrorView();
            } else {
                showSuccess();
                // Each photo is downloaded as a file so its local path can be recorded. uploadPath
                // keeps the server URL, so the slot is filled without uploading again. The slot
                // observer shows it only if isUpload() reports true.
                if (!TextUtils.isEmpty(details.activeUrlOut)) {
                    Glide.with(mContext)
                            .asFile()
                            .load(details.activeUrlOut)
                            .placeholder(resCarFront)
                            .error(resCarFront)
                            .into(new SimpleTarget<File>() {
                                @Override
                                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                    Glide.with(mContext).load(resource).into(binding.ivCarFrontPhoto);
                                    UploadFileInfo info = new UploadFileInfo();
                                    info.localOriginalPath = resource.getPath();
                                    info.uploadPath = details.activeUrlOut;
                                    clsViewModel.getLdCarFront().setValue(info);
                                }
                            });
                }
                if (!TextUtils.isEmpty(details.carBodyUrl)) {
                    Glide.with(mContext)
                            .asFile()
                            .load(details.carBodyUrl)
                            .placeholder(resBody)
                            .error(resBody)
                            .into(new SimpleTarget<File>() {
                                @Override
                                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                    Glide.with(mContext).load(resource).into(binding.ivCarBodyPhoto);
                                    UploadFileInfo info = new UploadFileInfo();
                                    info.localOriginalPath = resource.getPath();
                                    info.uploadPath = details.carBodyUrl;
                                    clsViewModel.getLdCarbody().setValue(info);
                                }
                            });
                }
                // The server dates are copied into the view model because initCarInfo and
                // goClsSign read the view-model copies, which the pickers may overwrite. details
                // itself keeps the server values, and initCarInfo uses them to decide which rows
                // are read-only.
                clsViewModel.idStartTime = details.idStartTime;
                clsViewModel.idEndTime = details.idEndTime;
                initCarInfo();
            }
        });

        binding.ivCarFrontPhoto.setOnClickListener(v -> {
            // A slot with an uploaded image opens the image viewer on its uploadPath. Otherwise
            // the slot becomes the upload target and the photo menu opens.
            if (clsViewModel.getLdCarFront().getValue() != null && clsViewModel.getLdCarFront().getValue().isUpload()) {
                ActivityJumpUtil.startActivity(
                        ClsAdditionalInfoActivity.this,
                        "/app/ImagePageActivity",
                        "image",
                        clsViewModel.getLdCarFront().getValue().uploadPath
                );
            } else {
                // Must be set before the dialog opens, because the upload callback posts to
                // whatever this field points at when the upload ends.
                selectUploadFile = clsViewModel.getLdCarFront();
                showCarCardDialog();
            }
        });
        binding.ivCarBodyPhoto.setOnClickListener(v -> {
            if (clsViewModel.getLdCarbody().getValue() != null && clsViewModel.getLdCarbody().getValue().isUpload()) {
                ActivityJumpUtil.startActivity(
                        ClsAdditionalInfoActivity.this,
                        "/app/ImagePageActivity",
                        "image",
                        clsViewModel.getLdCarbody().getValue().uploadPath
                );
            } else {
                selectUploadFile = clsViewModel.getLdCarbody();
                showCarCardDialog();
            }
        });

        binding.ivCloseCarFront.setOnClickListener(v -> {
            // Setting null makes the slot observer hide the close icon and show the placeholder.
            // The Glide call below also resets the image directly.
            clsViewModel.getLdCarFront().setValue(null);
            Glide.with(ClsAdditionalInfoActivity.this)
                    .load(resCarFront)
                    .placeholder(resCarFront)
                    .error(resCarFront)
                    .into(binding.ivCarFrontPhoto);
        });
        binding.ivCloseCarBody.setOnClickListener(v -> {
            clsViewModel.getLdCarbody().setValue(null);
            Glide.with(ClsAdditionalInfoActivity.this)
                    .load(resBody)
                    .placeholder(resBody)
                    .error(resBody)
                    .into(binding.ivCarBodyPhoto);
        });

        // Both example links open the same LookDeviceInfoDialog.
        binding.tvETCExample.setOnClickListener(v -> {
            LookDeviceInfoDialog lookDeviceInfoDialog = new LookDeviceInfoDialog();
            lookDeviceInfoDialog.show(getSupportFragmentManager(), null);
        });

        binding.tvObuExample.setOnClickListener(v -> {
            LookDeviceInfoDialog lookDeviceInfoDialog = new LookDeviceInfoDialog();
            lookDeviceInfoDialog.show(getSupportFragmentManager(), null);
        });

        binding.etEtc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field has text, and tapping it empties
                // the field.
                binding.ivCleanEtc.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etObu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.ivCleanObu.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.ivCleanObu.setOnClickListener(v -> binding.etObu.setText(""));
        binding.ivCleanEtc.setOnClickListener(v -> binding.etEtc.setText(""));
        // Opens the activation flow in read-device mode and passes ReadDeviceInfo by ordinal. The
        // numbers it returns arrive under REQ_CODE_BLE in onActivityResult and fill etEtc and
        // etObu.
        binding.tvBle.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("etcTypeId", etcTypeId);
            bundle.putString("etcOrderId", etcOrderId);
            bundle.putString("plateNumber", signConfig.plateNumber);
            bundle.putInt("obuhandle", OBUHandle.ReadDeviceInfo.ordinal());
            ActivityJumpUtil.myStartActivityForResult(
                    (Activity) mContext,
                    OBUActivationProcessActivity.class,
                    bundle,
                    REQ_CODE_BLE
            );
        });

        // Keeps the front image and its close icon in line with the LiveData. A null or
        // not-uploaded value shows the placeholder and hides the close icon.
        clsViewModel.getLdCarFront().observe(this, uploadFileInfo -> {
            if (uploadFileInfo != null && uploadFileInfo.isUpload()) {
                binding.ivCloseCarFront.setVisibility(View.VISIBLE);
                Glide.with(ClsAdditionalInfoActivity.this)
                        .load(uploadFileInfo.uploadPath)
                        .placeholder(resCarFront)
                        .error(resCarFront)
                        .into(binding.ivCarFrontPhoto);
            } else {
                binding.ivCloseCarFront.setVisibility(View.GONE);
                Glide.with(ClsAdditionalInfoActivity.this)
                        .load(resCarFront)
                        .placeholder(resCarFront)
                        .error(resCarFront)
                        .into(binding.ivCarFrontPhoto);
            }
        });
        // Mirrors the front-photo observer for the body photo slot.
        clsViewModel.getLdCarbody().observe(this, uploadFileInfo -> {
            if (uploadFileInfo != null && uploadFileInfo.isUpload()) {
                binding.ivCloseCarBody.setVisibility(View.VISIBLE);
                Glide.with(ClsAdditionalInfoActivity.this)
                        .load(uploadFileInfo.uploadPath)
                        .placeholder(resBody)
                        .error(resBody)
                        .into(binding.ivCarBodyPhoto);
            } else {
                binding.ivCloseCarBody.setVisibility(View.GONE);
                Glide.with(ClsAdditionalInfoActivity.this)
                        .load(resBody)
                        .placeholder(resBody)
                        .error(resBody)
                        .into(binding.ivCarBodyPhoto);
            }
        });
        binding.btnNext.setOnClickListener(v -> {
            // Taps are ignored until the details have loaded.
            if (clsViewModel.ldEtcDetals.getValue() == null) {
                return;
            }
            goClsSign();
        });
    }

    /**
     * Rebuilds the whole detail list from ldEtcDetals and the view-model dates. It runs after the
     * details load and after each date pick. It returns early when no details are loaded.
     */
    public void initCarInfo() {
        EtcDetailsInfo info = clsViewModel.ldEtcDetals.getValue();
        if (info == null) {
            return;
        }
        DefaultAdapter adapter = (DefaultAdapter) binding.rvCarInfo.getAdapter();
        // Clearing first keeps repeated rebuilds from stacking duplicate rows.
        adapter.clear();

        adapter.addItem(
                new KeyValueBean("车主姓名", info.name),
                R.layout.adv_item_etc_details_text, BR.item
        );
        adapter.addItem(
                new KeyValueBean("身份证号", info.idNum),
                R.layout.adv_item_etc_details_text, BR.item
        );

        // These are the view-model values, so a date the user picked appears here rather than the
        // server value.
        String startTimeText = clsViewModel.idStartTime;
        String endTimeText = clsViewModel.idEndTime;
        if (!TextUtils.isEmpty(startTimeText)) {
            // A stored "20200131" becomes "2020-01-31". An empty or unparseable value becomes an
            // empty string, which later selects the hint row.
            Date date = TimeUtil.strToDate(startTimeText, "yyyyMMdd");
            if (date != null) {
                startTimeText = TimeUtil.getTimeText(date.getTime(), "yyyy-MM-dd");
            } else {
                startTimeText = "";
            }
        } else {
            startTimeText = "";
        }

        // The long-term constant is shown as a fixed label and is never parsed as a date.
        if (EtcDetailsInfo.ID_END_LONG_TERM_TIME.equals(endTimeText)) {
            endTimeText = "长期";
        } else if (!TextUtils.isEmpty(endTimeText)) {
            Date date = TimeUtil.strToDate(endTimeText, "yyyyMMdd");
            if (date != null) {
                endTimeText = TimeUtil.getTimeText(date.getTime(), "yyyy-MM-dd");
            } else {
                endTimeText = "";
            }
        } else {
            endTimeText = "";
        }

        // Opens a year-month-day picker ranging from 1 January 1970 to today and starting at
        // today. The chosen date is stored as yyyyMMdd and the list is rebuilt, which replaces the
        // row this listener belongs to.
        View.OnClickListener pickStartTime = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar startDate = Calendar.getInstance();
                startDate.set(1970, Calendar.JANUARY, 1);
                Calendar endDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        clsViewModel.idStartTime = TimeUtil.getTimeText(date.getTime(), "yyyyMMdd");
                        initCarInfo();
                    }
                });
                builder.setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setType(new boolean[]{true, true, true, false, false, false});
                TimePickerView pickerView = builder.build();
                pickerView.show();
            }
        };
        // There are three cases. A server start date that formats gives a read-only row. A
        // formatted date with no server value, meaning a user pick, gives a row that can be tapped
        // to change it. Anything else gives a hint-coloured prompt that opens the picker.
        if (!TextUtils.isEmpty(startTimeText) && !TextUtils.isEmpty(info.idStartTime)) {
            adapter.addItem(
                    new KeyValueBean("证件有效期起始时间", startTimeText),
                    R.layout.adv_item_etc_details_text, BR.item
            );
        } else if (!TextUtils.isEmpty(startTimeText)) {
            adapter.addItem(
                    new KeyValueBean("证件有效期起始时间", startTimeText),
                    R.layout.adv_item_etc_details_text,
                    BR.item,
                    pickStartTime
            );
        } else {
            SpannableString spannableString = new SpannableString("请选择证件有效期");
            TextSpanUtil.setSpanColor(
                    spannableString,
                    getResources().getColor(R.color.text_color_hint),
                    spannableString.toString()
            );
            adapter.addItem(
                    new KeyValueBean("证件有效期起始时间", spannableString),
                    R.layout.adv_item_etc_details_text,
                    BR.item,
                    pickStartTime
            );
        }

        // Opens the end-validity dialog. Its result, a date, the long-term value or null, goes
        // into idEndTime, and the list is rebuilt.
        View.OnClickListener pickEndTime = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectIDValidityEndDialog idValidityEndDialog = new SelectIDValidityEndDialog(mContext);
                idValidityEndDialog.setOnTimeSelectListener(new SelectIDValidityEndDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, String selected) {
                        // A concrete date is stored as "yyyyMMdd". A non-empty selection without a
                        // date stores the long-term value. If neither is given, the end
                        // time is cleared to null, and goClsSign then asks for it again.
                        String result = null;
                        if (date != null) {
                            result = TimeUtil.getTimeText(date.getTime(), "yyyyMMdd");
                        } else if (!TextUtils.isEmpty(selected)) {
                            result = EtcDetailsInfo.ID_END_LONG_TERM_TIME;
                        }
                        clsViewModel.idEndTime = result;
                        initCarInfo();
                    }
                });
                idValidityEndDialog.show();
            }
        };
        // Uses the same three cases as the start row. A server end date, including the long-term
        // label, is read-only.
        if (!TextUtils.isEmpty(endTimeText) && !TextUtils.isEmpty(info.idEndTime)) {
            adapter.addItem(
                    new KeyValueBean("证件有效期结束时间", endTimeText),
                    R.layout.adv_item_etc_details_text,
                    BR.item
            );
        } else if (!TextUtils.isEmpty(endTimeText)) {
            adapter.addItem(
                    new KeyValueBean("证件有效期结束时间", endTimeText),
                    R.layout.adv_item_etc_details_text,
                    BR.item,
                    pickEndTime
            );
        } else {
            SpannableString spannableString = new SpannableString("请选择证件有效期");
            TextSpanUtil.setSpanColor(
                    spannableString,
                    getResources().getColor(R.color.text_color_hint),
                    spannableString.toString()
            );
            adapter.addItem(
                    new KeyValueBean("证件有效期结束时间", spannableString),
                    R.layout.adv_item_etc_details_text,
                    BR.item,
                    pickEndTime
            );
        }

        // A non-empty owner name is drawn in the main colour. An empty one is shown as plain text.
        if (!TextUtils.isEmpty(info.owner)) {
            SpannableString spannableString = new SpannableString(info.owner);
            TextSpanUtil.setSpanColor(
                    spannableString,
                    getResources().getColor(R.color.mainColor),
                    info.owner
            );
            adapter.addItem(
                    new KeyValueBean("车辆所有人姓名", spannableString),
                    R.layout.adv_item_etc_details_text,
                    BR.item
            );
        } else {
            adapter.addItem(
                    new KeyValueBean("车辆所有人姓名", info.owner),
                    R.layout.adv_item_etc_details_text,
                    BR.item
            );
        }
        adapter.addItem(
                new KeyValueBean("车牌号", info.plateNumber),
                R.layout.adv_item_etc_details_text,
                BR.item
        );
        adapter.addItem(
                new KeyValueBean("品牌", info.brand),
                R.layout.adv_item_etc_details_text,
                BR.item
        );
        adapter.addItem(
                new KeyValueBean("车辆类型", info.carType),
                R.layout.adv_item_etc_details_text,
                BR.item
        );

        // The mismatch message only informs the user. goClsSign shows it again but does not stop
        // on it.
        if (!info.name.equals(info.owner)) {
            binding.tvErrorMessage.setVisibility(View.VISIBLE);
        } else {
            binding.tvErrorMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Offers the two entries of strPhotoMenu. Position 0 starts the camera and keeps its target
     * file in ImageFile, and any other position opens the gallery.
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
            public void onClick(int position) {
                if (position == 0) {
                    ImageFile = PhotoUtil.doTakePhoto(ClsAdditionalInfoActivity.this);
                } else {
                    PhotoUtil.doPickPhotoFromGallery(ClsAdditionalInfoActivity.this);
                }
            }

            @Override
            public void dismiss() {

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Each branch is chosen by request code and then by whether the expected file or data is
     * present. A cancelled pick or capture therefore ends without an upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                // The camera result is found through ImageFile. The file must exist before it is
                // compressed with the arguments 70, 400, 400, which are smaller than the gallery's
                // 100, 600, 600.
                if (ImageFile != null && ImageFile.exists()) {
                    ImageFile = PhotoUtil.compress(ImageFile, this, 70, 400, 400);
                    // A null from compress ends the flow with a failure toast and no upload.
                    if (ImageFile == null) {
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    uploadImage(ImageFile.getPath());
                }
                break;
            case PhotoUtil.REQUEST_PICK_PHOTO:
                if (data == null) {
                    return;
                }
                // Gallery results need a non-null intent and a resolvable path. Otherwise the
                // result is ignored without a message.
                String path = PhotoUtil.getNoCropPath(this, data);
                if (path == null) {
                    return;
                }
                File file = new File(path);
                if (file.exists()) {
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
            case REQ_CODE_BLE:
                // Only non-empty values overwrite the fields, so one missing number leaves the
                // earlier text in place.
                if (data != null && data.getExtras() != null) {
                    String obuNo = data.getStringExtra("obuNo");
                    String cardId = data.getStringExtra("cardId");
                    if (!TextUtils.isEmpty(cardId)) {
                        binding.etEtc.setText(cardId);
                    }
                    if (!TextUtils.isEmpty(obuNo)) {
                        binding.etObu.setText(obuNo);
                    }
                }
                break;
        }
    }

    /**
     * Each call observes a new LiveData from the view model. On success the result is posted to
     * the selected slot, whose observer then draws the image and shows the close icon. Any other
     * result hides the dialog and shows a failure toast.
     */
    public void uploadImage(String path) {
        clsViewModel.uploadImage(path).observe(this, uploadFileInfo -> {
            hideDialog();
            if (uploadFileInfo != null && uploadFileInfo.isUpload()) {
                if (selectUploadFile != null) {
                    selectUploadFile.postValue(uploadFileInfo);
                }
            } else {
                showToast("上传图片失败");
            }
        });
    }

    /**
     * Retries the same detail query used in initViewData after the error view.
     */
    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        showLoadingView();
        clsViewModel.queryEtcDetails(etcTypeId, etcOrderId);
    }

    /**
     * Checks run in this order: details loaded, start date set, end date set, date order, device
     * numbers for the special type id, then both photos. The first failure shows a toast and
     * stops. Only after all checks pass does the signing request run.
     */
    public void goClsSign() {
        EtcDetailsInfo etcDetailsInfo = clsViewModel.ldEtcDetals.getValue();
        if (etcDetailsInfo == null) {
            return;
        }
        // The check is repeated here so the message is current, but a mismatch does not block
        // signing.
        if (!etcDetailsInfo.name.equals(etcDetailsInfo.owner)) {
            binding.tvErrorMessage.setVisibility(View.VISIBLE);
        } else {
            binding.tvErrorMessage.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(clsViewModel.idStartTime)) {
            showToast("请选择身份证起始时间");
            return;
        }

        if (TextUtils.isEmpty(clsViewModel.idEndTime)) {
            showToast("请选择身份证结束时间");
            return;
        }

        // The long-term value skips the date comparison. Equal start and end dates
        // pass, and only an end date strictly earlier than the start is refused.
        if (!EtcDetailsInfo.ID_END_LONG_TERM_TIME.equals(clsViewModel.idEndTime)) {
            // Both dates are parsed again, because a value that is stored but unparseable must be
            // refused like an empty one.
            Date startTime = TimeUtil.strToDate(clsViewModel.idStartTime, "yyyyMMdd");
            Date endTime = TimeUtil.strToDate(clsViewModel.idEndTime, "yyyyMMdd");
            if (startTime == null) {
                showToast("请选择身份证起始时间");
                return;
            }
            if (endTime == null) {
                showToast("请选择身份证结束时间");
                return;
            }
            if (endTime.getTime() < startTime.getTime()) {
                showToast("证件有效期结束时间必须大于起始时间");
                return;
            }
        }


        String obuNum = null;
        String cardNum = null;
        // For this type id the OBU number must be exactly 16 characters and the card number
        // exactly 20. For other ids both are sent as null.
        if ("41014".equals(etcTypeId)) {
            if (binding.etObu.getText().length() != 16) {
                showToast("请录入正确的s/n设备号或者签号");
                return;
            }
            obuNum = binding.etObu.getText().toString();
            if (binding.etEtc.getText().length() != 20) {
                showToast("请录入正确的卡号");
                return;
            }
            cardNum = binding.etEtc.getText().toString();
        }

        // A slot counts only if it holds a value that reports isUpload(). A cleared slot or a
        // failed upload fails here.
        if (clsViewModel.getLdCarFront().getValue() == null || !clsViewModel.getLdCarFront().getValue().isUpload()) {
            showToast("请上传车头照片");
            return;
        }
        if (clsViewModel.getLdCarbody().getValue() == null || !clsViewModel.getLdCarbody().getValue().isUpload()) {
            showToast("请上传车身照片");
            return;
        }
        showLoadingDialog();
        // The loading dialog shown above is hidden in the observer whatever the result.
        clsViewModel.createWithholdClsSign(
                etcOrderId,
                signConfig.carType,
                ConfigWithholding.SIGN_TYPE_CLS,
                clsViewModel.idStartTime,
                clsViewModel.idEndTime,
                obuNum,
                cardNum
        ).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                // The signing page address is read from the "clsSignH5" key of the response map.
                // It is sent to ClsWebActivity together with this screen's extras, the caller's
                // "tag" bundle when present, and one intercept address.
                String signUrl = data.getData().get("clsSignH5");
                Bundle signBundle = new Bundle();
                Bundle parentTag = getIntent().getBundleExtra("tag");
                if (parentTag != null) {
                    signBundle.putBundle("tag", parentTag);
                }
                signBundle.putString("etcTypeId", etcTypeId);
                signBundle.putString("etcOrderId", etcOrderId);
                signBundle.putParcelable("signConfig", signConfig);
                signBundle.putInt("signScene", signScene);
                signBundle.putString("url", signUrl);
                signBundle.putStringArray(
                        "intercept",
                        new String[]{"https://oss.example/h5/carLive/index.html"}
                );
                ActivityJumpUtil.startActivity(
                        (Activity) mContext,
                        ClsWebActivity.class,
                        signBundle
                );
            } else if (data.getCode() == 400401) {
                showSmsDialog();
            } else {
                showToast(data.getMessage());
            }
        });
    }

    /**
     * Passes the type id and the current user's phone to the SMS dialog, then re-runs goClsSign
     * when the check succeeds.
     */
    public void showSmsDialog() {
        ClsHeNanSmsCheckingDialog checkingDialog = new ClsHeNanSmsCheckingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("etcTypeId", etcTypeId);
        bundle.putString("phone", ServiceManage.getInstance().getUserService().getUserPhone());
        checkingDialog.setArguments(bundle);
        checkingDialog.setOnCheckingSuccess(new ClsHeNanSmsCheckingDialog.OnCheckingSuccess() {
            @Override
            public void onSuccess() {
                goClsSign();
            }
        });
        checkingDialog.show(getSupportFragmentManager(), null);
    }
}
