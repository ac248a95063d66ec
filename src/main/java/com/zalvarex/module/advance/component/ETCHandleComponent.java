/*
 * Shows ETC handling prompts driven by a status query: each status result from
 * firstChargeViewModel replaces any open prompt with at most one dialog, chosen in a fixed order:
 * product notification, contract signing, then first recharge. Button handlers start activities or
 * view model calls whose results feed back into the same status query. A signing apply result is
 * kept in ssqApplyBean, so the next refresh checks the sign status first and only then asks for
 * the handling status again. Cashier results return through two result launchers that share one
 * callback, which loads the withholding sign config and opens the sign selection screen.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.application.MainApplication;
import com.base.library.util.SystemUtil;
import com.base.library.util.ToastUtil;
import com.zalvarex.common.component.BaseDialogComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_handle.ProductNotificationActivity;
import com.zalvarex.module.advance.activity.etc_handle.ProductNotificationVideoActivity;
import com.zalvarex.module.advance.activity.pay.AdvFirstCashierWebActivity;
import com.zalvarex.module.advance.activity.withholding.SelectWithholdingSignActivity;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.bean.CreateOrder;
import com.zalvarex.module.advance.bean.QueryWalletPayRes;
import com.zalvarex.module.advance.dialog.AdvTipDialog;
import com.zalvarex.module.advance.res.SSQApplyBean;
import com.zalvarex.module.advance.res.SSQQueryBean;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;
import com.zalvarex.module.advance.viewmodel.FirstChargeViewModel;
import com.zalvarex.module.advance.viewmodel.SSQViewModel;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;

/**
 * 首冲去买产品或签约
 */
public class ETCHandleComponent extends BaseDialogComponent {
    FirstChargeViewModel firstChargeViewModel;
    WithholdingViewModel withholdingViewModel;
    SSQViewModel ssqViewModel;
    /**
     * Set by applySSQ's result and cleared by querySSQStatus; while it is non-null, refresh
     * queries the sign status instead of the handling status.
     */
    SSQApplyBean ssqApplyBean;
    /**
     * The one prompt this component has open; the closeDialog override resets it to null.
     */
    Dialog dialog;

    /**
     * Both launchers are created in initListener and share one callback; they stay null when owner
     * is neither a Fragment nor a ComponentActivity.
     */
    ActivityResultLauncher AdvFirstCashierJump;
    ActivityResultLauncher AdvFirstCashierWebJump;


    /**
     * The view models must be assigned before initListener runs, because it observes
     * firstChargeViewModel right away.
     */
    public ETCHandleComponent(ViewModelStoreOwner owner, int priority) {
        super(owner);
        setDialogPriority(priority);
        // Scoped to the activity owner, unlike the other two view models, which use owner
        // directly.
        firstChargeViewModel = ServiceManage.getInstance().getViewModel(getActivityOwner(), FirstChargeViewModel.class);
        withholdingViewModel = ServiceManage.getInstance().getViewModel(owner, WithholdingViewModel.class);
        ssqViewModel = ServiceManage.getInstance().getViewModel(owner, SSQViewModel.class);
        initListener();
    }

    private void initListener() {
        // The previous prompt is closed before any branch runs, so a null result leaves no prompt
        // open. The flags are checked in order. For example, videoFlag=1 together with
        // signContractFlag=1 gives the product notification dialog, and signing waits for a later
        // status result.
        firstChargeViewModel.getLdETCHandlingStatus().observe((LifecycleOwner) owner, res -> {
            closeDialog(dialog);
            if (res == null) return;
            if (res.soundRecordFlag == 1 || res.videoFlag == 1) {
                dialog = createProductNotificationDialog(res);
                showDialog(dialog, priority);
            } else if (res.signContractFlag == 1) {
                // Maps the status fields onto the signing request, with etcOrderId becoming
                // orderId.
                SSQQueryBean bean = new SSQQueryBean();
                bean.etcTypeId = res.etcTypeId;
                bean.orderId = res.etcOrderId;
                bean.userId = res.userId;
                bean.plateNumber = res.plateNumber;
                dialog = createSSQDialog(bean);
                showDialog(dialog, priority);
            } else if (res.firstRechargeFlag == 1) {
                // createFirstCashierDialog returns null unless firstPayState is 1.
                dialog = createFirstCashierDialog(res);
                showDialog(dialog, priority);
            }
        });

        // Acts only on RESULT_OK with an intent. It copies the order, vehicle and identity fields
        // from the returned payment response into an AdvCardInfo with wxUserState "UNAUTHORIZED",
        // then continues to the withholding config lookup.
        ActivityResultCallback callback = new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        QueryWalletPayRes payRes = result.getData().getParcelableExtra("queryWalletPayRes");
                        AdvCardInfo info = new AdvCardInfo();
                        info.etcOrderId = payRes.etcOrderId;
                        info.userOrderId = payRes.userOrderId;
                        info.etcTypeId = payRes.etcTypeId;
                        info.plateNumber = payRes.plateNumber;
                        info.colorCode = payRes.colorCode;
                        info.name = payRes.name;
                        info.idCard = payRes.idCard;
                        info.wxUserState = "UNAUTHORIZED";
                        goFirstCashierNext(info);
                    }
                }
            }
        };

        if (owner instanceof Fragment) {
            AdvFirstCashierJump = ActivityJumpUtil.createActivityForResult((Fragment) owner, "/Bankcard/Cashier", callback);
            AdvFirstCashierWebJump = ActivityJumpUtil.createActivityForResult((Fragment) owner, AdvFirstCashierWebActivity.class, callback);
        } else if (owner instanceof ComponentActivity) {
            AdvFirstCashierJump = ActivityJumpUtil.createActivityForResult((ComponentActivity) owner, "/Bankcard/Cashier", callback);
            AdvFirstCashierWebJump = ActivityJumpUtil.createActivityForResult((ComponentActivity) owner, AdvFirstCashierWebActivity.class, callback);
        }
    }

    /**
     * Clearing the field means later calls such as closeDialog(dialog) receive null rather than a
     * dialog that is already closed.
     */
    @Override
    protected void closeDialog(Dialog dialog) {
        super.closeDialog(dialog);
        this.dialog = null;
    }

    /**
     * When logged out, any prompt is closed. When logged in, a pending sign apply result leads to
     * a sign status query, which in turn queries the handling status. Otherwise the handling
     * status is queried directly, and its result reaches the observer in initListener.
     */
    @Override
    public void refresh() {
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            closeDialog(dialog);
        } else {
            if (ssqApplyBean == null) {
                firstChargeViewModel.queryETCHandlingStatus();
            } else {
                querySSQStatus();
            }
        }
    }

    /**
     * Video takes precedence over sound recording, both for the text and for the screen the button
     * opens. Both strings stay empty if neither flag is 1, but the observer calls this only when
     * one of them is 1.
     */
    private Dialog createProductNotificationDialog(QueryWalletPayRes queryWalletPayRes) {
        String message = "";
        String buttonText = "";
        if (queryWalletPayRes.videoFlag == 1) {
            message = "您正在办理" + SystemUtil.getAppName(MainApplication.appContext) + "会员综合权益产品，请观看视频了解产品相关内容后再确认办理。";
            buttonText = "了解产品内容";
        } else if (queryWalletPayRes.soundRecordFlag == 1) {
            message = "您正在办理" + SystemUtil.getAppName(MainApplication.appContext) + "会员综合权益产品，请阅读产品内容并录音确认办理该产品。";
            buttonText = "阅读产品内容";
        }

        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        builder.setTitle("产品信息确认");
        builder.setMessage(message);
        builder.setPositiveButtonClickListener(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The prompt is dismissed before the activity starts, and the full response is
                // passed as the "queryWalletPayRes" extra.
                dialog.dismiss();
                if (queryWalletPayRes.videoFlag == 1) {
                    ActivityJumpUtil.startActivity((Activity) mContext, ProductNotificationVideoActivity.class,
                            "url", queryWalletPayRes.videoUrl, "queryWalletPayRes", queryWalletPayRes);
                } else if (queryWalletPayRes.soundRecordFlag == 1) {
                    ActivityJumpUtil.startActivity((Activity) mContext, ProductNotificationActivity.class,
                            "url", queryWalletPayRes.productIntroH5, "queryWalletPayRes", queryWalletPayRes);
                }

            }
        });
        return builder.create();
    }

    private Dialog createFirstCashierDialog(QueryWalletPayRes queryWalletPayRes) {
        // A null result makes the caller show no first recharge prompt.
        if (queryWalletPayRes == null || queryWalletPayRes.firstPayState != 1) {
            return null;
        }

        String plateNumber = queryWalletPayRes.plateNumber;
        if (TextUtils.isEmpty(plateNumber)) {
            plateNumber = "";
        }
        // An empty plate number is formatted as "", so the text below never contains "null".
        CharSequence plateStr = TextHandleUtil.licensePlateTextHandle(plateNumber);

        String text = "请对" + plateStr.toString() + queryWalletPayRes.getAlertMsg();

        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        SpannableString spannableString = new SpannableString(text);
        // The text starts with the two characters of "请对", so the plate's first occurrence is at
        // index 2. A formatted plate of length 8 is coloured from 2 to 10. With an empty plate,
        // indexOf returns 0 and the span is empty.
        TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.mainColor),
                text.indexOf(plateStr.toString()), text.indexOf(plateStr.toString()) + plateStr.length());
        builder.setTitle(queryWalletPayRes.getAlertTitle());
        builder.setMessage(spannableString);
        builder.setPositiveButtonClickListener("立即支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without rightsUrl, an order is created in the app. Otherwise the web cashier
                // opens, and its result returns through the shared callback. The prompt is not
                // dismissed here: the native path closes it only after the order is created, and
                // on failure it stays open.
                if (TextUtils.isEmpty(queryWalletPayRes.rightsUrl)) {
                    createFirstRechargeOrder(queryWalletPayRes);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("queryWalletPayRes", queryWalletPayRes);
                    // The order ids are appended with "&", so rightsUrl is expected to already
                    // carry a query string.
                    String url = queryWalletPayRes.rightsUrl + "&etcOrderId=" + queryWalletPayRes.etcOrderId + "&etcTypeId=" + queryWalletPayRes.etcTypeId;
                    ActivityJumpUtil.startActivityForResult(AdvFirstCashierWebJump,
                            "queryWalletPayRes", queryWalletPayRes, "url", url, "isUnderTitle", false, "title", "会员综合权益费", "tagBundle", bundle);
                }
            }
        });

        return builder.create();
    }

    private Dialog createSSQDialog(SSQQueryBean bean) {
        CharSequence plateNumberSpan = TextHandleUtil.licensePlateTextHandle(bean.plateNumber);
        String message = "\t特别提醒您仔细阅读会员综合权益费返还规则，保理及综合服务费收取规则，以及注销规则条款充分理解并同意协议内容后，请对" + plateNumberSpan.toString() + "进行产品签约，签约视为知晓并同意协议全部内容。";

        SpannableString spannableString = new SpannableString(message);
        // Colouring is by substring: the plate gets the main colour, and the three fee and rule
        // terms are coloured red.
        TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.mainColor), plateNumberSpan.toString());
        TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.red), "会员综合权益费");
        TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.red), "保理及综合服务费");
        TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.red), "注销规则");

        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        builder.setTitle("签订" + SystemUtil.getAppName(MainApplication.appContext) + "ETC使用协议");
        builder.setMessage(spannableString);
        builder.setStyle(1);
        builder.setPositiveButtonClickListener("去签约", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When logged in, the prompt stays open until applySSQ's result closes it. When
                // logged out, it is dismissed and the view model handles the expired login.
                if (ServiceManage.getInstance().getUserService().isLogin()) {
                    applySSQ(bean);
                } else {
                    dialog.dismiss();
                    ssqViewModel.showLoginExpires();
                }
            }
        });

        return builder.create();
    }

    //ssq签约
    private void applySSQ(SSQQueryBean bean) {
        // The result is stored before the prompt is closed, so the next refresh can find it. A
        // null result re-queries the status without a toast. A result without shortUrl shows the
        // busy toast, then re-queries. Otherwise the signing page opens in a web activity with the
        // two intercept hosts and interceptDelay 2, and the next refresh checks the sign status.
        showLoadingDialog();
        ssqViewModel.applySign(bean.etcTypeId, bean.orderId, bean.userId)
                .observe((LifecycleOwner) owner, ssqApplyBean -> {
                    hideLoadingDialog();
                    this.ssqApplyBean = ssqApplyBean;
                    closeDialog(dialog);
                    if (this.ssqApplyBean == null || TextUtils.isEmpty(ssqApplyBean.shortUrl)) {
                        if (this.ssqApplyBean != null) {
                            ToastUtil.showToast(mContext, "协议签约繁忙，后续系统将再次发起签约");
                        }
                        firstChargeViewModel.queryETCHandlingStatus();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("intercept", new String[]{"www.etcapp.example", "h5.etcapp.example"});
                        bundle.putString("url", this.ssqApplyBean.shortUrl);
                        bundle.putInt("interceptDelay", 2);
                        ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", bundle);
                    }
                });
    }


    //查询ssq签约状态
    public void querySSQStatus() {
        // Expects ssqApplyBean to be non-null, as refresh guarantees. The field is cleared before
        // the query, so a later refresh goes back to querying the handling status even if this
        // query never answers. The returned sign data is ignored; the answer only triggers a new
        // status query, which decides the next prompt.
        String signId = ssqApplyBean.contractId;
        ssqApplyBean = null;
        ssqViewModel.querySignStatus(signId).observe((LifecycleOwner) owner, data -> {
            firstChargeViewModel.queryETCHandlingStatus();
        });
    }

    private void goFirstCashierNext(AdvCardInfo advCardInfo) {
        showLoadingDialog();
        // On success, only signChoose 1 leads on to the sign selection screen; other values do
        // nothing. On failure, the server message is shown.
        withholdingViewModel.querySignConfig(advCardInfo.etcOrderId).observe((LifecycleOwner) owner, data -> {
            hideLoadingDialog();
            if (data.isSuccess()) {
                if (data.getData().signChoose == 1) {
                    goAuthorized(advCardInfo.etcTypeId, advCardInfo.etcOrderId, true, data.getData());
                }
            } else {
                ToastUtil.showToast(mContext, data.getMessage());
            }
        });
    }

    private void goAuthorized(String etcTypeId, String etcOrderId, boolean isFirstSign, WithholdingSignConfigVehicleRes signConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("etcTypeId", etcTypeId);
        bundle.putString("etcOrderId", etcOrderId);
        // signScene is 1 for a first sign and 4 otherwise; goFirstCashierNext always passes true,
        // so it gets 1.
        bundle.putInt("signScene", isFirstSign ? 1 : 4);
        if (signConfig != null) {
            bundle.putParcelable("signConfig", signConfig);
        }
        ActivityJumpUtil.startActivity((Activity) mContext, SelectWithholdingSignActivity.class, bundle);
    }

    private void createFirstRechargeOrder(QueryWalletPayRes queryWalletPayRes) {
        // A missing fee type id stops here with a toast, before any loading dialog is shown.
        if (queryWalletPayRes == null || queryWalletPayRes.feeType == null || TextUtils.isEmpty(queryWalletPayRes.feeType.id)) {
            ToastUtil.showToast(mContext, "获取支付参数失败");
            return;
        }
        showLoadingDialog();
        firstChargeViewModel.createFirstRechargeOrder(queryWalletPayRes.etcTypeId, queryWalletPayRes.etcOrderId, queryWalletPayRes.feeType.id)
                .observe((LifecycleOwner) owner, data -> {
                    hideLoadingDialog();
                    if (data.isSuccess()) {
                        // The prompt closes only once the order exists. The cashier route then
                        // gets the response as "tagBundle", the scene "SHOU_CHONG", and the order
                        // and prepay ids. It also gets the plate and colour, plus the pay amount
                        // from AmountUtil.centToYuan as a float. Its result comes back through the
                        // shared callback.
                        closeDialog(dialog);
                        CreateOrder createOrderRes = data.getData();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("queryWalletPayRes", queryWalletPayRes);
                        if (AdvFirstCashierJump != null) {
                            ActivityJumpUtil.startActivityForResult(AdvFirstCashierJump, "tagBundle", bundle, "payScene", "SHOU_CHONG",
                                    "orderNo", createOrderRes.getOrderNo(), "prePayId", createOrderRes.getPreOrderId(), "plateNumber", queryWalletPayRes.plateNumber, "color", queryWalletPayRes.colorCode, "amount", AmountUtil.centToYuan(createOrderRes.getPayAmount()).floatValue());
                        }
                    } else {
                        ToastUtil.showToast(mContext, data.getMessage());
                    }
                });
    }
}
