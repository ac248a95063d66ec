/*
 * Explains the conditions, timing and balance rules for cancelling ETC, shown as HTML text. The
 * Next button opens the cancellable-vehicle list and closes this screen.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityCancelExplainBinding;

/**
 * ETC注销申请说明
 */
public class CancelExplainActivity extends BaseTitleActivity {
    ServiceActivityCancelExplainBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_cancel_explain;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityCancelExplainBinding) getViewDataBinding();
        setTitleColor(getResources().getColor(R.color.bg_color));
        setTitleDate("注销申请");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        // Html.fromHtml with a mode flag needs API 24; older devices use the single-argument form.
        // The text content is the same in both branches.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.tvIllustrate.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvIllustrate.setText(Html.fromHtml("<b>1、注销条件：</b><br>如您在不满足合约期等条件下提交注销ETC，平台将会扣除您的奖励金额，无奖励金可抵扣时，您需要另外支付办理时约定的注销违约费用方可注销。满足合约期相关条件的可免费注销。<br><br><b>2、注销周期：</b><br>提交注销后，客车将在3个工作日内完成，货车将在7个工作日内完成注销，请留意注销进度通知。<br><br><b>3、余额说明：</b><br>如您不满足合约期等条件注销的，平台将扣除您账户内对应余额。若有扣除注销违约金后剩余金额，您可提交提现申请进行提现。<br><br><b>如您因为设备故障问题或换车问题注销，建议您在本平台更换新设备或通过换车换牌活动继续使用，无需注销。</b><br>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.tvIllustrate.setText(Html.fromHtml("<b>1、注销条件：</b><br>如您在不满足合约期等条件下提交注销ETC，平台将会扣除您的奖励金额，无奖励金可抵扣时，您需要另外支付办理时约定的注销违约费用方可注销。满足合约期相关条件的可免费注销。<br><br><b>2、注销周期：</b><br>提交注销后，客车将在3个工作日内完成，货车将在7个工作日内完成注销，请留意注销进度通知。<br><br><b>3、余额说明：</b><br>如您不满足合约期等条件注销的，平台将扣除您账户内对应余额。若有扣除注销违约金后剩余金额，您可提交提现申请进行提现。<br><br><b>如您因为设备故障问题或换车问题注销，建议您在本平台更换新设备或通过换车换牌活动继续使用，无需注销。</b><br>"));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the jump means Back from the list skips this explanation.
                ActivityJumpUtil.startActivity(CancelExplainActivity.this, CancelEtcListActivity.class);
                finish();
            }
        });
    }
}
