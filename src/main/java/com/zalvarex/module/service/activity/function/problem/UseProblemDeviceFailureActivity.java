/*
 * Device-failure help page: two check entries, plus a left button that opens the card and tag
 * replacement list.
 */
package com.zalvarex.module.service.activity.function.problem;

import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagListActivity;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.module.service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备故障: what to check, and the page that helps.
 */
public class UseProblemDeviceFailureActivity extends BaseUseProblemActivity {
    @Override
    protected void initView() {
        super.initView();
        // The white back icon matches the white title text that the base class sets; the trailing
        // 0 is passed unchanged.
        setTitleDate("设备故障", R.mipmap.icon_back_white, 0);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        List<KeyValueBean> list = new ArrayList<>();
        list.add(new KeyValueBean("设备无电或不亮", "请确认设备已贴在前挡风玻璃上并能晒到阳光，电池设备请检查电量，必要时重新插拔卡片。"));
        list.add(new KeyValueBean("设备提示拆卸或标签失效", "设备离开玻璃后会进入防拆状态，需要重新激活；无法激活或设备损坏的，可在本平台申请更换设备。")); 
        // super.initViewData has already set the right button, so only the entries and the left
        // button are set here.
        setProblems(list);
        binding.btnLeft.setText("更换设备");
        binding.btnLeft.setOnClickListener(v -> ActivityJumpUtil.startActivity(this, ChangeCardtagListActivity.class));
    }
}
