/*
 * Order hub listing four entries in a spaced vertical list: three open activities directly and one
 * fetches a chauffeur page address from the server. initView configures the layout and spacing,
 * initData creates the view model and an empty FunctionAdapter, and initViewData supplies the rows
 * to that adapter, so it relies on the adapter already being set.
 */
package com.zalvarex.yixingetc.activity.user;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.adapter.FunctionAdapter;
import com.zalvarex.yixingetc.databinding.ActivityThirdOrderBinding;
import com.zalvarex.yixingetc.viewmodel.ThridOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class ThridOrderActivity extends BaseTitleActivity {

    ActivityThirdOrderBinding binding;

    private ThridOrderViewModel orderViewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_third_order;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        binding = (ActivityThirdOrderBinding) getViewDataBinding();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each row gets a 10dp top offset converted to pixels for the current screen density.
        binding.rvFunction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dip2px(mContext, 10);
            }
        });
        binding.rvFunction.setLayoutManager(manager);

        setTitleDate("订单");
    }

    @Override
    protected void initData() {
        orderViewModel = getViewModel(ThridOrderViewModel.class);
        binding.rvFunction.setAdapter(new FunctionAdapter(this, null));
    }

    @Override
    protected void initViewData() {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.icon_third_order_oil, "加油", OilOrderActivity.class, true, false));
        list.add(new FunctionBean(R.mipmap.icon_third_order_finance, "金融服务", FinanceActivity.class,true, false));
        // This row has no target activity; its click asks the view model for the chauffeur URL
        // and, on success, passes it to the app service's URI handler, which decides how to open
        // it. A failed response is ignored without any message.
        list.add(new FunctionBean(R.mipmap.icon_chauffeur, "找代驾",true, false,view -> {
            // Each click calls getChauffeurUrl again and observes the returned LiveData with this
            // activity's lifecycle.
            orderViewModel.getChauffeurUrl().observe(this,data->{
                if (!data.isSuccess()) {
                    return;
                }
               ServiceManage.getInstance().getAppService().uriHandlePage(this,data.getData().toString());
            });

        }));
        list.add(new FunctionBean(R.mipmap.icon_choose_car, "选新车", ConsultationRecordActivity.class,true, false));
        ((FunctionAdapter) binding.rvFunction.getAdapter()).setList(list);
    }


    @Override
    protected void initListener() {
        super.initListener();
    }
}
