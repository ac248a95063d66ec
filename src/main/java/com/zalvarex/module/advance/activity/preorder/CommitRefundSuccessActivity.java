/*
 * Confirmation screen shown after a refund request succeeds. It displays two numbered tips with a
 * spaced gap between paragraphs and highlights where the order's progress can be checked;
 * initViewData does nothing.
 */
package com.zalvarex.module.advance.activity.preorder;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.base.library.util.DensityUtil;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityCommitRefundSuccessBinding;

public class CommitRefundSuccessActivity extends YXTBaseTitleActivity {

    private AdvActivityCommitRefundSuccessBinding binding;
    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_commit_refund_success;
    }

    @Override
    protected void initView() {
        setTitleDate("退货申请");
        binding = (AdvActivityCommitRefundSuccessBinding) getViewDataBinding();
        binding.setActivity(this);
    }

    @Override
    protected void initData() {
        String steps1 = "1、提交后，您可在";
        String content1 = "【我的】——【订单】——【自助售卖机和临牌订单】";
        String steps2 = "或者",content2 = "【服务】——【售后订单】";
        String end = "查看提交后的处理进度。";
        String step3 = "2、待提交审核通过后，请务必填写您回寄设备的快递单号。平台将基于您填写的回寄快递单号跟踪设备的物流进度。";
        String str = steps1 + content1 + steps2 + content2 +end +
                "\n\r" + step3;
        SpannableString spannableString = new SpannableString(str);
        int spaceCharLen = (int) (DensityUtil.sp2px(mContext, 18) * 1.2);

        // '\r' marks the spacing between paragraphs
        TextSpanUtil.setSpaceSpan(spannableString, '\r', spaceCharLen);


        // The colour covers one continuous substring, so "或者" between the two menu paths is
        // coloured as well.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor),content1.concat(steps2).concat(content2));

        binding.tvTips.setText(spannableString);
        // No clickable span is set in this text; the movement method and transparent highlight
        // match the apply screen's tips.
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void initViewData() {

    }

}
