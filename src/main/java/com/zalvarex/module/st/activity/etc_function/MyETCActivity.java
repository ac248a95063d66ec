/*
 * Lists the user's ETC orders as a paged, refreshable list built on BaseTitleListActivity.
 * initData gets MyETCViewModel and turns on refresh and load-more. initViewData shows the loading
 * view and calls reloadData, which moves page forward and asks the view model for that page. The
 * card LiveData observer registered in initListener passes each result through netProcessing and
 * redraws. getCount and onBindView both read the list that results.
 */
package com.zalvarex.module.st.activity.etc_function;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.EtcOrderBean;
import com.zalvarex.module.st.databinding.ItemActivityMyEtcBinding;
import com.zalvarex.module.st.viewmodel.MyETCViewModel;

import java.util.List;

public class MyETCActivity extends BaseTitleListActivity {

    MyETCViewModel viewModel;

    List<EtcOrderBean> list;

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(MyETCViewModel.class);

        setTitleDate("我的ETC");
        setTitleColor(getResources().getColor(R.color.bg_color));
        // Both spacing arguments are 12dp converted to pixels for this device's density.
        setInterval(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12));
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initListener() {
        super.initListener();

        viewModel.getLiveDataCard().observe(this, resultData -> {
            // The field is replaced by whatever netProcessing returns from the old list, this
            // page's data and the success flag, so getCount and onBindView always read the same
            // list.
            list = netProcessing(list, resultData.getData(), resultData.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public void onBindView(DefaultViewHolder viewHolder, int layoutPosition, ViewDataBinding viewDataBinding) {
        EtcOrderBean card = list.get(layoutPosition);
        ItemActivityMyEtcBinding binding = (ItemActivityMyEtcBinding) viewDataBinding;
        // data binding variable id of the item's card
        viewDataBinding.setVariable(BR.order, card);
        // Keeps the order bound at this position on the button as its tag, so the view itself can
        // hand the order back later.
        binding.btnActivation.setTag(list.get(layoutPosition));
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        binding.tvStatus.setTextColor(getResources().getColor(R.color.mainColor));
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // Pre-increment raises page before the request, so each call asks for the page after the
        // last one requested.
        viewModel.netQueryCardList(++page);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_my_etc;
    }
}
