/*
 * Shows a two-tab tutorial screen for an ETC/OBU device operation, then hands off to the screen
 * that performs it. The caller passes the operation as an OBUHandle ordinal in the intent. That
 * value sets the title, the tab labels, the button text and which step list each tab shows.
 * Selecting a tab refills the shared list and refreshes the base list, whose getCount and
 * onBindView read that list. The button forwards the caller's extras plus the ordinal; for
 * ReadDeviceInfo, the next screen's result is passed straight back to this screen's caller.
 */
package com.zalvarex.module.advance.activity.etc_activation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.zs.ZSETCActivationActivity;
import com.zalvarex.module.advance.bean.OBUActivationProcessBean;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivityObuActivationProcessBinding;
import com.zalvarex.module.advance.databinding.AdvItemActivityObuActivationBinding;
import com.zalvarex.module.advance.obu.HeNanAtsObuManage;

import java.util.ArrayList;
import java.util.List;

public class OBUActivationProcessActivity extends YXTBaseTitleListActivity {
    /**
     * Request code used only for the ReadDeviceInfo launch, so onActivityResult can tell that
     * result apart from any other.
     */
    public static final int REQ_BLE = 100;
    AdvActivityObuActivationProcessBinding obuActivationBinding;
    /**
     * Rows of the current tab; created in initData, refilled by initListData and read by getCount
     * and onBindView, so it must exist before the list is first drawn.
     */
    List<OBUActivationProcessBean> list;
    /**
     * Operation chosen by the caller; decoded from the "obuhandle" ordinal and sent onward in the
     * same form.
     */
    OBUHandle mOBUHandle;
    /**
     * Read from the intent and checked only in initSDK.
     */
    String etcTypeId;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_obu_activation_process;
    }

    @Override
    protected void initView() {
        // The binding is stored before base setup runs, so the binding field is already set for
        // this class's later hooks.
        obuActivationBinding = (AdvActivityObuActivationProcessBinding) getViewDataBinding();
        super.initView();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // If the extra is missing, index 0 gives the first OBUHandle constant; an ordinal past the
        // enum's size throws ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle",0)];
        etcTypeId = intent.getStringExtra("etcTypeId");
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        setTitleColor(Color.WHITE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //立即激活
        obuActivationBinding.btnActivation.setOnClickListener((v) -> {
            // Disabled at once so a double tap cannot start two screens; onResume enables it again
            // when the user comes back.
            v.setEnabled(false);
            // The full incoming extras, including etcTypeId when the caller set it, go to the next
            // screen unchanged.
            Bundle bundle = getIntent().getExtras();
            // ZS-prefixed handles open ZSETCActivationActivity, the other activation and exchange
            // handles open ETCActivationActivity, and ReadDeviceInfo opens it expecting a result;
            // a handle matched by no case starts nothing and leaves the button disabled until the
            // next onResume.
            switch (mOBUHandle) {
                case ZSReActivation:
                case ZSTruckReActivation:
                case ZSActivation:
                case ZSTruckActivation:
                case ZSChangeObu:
                case ZSChangeCard:
                case ZSChangeCardtag:
                    ActivityJumpUtil.startActivity(this, ZSETCActivationActivity.class, bundle,
                            "obuhandle", mOBUHandle.ordinal());
                    break;
                case HBReActivation:
                case GZReActivation:
                case correctVehicle:
                case ReActivation:
                case Activation:
                case HBTruckActivation:
                case ChangeObu:
                case ChangeCard:
                case ChangeCardtag:
                case ChangeCardtagAIO:
                    ActivityJumpUtil.startActivity(this, ETCActivationActivity.class, bundle,
                            "obuhandle", mOBUHandle.ordinal());
                    break;
                case ReadDeviceInfo:
                    ActivityJumpUtil.myStartActivityForResult(this, ETCActivationActivity.class, bundle,
                            REQ_BLE, "obuhandle", mOBUHandle.ordinal());
                    break;
            }
        });

        // The step list is filled only from this listener, using the index of the tab now
        // selected.
        obuActivationBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initListData(obuActivationBinding.tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        obuActivationBinding.tvCustomerService.setOnClickListener(v -> {
            ServiceManage.getInstance().getServiceService().JumpCustomerService(this);
        });
    }

    @Override
    protected void initViewData() {
        // These defaults change only in the ReadDeviceInfo case; the other cases assign the same
        // labels again and set just the title.
        String firstTabName = "ETC单片机激活教程";
        String secondTabName = "ETC套装设备激活教程";
        switch (mOBUHandle) {
            case ZSReActivation:
            case ZSTruckReActivation:
            case HBReActivation:
            case GZReActivation:
            case correctVehicle:
            case ReActivation:
                setTitleDate("重新激活");
                firstTabName = "ETC单片机激活教程";
                secondTabName = "ETC套装设备激活教程";
                break;
            case Activation:
            case ZSActivation:
            case ZSTruckActivation:
            case HBTruckActivation:
                setTitleDate("激活");
                firstTabName = "ETC单片机激活教程";
                secondTabName = "ETC套装设备激活教程";
                break;

            case ZSChangeObu:
            case ChangeCard:
            case ZSChangeCard:
            case ChangeObu:
            case ZSChangeCardtag:
            case ChangeCardtag:
            case ChangeCardtagAIO:
                setTitleDate("设备更换");
                firstTabName = "ETC单片机激活教程";
                secondTabName = "ETC套装设备激活教程";
                break;
            case ReadDeviceInfo:
                setTitleDate("读取设备信息");
                // Only the read flow relabels the button; the others keep the layout's text.
                obuActivationBinding.btnActivation.setText("立即获取");
                firstTabName = "无卡设备读取";
                secondTabName = "插卡式设备读取";
                break;
        }
        obuActivationBinding.tabLayout.addTab(obuActivationBinding.tabLayout.newTab().setText(firstTabName));
        obuActivationBinding.tabLayout.addTab(obuActivationBinding.tabLayout.newTab().setText(secondTabName));

        // Runs once the tabs exist.
        initSDK();
    }

    /**
     * 初始化SDK
     */
    public void initSDK() {
        // Calling equals on the literal means a null etcTypeId simply skips the SDK setup.
        if ("41014".equals(etcTypeId)) {
            HeNanAtsObuManage.initSDK();
        }
    }

    /**
     * Tab 0 is the no-card device and tab 1 the card-inserted set; ReadDeviceInfo gets two read
     * steps, and every other handle gets four activation steps. Any other position leaves the list
     * empty.
     */
    public void initListData(int position) {
        // Cleared first so switching tabs replaces the rows instead of appending to them.
        list.clear();
        if (position == 0) {
            if (mOBUHandle == OBUHandle.ReadDeviceInfo) {
                list.add(new OBUActivationProcessBean("1、按住设备背后防拆装置，同时三秒内连续按一次或两次设备侧面开关，直到绿蓝灯闪烁，说明蓝牙已经打开。", R.mipmap.adv_image_aio_obu_red_process_1));
                list.add(new OBUActivationProcessBean("2、打开手机蓝牙和定位 (苹果手机开启蓝牙即可)，同时确认已经允许APP使用手机的蓝牙权限。", R.mipmap.adv_image_obu_read_process_2));
            } else {
                //无卡设备激活
                list.add(new OBUActivationProcessBean("1.准备无卡OBU设备", R.mipmap.adv_image_aio_obu_activation_process_1));
                list.add(new OBUActivationProcessBean("2.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", R.mipmap.adv_image_aio_obu_activation_process_2));
                list.add(new OBUActivationProcessBean("3.打开设备蓝牙", R.mipmap.adv_image_aio_obu_activation_process_3));
                list.add(new OBUActivationProcessBean("4.打开手机蓝牙,点击下方“立即激活”按钮", R.mipmap.adv_image_obu_activation_process_4));
            }
        } else if (position == 1) {
            if (mOBUHandle == OBUHandle.ReadDeviceInfo) {
                list.add(new OBUActivationProcessBean("1、按住设备背后防拆装置，同时3秒内快速连续拔插卡两次设备开启蓝牙，会显示蓝牙打开。", R.mipmap.adv_image_obu_read_process_1));
                list.add(new OBUActivationProcessBean("2、打开手机蓝牙和定位 (苹果手机开启蓝牙即可)，同时确认已经允许APP使用手机的蓝牙权限。", R.mipmap.adv_image_obu_read_process_2));
            } else {
                list.add(new OBUActivationProcessBean("1.准备OBU设备及ETC卡", R.mipmap.adv_image_obu_activation_process_1));
                list.add(new OBUActivationProcessBean("2.打开设备蓝牙", R.mipmap.adv_image_obu_activation_process_2));
                list.add(new OBUActivationProcessBean("3.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", R.mipmap.adv_image_obu_activation_process_3));
                list.add(new OBUActivationProcessBean("4.打开手机蓝牙,点击下方的“立即激活”按钮", R.mipmap.adv_image_obu_activation_process_4));
            }
        }
        // Tells the base list to requery getCount and rebind every row.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_obu_activation;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBinding) {
        AdvItemActivityObuActivationBinding itemBinding = (AdvItemActivityObuActivationBinding) viewBinding;
        // The row's text and image come from the bean through data binding.
        itemBinding.setItem(list.get(position));

        // Only the first row of either tab shows the video link; with four steps, step 1 shows it
        // and steps 2 to 4 hide it.
        itemBinding.tvVideo.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Set on each bind because rows are reused; it opens the "/app/VideoActivity" route with a
        // fixed "url" extra.
        itemBinding.tvVideo.setOnClickListener((v) -> {
            ActivityJumpUtil.startActivity(this, "/app/VideoActivity", "url", "https://videos.example/yuangongbanappanzhuangjihuo.mp4");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the disable in the button handler, so the button works again after returning
        // from the launched screen.
        obuActivationBinding.btnActivation.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ReadDeviceInfo launch uses REQ_BLE; its result code and data go back to this
        // screen's caller unchanged, and finishing returns them at once. Other request codes are
        // left to super.
        if (REQ_BLE == requestCode) {
            setResult(resultCode, data);
            finish();
        }
    }
}
