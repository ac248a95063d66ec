/*
 * Lists ETC after-sales orders in a RecyclerView that does not scroll vertically, with one item
 * per order bean. refreshView does two jobs: on its first call it inflates the layout, registers
 * the observer and installs the adapter, and on every call it fills the adapter from the
 * ViewModel. getView and the LiveData observer both go through refreshView. refresh either hides
 * the list for a logged-out user or starts the order query.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.util.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ETCAfterSalesOrderBean;
import com.zalvarex.module.advance.databinding.AdvToDoEtcAfterSalesBinding;
import com.zalvarex.module.advance.item.ETCAfterSalesComponentItem;
import com.zalvarex.module.advance.viewmodel.ETCAfterSalesComponentVM;

import java.util.ArrayList;
import java.util.List;

public class ETCAfterSalesComponent extends BaseViewComponent {

    AdvToDoEtcAfterSalesBinding binding;
    ETCAfterSalesComponentVM etcAfterSalesComponentVM;

    public ETCAfterSalesComponent(ViewModelStoreOwner owner) {
        super(owner);
        // The ViewModel comes from ServiceManage instead of the base class getViewModel, using the
        // same activity owner.
        etcAfterSalesComponentVM = ServiceManage.getInstance().getViewModel(getActivityOwner(), ETCAfterSalesComponentVM.class);
    }

    @Override
    public void refresh() {
        // This uses binding, so getView must have run first.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.rvEtcAfterSales.setVisibility(View.GONE);
            return;
        }
        etcAfterSalesComponentVM.queryAfterSalesOrders();
    }

    public void initListener() {
        // Every emission rebuilds the items from the current LiveData value; the emitted list
        // itself is not used.
        etcAfterSalesComponentVM.ldAfterSalesOrders.observe((LifecycleOwner) owner, list -> {
            //根据数据刷新界面
            refreshView();
        });
    }

    @Override
    public View getView() {
        refreshView();
        return binding.getRoot();
    }

    public void refreshView() {
        DefaultAdapter adapter;
        // The first call inflates the layout and builds the adapter. Later calls fetch the same
        // adapter back from the RecyclerView so it is reused.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_to_do_etc_after_sales, null, false);
            initListener();
            adapter = new DefaultAdapter((Activity) mContext);
            RecycleViewDivider.Builder builder = new RecycleViewDivider.Builder(mContext);
            // The divider uses the background color and a thickness equal to the default margin,
            // in pixels.
            builder.color(mContext.getResources().getColor(R.color.bg_color))
                    .thickness((int) mContext.getResources().getDimension(R.dimen.default_margin));

            // 禁止RecycleView滑动
            binding.rvEtcAfterSales.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            binding.rvEtcAfterSales.addItemDecoration(builder.create());
            binding.rvEtcAfterSales.setAdapter(adapter);
        } else {
            adapter = (DefaultAdapter) binding.rvEtcAfterSales.getAdapter();
        }
        // A null or empty list hides the RecyclerView but leaves the old items in the adapter. A
        // non-empty list replaces every item, for example three beans become three items.
        if (StringUtils.isListEmpty(etcAfterSalesComponentVM.ldAfterSalesOrders.getValue())) {
            binding.rvEtcAfterSales.setVisibility(View.GONE);
        } else {
            binding.rvEtcAfterSales.setVisibility(View.VISIBLE);
            List<DefaultAdapter.BaseItem> data = new ArrayList<>();
            for (ETCAfterSalesOrderBean orderBean : etcAfterSalesComponentVM.ldAfterSalesOrders.getValue() ) {
                data.add(new ETCAfterSalesComponentItem(orderBean));
            }
            adapter.setList(data);
        }
    }

}
