/*
 * Shows the outcome of an OBU task run by ETCActivationActivity, using the "obuhandle" ordinal and
 * the "isSuccess" flag from the intent. initViewData fills the title, status text, result image
 * and button label for the handle. For a successful reActivation it also shows the plate and the
 * card and OBU numbers forwarded in the extras. The button either closes the page or starts
 * ETCActivationActivity again with the same handle as a retry. The last five characters of the
 * Bluetooth hint become a blue link that opens a guide dialog.
 */
package com.zalvarex.module.st.activity.etc_activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ActivityJumpUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.EtcOrderBean;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityEtcActivationCompleteBinding;
import com.zalvarex.module.st.dialog.OpenBleGuideDialog;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;

public class ETCActivationCompleteActivity extends BaseTitleActivity {
    OBUHandle mOBUHandle;
    /**
     * False when the extra is missing, so the page shows its failed state by default.
     */
    boolean isSuccess;
    ActivityEtcActivationCompleteBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_etc_activation_complete;
    }

    @Override
    protected void initView() {
        binding = (ActivityEtcActivationCompleteBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Same ordinal decoding as in ETCActivationActivity: a missing extra gives the first
        // constant.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        isSuccess = intent.getBooleanExtra("isSuccess", false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success for OpenCard, Activation, Recharge and reActivation just closes the
                // page; every other combination, including getCardInfo and OpenCardAndOpenCard in
                // either state, relaunches ETCActivationActivity.
                if (isSuccess && mOBUHandle == OBUHandle.OpenCard) {
                    finish();
                } else if (!isSuccess && mOBUHandle == OBUHandle.OpenCard) {
                    //重新开卡
                    ActivityJumpUtil.startActivity(ETCActivationCompleteActivity.this, ETCActivationActivity.class, "obuhandle", mOBUHandle.ordinal());
                    finish();
                } else if (isSuccess && mOBUHandle == OBUHandle.Activation) {
                    //激活完成
                    finish();
                } else if (!isSuccess && mOBUHandle == OBUHandle.Activation) {
                    //重新激活
                    ActivityJumpUtil.startActivity(ETCActivationCompleteActivity.this, ETCActivationActivity.class, "obuhandle", mOBUHandle.ordinal());
                    finish();
                } else if (isSuccess && mOBUHandle == OBUHandle.Recharge) {
                    //完成
                    finish();
                } else if (isSuccess && mOBUHandle == OBUHandle.reActivation) {
                    finish();
                } else {
                    // Only the handle is passed, so a retry started here carries none of the
                    // earlier extras such as cardId or orderNo.
                    ActivityJumpUtil.startActivity(ETCActivationCompleteActivity.this, ETCActivationActivity.class, "obuhandle", mOBUHandle.ordinal());
                    finish();
                }
            }
        });
    }

    @Override
    protected void initViewData() {
        // getCardInfo and OpenCardAndOpenCard have no case, so their texts keep the layout
        // defaults and only the image and link below are applied.
        switch (mOBUHandle) {
            case OpenCard:
                setTitle("开卡" + (isSuccess ? "成功" : "失败"));
                binding.tvStatus.setText("开卡" + (!isSuccess ? "失败" : "成功"));
                binding.llBleMessage.setVisibility(View.VISIBLE);
                binding.btnActivation.setText(isSuccess ? "立即激活" : "重新开卡");
                break;
            case Activation:
                setTitle("激活" + (isSuccess ? "成功" : "失败"));
                binding.tvStatus.setText("激活" + (!isSuccess ? "失败" : "成功"));
                binding.llBleMessage.setVisibility(View.GONE);
                binding.btnActivation.setText(isSuccess ? "激活完成" : "重新激活");
                break;
            case Recharge:
                setTitle("充值" + (isSuccess ? "成功" : "失败"));
                binding.tvStatus.setText("充值写卡" + (!isSuccess ? "失败" : "成功"));
                binding.llBleMessage.setVisibility(View.GONE);
                binding.btnActivation.setText(isSuccess ? "完成" : "重新写卡");
                break;
            case reActivation:
                setTitle("激活" + (isSuccess ? "成功" : "失败"));
                binding.tvStatus.setText("激活" + (!isSuccess ? "失败" : "成功"));
                binding.llBleMessage.setVisibility(View.GONE);
                binding.btnActivation.setText(isSuccess ? "完成" : "重新激活");
                if (isSuccess) {
                    // These keys come from the bundle ETCActivationActivity forwards on a
                    // successful reActivation, which adds obuNo and cardId to the original extras.
                    Bundle bundle = getIntent().getExtras();
                    String obuNo = bundle.getString("obuNo");
                    String cardId = bundle.getString("cardId");
                    String vehicleCode = bundle.getString("vehicleCode");
                    String colorDesc = bundle.getString("colorDesc");
                    String orderTypeStr = EtcOrderBean.orderTypeName(bundle.getString("etcTypeId"));
                    // Builds two lines: the order type name with the formatted card number, then
                    // "OBU:" with the formatted OBU number.
                    String etc = orderTypeStr + ":" + TextHandleUtil.etcNoTextHandle(cardId);
                    String obu = etc + "\n" + "OBU:" + TextHandleUtil.etcNoTextHandle(obuNo);
                    binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(vehicleCode) + "   " + colorDesc);
                    binding.tvCardNo.setText(obu);
                }
                break;
        }
        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.image_sucess : R.mipmap.image_fail);
        // The span covers the last five characters: for a 20-character hint the link runs from
        // index 15 to 20.
        Spannable spannable = new SpannableString(binding.tvBleOpen.getText());
        TextSpanUtil.setSpanClick(spannable, spannable.length() - 5, spannable.length(), new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                OpenBleGuideDialog dialog = new OpenBleGuideDialog();
                dialog.show(getSupportFragmentManager(), null);
            }
        });
        TextSpanUtil.setSpanColor(spannable, getResources().getColor(R.color.deep_blue), spannable.length() - 5, spannable.length());
        // A transparent highlight keeps the link from flashing a background when tapped, and
        // LinkMovementMethod lets the clickable span receive the tap.
        binding.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBleOpen.setText(spannable);
    }
}
