/*
 * Shows the result screen after an ETC/OBU activation attempt, built from the extras of the
 * launching intent: success flag, handle kind, plate, card and OBU numbers, failure message and
 * result code. The screen is drawn once from those extras. A query by etcOrderId then sets
 * isBuyWarranty and redraws it, which decides whether the main button offers the warranty
 * purchase. For the five first-activation handle kinds, a success either shows the VIP component
 * in place of the bottom buttons or shows a warranty image and purchase button. The main button
 * closes the screen, opens the warranty service, or relaunches an activation screen with the same
 * extras for a retry.
 */
package com.zalvarex.module.advance.activity.etc_activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.common.viewmodel.LogViewModel;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.zs.ZSETCActivationActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivityEtcActivationCompleteBinding;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;

public class ETCActivationCompleteActivity extends YXTBaseTitleActivity {

    /**
     * Order and type identifiers and plate are passed to the warranty service and the VIP
     * component; etcTypeId also selects the truck or car warranty image and gates the log upload.
     */
    String etcTypeId;
    String etcOrderId;
    String plateNumber;
    boolean isSuccess;
    /**
     * Set only in initCompleteView on a success for the five first-activation handle kinds;
     * showAdvter does nothing while it is false.
     */
    boolean isShowAdvter;
    /**
     * False until queryEtcOrder returns an order whose warrantyStatus equals 1, so the first
     * drawing always treats the warranty as not bought.
     */
    boolean isBuyWarranty;
    /**
     * Result code from the intent, 0 when absent; 60013 turns the failure button into a plain
     * close instead of a retry.
     */
    int code;

    AdvActivityEtcActivationCompleteBinding binding;
    AdvETCViewModel viewModel;
    OBUHandle mOBUHandle;

    BaseViewComponent vipComponent;
    LogViewModel logViewModel;
    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_etc_activation_complete;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityEtcActivationCompleteBinding) getViewDataBinding();
        // The component's view is attached to componentLayout later, in initViewData, only if it
        // has no parent yet.
        vipComponent = ServiceManage.getInstance().getUserService().getVipAdvterComponent(this);
    }
    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra is an enum ordinal that defaults to 0, the first OBUHandle constant; an index
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        isSuccess=intent.getBooleanExtra("isSuccess",false);
        etcOrderId=intent.getStringExtra("etcOrderId");
        etcTypeId=intent.getStringExtra("etcTypeId");
        plateNumber=getIntent().getStringExtra("vehiclePlate");
        code=intent.getIntExtra("code",0);
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(AdvETCViewModel.class);
        logViewModel=getViewModel(LogViewModel.class);

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both purchase branches break only inside their if; when the warranty is already
                // bought or activation failed, ZS kinds fall through to the ZS retry group and the
                // other first-activation kinds fall through to default.
                switch (mOBUHandle) {
                    case ZSActivation:
                    case ZSTruckActivation:
                        // A success without a bought warranty sends the user to the warranty
                        // service, which finishes this screen through its callback; the event is
                        // logged even when no service is registered, and then the screen stays
                        // open.
                        if (isSuccess && !isBuyWarranty) {
                            //去购买
                            IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                            if (serviceService != null) {
                                serviceService.JumpWarranty(ETCActivationCompleteActivity.this, etcOrderId, etcTypeId, plateNumber, new ServiceManage.OnServiceCallback() {
                                    @Override
                                    public void callback(int type, String msg, Bundle bundle) {
                                        finish();
                                    }
                                });
                            }
                            ConfigStatistics.onEventObject(ETCActivationCompleteActivity.this, "event_53");
                            break;
                        }
                    case ZSReActivation:
                    case ZSTruckReActivation:
                    case ZSChangeObu:
                    case ZSChangeCard:
                    case ZSChangeCardtag:
                        if (isSuccess) {
                            finish();
                        } else {
                            // With result code 60013, a failure closes the screen instead of
                            // retrying.
                            if (code == 60013) {
                                finish();
                            } else {
                                // Dropping the success flag before forwarding the extras keeps
                                // this result out of the next screen while the order, plate and
                                // handle extras go along unchanged.
                                getIntent().removeExtra("isSuccess");
                                ActivityJumpUtil.startActivity(ETCActivationCompleteActivity.this, ZSETCActivationActivity.class, getIntent().getExtras());
                                finish();
                            }
                        }
                        break;
                    case HBTruckActivation:
                    case Activation:
                    case GZActivation:
                        // Same purchase step as the ZS kinds, but a failure here falls through to
                        // default and retries with ETCActivationActivity rather than the ZS
                        // screen.
                        if (isSuccess && !isBuyWarranty) {
                            //去购买
                            IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                            if (serviceService != null) {
                                serviceService.JumpWarranty(ETCActivationCompleteActivity.this, etcOrderId, etcTypeId, plateNumber, new ServiceManage.OnServiceCallback() {
                                    @Override
                                    public void callback(int type, String msg, Bundle bundle) {
                                        finish();
                                    }
                                });
                            }
                            ConfigStatistics.onEventObject(ETCActivationCompleteActivity.this, "event_53");
                            break;
                        }
                    default:
                        if (isSuccess) {
                            finish();
                        } else {
                            getIntent().removeExtra("isSuccess");
                            ActivityJumpUtil.startActivity(ETCActivationCompleteActivity.this, ETCActivationActivity.class, getIntent().getExtras());
                            finish();
                        }
                        break;
                }
            }
        });
        // 提示延长保质期
        binding.ivWarranty.setOnClickListener(v -> {
            IServiceService serviceService = ServiceManage.getInstance().getServiceService();
            if (serviceService != null) {
                serviceService.JumpWarranty(ETCActivationCompleteActivity.this, etcOrderId, etcTypeId, plateNumber, new ServiceManage.OnServiceCallback() {
                    @Override
                    public void callback(int type, String msg, Bundle bundle) {
                        finish();
                    }
                });
            }
            ConfigStatistics.onEventObject(ETCActivationCompleteActivity.this,"event_49",v);
        });
        binding.btnCustomerService.setOnClickListener(v -> {
            IServiceService service= ServiceManage.getInstance().getServiceService();
            if (service!=null){
                service.JumpCustomerService(ETCActivationCompleteActivity.this);
            }
        });
    }
    @Override
    protected void initViewData() {
        // Draws once from the intent right away; queryEtcOrder redraws after its result arrives,
        // so any view state set here can be replaced.
        initCompleteView();
        queryEtcOrder();
        // Relies on vipComponent from initView; the parent check keeps the view from being added
        // to componentLayout twice.
        if(vipComponent.getView().getParent()==null){
            Bundle bundle = new Bundle();
            bundle.putString("etcOrderId",etcOrderId);
            vipComponent.putArguments(bundle);
            binding.componentLayout.addView(vipComponent.getView());
            // Each visibility change of the component reruns showAdvter, which swaps
            // componentLayout and the bottom buttons to match.
            vipComponent.setOnVisibilityChangeListener(new BaseViewComponent.OnVisibilityChangeListener() {
                @Override
                public void onChange(int visibility) {
                    showAdvter();
                }
            });
            vipComponent.refresh();
        }
        // On a failure with type id 43012, the log view model uploads logs.
        if(!isSuccess&&"43012".equals(etcTypeId)){
            logViewModel.upLoadLog();
        }
    }

    public void initCompleteView() {
        // The title and status text both read "activation" followed by "success" or "failure".
        setTitleDate("激活" + (isSuccess ? "成功" : "失败"));
        binding.tvStatus.setText("激活" + (isSuccess ? "成功" : "失败"));
        if (isSuccess) {
            // A missing plate becomes an empty string before formatting.
            String vehiclePlate = getIntent().getStringExtra("vehiclePlate");
            if (vehiclePlate == null) {
                vehiclePlate = "";
            }
            binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(vehiclePlate));
            String cardNo = getIntent().getStringExtra("cardNo");
            String obuNo = getIntent().getStringExtra("obuNo");
            String obuNoText = "";
            // Each line appears only when its value is non-empty; with only an OBU number the text
            // starts with a line break.
            obuNoText += (TextUtils.isEmpty(cardNo) ? "" : "ETC卡号：" + cardNo);
            obuNoText += (TextUtils.isEmpty(obuNo) ? "" : "\nOBU：" + obuNo);
            binding.tvCardNo.setText(obuNoText);
            binding.tvCardNo.setVisibility(View.VISIBLE);
            SpannableString string = new SpannableString("ETC使用中有任何问题请拨打\n客服电话：01000000000");
            TextSpanUtil.setSpanColor(string, getResources().getColor(R.color.mainColor), "客服电话：01000000000");
            binding.tvCustomerService.setText(string);
        } else {
            String msg = getIntent().getStringExtra("message");
            binding.tvLicensePlate.setText(msg);
            binding.tvCustomerService.setText("");
        }
        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.adv_image_sucess : R.mipmap.adv_image_fail);
        if (!isSuccess) {
            // On failure the main button reads "reactivate" and the warranty views are hidden,
            // unless code 60013 switches the label to "confirm" to match the close-only click
            // handling.
            binding.btnActivation.setText("重新激活");
            binding.ivWarranty.setVisibility(View.GONE);
            binding.tvWarningTips.setVisibility(View.GONE);
            binding.btnCustomerService.setVisibility(View.VISIBLE);

            if(code==60013){
                binding.btnActivation.setText("确定");
            }
        } else {
            // Always true here, since this is the else of the failure check.
            if (isSuccess) {
                switch (mOBUHandle) {
                    case ZSActivation:
                    case ZSTruckActivation:
                    case HBTruckActivation:
                    case Activation:
                    case GZActivation:
                        isShowAdvter = true;
                        showAdvter();
                        binding.btnCustomerService.setVisibility(View.GONE);
                        break;
                    default:
                        binding.btnActivation.setText("确定");
                        binding.ivWarranty.setVisibility(View.GONE);
                        binding.tvWarningTips.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
    /**
     * Decides the lower part of a successful first-activation screen; every call starts by hiding
     * all optional views, so the result depends only on current state, not on earlier calls.
     */
    public void showAdvter(){
        if(!isShowAdvter){
            return;
        }
        binding.btnActivation.setText("确定");
        binding.ivWarranty.setVisibility(View.GONE);
        binding.tvWarningTips.setVisibility(View.GONE);
        binding.btnCustomerService.setVisibility(View.GONE);
        binding.componentLayout.setVisibility(View.GONE);
        // A visible VIP view takes the space and hides the bottom buttons; otherwise a bought
        // warranty shows only the confirm button, and an unbought one shows the image, tips and a
        // purchase button.
        if(vipComponent.getView().getVisibility()==View.VISIBLE){
            binding.componentLayout.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.GONE);
        }else{
            if(isBuyWarranty){
                binding.llBottomBtn.setVisibility(View.VISIBLE);
            }else{
                // Car type 1 loads the truck image, any other value loads the car image; both
                // loads skip the memory and disk caches, so the image is fetched again on each
                // call.
                if(ConfigEtcData.getCarType(etcTypeId)==1){
                    Glide.with(this)
                            .load("https://oss.example/ad/zb-truck-forever.png")
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.ivWarranty);
                }else{
                    Glide.with(this)
                            .load("https://oss.example/ad/zb-forever.png")
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.ivWarranty);
                }

                binding.llBottomBtn.setVisibility(View.VISIBLE);
                binding.btnActivation.setText("去延长保质期");
                binding.ivWarranty.setVisibility(View.VISIBLE);
                binding.tvWarningTips.setVisibility(View.VISIBLE);
            }
        }
    }
    public void queryEtcOrder() {
        // The loading dialog is hidden when the observer fires; on a failed response the message
        // is shown and the screen closes.
        showLoadingDialog();
        viewModel.queryEtcOrder(etcOrderId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {

                // Reads getData() without a null check, so a successful response is expected to
                // carry order data.
                isBuyWarranty=data.getData().warrantyStatus==1;
                initCompleteView();
            } else {
                showToast(data.getMessage());
                finish();
            }
        });
    }

}
