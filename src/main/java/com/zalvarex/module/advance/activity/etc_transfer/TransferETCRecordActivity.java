/*
 * Shows the user's vehicle-update and plate-change transfer records as a list, sets each row's
 * label and buttons from the record's type and state, and sends the user on to the next step.
 * reloadData loads the records into viewModel.listRecordCar, and getCount and onBindView read that
 * list. A row button calls nextStep, which fetches that one record again and uses its current
 * state to open a page, start a payment or begin activation. For type ids 54014 and 54013,
 * goActivation asks etcActvationViewModel for the issue state, and the observer set up in
 * initListener handles the answer. A successful cancel changes the row in place and, for type 2
 * records, checks the WeChat binding.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseActivity;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.http.model.ResponseData;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.StringUtils;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.SMSVerificationActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.UploadCarImageActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.databinding.AdvItemActivityTransferEtcRecordBinding;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.viewmodel.WxJumpViewModel;
import com.zalvarex.module.advance.viewmodel.etcJump.ETCOperationJumpFactory;
import com.zalvarex.module.advance.viewmodel.etcJump.ETCOperationJumpInterface;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;
import com.zalvarex.module.advance.viewmodel.zsEtcActvation.ETCActvationViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 换车记录
 */
public class TransferETCRecordActivity extends BaseTitleListActivity {
    /**
     * Holds listRecordCar, the list behind the adapter; it is replaced only when a reload succeeds
     * and returns at least one record.
     */
    TransferETCViewModel viewModel;
    ETCActvationViewModel etcActvationViewModel;
    /**
     * The record whose delivery address changes when an address pick returns; changeAdderss reads
     * its id, so onActivityResult checks it for null first.
     */
    TransferETCRecord selectAddressRecord;
    WxJumpViewModel wxJumpViewModel;
    /**
     * Request code that onActivityResult matches to recognise an address-pick result.
     */
    public static final int REQ_ADDRESS = 1;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("换车记录");
        // Converts 10dp to pixels so the list has a top gap whatever the screen density.
        int margin = DensityUtil.dip2px(mContext, 10);
        rvData.setPadding(0, margin, 0, 0);
        setRefresh(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(TransferETCViewModel.class);
        etcActvationViewModel = getViewModel(ETCActvationViewModel.class);
        wxJumpViewModel = getViewModel(WxJumpViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // First load of the list; the same method runs again on refresh and on restart.
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // This observer is set up once, and every getIssueState call made from goActivation
        // reports here; hideDialog closes the loading dialog that goActivation opened.
        etcActvationViewModel.getIssueStateResLiveData().observe(this, listResData -> {
            hideDialog();
            if (!listResData.isSuccess()) {
                showToast(listResData.getMessage());
                return;
            }
            if (listResData.getData() == null) {
                showToast("获取卡签信息失败");
                return;
            }
            // The tag is the map built in goActivation, which carries the record and handle back
            // alongside the response.
            Map map = (Map) listResData.getTag();
            OBUHandle obuHandle = (OBUHandle) map.get("obuHandle");
            TransferETCRecord record = (TransferETCRecord) map.get("record");
            // Starts from this activity's own launch extras so they are passed on, and removes the
            // isActivation and isSuccess flags before adding the activation fields.
            Bundle bundle = getIntent().getExtras();
            bundle.remove("isActivation");
            bundle.remove("isSuccess");
            // The handle is sent as its enum ordinal, so the receiving page must read it with the
            // same OBUHandle order.
            bundle.putInt("obuhandle", obuHandle.ordinal());
            bundle.putString("etcOrderId", record.newOrderId);
            bundle.putString("etcTypeId", record.getEtcTypeId());
            bundle.putString("vehiclePlate", record.newPlateNumber);
            bundle.putString("vehiclePlateColor", record.newColor);
            bundle.putString("orderNo", listResData.getData().getObuOrderNo());
            bundle.putString("phone", listResData.getData().getTel());
            bundle.putString("obuOrderId", listResData.getData().obuOrderId);
            // For ZS activation, a set obuOrderFlag goes straight to the process page; otherwise a
            // server setting picks the next page. Re-activation handles go to the car-image upload
            // page.
            switch (obuHandle) {
                case ZSActivation:
                case ZSTruckActivation:
                    if (listResData.getData().obuOrderFlag) {
                        ActivityJumpUtil.startActivity((Activity) mContext, OBUActivationProcessActivity.class, bundle);
                    } else {
                        nextSMSVerification(record.getEtcTypeId(), bundle);
                    }
                    break;
                case ZSReActivation:
                case ZSTruckReActivation:
                    ActivityJumpUtil.startActivity((Activity) mContext, UploadCarImageActivity.class, bundle);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for REQ_ADDRESS; the picked address id comes from the "id"
        // extra.
        if (requestCode == REQ_ADDRESS && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            if (selectAddressRecord != null) {
                changeAdderss(id);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes on every return to this screen, so state changes made on the pages it opened
        // show up in the list.
        viewRefreshLayout.autoRefresh();
    }

    @Override
    public int getCount() {
        // Returns zero before the first successful load, while listRecordCar is still null.
        return viewModel.listRecordCar == null ? 0 : viewModel.listRecordCar.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_transfer_etc_record;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding rootBinding) {
        // Position indexes listRecordCar directly, so the count and this list must come from the
        // same reference.
        TransferETCRecord record = viewModel.listRecordCar.get(position);
        AdvItemActivityTransferEtcRecordBinding binding = (AdvItemActivityTransferEtcRecordBinding) rootBinding;
        binding.setItem(record);
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        // Type 1 uses the vehicle-update layout; every other type, including the type 2 checked in
        // cancelOrder, uses the plate-change layout.
        if (record.type == 1) {
            onBindViewChangeCar(record, rootBinding);
        } else {
            onBindViewChangeNumber(record, rootBinding);
        }
    }

    /**
     * Row views are reused, so every button and the reason block are set to GONE first, and only
     * the ones that fit the state are shown again. States 9 and 13 show the activation button, 14
     * shows the reason, and 2 shows cancel.
     */
    public void onBindViewChangeCar(TransferETCRecord record, ViewDataBinding rootBinding) {
        AdvItemActivityTransferEtcRecordBinding binding = (AdvItemActivityTransferEtcRecordBinding) rootBinding;
        binding.tvType.setText("更新车辆信息");
        binding.tvText1.setText("原车辆识别代码");
        binding.tvText2.setText("新车辆识别代码");
        binding.tvTextData1.setText(TextHandleUtil.etcNoTextHandle(record.oldVin));
        binding.tvTextData2.setText(TextHandleUtil.etcNoTextHandle(record.vin));

        // The reason text is set for every state but is visible only when llReason is shown for
        // state 14.
        binding.tvReason.setText("失败原因:" + record.remark);
        binding.btnDetails.setVisibility(View.GONE);
        binding.btnTransferETC.setVisibility(View.GONE);
        binding.btnMail.setVisibility(View.GONE);
        binding.btnCancel.setVisibility(View.GONE);
        binding.llReason.setVisibility(View.GONE);
        // This check sits outside the else-if chain, but no branch of that chain hides the button.
        // For state 13 this block shows it and the chain matches nothing, so it stays visible.
        if (record.state == 13) {
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("去激活");
        }
        if (record.state == 9) {
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("去激活");
        } else if (record.state == 14) {
            binding.llReason.setVisibility(View.VISIBLE);
        } else if (record.state == 2) {
            binding.btnCancel.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on each bind so the record they capture belongs to the row now
        // shown.
        binding.btnTransferETC.setOnClickListener(v -> nextStep(record.id));
        binding.btnCancel.setOnClickListener(v -> {
            DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "是否确认取消更换订单?", "确定取消", "暂不取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        cancelOrder(record);
                    }
                }
            });
        });
    }


    /**
     * State map for plate changes: 1 continue submitting; 2 cancel only; 3 reason and details; 4
     * to 7 one action plus cancel; 8 activate, with mail only if there is no sendNumber; 9
     * activate and mail; 11 shows notes as the reason when they are present. Any other state
     * leaves every button hidden.
     */
    public void onBindViewChangeNumber(TransferETCRecord record, ViewDataBinding rootBinding) {
        AdvItemActivityTransferEtcRecordBinding binding = (AdvItemActivityTransferEtcRecordBinding) rootBinding;
        binding.tvType.setText("更换车牌");
        binding.tvText1.setText("更换前使用");
        binding.tvText2.setText("更换后使用");
        binding.tvTextData1.setText(record.oldPlateNumber);
        binding.tvTextData2.setText(record.newPlateNumber);
        binding.btnTransferETC.setVisibility(View.GONE);
        binding.btnMail.setVisibility(View.GONE);
        binding.btnCancel.setVisibility(View.GONE);
        binding.llReason.setVisibility(View.GONE);
        binding.btnDetails.setVisibility(View.GONE);
        if (record.state == 1) {
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("继续提交");
        } else if (record.state == 2) {
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else if (record.state == 3) {
            binding.tvReason.setText("失败原因:" + record.remark);
            binding.llReason.setVisibility(View.VISIBLE);
            binding.btnDetails.setVisibility(View.VISIBLE);
        } else if (record.state == 4) {
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("签用户协议");
        } else if (record.state == 5) {
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("去签约");
        } else if (record.state == 6) {
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("填写收货地址");
        } else if (record.state == 7) {
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("去支付");
        } else if (record.state == 8) {
            // Mail stays hidden once a sendNumber exists; for example, state 8 with sendNumber set
            // shows only the activation button.
            if (TextUtils.isEmpty(record.sendNumber)) {
                binding.btnMail.setVisibility(View.VISIBLE);
            }
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("去激活");
        } else if (record.state == 9) {
            binding.btnTransferETC.setVisibility(View.VISIBLE);
            binding.btnMail.setVisibility(View.VISIBLE);
            binding.btnTransferETC.setText("去激活");
        } else if (record.state == 11) {
            binding.tvReason.setText("失败原因:" + record.notes);
            binding.llReason.setVisibility(TextUtils.isEmpty(record.notes) ? View.GONE : View.VISIBLE);
        }
        // Details and the main button both call nextStep, which routes by the state it fetches
        // from the server, not the state shown in the row.
        binding.btnDetails.setOnClickListener(v -> nextStep(record.id));
        binding.btnTransferETC.setOnClickListener(v -> nextStep(record.id));
        binding.btnCancel.setOnClickListener(v -> {
            DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "是否确认取消更换订单?", "确定取消", "暂不取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        cancelOrder(record);
                    }
                }
            });
        });
        // The mail page receives the whole record under the "record" key.
        binding.btnMail.setOnClickListener(v -> {
            ActivityJumpUtil.startActivity((Activity) mContext, TransferETCMailIntoActivity.class, "record", record);
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The full-screen loading view appears only when there are no rows yet, so a
        // pull-to-refresh keeps the current rows on screen.
        if (StringUtils.isListEmpty(viewModel.listRecordCar)) {
            showLoadingView();
        }
        viewModel.queryCarRecordList().observe(this, listResData -> {
            if (listResData.isSuccess()) {
                finishRefresh(true);
                // A null or empty result shows the no-data view but leaves the old listRecordCar
                // unchanged.
                if (listResData.getData() == null || listResData.getData().size() == 0) {
                    showNoDataView();
                } else {
                    viewModel.listRecordCar = listResData.getData();
                    showSuccess();
                    notifyDataSetChanged();
                }
            } else {
                finishRefresh(false);
                showErrorView();
            }
        });
    }


    /**
     * Fetches the record by id again so routing uses its current state rather than the state bound
     * to the row.
     */
    public void nextStep(String orderId) {
        showLoadingDialog();
        viewModel.queryTransferETCRrecord(orderId).observe(this, listResData -> {
            if (!listResData.isSuccess()) {
                hideDialog();
                showToast(listResData.getMessage());
                return;
            }
            TransferETCRecord data = listResData.getData();
            Bundle bundle = new Bundle();
            bundle.putString("etcTypeId", data.getEtcTypeId());
            bundle.putString("etcOrderId", data.newOrderId);
            bundle.putString("transferId", data.id);
            bundle.putParcelable("record", data);
            // the payment page hides the loading dialog itself
            boolean isHideDialog = true;
            // 1 opens the page chosen by TransferETCJumpFactory; 3, 4, 5, 12 and 13 open the
            // examine page; 6 opens the order page with the new plate; 7 pays; 8 and 9 open the
            // examine page for type 1 and start activation otherwise. States not listed, such as
            // 2, 11 or 14, open nothing and only close the dialog.
            switch (data.state) {
                case 1:
                    bundle.putParcelable("transferType", data);
                    // For this state the same record is also put under "transferType"; the factory
                    // gets the type id and the value 2.
                    ActivityJumpUtil.startActivity(TransferETCRecordActivity.this, TransferETCJumpFactory.getTransferCarClass(data.getEtcTypeId(), 2), bundle);
                    break;
                case 3:
                case 4:
                case 5:
                case 12:
                case 13:
                    ActivityJumpUtil.startActivity(TransferETCRecordActivity.this, TransferETCExamineActivity.class, bundle);
                    break;
                case 6:
                    bundle.putString("plateNumber", data.newPlateNumber);
                    bundle.putString("colorCode", data.newColor);
                    bundle.putString("color", data.newColorDesc);
                    ActivityJumpUtil.startActivity(TransferETCRecordActivity.this, TransferETCOrderActivity.class, bundle);
                    break;
                case 7:
                    // orderId is the transfer record id passed into nextStep, the same id
                    // changeAdderss passes.
                    goPayPage(orderId);
                    isHideDialog = false;
                    break;
                case 8:
                case 9:
                    if (data.type == 1) {
                        ActivityJumpUtil.startActivity(TransferETCRecordActivity.this, TransferETCExamineActivity.class, bundle);
                    } else {
                        goActivation(data);
                    }
                    break;
            }
            if (isHideDialog) {
                hideDialog();
            }
        });
    }

    /**
     * Saves the chosen address on selectAddressRecord's order and, if that succeeds, goes on to
     * payment for the same record id.
     */
    public void changeAdderss(String addressId) {
        showLoadingDialog();
        viewModel.changeTransferAddress(selectAddressRecord.id, addressId).observe(this, listResData -> {
            hideDialog();
            if (listResData.isSuccess()) {
                goPayPage(selectAddressRecord.id);
            } else {
                showToast(listResData.getMessage());
            }
        });
    }

    public void goPayPage(String orderId) {
        showLoadingDialog();
        // Creates a payment order, then opens the cashier by route path with the scene, order
        // number, prepay id and amount; the amount is totalAmount passed through
        // AmountUtil.centToYuan as a float.
        viewModel.createPayment(orderId).observe(this, listResData -> {
            hideDialog();
            if (listResData.isSuccess()) {
                // After payment the cashier is given the page URL built from
                // "transfer_payment_success".
                String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("transfer_payment_success");
                ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier",
                        "payScene", listResData.getData().bizCode,
                        "orderNo", listResData.getData().orderNo,
                        "prePayId", listResData.getData().preOrderId,
                        "amount", AmountUtil.centToYuan(listResData.getData().totalAmount).floatValue(),
                        "nextPage", nextPage);
            } else {
                showToast(listResData.getMessage());
            }
        });
    }

    public void goActivation(TransferETCRecord record) {
        // Types 54014 and 54013 go through the asynchronous issue-state check handled in
        // initListener; 52012 uses the GZActivation handle through the jump factory, and every
        // other type uses Activation.
        if ("54014".equals(record.getEtcTypeId()) || "54013".equals(record.getEtcTypeId())) {
            showLoadingDialog();
            // Given the outer condition, one of the two branches below always runs, so obuHandle
            // is never null when it is used.
            OBUHandle obuHandle = null;
            if ("54014".equals(record.getEtcTypeId())) {
                obuHandle = OBUHandle.ZSActivation;
            } else if ("54013".equals(record.getEtcTypeId())) {
                obuHandle = OBUHandle.ZSTruckActivation;
            }
            // The record and handle go into the request tag so the initListener observer can get
            // them back with the response.
            Map map = new HashMap();
            map.put("record", record);
            map.put("obuHandle", obuHandle);
            etcActvationViewModel.getIssueState(obuHandle, record.newOrderId, record.newPlateNumber, record.newColor,map);
        } else if ("52012".equals(record.getEtcTypeId())) {
            ETCOperationJumpInterface jump = ETCOperationJumpFactory.getETCOperationJump((BaseActivity) mContext, record.getEtcTypeId(), OBUHandle.GZActivation);
            ETCOperationJumpFactory.jump(mContext, jump, record.getEtcTypeId(), record.newOrderId, null, 0);
        } else {
            ETCOperationJumpInterface jump = ETCOperationJumpFactory.getETCOperationJump((BaseActivity) mContext, record.getEtcTypeId(), OBUHandle.Activation);
            ETCOperationJumpFactory.jump(mContext, jump, record.getEtcTypeId(), record.newOrderId, null, 0);
        }
    }

    /**
     * Reads the isExcute setting for the type: "0" opens car-image upload, "1" opens SMS
     * verification, and any other value, a missing key or no data shows a toast.
     */
    public void nextSMSVerification(String etcTypeId, Bundle bundle) {
        etcActvationViewModel.queryIsExcuteService(etcTypeId)
                .observe(this, listResData -> {
                    if (listResData.isSuccess()) {
                        if (listResData.getData() != null && listResData.getData().get("isExcute") != null) {
                            if (listResData.getData().get("isExcute").equals("0")) {
                                ActivityJumpUtil.startActivity((Activity) mContext, UploadCarImageActivity.class, bundle);
                            } else if (listResData.getData().get("isExcute").equals("1")) {
                                ActivityJumpUtil.startActivity((Activity) mContext, SMSVerificationActivity.class, bundle);
                            } else {
                                showToast("获取配置信息错误");
                            }
                        } else {
                            showToast("未获取到配置信息");
                        }
                    } else {
                        showToast(listResData.getMessage());
                    }
                });
    }

    /**
     * On success the row is changed in place to state 11 with "已取消" instead of reloading, and
     * notifyDataSetChanged rebinds it through the state 11 branch.
     */
    public void cancelOrder(TransferETCRecord record) {
        showLoadingDialog();
        viewModel.request(HttpManage.createApi(AdvApi.class).cancelTransferOrder(record.id))
                .observe(this, listResData -> {
                    hideDialog();
                    if (listResData.isSuccess()) {
                        record.state = 11;
                        record.stateDesc = "已取消";
                        notifyDataSetChanged();
                        // Only type 2 (plate-change) records go on to check the WeChat binding
                        // after a cancel.
                        if (record.type == 2) {
                            queryWxStatus(record.newPlateNumber, record.getEtcTypeId(), record.newColor);
                        }
                    } else {
                        showToast(listResData.getMessage());
                    }
                });
    }

    /**
     * 查询微信状态
     */
    public void queryWxStatus(String plate, String etcTypeCode, String color) {
        // Looks up the WeChat status for the new plate, type and colour; NORMAL or OPENED means
        // the user is still bound, so a dialog offers to remove the binding.
        showLoadingDialog();
        viewModel.<ResponseData<Map<String, String>>, Map<String, String>>request(HttpManage.createApi(AdvApi.class).queryUserWXState(plate, etcTypeCode, color))
                .observe(this, listResData -> {
                    hideDialog();
                    if (listResData.isSuccess()) {
                        String wxUserState = listResData.getData().get("wxUserState");
                        boolean isBinding = "NORMAL".equals(wxUserState) || "OPENED".equals(wxUserState);
                        if (isBinding) {
                            String message = getString(R.string.adv_cancel_wx_bind_message);
                            DialogBaseManager.showTitleYesNoDialog(mContext, "提示", message, "去删除绑定", "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        // A false return means the jump to the WeChat
                                        // owner-service mini program failed, which is reported
                                        // with a toast.
                                        if (!wxJumpViewModel.wxJumpWXOwnerService()) {
                                            showToast("跳转到微信车主服务小程序失败");
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // The cancel has already succeeded when this runs, so a failed status
                        // lookup still reports the cancel as successful.
                        showToast("取消订单成功");
                    }
                });
    }
}
