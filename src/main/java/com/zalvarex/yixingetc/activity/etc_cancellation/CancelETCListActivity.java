/*
 * Shows a paged list of cards with pull-to-refresh and load-more, fed by CancelETCListViewModel.
 * Each load calls netQueryCardList with the next page number. The view model's live data result is
 * merged into the list by netProcessing, and then the adapter is notified. Tapping an item's
 * button opens a follow-up screen chosen by the card's status, and coming back to this screen
 * triggers an automatic refresh.
 */
package com.zalvarex.yixingetc.activity.etc_cancellation;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.http.model.IResultData;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DensityUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.CancelETCBean;
import com.zalvarex.yixingetc.databinding.ItemActivityCancelEtcListBinding;
import com.zalvarex.yixingetc.view.ColorTransformationMethod;
import com.zalvarex.yixingetc.viewmodel.CancelETCListViewModel;

import java.util.List;

public class CancelETCListActivity extends BaseTitleListActivity {
    CancelETCListViewModel viewModel;
    List<CancelETCBean> list;

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(CancelETCListViewModel.class);
        setTitleDate("选择车辆");
        setTitleColor(getResources().getColor(R.color.bg_color));
        setInterval(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12));
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getLiveDataCard().observe(this, new Observer<IResultData<List<CancelETCBean>>>() {
            @Override
            public void onChanged(IResultData<List<CancelETCBean>> listIResultData) {
                // netProcessing gets the current list, the new page data and the success flag, and
                // its result replaces the list the adapter reads.
                list = netProcessing(list, listIResultData.getData(), listIResultData.isSuccess());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The page counter is pre-incremented, so if it holds 0 the request asks for page 1, and
        // the next load-more asks for page 2.
        viewModel.netQueryCardList(++page);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewRefreshLayout.autoRefresh();
    }

    @Override
    public int getCount() {
        // Before the first result arrives the list is null, so zero rows are reported instead of
        // throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_cancel_etc_list;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding binding) {

        ItemActivityCancelEtcListBinding itemActivityCancelEtcListBinding = (ItemActivityCancelEtcListBinding) binding;
        itemActivityCancelEtcListBinding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        itemActivityCancelEtcListBinding.setItem(list.get(position));
        // The bean is stored on the button so the click reads the row's current item; recycled
        // rows get a fresh tag on every bind.
        itemActivityCancelEtcListBinding.btn.setTag(list.get(position));
        itemActivityCancelEtcListBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelETCBean bean = (CancelETCBean) v.getTag();
                Bundle bundle = new Bundle();
                bundle.putString("phone", bean.mobileNumber);
                bundle.putString("etcOrderId", bean.etcOrderId);
                // Status 0 or 1 goes to the check screen, and 2, 3 or 6 goes to the completion
                // screen with the cancellation id. Any other status does nothing on tap.
                switch (bean.status) {
                    case 0:
                    case 1:
                        ActivityJumpUtil.startActivity(CancelETCListActivity.this, CheckCancellationActivity.class, bundle);
                        break;
                    case 2:
                    case 3:
                    case 6:
                        bundle.putString("id", bean.cancellationId);
                        ActivityJumpUtil.startActivity(CancelETCListActivity.this, CancelETCCompleteActivity.class, bundle);
                        break;
                }
            }
        });
    }
}
