/*
 * Shows a paged list of traffic records for one selected card, plus a card header and a
 * switch-card button. Loading starts with a vehicle list request for type "54013"; the card-list
 * observer picks the saved default card if it is still in the returned list, otherwise the first
 * card. changeCard stores that card, resets paging, saves it as the default and calls reloadData,
 * which requests the next page of records for the card. The record observer merges each page into
 * list and redraws. openItemPosition keeps at most one row expanded at a time.
 */
package com.zalvarex.module.advance.activity.function;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.bean.AdvTrafficRecordInfo;
import com.zalvarex.module.advance.databinding.AdvActivityTrafficRecordBinding;
import com.zalvarex.module.advance.databinding.AdvItemActivityTrafficRecordBinding;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;

import java.util.List;

public class AdvTrafficRecordActivity extends YXTBaseTitleListActivity {
    AdvETCViewModel viewModel;
    AdvActivityTrafficRecordBinding binding;
    /**
     * Accumulated records; null until the first record response, and getCount treats null as zero
     * rows.
     */
    List<AdvTrafficRecordInfo> list;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_traffic_record;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityTrafficRecordBinding) getViewDataBinding();
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        setTitleColor(getResources().getColor(R.color.bg_color));
        setTitleDate("通行记录", R.drawable.icon_back, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(AdvETCViewModel.class);
        // Turns on pull-to-refresh and load-more in the base list screen; both end up calling
        // reloadData.
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        viewModel.getVehicleList("54013");
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getTrafficRecordInfoList().observe(this, data -> {
            // list is replaced by whatever netProcessing returns, so its paging rules decide
            // whether a page appends to or replaces the current records.
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
        viewModel.getSelectCardList().observe(this, data -> {
            if (data.isSuccess()) {
                // With no cards no record request is made, so the dialog is closed here and the
                // no-data view is shown instead of the list.
                if (data.getData() == null || data.getData().size() == 0) {
                    hideDialog();
                    showNoDataView();
                } else {
                    AdvCardInfo info = viewModel.getSaveDefaultCard();
                    AdvCardInfo card = null;
                    // The saved default is used only if a card with the same etcNo is still
                    // returned. For example, saved "A" with cards [B, A] keeps the saved card, and
                    // saved "C" falls back to B. The saved object itself is used, not the matching
                    // list entry.
                    if (info != null) {
                        for (AdvCardInfo cardInfo : data.getData()) {
                            if (cardInfo.etcNo != null && cardInfo.etcNo.equals(info.etcNo)) {
                                card = info;
                            }
                        }
                    }
                    changeCard(card == null ? data.getData().get(0) : card);
                }
            } else {
                hideDialog();
                showErrorView();
            }
        });
        binding.tvSwitch.setOnClickListener(v -> {
            // Request code 1 is the one onActivityResult checks for the chosen card.
            ActivityJumpUtil.startActivityForResult(this, AdvSwitchETCActivity.class, 1);
        });
    }

    @Override
    public View getLoadSirView() {
        return viewRefreshLayout;
    }


    /**
     * Card whose records are shown; while it is null, reloadData requests the vehicle list again
     * instead of records.
     */
    AdvCardInfo advCardInfo;

    public void changeCard(AdvCardInfo advCardInfo) {
        this.advCardInfo = advCardInfo;
        binding.setCard(advCardInfo);
        // page must be reset before reloadData, because reloadData pre-increments it; 0 here makes
        // the request ask for page 1.
        page = 0;
        // Saving the card makes it the preferred choice the next time the card list arrives.
        viewModel.saveDefaultCard(advCardInfo);
        reloadData(binding.rvData);
        if (advCardInfo == null) {
            binding.rlCard.setVisibility(View.GONE);
        } else {
            binding.rlCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemLayout(int type) {
        return R.layout.adv_item_activity_traffic_record;
    }

   /**
    * Position of the single expanded row; -1 means every row is collapsed.
    */
   int openItemPosition = -1;

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        AdvItemActivityTrafficRecordBinding binding = (AdvItemActivityTrafficRecordBinding) viewBind;
        AdvTrafficRecordInfo info = list.get(position);
        binding.setInfo(info);
        binding.tvAmount.setText("¥" + info.transFeeAmount);
        if (openItemPosition == position) {
            binding.llServiceCharge.setVisibility(View.VISIBLE);
            binding.llToll.setVisibility(View.VISIBLE);
            binding.ivOpenMore.setRotation(-90);
        } else {
            binding.llServiceCharge.setVisibility(View.GONE);
            binding.llToll.setVisibility(View.GONE);
            binding.ivOpenMore.setRotation(90);
        }
        // Cards of type "54014" never show the fee detail rows or the toggle arrow, whatever the
        // expansion state. Records are only requested for a non-null card, so advCardInfo is set
        // by the time rows are bound.
        if (advCardInfo.etcTypeId.equals("54014")) {
            binding.llServiceCharge.setVisibility(View.GONE);
            binding.ivOpenMore.setVisibility(View.GONE);
            binding.llToll.setVisibility(View.GONE);
            binding.llData.setPadding(0,0,0, DensityUtil.dip2px(this, 12));
        }
        binding.ivOpenMore.setOnClickListener(v -> {
            // Tapping the open row closes it, and tapping another row moves the expansion there.
            // For example, open 2 then tap 2 gives -1, and tap 5 gives 5. The full redraw rebinds
            // every row, so the previously open one collapses.
            openItemPosition = (openItemPosition == position ? -1 : position);
            notifyDataSetChanged();
        });


        binding.tvQuestions.setTag(info);
        binding.tvQuestions.setOnClickListener(v -> {
            AdvTrafficRecordInfo record = (AdvTrafficRecordInfo) v.getTag();
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        if (advCardInfo == null) {
            showLoadingDialog();
            viewModel.getVehicleList("54013");
        } else {
            viewModel.netQueryConsumRecordList(advCardInfo.etcNo, advCardInfo.plateNumber, advCardInfo.colorCode, ++page);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the switch screen are handled. A returned card with the same etcNo as
        // the current one is ignored, so the list is not reset needlessly.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AdvCardInfo card = data.getParcelableExtra("card");
            if (!card.etcNo.equals(advCardInfo.etcNo)) {
                changeCard(card);
            }
        }
    }
}
