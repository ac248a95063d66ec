/*
 * Help page for failed loads onto the card: two check entries, plus a left button that opens
 * TrafficRecordSwitchETCActivity.
 */
package com.zalvarex.module.service.activity.function.problem;

import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.activity.function.TrafficRecordSwitchETCActivity;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.module.service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈存失败: what to check, and the page that helps.
 */
public class UseProblemTrappingActivity extends BaseUseProblemActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitleDate("圈存失败", R.mipmap.icon_back_white, 0);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        List<KeyValueBean> list = new ArrayList<>();
        list.add(new KeyValueBean("充值成功但未写卡", "请在圈存记录中找到该笔充值，连接设备后重新圈存写卡。"));
        list.add(new KeyValueBean("写卡中断", "圈存过程中请保持蓝牙连接和网络畅通，中断后可重新圈存，金额不会重复扣除。"));
        setProblems(list);
        binding.btnLeft.setText("圈存记录");
        // Passes the extra "type" with the value 1 to the record page.
        binding.btnLeft.setOnClickListener(v -> ActivityJumpUtil.startActivity(this, TrafficRecordSwitchETCActivity.class, "type", 1));
    }
}
