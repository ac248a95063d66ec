/*
 * Lists the user's wallet records under an advert header, loading them a page at a time through
 * WalletViewModel. reloadData asks for the next page, and on the first page it also asks for
 * wallet info and a summary. The record observer merges each reply into list via netProcessing and
 * refreshes the rows. Row 0 is always the advert header and row n shows list entry n-1, so
 * getCount, getItemType and onBindView all depend on that one-row offset. Tapping a record opens
 * AccountDetailsActivity with its order number and the record itself.
 */
package com.zalvarex.module.advance.activity.function;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.databinding.ItemComponentParentBinding;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.bean.WalletRecordInfo;
import com.zalvarex.module.advance.databinding.AdvActivityAccountDetailsListBinding;
import com.zalvarex.module.advance.databinding.AdvItemActivityAccountDetailsListBinding;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

import java.util.List;

public class AccountDetailsListActivity extends YXTBaseTitleListActivity {

    AdvActivityAccountDetailsListBinding binding;
    WalletViewModel viewModel;
    /**
     * Records loaded so far; null until the first reply, then replaced by whatever netProcessing
     * returns for each page.
     */
    List<WalletRecordInfo> list;


    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_account_details_list;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityAccountDetailsListBinding) getViewDataBinding();
        setTitleDate("账户详情", R.drawable.icon_back, 0);
        setTitleColor(getResources().getColor(R.color.bg_color));
        setRefresh(true);
        setLoad(true);

    }

    @Override
    protected void initData() {
        super.initData();
        binding.setUser(ServiceManage.getInstance().getUserService());
        // The wallet is bound here from the shared live data's current value, and the observer in
        // initListener binds it again whenever that value changes.
        binding.setWallet(UserWalletLiveData.getInstance().getValue());
        viewModel = getViewModel(WalletViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getWalletRecordList().observe(this, data -> {
            // netProcessing gets the old list, the new page and the success flag; its result
            // becomes the list that every row count and bind reads.
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
        UserWalletLiveData.getInstance().observe(this, new Observer<WalletInfo>() {
            @Override
            public void onChanged(WalletInfo walletInfo) {
                binding.setWallet(UserWalletLiveData.getInstance().getValue());
            }
        });
        // A null summary is ignored, so an earlier summary stays bound.
        viewModel.getLiveDataCarParwaningSummary().observe(this, summary -> {
            if (null != summary) {
                binding.setSummary(summary);
            }
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    public int getCount() {
        // The header row is counted even with no records: a null list gives 1 row and three
        // records give 4.
        if (list == null) {
            return 1;
        }
        return list.size() + 1;
    }

    @Override
    public int getItemType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemLayout(int viewType) {
        if (viewType == 0) {
            return R.layout.item_component_parent;
        }
        return R.layout.adv_item_activity_account_details_list;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        int itemViewType = getItemType(position);
        if (itemViewType == 0) {
            ItemComponentParentBinding headerBinding = (ItemComponentParentBinding) viewBind;
            // The header holder can be bound more than once; the child-count check adds and loads
            // the advert view only the first time.
            if (headerBinding.viewParent.getChildCount() == 0) {
                AdvertComponent component = new AdvertComponent(this, "_Account");
                View view = component.getView();
                final int margin = DensityUtil.dip2px(mContext, 12);
                // The advert spans the screen width minus a 12 dp margin on each side, and its
                // height comes from that width and the account-details size ratio.
                final int screenWidth = DensityUtil.getScreenWidth(mContext) - (2 * margin);
                final int height = (int) ConfigAdvert.computeHeight(screenWidth, ConfigAdvert.SIZE_RATIO_ACCOUNT_DETAILS);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, height);
                layoutParams.setMargins(margin, 0, margin, 0);
                view.setLayoutParams(layoutParams);
                headerBinding.viewParent.addView(view);
                component.setEvent("event_10052");
                component.refresh();
                // When adverts arrive, the load view is pushed down by the advert height plus one
                // margin; an empty result puts it back at the top.
                component.addOnAdvertLoadingSuccessListener(new AdvertComponent.OnAdvertLoadingSuccessListener() {
                    @Override
                    public void onLoadingSuccess(List<AdvertInfo> list) {
                        if (StringUtils.isListEmpty(list)) {
                            changeViewLoadMargin(0);
                        } else {
                            changeViewLoadMargin(height + margin);
                        }
                    }
                });
            }
        } else {
            // Shifts past the header so position 1 reads list entry 0, and that first record's
            // divider is hidden.
            position = position - 1;
            AdvItemActivityAccountDetailsListBinding itemBinding = (AdvItemActivityAccountDetailsListBinding) viewBind;
            itemBinding.viewDiving.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            WalletRecordInfo info = list.get(position);
            itemBinding.tvAmount.setText(info.getOperateTypeText() + AmountUtil.centToYuanString(info.amount));
            // Only recharges are shown yellow here. Every other type is red.
            if (info.operateType == WalletRecordInfo.OPERATE_TYPE_RECHARGE) {
                itemBinding.tvAmount.setTextColor(getResources().getColor(R.color.yellow));
            } else {
                itemBinding.tvAmount.setTextColor(getResources().getColor(R.color.red));
            }
            itemBinding.setItem(info);
            // The record is stored as the row's tag and read back on click, so a recycled row
            // opens the record it was last bound to rather than one captured earlier.
            itemBinding.getRoot().setTag(info);
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WalletRecordInfo info = (WalletRecordInfo) v.getTag();
                    ActivityJumpUtil.startActivity(AccountDetailsListActivity.this, AccountDetailsActivity.class, "orderNo", info.orderNo, "record", info);
                }
            });
        }
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // Wallet info and the summary are fetched only while page is still 0, so requests for
        // later pages ask for records alone.
        if (page == 0) {
            viewModel.netWalletInfo();
            viewModel.queryCarParwaningDetails();
        }
        // The full loading view is shown only when nothing is listed yet; later pages load under
        // the rows already shown.
        if (StringUtils.isListEmpty(list)){
            showLoadingView();
        }
        // The page counter is advanced before the request, so a call made with page 0 asks for
        // page 1; the string "1,2,4" is sent unchanged with every request.
        viewModel.netQueryRechargeRecordList("1,2,4", ++page);
    }

    @Override
    public View getLoadSirView() {
        return binding.viewLoad;
    }


    /**
     * Sets only the top margin of the load layout and clears any side and bottom margins it had.
     */
    public void changeViewLoadMargin(int margin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.viewLoadLayout.getLayoutParams();
        layoutParams.setMargins(0, margin, 0, 0);
        binding.viewLoadLayout.setLayoutParams(layoutParams);
    }

}
