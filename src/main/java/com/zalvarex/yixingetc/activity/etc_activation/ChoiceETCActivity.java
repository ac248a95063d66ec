/*
 * Lists the user's ETC orders page by page and lets the user restart activation for any one of
 * them. Each reload asks ChoiceETCViewModel for the next page. The LiveData observer merges each
 * response into the list through netProcessing and then refreshes the adapter. Each row's button
 * carries its order bean as a tag and opens UploadCarImageActivity in reActivation mode with that
 * order's identifiers, plate, colour and card type.
 */
package com.zalvarex.yixingetc.activity.etc_activation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DensityUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.EtcOrderBean;
import com.zalvarex.yixingetc.bean.OBUHandle;
import com.zalvarex.yixingetc.databinding.ItemActivityChoiceEtcBinding;
import com.zalvarex.yixingetc.viewmodel.ChoiceETCViewModel;

import java.util.List;

public class ChoiceETCActivity extends BaseTitleListActivity {
    ChoiceETCViewModel viewModel;
    /**
     * Stays null until the first response arrives; getCount treats null as an empty list.
     */
    List<EtcOrderBean> list;

    @Override
    protected void initData() {
        super.initData();
        // initListener and reloadData both use the view model, so it has to be created here before
        // they run.
        viewModel = getViewModel(ChoiceETCViewModel.class);
        setTitleDate("选择车辆");
        setTitleColor(getResources().getColor(R.color.bg_color));
        setInterval(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12));
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getLiveDataCard().observe(this, cardBeanIResultData -> {
            // The current list, the response data and its success flag all go to netProcessing,
            // and whatever it returns replaces the list.
            list = netProcessing(list, cardBeanIResultData.getData(), cardBeanIResultData.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        // The first load goes through the same path as later reloads, so it requests the first
        // page after page.
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The pre-increment means each call asks for the page after the last one requested.
        viewModel.netQueryCardList(++page);
    }

    @Override
    public int getItemLayout(int type) {
        return R.layout.item_activity_choice_etc;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindView(@NonNull DefaultViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        ItemActivityChoiceEtcBinding itemChoiceBinding = (ItemActivityChoiceEtcBinding) viewDataBinding;
        itemChoiceBinding.setItem(list.get(position));
        // The bean is stored on the button so the click handler reads the row that was actually
        // clicked, even after the view is recycled.
        itemChoiceBinding.btnReActivation.setTag(list.get(position));
        itemChoiceBinding.btnReActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EtcOrderBean bean = (EtcOrderBean) view.getTag();
                Bundle bundle = new Bundle();
                bundle.putString("etcOrderId", bean.id);
                bundle.putString("thirdOrderId", bean.thirdEtcOrderId);
                bundle.putString("customerId", bean.customerId);
                bundle.putString("obuOrderId", bean.obuOrderId);
                bundle.putString("thirdUserId", bean.thirdUserId);
                bundle.putString("etcNo", bean.etcNo);
                bundle.putString("idCard", bean.idCard);
                // Several keys differ from the bean field names: plateNumber is sent as
                // vehicleCode, colorCode as vehicleColor, and cardType as etcTypeId.
                bundle.putString("vehicleCode", bean.plateNumber);
                bundle.putString("vehicleColor", bean.colorCode);
                bundle.putString("colorDesc", bean.colorDesc);
                bundle.putString("etcTypeId", bean.cardType);
                // The mode is passed as an enum ordinal, the same form that CardReadingActivity
                // decodes with OBUHandle.values().
                ActivityJumpUtil.startActivity(ChoiceETCActivity.this,
                        UploadCarImageActivity.class,
                        bundle,
                        "obuhandle", OBUHandle.reActivation.ordinal()
                );
            }
        });
    }
}
