/*
 * Help page for a toll barrier that doesn't lift: three check entries, plus a left button that
 * opens ReActivationListActivity.
 */
package com.zalvarex.module.service.activity.function.problem;

import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.activity.function.ReActivationListActivity;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.module.service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 高速不抬杆: what to check, and the page that helps.
 */
public class UseProblemNoLiftingRodActivity extends BaseUseProblemActivity {
    @Override
    protected void initView() {
        super.initView();
        // The title is set after super.initView, so it goes onto the bar that the base class has
        // already colored.
        setTitleDate("高速不抬杆", R.mipmap.icon_back_white, 0);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        List<KeyValueBean> list = new ArrayList<>();
        list.add(new KeyValueBean("设备未激活或已脱落", "设备脱落后进入防拆状态，ETC车道无法识别，请重新激活设备后再通行。"));
        list.add(new KeyValueBean("卡片被列入黑名单", "账户欠费或代扣失败时卡片会被列入黑名单，请还清欠款或重新签约代扣后申请解除黑名单。"));
        list.add(new KeyValueBean("车道通行", "不抬杆时请不要倒车，按工作人员指引走人工车道通行，过后可在账单中核对扣费。"));
        setProblems(list);
        // The button text matches the title that ReActivationListActivity sets, which is the page
        // this button opens.
        binding.btnLeft.setText("脱落激活");
        binding.btnLeft.setOnClickListener(v -> ActivityJumpUtil.startActivity(this, ReActivationListActivity.class));
    }
}
