/*
 * Lets the user choose which bound ETC card is active, or bind a new one. reloadData fetches the
 * card list, and the list observer replaces listCard and shows the success, empty or no-network
 * state. Tapping an item stores it in changeCard and asks the view model to switch; on success the
 * switch observer returns that card to the caller with RESULT_OK. The add button opens
 * CardReadingActivity for a result, and onActivityResult sends the read card to the view model. A
 * successful add triggers autoRefresh to reload the list.
 */
package com.zalvarex.yixingetc.activity.etc_function;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DensityUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.etc_activation.CardReadingActivity;
import com.zalvarex.yixingetc.bean.CardInfo;
import com.zalvarex.yixingetc.bean.OBUHandle;
import com.zalvarex.yixingetc.databinding.ActivitySwitchBinding;
import com.zalvarex.yixingetc.databinding.ItemActivitySwitchEtcBinding;
import com.zalvarex.yixingetc.view.ColorTransformationMethod;
import com.zalvarex.yixingetc.viewmodel.SwitchETCViewModel;

import java.util.List;

public class SwitchETCActivity extends BaseTitleListActivity {

    /**
     * Request code checked in onActivityResult to recognise the card reading started by the add
     * button.
     */
    public static final int BIND_CARD_REQ = 100;

    SwitchETCViewModel viewModel;

    List<CardInfo> listCard;

    /**
     * Card number received as the etcNo extra; the list item with the same etcNo is shown checked.
     */
    String oldEtcNo;

    ActivitySwitchBinding viewBind;

    /**
     * Set by the item click before netSwitchCard and read by the switch observer, so the card
     * returned is the one last tapped.
     */
    CardInfo changeCard;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_switch;
    }

    @Override
    protected void initView() {
        viewBind = (ActivitySwitchBinding) getViewDataBinding();
        super.initView();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        oldEtcNo = intent.getStringExtra("etcNo");
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(SwitchETCViewModel.class);

        setTitleDate("更换车辆");
        setTitleColor(getResources().getColor(R.color.bg_color));
        setInterval(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12));
        // Only refresh is enabled, and netQueryCardList takes no page number, so the list is
        // loaded in a single request.
        setRefresh(true);
    }

    @Override
    protected void initListener() {
        super.initListener();

        viewBind.btnAdd.setOnClickListener(v -> {
            // The button disables itself so repeated taps cannot start several card readings.
            // onRestart enables it again when the screen returns to the foreground.
            v.setEnabled(false);
            ActivityJumpUtil.startActivityForResult(this, CardReadingActivity.class, BIND_CARD_REQ,
                    "obuhandle", OBUHandle.getCardInfo.ordinal());
        });

        viewModel.getLiveDataSwitchCard().observe(this , resultData -> {
            hideDialog();
            if (resultData.isSuccess()){
                Intent intent = new Intent();
                // The selected card goes back to the caller under the card extra.
                intent.putExtra("card", changeCard);
                setResult(RESULT_OK, intent);
                finish();
            }else{
                showToast(resultData.getMessage());
            }
        });

        viewModel.getLiveDataCard().observe(this, resultData -> {
            if (resultData.isSuccess()) {
                showSuccess();
                listCard = resultData.getData();
                // A null list shows the empty view. notifyDataSetChanged still runs, and getCount
                // then reports zero.
                if(listCard == null){
                    showNoDataView();
                }
                notifyDataSetChanged();
                finishRefresh(true);
            } else {
                finishRefresh(false);
                showNoNetWorkView();
            }
        });

        viewModel.getLiveDataAddCard().observe(this, resultData -> {
            hideDialog();
            if (resultData.isSuccess()) {
                // Reloads the list through the refresh layout so the newly bound card appears.
                viewRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        viewModel.netQueryCardList();
    }

    @Override
    public int getCount() {
        if (listCard == null)
            return 0;
        return listCard.size();
    }

    @Override
    public void onBindView(DefaultViewHolder viewHolder, int layoutPosition, ViewDataBinding viewDataBinding) {
        // data binding variable id of the item's card
        viewDataBinding.setVariable(11, listCard.get(layoutPosition));
        ItemActivitySwitchEtcBinding binding = (ItemActivitySwitchEtcBinding) viewDataBinding;
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        // The check box is set in both branches so a reused item view never keeps a previous
        // item's state.
        if (null != oldEtcNo && oldEtcNo.equals(listCard.get(layoutPosition).etcNo)) {
            binding.cbSelect.setChecked(true);
        } else {
            binding.cbSelect.setChecked(false);
        }
        // The card is stored as the view's tag and read back in the listener, so the click uses
        // the card bound to that view at the time of the click.
        binding.viewClick.setTag(listCard.get(layoutPosition));
        binding.viewClick.setOnClickListener(v -> {
            showLoadingDialog();
            changeCard = (CardInfo) v.getTag();
            viewModel.netSwitchCard(changeCard.etcNo);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewBind.btnAdd.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == BIND_CARD_REQ && resultCode == RESULT_OK) {
            if (null != data) {
                // The card reader returns plate colour, card number, plate number and OBU number
                // as extras, and all four are sent to netAddCard. The add observer hides the
                // loading dialog shown here.
                String licensePlateColor = data.getStringExtra("color");
                String etcNo = data.getStringExtra("cardId");
                String plateNumber = data.getStringExtra("plateNumber");
                String obuNo= data.getStringExtra("obuNo");
                showLoadingDialog();
                viewModel.netAddCard(licensePlateColor, etcNo,plateNumber,obuNo);
            }
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_switch_etc;
    }

}
