/*
 * Collects a user's choices for replacing an ETC card or tag and forwards them to the order
 * screen. initIntent reads the bean, initViewData hides options by etcTypeId and draws the plate,
 * and initListener wires the type rows, recovery picker, photo picker and the two submit buttons.
 * Shared state ties these together: checkID (0 means nothing chosen) and isRecovery (null until
 * chosen) gate both buttons. A photo from showSelectImageMode comes back through onActivityResult,
 * is compressed and uploaded by the view model, and that LiveData result is both displayed and
 * checked in submit before jumping to ChangeCardtagOrderActivity.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.dialog.MyDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.PhotoUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagStep1Binding;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备更换（见步骤一）
 */
public class ChangeCardtagStep1Activity extends BaseTitleActivity{

    ServiceActivityChangeCardtagStep1Binding binding;
    ChangeCardtagViewModel viewModel;
    ChangeCardtagBean changeCardtagBean;

    /**
     * The four selectable type rows; the click listener loops over them to highlight exactly one
     * and clear the rest.
     */
    List<ViewGroup> listCheckBox;
    boolean isUploadCardFront;
    /**
     * Tag value of the selected row (1 card, 2 OBU, 3 card and OBU, 4 AIO); stays 0 until a row is
     * clicked, which both buttons reject.
     */
    int checkID;
    public static final String[] strPhotoMenu = new String[]{"拍照","相册"};
    /**
     * Target file for a camera capture, kept so onActivityResult can find it when the result
     * arrives; replaced by the compressed copy.
     */
    File ImageFile;

    public static final String[] strRecoveryMenu = new String[]{"我有旧设备","设备已丢失"};
    /**
     * Tri-state: null means not yet chosen, which blocks submission; some etcTypeId branches
     * preset it to true and hide the picker.
     */
    Boolean isRecovery = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackgroundResource(R.mipmap.bg_title_gradient);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_change_cardtag_step1;
    }

    @Override
    protected void initView() {
        setTitleDate("设备更换");
        viewBindTitle.getRoot().setBackgroundColor(Color.WHITE);

        binding = (ServiceActivityChangeCardtagStep1Binding) getViewDataBinding();
        binding.rvLicensePlate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        binding.rvLicensePlate.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 6dp gap to the right of each plate character cell.
                outRect.right = DensityUtil.dip2px(mContext, 6);
            }
        });

        listCheckBox = new ArrayList<>();
        listCheckBox.add(binding.llAIO);
        listCheckBox.add(binding.llOBU);
        listCheckBox.add(binding.llCard);
        listCheckBox.add(binding.llCardAndOBU);
        // The tag integers become checkID and then replaceType, so they must stay in step with
        // what the order screen expects.
        binding.llCard.setTag(1);
        binding.llOBU.setTag(2);
        binding.llCardAndOBU.setTag(3);
        binding.llAIO.setTag(4);

        int margin = (int) getResources().getDimension(R.dimen.default_margin);
        // Fits two cards per row; e.g. a 1080px screen at density 3 gives 540 - 54 = 486px wide.
        float  width =  (DensityUtil.getScreenWidth(this) / 2) - DensityUtil.dip2px(this,18);
        // Height keeps a 33:21 card ratio; for 486px wide, 486 / 33 * 21 ≈ 309px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) width,(int) (width / 33 * 21));
        lp.setMargins(margin,margin,margin,0);
        binding.rlIDCardFront.setLayoutParams(lp);
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ChangeCardtagViewModel.class);
    }
    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Every later step dereferences this bean, so the launching screen must supply it under
        // this key.
        changeCardtagBean = intent.getParcelableExtra("changeCardtagBean");
    }

    @Override
    protected void initViewData() {

        // Each known type code narrows the options; codes not listed here keep all rows and
        // require the user to pick recovery.
        if ("52012".equals(changeCardtagBean.etcTypeId)){
            binding.tvAIOText.setVisibility(View.GONE);
            binding.viewAioLayout.setVisibility(View.GONE);

        }else if ("43012".equals(changeCardtagBean.etcTypeId)){
            //直接选中并且只显示一种，隐藏回收设备
            binding.llAIO.setVisibility(View.GONE);
            binding.txtLabCar.setVisibility(View.GONE);
            binding.tvAIOText.setVisibility(View.GONE);
            binding.llCard.setVisibility(View.GONE);
            binding.llOBU.setVisibility(View.GONE);
            // Selects card-and-OBU through the shared listener, setting checkID to 3, but only if
            // initListener has already attached that listener.
            binding.llCardAndOBU.performClick();//直接选中
            binding.rlRecovery.setVisibility(View.GONE);
            isRecovery = true;
            binding.tvMessage.setText("邮寄更换:申请成功后新设备将在3个工作日内寄出，收到新设备后请按页面提示安装激活\n网点更换：需要用户自行前往指定网点寻找工作人员协助更换设备。");
        }else if ("13022".equals(changeCardtagBean.etcTypeId) || "13021".equals(changeCardtagBean.etcTypeId)){
            binding.llCardAndOBU.setVisibility(View.GONE);
            binding.rlRecovery.setVisibility(View.GONE);
            isRecovery = true;
            binding.tvMessage.setText("邮寄更换:申请成功后新设备将在3个工作日内寄出，收到新设备后请按页面提示安装激活\n网点更换：需要用户自行前往指定网点寻找工作人员协助更换设备。");
        }else if ("5401".equals(changeCardtagBean.etcTypeId) || "54013".equals(changeCardtagBean.etcTypeId) || "54014".equals(changeCardtagBean.etcTypeId)){
            // For this one code in-store replacement is unavailable, so only the mail button
            // remains.
            if ("5401".equals(changeCardtagBean.etcTypeId)){
            binding.btnScene.setVisibility(View.GONE);
            }

            binding.llOBU.setVisibility(View.GONE);
            binding.llCard.setVisibility(View.GONE);
            binding.rlRecovery.setVisibility(View.GONE);
            isRecovery = true;
            binding.tvMessage.setText("邮寄更换:申请成功后新设备将在3个工作日内寄出，收到新设备后请按页面提示安装激活\n网点更换：需要用户自行前往指定网点寻找工作人员协助更换设备。");
        }

        binding.rvLicensePlate.setAdapter(new DefaultAdapter(this));
        // insert(2, ...) needs a plate of at least two characters, otherwise StringBuffer throws
        // StringIndexOutOfBoundsException.
        StringBuffer buffer = new StringBuffer(changeCardtagBean.plateNumber);
        buffer.insert(2,"•");
        String plate = buffer.toString();

        DefaultAdapter adapter = (DefaultAdapter) binding.rvLicensePlate.getAdapter();
        // Each character becomes one cell; e.g. "AB12345" becomes "AB•12345", eight cells, with
        // the dot using the interval layout.
        for (int i = 0;i < plate.length();i++){
            if ("•".equals(String.valueOf(plate.charAt(i)))){
                adapter.addItem(String.valueOf(plate.charAt(i)),R.layout.service_item_activity_change_cardtag_license_plate_interval, BR.item);
            }else {
                adapter.addItem(String.valueOf(plate.charAt(i)),R.layout.service_item_activity_change_cardtag_license_plate, BR.item);
            }
        }

        // Shown as e.g. "blue | " followed by getWarrantyText's result.
        String text = changeCardtagBean.color + " | " + changeCardtagBean.getWarrantyText();
        binding.tvColorOrWarranty.setText(text);
    }

    @Override
    protected void initListener() {
        super.initListener();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ViewGroup layout : listCheckBox){
                    // Assumes every row has an ImageView at child 0 and a TextView at child 1;
                    // another layout would throw ClassCastException.
                    ImageView imageView = (ImageView) layout.getChildAt(0);
                    TextView textView = (TextView) layout.getChildAt(1);
                    if (v == layout){
                        // The tag must be an Integer, as set in initView, or this cast fails.
                        checkID = (int) v.getTag();
                        imageView.setBackgroundResource(R.drawable.service_shape_change_card_check_true);
                        textView.setTextColor(getResources().getColor(R.color.mainColor));
                    }else {
                        imageView.setBackgroundResource(R.drawable.service_shape_change_card_check_false);
                        textView.setTextColor(getResources().getColor(R.color.text_color));
                    }
                }
            }
        };
        for (ViewGroup layout : listCheckBox)
            layout.setOnClickListener(listener);

        binding.ivIDCardFront.setOnClickListener(view -> {
            isUploadCardFront = true;
            showSelectImageMode();
        });
        binding.rlRecovery.setOnClickListener(view -> {
            showSelectRecovery();
        });
        binding.btnMail.setOnClickListener(view -> {
            // Both buttons check the same two conditions, type first, so only one toast shows at a
            // time.
            if (checkID == 0){
                showToast("请选择设备更换类型");
                return;
            }else if (isRecovery == null){
                showToast("请选择是否回收旧设备");
                return;
            }
            // replaceType is written only after validation, so the bean carried forward always
            // holds a chosen type.
            changeCardtagBean.replaceType = checkID;
            // Mail codes: "2" when the old device is returned, "3" when it is lost; in-store
            // submits "1".
            submit(isRecovery ? "2" : "3");
        });//邮寄更换
        binding.btnScene.setOnClickListener(view -> {
            if (checkID == 0){
                showToast("请选择设备更换类型");
                return;
            }else if (isRecovery == null){
                showToast("请选择是否回收旧设备");
                return;
            }

            // The in-store choice needs confirmation; cancelling only dismisses the dialog and
            // leaves the bean untouched.
            MyDialog.Builder builder = new MyDialog.Builder(this);
            builder.setTitle("网点更换");
            builder.setMessage("请您于周一至周五(9:00-18:00)前往网点更换。网点地址:示例省示例市示例区示例路1号示例大厦10楼。");
            builder.setPositiveButton("确定网点更换", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    changeCardtagBean.replaceType = checkID;
                    submit("1");
                }
            });
            builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveTextColor(getResources().getColor(R.color.mainColor));
            builder.setNegativeButtonTextColor(getResources().getColor(R.color.text_color_hint));
            builder.create().show();
        });//网点更换
        // hideDialog closes the loading dialog opened in onActivityResult; a null value or failed
        // upload shows a toast and leaves the image unchanged.
        viewModel.ldUploadImage.observe(this, uploadFilInfo -> {
            hideDialog();
            if (uploadFilInfo != null && uploadFilInfo.isUpload()){
                binding.ivIDCardFront.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(uploadFilInfo.uploadPath)
                        .placeholder(R.mipmap.service_image_hand_id_card_front)
                        .error(R.mipmap.service_image_hand_id_card_front)
                        .into(binding.ivIDCardFront);
            }else {
                showToast("上传图片失败");
            }
        });
    }

    public void submit(String replaceWay){
        // When the ID-photo area is visible, submission needs a successful upload; a failed or
        // missing result blocks it with a toast.
        if (binding.rlIDCardFront.getVisibility() == View.VISIBLE && (viewModel.ldUploadImage.getValue() == null || !viewModel.ldUploadImage.getValue().isUpload())){
            showToast("请上传手持身份证");
        }else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("changeCardtag", changeCardtagBean);
            bundle.putString("replaceWay", replaceWay);
            // The key is added whenever a result exists, and is left out when no upload was
            // attempted.
            if (viewModel.ldUploadImage.getValue() != null) {
                bundle.putString("picData", viewModel.ldUploadImage.getValue().uploadKey);
            }
            // mContext is cast to Activity, so it must be this activity's context.
            ActivityJumpUtil.startActivity((Activity) mContext, ChangeCardtagOrderActivity.class, bundle);
        }
    }

    public void showSelectImageMode(){
        ListDialog listDialog = new ListDialog();
        listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return strPhotoMenu.length;
            }

            @Override
            public CharSequence getItemString(int pos) {
                return strPhotoMenu[pos];
            }

            @Override
            public boolean isSelect(int i) {
                return false;
            }

            @Override
            public void onClick(int position) {
                if (position == 0) {
                    // The camera writes to the returned file; onActivityResult reads it back
                    // through ImageFile under REQUEST_TAKE_PHOTO.
                    ImageFile = PhotoUtil.doTakePhoto(ChangeCardtagStep1Activity.this);
                }else {
                    PhotoUtil.doPickPhotoFromGallery(ChangeCardtagStep1Activity.this);
                }
            }

            @Override
            public void dismiss() {

            }
        });
        listDialog.show(getSupportFragmentManager(),null);
    }
    public void showSelectRecovery(){
        ListDialog listDialog = new ListDialog();
        listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return strRecoveryMenu.length;
            }

            @Override
            public CharSequence getItemString(int pos) {
                return strRecoveryMenu[pos];
            }

            @Override
            public boolean isSelect(int i) {
                return false;
            }

            @Override
            public void onClick(int position) {

                // Shows the chosen label; position indexes strRecoveryMenu, 0 for having the old
                // device and 1 for lost.
                binding.tvRecovery.setText(strRecoveryMenu[position]);

                if (position == 0){
                    isRecovery = true;
                    // Re-shows in-store only for codes other than 5401, matching the hiding done
                    // in initViewData.
                    if (!"5401".equals(changeCardtagBean.etcTypeId)) {
                        binding.btnScene.setVisibility(View.VISIBLE);
                    }
                    binding.tvMessage.setText(getString(R.string.service_change_cardtag_step1_message_1));
                }else {
                    // A lost device allows mail only, so the in-store button is hidden and submit
                    // sends "3".
                    isRecovery = false;
                    binding.btnScene.setVisibility(View.GONE);
                    binding.tvMessage.setText(getString(R.string.service_change_cardtag_step1_message_2));
                }
            }

            @Override
            public void dismiss() {

            }
        });
        listDialog.show(getSupportFragmentManager(),null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // No resultCode check here; a cancelled capture is skipped because the file does not
            // exist.
            case PhotoUtil.REQUEST_TAKE_PHOTO:
                if (ImageFile != null && ImageFile.exists()){
                    // Compression may return null, which ends handling with a toast before any
                    // upload starts.
                    ImageFile = PhotoUtil.compress(ImageFile,this);
                    if (ImageFile == null){
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile);
                }
                break;
            case PhotoUtil.REQUEST_PICK_PHOTO:
                // A cancelled gallery pick can return no Intent, so handling stops with no
                // message.
                if (data == null){
                    return;
                }
                // Resolves the picked item to a file path; a null path also ends handling
                // silently.
                String path = PhotoUtil.getNoCropPath(this,data);
                if (path == null){
                    return;
                }
                File file = new File(path);
                // Uses the same compress-then-upload steps as the camera branch, and the result
                // arrives through the ldUploadImage observer.
                if (file.exists()) {
                    ImageFile = PhotoUtil.compress(file,this);
                    if (ImageFile == null){
                        hideDialog();
                        showToast("获取图片失败");
                        return;
                    }
                    showLoadingDialog();
                    viewModel.uploadImage(ImageFile);
                }
                break;
        }
    }
}
