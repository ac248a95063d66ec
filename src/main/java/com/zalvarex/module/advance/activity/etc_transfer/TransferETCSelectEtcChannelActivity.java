/*
 * Lists the ETC channels an existing ETC order can move to and sends the chosen channel on to its
 * next page. The order id and old plate number come from the launching intent. initViewData fills
 * the notice text and calls reloadData, which fetches the channels through TransferETCViewModel
 * and stores them in listETCChannel for getCount and onBindView to read. A row's button either
 * runs queryProOrder, for the one channel type that needs a pre-order check, or opens the identity
 * page chosen by TransferETCJumpFactory. Both paths forward the original intent extras plus
 * newEtcTypeId, and viewModel must be set in initData before reloadData or getCount run.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.StringUtils;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.EtcChannelBean;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcSelectEtcChannelBinding;
import com.zalvarex.module.advance.databinding.AdvItemActivityTransferEtcChannelBinding;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;

/**
 *ETC转移
 * 更换ETC渠道页面
 *
 **/
public class TransferETCSelectEtcChannelActivity extends BaseTitleListActivity {


    AdvActivityTransferEtcSelectEtcChannelBinding binding;
    TransferETCViewModel viewModel;

    String etcOrderId;
    String plateNumber;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_select_etc_channel;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityTransferEtcSelectEtcChannelBinding) getViewDataBinding();


        setTitleDate("新车办理");

        // Returning false from canScrollVertically stops the list from scrolling vertically by
        // itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(linearLayoutManager);
    }


    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(TransferETCViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcOrderId = intent.getStringExtra("etcOrderId");
        plateNumber = intent.getStringExtra("plateNumber");
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        // With a plate number, the first notice line names the old plate; without one it says
        // "旧车牌" in general terms, and the second line is the same in both cases.
        if (!TextUtils.isEmpty(plateNumber)) {
            binding.tvTips.setText("1、当您新车办理成功后，" + plateNumber + "(旧车牌)的etc将被直接注销无法使用，旧车牌上拥有的未使用完的权益，将为您迁移至新车牌上继续使用。" +
                    "\n2、各卡类型全国通行普享95折起");
        } else {
            binding.tvTips.setText("1、当您新车办理成功后，旧车牌的etc将被直接注销无法使用，旧车牌上拥有的未使用完的权益，将为您迁移至新车牌上继续使用。" +
                    "\n2、各卡类型全国通行普享95折起");
        }
        reloadData(rvData);
    }

    /**
     * Returns 0 while listETCChannel is still null, so the adapter can be asked for its size
     * before the first load has answered.
     */
    @Override
    public int getCount() {
        if (viewModel.listETCChannel == null) {
            return 0;
        } else {
            return viewModel.listETCChannel.size();
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_transfer_etc_channel;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        AdvItemActivityTransferEtcChannelBinding binding = (AdvItemActivityTransferEtcChannelBinding) viewBind;
        EtcChannelBean bean = viewModel.listETCChannel.get(position);
        binding.setItem(bean);

        // The one channel type compared here goes through the pre-order check first; every other
        // type jumps straight to its identity page.
        binding.btnNext.setOnClickListener(view -> {
            //该渠道需先查询预订单
            if ("54014".equals(bean.etcTypeId)) {
                queryProOrder(bean.etcTypeId, etcOrderId);
                return;
            }


            // The next page gets every extra this page was started with, including etcOrderId and
            // plateNumber, plus the chosen channel as newEtcTypeId.
            Bundle bundle = getIntent().getExtras();
            Class nextClass = TransferETCJumpFactory.getTransferETCIdentityClass(bean.etcTypeId);
            bundle.putString("newEtcTypeId", bean.etcTypeId);

            // A null class means TransferETCJumpFactory has no page for this type id, so the user
            // is asked to update the app instead.
            if (nextClass != null) {
                ActivityJumpUtil.startActivity((Activity) mContext, nextClass, bundle);
            } else {
                showToast("请升级APP到最新版本");
            }

        });



    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        //无数据时显示加载中
        if (StringUtils.isListEmpty(viewModel.listETCChannel)) {
            showLoadingView();
        }
        viewModel.queryTransferETCChannel(etcOrderId).observe(this, data -> {
            if (data.isSuccess()) {
                finishRefresh(true);

                //无加载到数据
                if (data.getData() == null || data.getData().size() == 0) {
                    showNoDataView();
                } else {
                    // Only a successful, non-empty result replaces the stored list and redraws the
                    // rows.
                    viewModel.listETCChannel = data.getData();
                    showSuccess();
                    notifyDataSetChanged();
                }

            } else {
                // A failed request ends the refresh as unsuccessful and shows the returned message
                // in the error view.
                finishRefresh(false);
                showErrorView(data.getMessage());
            }
        });
    }


    //查询是否有预订单
    public void queryProOrder(String newEtcTypeId, String oldEtcOrderId) {
        // Shows a blocking dialog and asks whether the old order has a pre-order, then routes on
        // the answer. With preOrderSwitch on, state 0 opens the pre-filling page, state 1 only
        // shows a toast that the application is under review, and any other state opens the
        // examine page with the pre-order passed as "preOrder". With the switch off, it falls back
        // to the same factory jump that other channels use.
        showLoadingDialog();
        viewModel.queryPreOrderQuery(oldEtcOrderId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                // The bundle is built before the branches, so every page opened here receives
                // newEtcTypeId.
                Bundle bundle = getIntent().getExtras();
                bundle.putString("newEtcTypeId", newEtcTypeId);
                if (data.getData().preOrderSwitch) {
                    if (data.getData().state == 0) {
                        ActivityJumpUtil.startActivity((Activity) mContext, TransferETCPreFillingActivity.class, bundle);
                    } else if (data.getData().state == 1) {
                        showToast("您已提交过申请，高速会在2个工作日内审核完成，请耐心等待");
                    } else {
                        bundle.putParcelable("preOrder",data.getData());
                        ActivityJumpUtil.startActivity((Activity) mContext, TransferETCPreFillingExamineActivity.class, bundle);
                    }
                } else {


                    Class nextClass = TransferETCJumpFactory.getTransferETCIdentityClass(newEtcTypeId);
                    if (nextClass != null) {
                        ActivityJumpUtil.startActivity((Activity) mContext, nextClass, bundle);
                    } else {
                        showToast("请升级APP到最新版本");
                    }
                }

            } else {
                // On failure no page opens; only the returned message is shown.
                showToast(data.getMessage());
            }
        });
    }
}
