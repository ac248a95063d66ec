/*
 * Shows a fixed repayment-success status, then asks the server through
 * WithholdingViewModel.queryTruckNeedSign whether a signing step is due. When the reply's type is
 * "1" and it has a non-empty message, a dialog offers to open the bind list page with changeSign
 * 7, and this screen closes once that page opens.
 */
package com.zalvarex.module.advance.activity.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DialogBaseManager;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.ActivityRepaymentResultBinding;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;

import java.util.Map;

public class RepaymentResultActivity extends BaseTitleActivity {

    ActivityRepaymentResultBinding binding;
    WithholdingViewModel withholdingViewModel;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_repayment_result;
    }

    @Override
    protected void initView() {
        binding= (ActivityRepaymentResultBinding) getViewDataBinding();
        setTitleDate("还款结果");
    }

    @Override
    protected void initData() {
        withholdingViewModel=getViewModel(WithholdingViewModel.class);
    }

    @Override
    protected void initViewData() {
        // The success state is set unconditionally; no result is read here.
        binding.ivStatus.setImageResource(R.mipmap.adv_image_sucess);
        binding.tvStatus.setText("还款成功");
        queryTruckNeedSign();
    }

    public void queryTruckNeedSign() {
        // The reply is a raw Map, so type and message are cast to String. A failed reply, a null
        // reply or any other type shows nothing.
        withholdingViewModel.queryTruckNeedSign().observe(this, resultData -> {
            if (resultData.isSuccess() && resultData.getData() != null) {
                Map map = resultData.getData();
                String type = (String) map.get("type");
                if ("1".equals(type)) {
                    String message = (String) map.get("message");
                    if (!TextUtils.isEmpty(message)) {
                        DialogBaseManager.showTitleYesDialog(mContext, "提示", message, "去签约",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/BindWXListActivity", "changeSign", 7);
                                        finish();
                                    }
                                });

                    }
                }
            }
        });
    }

    /**
     * Goes back to the main activity route and closes this screen.
     */
    public void onClick(View view){
        ActivityJumpUtil.startActivity((Activity) mContext,"/app/MainActivity");
        finish();
    }
}
