/*
 * Paged list of new-car purchase consultation records, with a customer-service entry. The records
 * live in ConsulationRecordViewModel's live data, which getCount and onBindView read. reloadData
 * requests the next page, merges it with the cached list through netProcessing and stores the
 * result back with setHisData. Tapping the service view asks the view model for a URL and hands it
 * to the app service's URI handler.
 */
package com.zalvarex.carlife.activity;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.databinding.CarlifeActivityConsultationRecordBinding;
import com.zalvarex.carlife.databinding.CarlifeItemConsulationRecordBinding;
import com.zalvarex.carlife.viewmodel.ConsulationRecordViewModel;
import com.zalvarex.common.service.ServiceManage;

public class ConsultationRecordActivity extends BaseTitleListActivity {

    CarlifeActivityConsultationRecordBinding binding;

    ConsulationRecordViewModel viewModel;

    @Override
    protected void initView() {
        super.initView();
        binding = (CarlifeActivityConsultationRecordBinding) getViewDataBinding();
        setTitleDate("买新车咨询记录",R.drawable.icon_back,null);
        setTitleColor(Color.WHITE);
        setTitleTextColor(getResources().getColor(R.color.text_color));
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(ConsulationRecordViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.conCusService.setOnClickListener(v -> {
            // Each tap attaches a new observer to the returned live data; a failed query does
            // nothing.
            viewModel.queryCustomUrl().observe(this,data->{
                if(!data.isSuccess()) return;
                ServiceManage.getInstance().getAppService().uriHandlePage(this,data.getData().toString());
            });
        });
    }

    @Override
    public int getCount() {
        // Reports zero items while the live data is still null, before the first page arrives.
        return viewModel.getConnHisData().getValue() == null ? 0 : viewModel.getConnHisData().getValue().size();
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        CarlifeItemConsulationRecordBinding binding = (CarlifeItemConsulationRecordBinding) viewBind;
        // executePendingBindings applies the record right away so a recycled row does not briefly
        // show the previous record.
        binding.setVariable(BR.connHis,viewModel.getConnHisData().getValue().get(position));
        binding.executePendingBindings();
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        //缓存列表不为空不显示加载页
        if(viewModel.getConnHisData().getValue() == null || viewModel.getConnHisData().getValue().size() == 0){
            showLoadingView();
        }
        // page is incremented before each request, so successive calls ask for successive pages.
        // On failure null is passed with false, leaving netProcessing to decide which list to
        // keep.
        viewModel.query58ConnHis(++page).observe(this,data->{
            viewModel.setHisData(
                    netProcessing(viewModel.getConnHisData().getValue(), data.isSuccess() ? data.getData().getList() : null, data.isSuccess())
            );
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.carlife_item_consulation_record;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.carlife_activity_consultation_record;
    }
}
