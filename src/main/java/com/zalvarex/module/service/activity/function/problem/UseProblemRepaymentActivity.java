/*
 * Repayment-problem help page: two check entries, plus a left button that opens repayment in the
 * advance module.
 */
package com.zalvarex.module.service.activity.function.problem;

import com.zalvarex.common.service.IAdvanceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.module.service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款异常: what to check, and the page that helps.
 */
public class UseProblemRepaymentActivity extends BaseUseProblemActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitleDate("还款异常", R.mipmap.icon_back_white, 0);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        List<KeyValueBean> list = new ArrayList<>();
        list.add(new KeyValueBean("还款后仍显示欠费", "还款结果同步需要一定时间，请稍后刷新账单；长时间未更新的请联系客服。"));
        list.add(new KeyValueBean("代扣失败", "请确认代扣银行卡余额充足且状态正常，必要时更换代扣方式后重新还款。"));
        setProblems(list);
        binding.btnLeft.setText("去还款");
        // The button calls goRepayment, so the service is looked up when the user taps, not when
        // the page is built.
        binding.btnLeft.setOnClickListener(v -> goRepayment());
    }

    public void goRepayment() {
        // When getAdvService returns null, the button does nothing; the second argument to
        // goRepayment is null.
        IAdvanceService advanceService = ServiceManage.getInstance().getAdvService();
        if (advanceService != null) {
            advanceService.goRepayment(this, null);
        }
    }
}
