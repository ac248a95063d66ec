/*
 * Lists the user's vehicles that can have an ETC device moved to another car or plate, and sends
 * each tapped transfer to the screen that matches its state on the server. initData gets two view
 * models. initViewData calls reloadData, which fills viewModel.listCar for getCount and
 * onBindView, and then adds an advert banner. A row's transfer button calls nextStep, which
 * fetches the transfer record and branches by state into review, order, payment (goPayPage) or
 * activation (goActivation). For two device types goActivation requests an issue state, and the
 * observer registered in initListener receives it, with the record and handle carried in the
 * result's tag. It then opens the activation, SMS or image-upload screen.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseActivity;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.SMSVerificationActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.UploadCarImageActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.bean.TransferETCCarBean;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcListBinding;
import com.zalvarex.module.advance.databinding.AdvItemActivityTransferEtcListBinding;
import com.zalvarex.module.advance.viewmodel.etcJump.ETCOperationJumpFactory;
import com.zalvarex.module.advance.viewmodel.etcJump.ETCOperationJumpInterface;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;
import com.zalvarex.module.advance.viewmodel.zsEtcActvation.ETCActvationViewModel;

import java.util.HashMap;
import java.util.Map;

// ETC设备换车换牌 - 选择车辆界面
public class TransferETCListActivity extends BaseTitleListActivity {
    /**
     * Owns listCar, the list behind the adapter; reloadData replaces it only when a query returns
     * a non-empty list.
     */
    TransferETCViewModel viewModel;
    /**
     * Its issue-state LiveData is observed once in initListener, and goActivation feeds that
     * LiveData.
     */
    ETCActvationViewModel etcActvationViewModel;
    AdvActivityTransferEtcListBinding binding;
    /**
     * The transfer whose address is changed and then paid when an address result returns with
     * REQ_ADDRESS. No code assigns it, so it stays null and such a result is dropped.
     */
    TransferETCRecord selectAddressRecord;
    /**
     * Request code that onActivityResult matches before passing the returned address id to
     * changeAdderss.
     */
    public static final int REQ_ADDRESS = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // initAdvert later adds the banner to this binding's advterLayout, so the binding must be
        // set before initViewData runs.
        binding = (AdvActivityTransferEtcListBinding) getViewDataBinding();
        setTitleDate("选择车辆", R.drawable.icon_back, "换车记录");
        setRightTextColor(getResources().getColor(R.color.mainColor));
        // Adds 10dp of top padding above the first row of the list.
        int padding = DensityUtil.dip2px(mContext, 10);
        rvData.setPadding(0, padding, 0, 0);
        setRefresh(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(TransferETCViewModel.class);
        // initListener and reloadData both dereference these view models, so they must be assigned
        // before those methods run.
        etcActvationViewModel = getViewModel(ETCActvationViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Passes rvData, the same view getLoadSirView returns, as the container for the loading,
        // empty and error states.
        reloadData(rvData);
        initAdvert();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Gets the getIssueState result that goActivation starts. It hides goActivation's loading
        // dialog first, so every outcome, including failures, dismisses it.
        etcActvationViewModel.getIssueStateResLiveData().observe(this, sqORZSOBUStateRes -> {
            hideDialog();
            if (!sqORZSOBUStateRes.isSuccess()) {
                showToast(sqORZSOBUStateRes.getMessage());
                return;
            }
            if (sqORZSOBUStateRes.getData() == null) {
                showToast("获取卡签信息失败");
                return;
            }
            // The tag is the map goActivation builds with the keys "record" and "obuHandle"; the
            // unchecked casts depend on that shape.
            Map<String, Object> map = (Map<String, Object>) sqORZSOBUStateRes.getTag();
            OBUHandle handle = (OBUHandle) map.get("obuHandle");
            TransferETCRecord transferETCRecord = (TransferETCRecord) map.get("record");
            // Starts from this activity's own launch extras and drops isActivation and isSuccess
            // so they are not passed on. It then adds the new order, plate, colour and OBU order
            // identifiers for the next screen.
            Bundle bundle = getIntent().getExtras();
            bundle.remove("isActivation");
            bundle.remove("isSuccess");
            // The handle travels as its enum ordinal, so the receiving screen must decode it with
            // the same OBUHandle ordering.
            bundle.putInt("obuhandle", handle.ordinal());
            bundle.putString("etcOrderId", transferETCRecord.newOrderId);
            bundle.putString("etcTypeId", transferETCRecord.getEtcTypeId());
            bundle.putString("vehiclePlate", transferETCRecord.newPlateNumber);
            bundle.putString("vehiclePlateColor", transferETCRecord.newColor);
            bundle.putString("orderNo", sqORZSOBUStateRes.getData().getObuOrderNo());
            bundle.putString("phone", sqORZSOBUStateRes.getData().getTel());
            bundle.putString("obuOrderId", sqORZSOBUStateRes.getData().obuOrderId);
            // goActivation only sets ZSActivation or ZSTruckActivation. The reactivation cases
            // route to image upload, and any other handle opens nothing.
            switch (handle) {
                case ZSActivation://激活
                case ZSTruckActivation://货车激活
                    // When obuOrderFlag is true the activation process opens directly. Otherwise
                    // nextSMSVerification asks the server whether to upload images or verify by
                    // SMS.
                    if (sqORZSOBUStateRes.getData().obuOrderFlag) {
                        ActivityJumpUtil.startActivity((Activity) mContext, OBUActivationProcessActivity.class, bundle);
                    } else {
                        nextSMSVerification(transferETCRecord.getEtcTypeId(), bundle);
                    }
                    break;
                case ZSReActivation://重新激活
                case ZSTruckReActivation://货车重新激活
                    ActivityJumpUtil.startActivity((Activity) mContext, UploadCarImageActivity.class, bundle);
                    break;
            }
        });
    }

    @Override
    public View getLoadSirView() {
        return rvData;
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        ActivityJumpUtil.startActivity(this, TransferETCRecordActivity.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes whenever the user returns from another screen, so the list shows state changes
        // made there.
        viewRefreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful address pick continues; the chosen address id arrives in the "id"
        // extra.
        if (requestCode == REQ_ADDRESS && resultCode == Activity.RESULT_OK) {
            String addressId = data.getStringExtra("id");
            if (selectAddressRecord != null) {
                changeAdderss(addressId);
            }
        }
    }

    /* 加载广告 */
    public void initAdvert() {
        // The banner width is the screen width minus 12dp on each side, and its height comes from
        // that width through SIZE_TRANSFER_ETC. For example, a 1080px screen at density 3 gives
        // dp12 = 36 and width = 1008.
        AdvertComponent advertComponent = new AdvertComponent(this, "_transfer");
        advertComponent.setUseThirdBanner(true);
        View view = advertComponent.getView();
        int dp12 = DensityUtil.dip2px(mContext, 12);
        int width = DensityUtil.getScreenWidth(mContext) - dp12 * 2;
        int height = (int) ConfigAdvert.computeHeight(width, ConfigAdvert.SIZE_TRANSFER_ETC);
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        binding.advterLayout.addView(view);
        // The event is set before refresh so the request it triggers carries it.
        advertComponent.setEvent("event_10067");
        advertComponent.refresh();
    }

    @Override
    public int getCount() {
        // listCar stays null until the first successful non-empty load, so the list shows zero
        // rows until then.
        if (viewModel.listCar == null) {
            return 0;
        }
        return viewModel.listCar.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_transfer_etc_list;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding binding) {
        // The row's car is captured by both click lambdas below, so each button acts on its own
        // row.
        TransferETCCarBean transferETCCarBean = viewModel.listCar.get(position);
        AdvItemActivityTransferEtcListBinding itemActivityTransferEtcListBinding = (AdvItemActivityTransferEtcListBinding) binding;
        itemActivityTransferEtcListBinding.setItem(transferETCCarBean);
        itemActivityTransferEtcListBinding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());//加载颜色
        itemActivityTransferEtcListBinding.btnTransferETC.setOnClickListener(v -> {
            // exist == 1 resumes the flow through nextStep, with the car's id as the transfer id.
            // Any other value opens the explanation screen with the car's type, order id and
            // plate.
            if (transferETCCarBean.exist == 1) {
                nextStep(transferETCCarBean.id);
            } else {
                ActivityJumpUtil.startActivity(this, TransferETCExplainActivity.class,
                        "etcTypeId", transferETCCarBean.etcTypeId,
                        "etcOrderId", transferETCCarBean.etcOrderId,
                        "plateNumber", transferETCCarBean.plateNumber
                );
            }
        });
        itemActivityTransferEtcListBinding.btnMail.setOnClickListener(v -> {
            // Passes only transferId; the mail screen fetches the full record itself.
            ActivityJumpUtil.startActivity((Activity) mContext, TransferETCMailIntoActivity.class, "transferId", transferETCCarBean.id);
        });
    }

    @Override
    public void reloadData(View container) {
        super.reloadData(container);
        // Shows the full-page loading view only when no rows are present yet; a pull refresh over
        // existing rows relies on the refresh indicator.
        if (StringUtils.isListEmpty(viewModel.listCar)) {
            showLoadingView();
        }
        // Every call observes a fresh LiveData returned by queryCarList, once for each load.
        viewModel.queryCarList().observe(this, objectTransferETCCarListDataResult -> {
            if (objectTransferETCCarListDataResult.isSuccess()) {
                finishRefresh(true);
                // A null or empty success shows the no-data view and leaves listCar as it was.
                if (objectTransferETCCarListDataResult.getData() == null || objectTransferETCCarListDataResult.getData().size() == 0) {
                    showNoDataView();
                } else {
                    viewModel.listCar = objectTransferETCCarListDataResult.getData();
                    showSuccess();
                    notifyDataSetChanged();
                }
            } else {
                // finishRefresh(false) ends the pull refresh as failed before the error view
                // replaces the list.
                finishRefresh(false);
                showErrorView();
            }
        });
    }

    /* 联系客服 */
    public void onCustomerService(View view) {
        ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) mContext);
    }

    /* 视频教程 */
    public void onVideoCourse(View view) {
        ActivityJumpUtil.startActivity((Activity) mContext, "/app/VideoActivity", "url", "https://media.example/app/ETC%E8%AE%BE%E5%A4%87%E6%8D%A2%E8%BD%A6%E6%8D%A2%E7%89%8C.mp4");
    }

    /* 下一步 */
    public void nextStep(String transferId) {
        showLoadingDialog();
        // Hides the loading dialog on every response before branching, so failed lookups only show
        // the server message.
        viewModel.queryTransferETCRrecord(transferId).observe(this, record -> {
            hideDialog();
            if (!record.isSuccess()) {
                showToast(record.getMessage());
                return;
            }
            TransferETCRecord transferETCRecord = record.getData();
            // Every branch gets the type id, the new order id, the transfer id and the whole
            // record as a parcel.
            Bundle bundle = new Bundle();
            bundle.putString("etcTypeId", transferETCRecord.getEtcTypeId());
            bundle.putString("etcOrderId", transferETCRecord.newOrderId);
            bundle.putString("transferId", transferETCRecord.id);
            bundle.putParcelable("record", transferETCRecord);
            // State 1 opens the class TransferETCJumpFactory picks for this type and 2, with the
            // record added again as transferType. States 2–5, 12 and 13 open the review screen, 6
            // opens the order screen with the new plate and colour, and 7 goes to payment. States
            // 8 and 9 depend on type. Any other state does nothing.
            switch (transferETCRecord.state) {
                case 1:
                    bundle.putParcelable("transferType", transferETCRecord);
                    ActivityJumpUtil.startActivity(this,
                            TransferETCJumpFactory.getTransferCarClass(transferETCRecord.getEtcTypeId(), 2), bundle);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 12:
                case 13:
                    ActivityJumpUtil.startActivity(this, TransferETCExamineActivity.class, bundle);
                    break;
                case 6:
                    bundle.putString("plateNumber", transferETCRecord.newPlateNumber);
                    bundle.putString("colorCode", transferETCRecord.newColor);
                    bundle.putString("color", transferETCRecord.newColorDesc);
                    ActivityJumpUtil.startActivity(this, TransferETCOrderActivity.class, bundle);
                    break;
                case 7: //待支付
                    goPayPage(transferETCRecord.id);
                    break;
                case 8:
                case 9:
                    // For states 8 and 9, type 1 opens the review screen and any other type starts
                    // activation.
                    if (transferETCRecord.type == 1) {
                        ActivityJumpUtil.startActivity(this, TransferETCExamineActivity.class, bundle);
                    } else {
                        goActivation(transferETCRecord);
                    }
                    break;
            }

        });
    }


    //  修改地址
    public void changeAdderss(String addressId) {
        showLoadingDialog();
        // Uses selectAddressRecord's id for both the address update and the payment that follows
        // it, so that field must keep its value until this response arrives.
        viewModel.changeTransferAddress(selectAddressRecord.id, addressId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                goPayPage(selectAddressRecord.id);
            } else {
                showToast(data.getMessage());
            }
        });
    }

    /* 去支付界面 */
    public void goPayPage(String orderId) {
        showLoadingDialog();
        // On success it builds the page to open after payment and launches the cashier route.
        // totalAmount is in cents and is converted to yuan, so 12345 becomes 123.45.
        viewModel.createPayment(orderId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                String nextPage = ServiceManage.getInstance().getAppService()
                        .createPageUrl("transfer_payment_success");
                ActivityJumpUtil.startActivity((Activity) mContext,
                        "/Bankcard/Cashier",
                        "payScene", data.getData().bizCode,
                        "orderNo", data.getData().orderNo,
                        "prePayId", data.getData().preOrderId,
                        "amount", AmountUtil.centToYuan(data.getData().totalAmount).floatValue(),
                        "nextPage", nextPage);

            } else {
                showToast(data.getMessage());
            }
        });
    }

    //激活
    public void goActivation(TransferETCRecord record) {
        // Branches on the type id. The two ids checked here go through the asynchronous
        // issue-state query handled in initListener, "52012" jumps with GZActivation, and every
        // other type jumps with Activation. Only the first branch shows a loading dialog, which
        // the initListener observer closes.
        if ("54014".equals(record.getEtcTypeId())
                || "54013".equals(record.getEtcTypeId())) {
            showLoadingDialog();
            // The outer condition guarantees one of the two ids below matches, so obuHandle is
            // always set before the query.
            OBUHandle obuHandle = null;
            if ("54014".equals(record.getEtcTypeId())) {
                obuHandle = OBUHandle.ZSActivation;
            } else if ("54013".equals(record.getEtcTypeId())) {
                obuHandle = OBUHandle.ZSTruckActivation;
            }
            Map<String, Object> tag = new HashMap<>();
            tag.put("record", record);
            tag.put("obuHandle", obuHandle);
            etcActvationViewModel.getIssueState(obuHandle, record.newOrderId,
                    record.newPlateNumber, record.newColor, tag);

        } else if ("52012".equals(record.getEtcTypeId())) {
            ETCOperationJumpInterface operationJumpInterface = ETCOperationJumpFactory.getETCOperationJump(
                    (BaseActivity) mContext, record.getEtcTypeId(), OBUHandle.GZActivation);
            ETCOperationJumpFactory.jump(mContext, operationJumpInterface, record.getEtcTypeId(), record.newOrderId, null, 0);
        } else {
            ETCOperationJumpInterface operationJumpInterface = ETCOperationJumpFactory.getETCOperationJump(
                    (BaseActivity) mContext, record.getEtcTypeId(), OBUHandle.Activation);
            ETCOperationJumpFactory.jump(mContext, operationJumpInterface, record.getEtcTypeId(),
                    record.newOrderId, null, 0);
        }
    }

    //判断是否进入上传行驶证还是短信激活
    public void nextSMSVerification(String etcTypeId, Bundle bundle) {
        // The "isExcute" value in the returned map decides the screen: "0" opens image upload, "1"
        // opens SMS verification, and a missing or other value shows a toast. No loading dialog is
        // shown for this query.
        etcActvationViewModel.queryIsExcuteService(etcTypeId)
                .observe(this, listDataResult -> {
                    if (!listDataResult.isSuccess()) {
                        showToast(listDataResult.getMessage());
                        return;
                    }
                    if (listDataResult.getData() == null ||
                            listDataResult.getData().get("isExcute") == null) {
                        showToast("未获取到配置信息");
                        return;
                    }
                    if (listDataResult.getData().get("isExcute").equals("0")) {
                        //显示上传行驶证界面
                        ActivityJumpUtil.startActivity((Activity) mContext, UploadCarImageActivity.class, bundle);
                    } else if (listDataResult.getData().get("isExcute").equals("1")) {
                        //显示短信激活页面
                        ActivityJumpUtil.startActivity((Activity) mContext, SMSVerificationActivity.class, bundle);
                    } else {
                        showToast("获取配置信息错误");
                    }
                });
    }

}
