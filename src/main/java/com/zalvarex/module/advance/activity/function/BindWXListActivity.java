/*
 * Lists vehicles waiting for a withholding signature and starts signing for the one whose button
 * is tapped. The changeSign value from the intent is passed to the wait-list query and also
 * selects the signing path. When it is 7, goWxAuthorized sends wallet identity data through
 * wxJumpViewModel; otherwise goAuthorized opens either a web page or
 * SelectWithholdingSignActivity. The list is queried again in onRestart, so coming back from a
 * signing screen refreshes it. Only pull-to-refresh is enabled; there is no load-more.
 */
package com.zalvarex.module.advance.activity.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.withholding.SelectWithholdingSignActivity;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.databinding.AdvItemActivityBindWxBinding;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;
import com.zalvarex.module.advance.viewmodel.WxJumpViewModel;

import java.util.List;

public class BindWXListActivity extends YXTBaseTitleListActivity {
    WithholdingViewModel withholdingViewModel;
    WxJumpViewModel wxJumpViewModel;
    List<WithholdingSignConfigVehicleRes> listConfig;
    /**
     * Scene value read from the intent (0 if absent). It is sent to the wait-list query and, as a
     * string, to the jump request in goWxAuthorized.
     */
    int changeSign;


    @Override
    protected void initView() {
        super.initView();
        int space = (int) getResources().getDimension(R.dimen.default_margin);
        rvData.setPadding(0, space, 0, 0);
        // Top padding with clipping disabled offsets the first item while still letting rows
        // scroll through the padded area.
        rvData.setClipToPadding(false);
        setTitleColor(getResources().getColor(R.color.bg_color));
        setTitleDate("代扣签约");
        setRefresh(true);
    }

    @Override
    protected void initData() {
        super.initData();
        wxJumpViewModel = getViewModel(WxJumpViewModel.class);
        withholdingViewModel = getViewModel(WithholdingViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        withholdingViewModel.ldWaitSignList.observe(this, data -> {
            // On failure listConfig keeps its earlier data, so a failed refresh still shows the
            // old rows. The no-data view appears only if nothing was ever loaded or the last
            // success was empty.
            if (data.isSuccess()) {
                finishRefresh(true);
                this.listConfig = data.getData();
            } else {
                finishRefresh(false);
            }
            if (listConfig == null || listConfig.size() == 0) {
                showNoDataView();
                notifyDataSetChanged();
            } else {
                showSuccess();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        changeSign = intent.getIntExtra("changeSign", 0);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        showLoadingView();
        withholdingViewModel.queryWaitSignConfigList(changeSign);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity comes back after being stopped. The null view is passed
        // straight to the base reloadData.
        reloadData(null);
    }

    @Override
    public int getCount() {
        return listConfig == null ? 0 : listConfig.size();
    }

    @Override
    public int getItemLayout(int type) {
        return R.layout.adv_item_activity_bind_wx;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        AdvItemActivityBindWxBinding binding = (AdvItemActivityBindWxBinding) viewBind;
        WithholdingSignConfigVehicleRes configVehicleRes = listConfig.get(position);
        binding.setItem(configVehicleRes);
        binding.btnWx.setText("去签约");
        binding.btnWx.setVisibility(View.VISIBLE);
        binding.btnWx.setTag(configVehicleRes);
        binding.btnWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeSign == 7) {
                    goWxAuthorized(configVehicleRes.etcTypeId, configVehicleRes.etcOrderId);
                } else {
                    // An innerStatus of 3 counts as a first signing; goAuthorized turns this into
                    // signScene 1, and any other status into 4.
                    boolean firstSign = configVehicleRes.innerStatus == 3;
                    goAuthorized(configVehicleRes.etcTypeId, configVehicleRes.etcOrderId, firstSign,
                            configVehicleRes.isEject, configVehicleRes);
                }
            }
        });
    }

    /**
     * 重新加载数据
     */
    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        withholdingViewModel.queryWaitSignConfigList(changeSign);
    }

    /**
     * 去签约
     *
     * @param etcTypeId     eTC类型id
     * @param etcOrderId    etc 订单id
     * @param isFirstSign   是否首次签约
     * @param isEject       为1时跳转H5页面
     * @param configVehicle 签约配置车辆信息
     */
    public void goAuthorized(String etcTypeId, String etcOrderId, boolean isFirstSign, int isEject,
                             WithholdingSignConfigVehicleRes configVehicle) {
        // An isEject value of 1 sends the user to a web page built from the order id and
        // UrlConfig.getENV(), opened by route path with the title hidden. Any other value opens
        // the native signing screen.
        if (isEject == 1) {
            String eject;
            if (UrlConfig.isRelease()) {
                eject = "https://oss.example/h5/YXT-Package-update/index.html?etcOrderId=%s&pageType=4&env=%s";
            } else {
                eject = "https://oss.example/h5/YXT-Package-update/index.html?etcOrderId=%s&pageType=4&env=%s";
            }
            String url = String.format(eject, etcOrderId, UrlConfig.getENV());
            ActivityJumpUtil.startActivity((Activity) mContext,
                    "/app/WebActivity",
                    "url", url,
                    "isHintTitle", true);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("etcTypeId", etcTypeId);
            bundle.putString("etcOrderId", etcOrderId);
            bundle.putInt("signScene", isFirstSign ? 1 : 4);
            // The sign config is attached only when it is given; calls from the list always pass
            // the bound item.
            if (configVehicle != null) {
                bundle.putParcelable("signConfig", configVehicle);
            }
            ActivityJumpUtil.startActivity((Activity) mContext,
                    SelectWithholdingSignActivity.class,
                    bundle);
        }
    }
    public void goWxAuthorized(String etcTypeId, String etcOrderId) {
        // Nothing happens if wallet info has not loaded yet, because the request needs the
        // wallet's idNo and name. The second argument is always null here, and changeSign is sent
        // as text.
        WalletInfo info = UserWalletLiveData.getInstance().getValue();
        if (info != null) {
            wxJumpViewModel.wxJumpAuthorized(
                    etcOrderId,
                    null,
                    info.idNo,
                    info.name,
                    etcTypeId,
                    "" + changeSign);
        }
    }
}
