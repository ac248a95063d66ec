package com.zalvarex.carlife.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.http.model.ListData;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.carlife.bean.ConnHis58;
import com.zalvarex.carlife.databinding.CarlifeActivityConsultationRecordBinding;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

/**
 * 选新车: the new-car consultation history, paged, with a button to the consultation service page.
 */
public class ConsultationRecordActivity extends BaseTitleListActivity {
    private BaseViewModel viewModel;
    private List<ConnHis58> list;

    @Override
    protected int getLayoutID() {
        return R.layout.carlife_activity_consultation_record;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("选新车");
        viewModel = getViewModel(BaseViewModel.class);
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initViewData() {
        page = 0;
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        CarlifeActivityConsultationRecordBinding binding = getViewDataBinding();
        binding.conCusService.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.request(HttpManage.createApi(CarLifeApiService.class).get58CustomServiceUrl()).observe(this, data -> {
                hideDialog();
                if (data.isSuccess() && data.getData() != null && !TextUtils.isEmpty(data.getData().toString())) {
                    ActivityJumpUtil.startActivity(this, "/app/WebActivity", "url", data.getData().toString());
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }

    @Override
    public void reloadData(View v) {
        page++;
        viewModel.request(HttpManage.createApi(CarLifeApiService.class).get58ConnHis(page, BaseViewModel.PAGE_SIZE)).observe(this, data -> {
            ListData<ConnHis58> listData = (ListData<ConnHis58>) data.getData();
            list = netProcessing(list, listData == null ? null : listData.getList(), data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.carlife_item_consulation_record;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding binding) {
        binding.setVariable(BR.connHis, list.get(index));
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
