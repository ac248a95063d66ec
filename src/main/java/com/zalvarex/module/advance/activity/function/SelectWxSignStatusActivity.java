/*
 * Shows the outcome of WeChat signing for an ETC order and offers the next step: sign again, skip
 * signing, or start self-activation of the OBU. Intent extras fill the order fields and three
 * flags, and changeView redraws the page from isSuccess, isSkipWx and isActivation whenever one of
 * them changes. Three view models post results back through LiveData. The issue-state query routes
 * self-activation to the activation process, SMS verification or car image screen. The
 * signing-state query runs after the user returns from WeChat, and the skip request marks signing
 * as skipped. The etcTypeId values 54013, 54014 and 13011 choose both the activation route and the
 * signing call.
 */
package com.zalvarex.module.advance.activity.function;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.application.MainApplication;
import com.base.library.dialog.MyDialog;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.SystemUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.activity.etc_activation.hb.UploadCarImageActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.SMSVerificationActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivitySelectWxSingStatusBinding;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;
import com.zalvarex.module.advance.viewmodel.WxJumpViewModel;
import com.zalvarex.module.advance.viewmodel.zsEtcActvation.ETCActvationViewModel;

public class SelectWxSignStatusActivity extends YXTBaseTitleActivity {

    AdvActivitySelectWxSingStatusBinding binding;


    /**
     * 微信签约结果，成功/失败
     */
    boolean isSuccess;
    /**
     * true：OBU已激活
     */
    boolean isActivation;

    /**
     * When false, the skip button stays hidden and ignores taps, and the failure text offers only
     * signing again.
     */
    boolean isAllowSkipWx;
    String plateNumber, colorCode, color, etcTypeId, etcOrderId;
    String name;
    String idCard;
    String userOrderId;

    /**
     * Set when a WeChat jump was made; onRestart uses it up to query the signing state once.
     */
    boolean isJumpAuthorized;
    /**
     * Set after the server accepts a skip; changeView then shows the order the same way as a
     * signed one.
     */
    boolean isSkipWx;

    ETCActvationViewModel etcActvationViewModel;
    WxJumpViewModel wxJumpViewModel;
    AdvETCViewModel advETCViewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_select_wx_sing_status;
    }

    @Override
    protected void initView() {
        binding = (AdvActivitySelectWxSingStatusBinding) getViewDataBinding();
        etcActvationViewModel = getViewModel(ETCActvationViewModel.class);
        wxJumpViewModel = getViewModel(WxJumpViewModel.class);
        advETCViewModel = getViewModel(AdvETCViewModel.class);
    }


    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // All three flags default to true when missing, so an intent without them shows the
        // signed-and-activated layout.
        isSuccess = intent.getBooleanExtra("isSuccess", true);
        isAllowSkipWx = intent.getBooleanExtra("isAllowSkipWx", true);
        isActivation = intent.getBooleanExtra("isActivation", true);
        plateNumber = intent.getStringExtra("plateNumber");
        colorCode = intent.getStringExtra("colorCode");
        color = intent.getStringExtra("color");
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
        userOrderId = intent.getStringExtra("userOrderId");
        idCard = intent.getStringExtra("idCard");
        name = intent.getStringExtra("name");


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnActivationSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type ids 54013 and 54014 first query the issue state, 54013 with the truck
                // handle; the reply arrives in the issue-state observer further down.
                if ("54013".equals(etcTypeId) || "54014".equals(etcTypeId)) {
                    showLoadingDialog();
                    //请求状态
                    OBUHandle handle = OBUHandle.ZSActivation;
                    if ("54013".equals(etcTypeId)) {
                        handle = OBUHandle.ZSTruckActivation;
                    }
                    etcActvationViewModel.getIssueState(handle, etcOrderId, plateNumber, colorCode);

                } else if ("13011".equals(etcTypeId)) {
                    // Type id 13011 goes straight to the hb car image upload screen, with the
                    // truck handle ordinal under the obuhandle key that the activation screen
                    // reads; other type ids do nothing here.
                    Bundle bundle = new Bundle();
                    bundle.putInt("obuhandle", OBUHandle.HBTruckActivation.ordinal());
                    bundle.putString("etcOrderId", etcOrderId);
                    bundle.putString("vehiclePlate", plateNumber);
                    bundle.putString("vehiclePlateColor", colorCode);
                    bundle.putString("etcTypeId", etcTypeId);
                    ActivityJumpUtil.startActivity(SelectWxSignStatusActivity.this, UploadCarImageActivity.class, bundle);
                    finish();

                }

            }

        });
        // The help button and the OK button both just close the page.
        binding.btnActivatioHelp.setOnClickListener(view -> {
            finish();
        });
        binding.btnOK.setOnClickListener(view -> {
            finish();
        });
        binding.btnSkipBind.setOnClickListener(view -> {
            // A tap is ignored unless skipping is allowed; the dialog makes the server call.
            if (isAllowSkipWx) {
                showSkipBindDialog();
            }
        });
        binding.ivWarranty.setOnClickListener(v -> {
            // The warranty service may be absent, in which case only the statistics event is sent.
            IServiceService iServiceService = ServiceManage.getInstance().getServiceService();
            if (iServiceService != null) {
                iServiceService.JumpWarranty(this, etcOrderId, etcTypeId, plateNumber, null);
            }
            ConfigStatistics.onEventObject(SelectWxSignStatusActivity.this, "event_55");
        });
        binding.btnBind.setOnClickListener(view -> {
            // This flag tells onRestart to query the signing state once the user comes back from
            // WeChat. It is cleared again when the jump returns false or no jump is made.
            isJumpAuthorized = true;
            // Types 54013 and 13011 pass identity fields with the jump, while 54014 passes only
            // the order ids. The view model's boolean result overwrites the flag, so a failed jump
            // leaves nothing for onRestart to query.
            if ("54013".equals(etcTypeId) || "13011".equals(etcTypeId)) {
                isJumpAuthorized = wxJumpViewModel.wxJumpAuthorized(etcOrderId, userOrderId, idCard, name, etcTypeId);
            } else if ("54014".equals(etcTypeId)) {
                isJumpAuthorized = wxJumpViewModel.wxJumpAuthorized(etcOrderId, userOrderId);
            } else {
                // Any other type id shows an update prompt, clears the flag and skips the failure
                // toast below.
                showToast("跳转微信签约失败,请更新App到最新版本");
                isJumpAuthorized = false;
                return;
            }
            if (!isJumpAuthorized) {
                showToast("跳转微信签约失败");
            }

        });


        //查询发行状态后进入激活流程
        etcActvationViewModel.getIssueStateResLiveData().observe(this, issueState -> {
            hideDialog();
            if (issueState.isSuccess()) {
                // The ordinal follows the click handler: 54013 takes the truck handle, and every
                // other type takes the plain one.
                int handleOrdinal = OBUHandle.ZSActivation.ordinal();
                if ("54013".equals(etcTypeId)) {
                    handleOrdinal = OBUHandle.ZSTruckActivation.ordinal();
                }
                // Starts from this screen's own extras so that fields such as name and idCard
                // carry on; the two flags this page reads are removed before the bundle is passed
                // forward.
                Bundle bundle = getIntent().getExtras();
                bundle.remove("isActivation");
                bundle.remove("isSuccess");
                bundle.putInt("obuhandle", handleOrdinal);
                bundle.putString("etcOrderId", etcOrderId);
                bundle.putString("etcTypeId", etcTypeId);
                bundle.putString("vehiclePlate", plateNumber);
                bundle.putString("vehiclePlateColor", colorCode);
                // The phone, OBU order number and OBU order id come from the issue-state reply.
                bundle.putString("phone", issueState.getData().getTel());
                bundle.putString("orderNo", issueState.getData().getObuOrderNo());
                bundle.putString("obuOrderId", issueState.getData().obuOrderId);
                // A true obuOrderFlag goes straight to the activation process; false first asks
                // the server whether SMS verification is needed.
                if (issueState.getData().obuOrderFlag) {//直接激活
                    ActivityJumpUtil.startActivity(SelectWxSignStatusActivity.this, OBUActivationProcessActivity.class, bundle);
                    finish();
                } else {
                    nextSMSVerification(etcTypeId, bundle);
                }
            } else {
                showToast(issueState.getMessage());
            }

        });

        // A null map means the query failed. Only NORMAL and OVERDUE lead to action; any other
        // user_state just hides the dialog and leaves the page unchanged.
        advETCViewModel.getQueryCardStatusLiveData().observe(this, map -> {
            hideDialog();
            if (map == null) {
                showToast("查询微信签约状态失败");
            } else {
                String user_state = map.get("user_state");
                if ("NORMAL".equals(user_state)) {//微信签约状态正常
                    isSuccess = true;
                    changeView();
                } else if ("OVERDUE".equals(user_state)) {
                    showToast("有微信欠款未支付，请先到微信还款");
                    finish();
                }

            }
        });

        // data is true when the server accepted the skip.
        wxJumpViewModel.getLiveDataCloseWxAuthorized().observe(this, data -> {
            hideDialog();
            if (data) {
                isSkipWx = true;
                changeView();
            } else {
                showToast("提交跳过微信签约失败");
            }
        });
    }

    @Override
    protected void initViewData() {
        // The first draw uses the flags from the intent.
        changeView();
        // Car type 1 loads one warranty banner and any other value loads the other, both into the
        // same image view.
        if (ConfigEtcData.getCarType(etcTypeId) == 1) {
            Glide.with(SelectWxSignStatusActivity.this)
                    .load("https://cdn.example/ad/zb-truck-forever.png")
                    .into(binding.ivWarranty);
        } else {
            Glide.with(SelectWxSignStatusActivity.this)
                    .load("https://cdn.example/ad/zb-forever.png")
                    .into(binding.ivWarranty);
        }
    }


    /**
     * All five buttons are hidden first and each branch then shows only its own, so repeated calls
     * leave no button from an earlier state visible.
     */
    public void changeView() {
        binding.btnActivatioHelp.setVisibility(View.GONE);
        binding.btnActivationSelf.setVisibility(View.GONE);
        binding.btnBind.setVisibility(View.GONE);
        binding.btnSkipBind.setVisibility(View.GONE);
        binding.btnOK.setVisibility(View.GONE);
        String skipWxState = "已跳过微信签约";
        // The title follows isSuccess only, not isSkipWx.
        setTitleDate(isSuccess ? "签约成功" : "签约失败");
        binding.tvLicensePlate.setText(plateNumber);

        // There are three layouts. Signed or skipped with the OBU activated shows only OK. Signed
        // or skipped without activation shows the two activation choices. Otherwise the failure
        // layout offers signing again and, if allowed, skipping.
        if ((isSuccess || isSkipWx) && isActivation) {//签约成功或跳过签约,并且OBU已激活
            binding.ivImage.setImageResource(R.mipmap.adv_image_sucess);
            binding.tvStatus.setText(isSkipWx ? skipWxState : "微信签约已成功");
            binding.tvMessageTitle.setText("");
            binding.tvMessage.setText("");
            binding.btnOK.setVisibility(View.VISIBLE);
            binding.ivWarranty.setVisibility(View.VISIBLE);
        } else if ((isSuccess || isSkipWx) && !isActivation) {//签约成功或跳过签约,并且OBU未激活
            binding.ivImage.setImageResource(R.mipmap.adv_image_sucess);
            binding.tvStatus.setText(isSkipWx ? skipWxState : "微信签约已成功");
            binding.tvMessageTitle.setText("请完成激活操作，您可以通过以下两种方式激活：");
            // The app name is read at run time for the self-activation hint.
            String appName = SystemUtil.getAppName(MainApplication.appContext);
            binding.tvMessage.setText("1、请市场人员协助激活\n\n2、在\u201C" + appName + "\u201DApp中自主激活");
            binding.btnActivatioHelp.setVisibility(View.VISIBLE);
            binding.btnActivationSelf.setVisibility(View.VISIBLE);
            binding.ivWarranty.setVisibility(View.VISIBLE);
        } else {//签约失败
            binding.ivImage.setImageResource(R.mipmap.adv_image_fail);
            binding.tvStatus.setText("微信签约失败");
            binding.btnBind.setVisibility(View.VISIBLE);
            binding.ivWarranty.setVisibility(View.GONE);
            binding.tvMessageTitle.setText("您可以通过以下方式继续办理：");
            if (isAllowSkipWx) {
                binding.tvMessage.setText("1、重新微信签约\n\n2、跳过微信签约，跳过后将无法使用微信代扣功能。");
                binding.btnSkipBind.setVisibility(View.VISIBLE);
            } else {
                binding.tvMessage.setText("1、重新微信签约");
                binding.btnSkipBind.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //从微信签约返回后查询签约状态
        if (isJumpAuthorized) {
            // Cleared before the query, so each WeChat jump triggers at most one state query, even
            // across later restarts.
            isJumpAuthorized = false;
            showLoadingDialog();
            advETCViewModel.netQueryUserWXState(plateNumber, colorCode, etcTypeId, etcOrderId);
        }
    }

    public void showSkipBindDialog() {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("跳过微信签约");
        builder.setMessage("请确认是否跳过微信签约，跳过后将无法使用微信代扣");
        builder.setPositiveTextColor(getResources().getColor(R.color.mainColor));
        // The positive button replays the bind button's click, reusing its jump logic and flag
        // handling.
        builder.setPositiveButton("重新签约", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.btnBind.performClick();
                dialog.dismiss();
            }
        });
        builder.setNegativeButtonTextColor(getResources().getColor(R.color.text_color_hint));
        // Confirming sends the skip request; the reply reaches the skip observer in initListener,
        // which sets isSkipWx.
        builder.setNegativeButton("确认跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLoadingDialog();
                wxJumpViewModel.closWxAuthorized(etcOrderId, etcTypeId);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //是否需要短信二次验证
    public void nextSMSVerification(String etcTypeId, Bundle bundle) {
        // Observes the LiveData returned for this query, with this screen as the owner.
        etcActvationViewModel.queryIsExcuteService(etcTypeId).observe(this, baseJsonData -> {
            if (baseJsonData.isSuccess()) {
                // isExcute "0" goes to the zs car image upload screen and "1" to SMS verification.
                // Any other value, or a missing key, only shows a toast and the page stays.
                if (baseJsonData.getData() != null && baseJsonData.getData().get("isExcute") != null) {
                    if (baseJsonData.getData().get("isExcute").equals("0")) {
                        // Fully qualified because the imported UploadCarImageActivity is the hb
                        // one used for type 13011.
                        ActivityJumpUtil.startActivity(this, com.zalvarex.module.advance.activity.etc_activation.zs.UploadCarImageActivity.class, bundle);
                        finish();
                    } else if (baseJsonData.getData().get("isExcute").equals("1")) {
                        ActivityJumpUtil.startActivity(this, SMSVerificationActivity.class, bundle);
                        finish();
                    } else {
                        showToast("获取配置信息错误");
                    }
                } else {
                    showToast("未获取到配置信息");
                }
            } else {
                showToast(baseJsonData.getMessage());
            }

        });
    }

}
