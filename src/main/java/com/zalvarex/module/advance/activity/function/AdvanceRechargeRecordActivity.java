/*
 * Lists wallet payment and repayment records below a header row that holds an advert banner, and
 * binds user, wallet and summary data to the page. reloadData drives paging: on the first page it
 * also refreshes wallet info and the summary, and every call then requests the next record page.
 * Adapter position 0 is always the advert header, so record positions are shifted by one. When the
 * advert reports its content, the loading-state layout's top margin is set to the banner height,
 * or to 0 if no advert came back. The warning text opens a web page built from the wallet number,
 * user token and an environment flag.
 */
package com.zalvarex.module.advance.activity.function;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.databinding.ItemComponentParentBinding;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_handle.WarningWebActivity;
import com.zalvarex.module.advance.bean.WalletRecordInfo;
import com.zalvarex.module.advance.databinding.AdvActivityRechargeRecordBinding;
import com.zalvarex.module.advance.databinding.AdvItemActivityRechargeRecordBinding;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

import java.util.List;

public class AdvanceRechargeRecordActivity extends YXTBaseTitleListActivity {
    AdvActivityRechargeRecordBinding binding;
    WalletViewModel viewModel;
    List<WalletRecordInfo> list;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_recharge_record;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityRechargeRecordBinding) getViewDataBinding();
        setTitleDate("支付还款记录", R.drawable.icon_back, 0);
        setTitleColor(getResources().getColor(R.color.bg_color));
        // Adds 15dp left, right and bottom space to every item, the advert header included.
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int padding = DensityUtil.dip2px(AdvanceRechargeRecordActivity.this, 15);
                outRect.left = padding;
                outRect.right = padding;
                outRect.bottom = padding;
            }
        });
        setRefresh(true);
        setLoad(true);
    }


    @Override
    protected void initData() {
        super.initData();
        binding.setUser(ServiceManage.getInstance().getUserService());
        // The wallet LiveData may not have a value yet; the observer in initListener rebinds it
        // whenever the wallet changes.
        binding.setData(UserWalletLiveData.getInstance().getValue());
        viewModel = getViewModel(WalletViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // The first load goes through reloadData, so the page-0 wallet and summary requests run
        // together with the first record page.
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getWalletRecordList().observe(this, data -> {
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
        binding.tvWarning.setOnClickListener(v -> {
            // Reads walletNo from the current wallet value, so this assumes wallet info has
            // already been loaded.
            String walletNo = UserWalletLiveData.getInstance().getValue().walletNo;
            String token = ServiceManage.getInstance().getUserService().getUserToken();
            // The environment flag comes from the URL config, with the production-release check
            // taking priority over the test check.
            String env = UrlConfig.isProRelease() ? "planPro" : UrlConfig.isTest() ? "" : "pro";
            String url = String.format("https://oss.example/app/riskPolicyV5/index" +
                    ".html?walletNo=%s&token=%s&env=%s", walletNo, token, env);

            ActivityJumpUtil.startActivity(this,
                    WarningWebActivity.class,
                    "url", url,
                    "title", "奖励政策及使用说明");
        });
        UserWalletLiveData.getInstance().observe(this, info -> {
            binding.setData(UserWalletLiveData.getInstance().getValue());
        });
        viewModel.getLiveDataCarParwaningSummary().observe(this, summary -> {
            // A null summary is skipped, so the previously bound summary stays on screen.
            if (summary != null) {
                binding.setSummary(summary);
            }
        });

    }

    @Override
    public int getCount() {
        // One extra row is counted for the advert header, so the header shows even before records
        // arrive. For example, 10 records give 11 rows.
        if (list == null) {
            return 1;
        } else {
            return list.size() + 1;
        }
    }

    @Override
    public int getItemLayout(int type) {
        if (type == 0) {
            return R.layout.item_component_parent;
        }
        return R.layout.adv_item_activity_recharge_record;
    }

    @Override
    public int getItemType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        if (getItemType(position) == 0) {
            ItemComponentParentBinding binding = (ItemComponentParentBinding) viewBind;
            // The banner is built only once. Later rebinds of the header, for example after
            // notifyDataSetChanged, find a child already present and return, so the banner is not
            // added twice or refreshed again.
            if (binding.viewParent.getChildCount() != 0) return;
            AdvertComponent component = new AdvertComponent(this, "_recharge_Record");
            component.setUseThirdBanner(true);
            View layout = component.getView();
            int layoutWidth = DensityUtil.getScreenWidth(mContext);
            // The width is the full screen width, and the height is derived from that width with
            // the recharge-record size ratio.
            int layoutHeight = (int) ConfigAdvert.computeHeight(layoutWidth, ConfigAdvert.SIZE_RATIO_RECHARGE_RECORD);
            layout.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, layoutHeight));
            binding.viewParent.addView(layout);
            component.setEvent("event_10090");
            component.refresh();
            component.addOnAdvertLoadingSuccessListener(new AdvertComponent.OnAdvertLoadingSuccessListener() {
                @Override
                public void onLoadingSuccess(List<AdvertInfo> infos) {
                    // With no adverts the load layout returns to the top; otherwise it is pushed
                    // down by the banner height so state views sit below the banner.
                    if (StringUtils.isListEmpty(infos)) {
                        changeViewLoadMargin(0);
                    } else {
                        changeViewLoadMargin(layoutHeight);
                    }
                }
            });
        } else {
            AdvItemActivityRechargeRecordBinding binding = (AdvItemActivityRechargeRecordBinding) viewBind;
            // position - 1 skips the header row, so adapter position 1 maps to list index 0.
            WalletRecordInfo info = list.get(position - 1);
            // The displayed amount is the operation-type text followed by the record amount passed
            // through AmountUtil.centToYuanString.
            binding.tvAmount.setText(info.getOperateTypeText() + AmountUtil.centToYuanString(info.amount));
            binding.tvDate.setText(info.operateTime);
            // The record travels on the button's tag, and the click handler reads it back from the
            // clicked view.
            binding.btnDetails.setTag(info);
            binding.btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WalletRecordInfo info = (WalletRecordInfo) v.getTag();
                    ActivityJumpUtil.startActivity(AdvanceRechargeRecordActivity.this,
                            AccountDetailsActivity.class,
                            "orderNo", info.orderNo,
                            "record", info);
                }
            });
        }
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        if (page == 0) {
            viewModel.netWalletInfo();
            viewModel.queryCarParwaningDetails();
        }
        viewModel.netQueryRechargeRecordList("1", ++page);
    }

    public void changeViewLoadMargin(int height) {
        // This assumes viewLoadLayout sits in a RelativeLayout, because its layout params are cast
        // to that type.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.viewLoadLayout.getLayoutParams();
        params.setMargins(0, height, 0, 0);
        binding.viewLoadLayout.setLayoutParams(params);
    }
}
