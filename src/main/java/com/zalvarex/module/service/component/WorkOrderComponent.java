/*
 * Shows the latest customer-service work order as a card and lets the user open the work-order
 * list or urge that order. The constructor gets a WorkOrderViewModel, refresh asks it to reload
 * the latest order, and getView inflates the card once and wires listeners that read its
 * latelyWorkOrder LiveData. Urging goes through netUrge, which observes the view model's response.
 */
package com.zalvarex.module.service.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.ToastUtil;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.activity.work_order.WorkOrderListActivity;
import com.zalvarex.module.service.bean.WorkOrderBean;
import com.zalvarex.module.service.databinding.ServiceComponentWorkOrderBinding;
import com.zalvarex.module.service.viewmodel.WorkOrderViewModel;

/**
 * @describe：客服自定义组件 Service页面
 */
public class WorkOrderComponent extends BaseViewComponent {

	ServiceComponentWorkOrderBinding  binding;

	WorkOrderViewModel workOrderViewModel;

	public WorkOrderComponent(ViewModelStoreOwner owner) {
		super(owner);
		// The view model is looked up on the activity owner, not on the owner passed in.
		workOrderViewModel = getViewModel(getActivityOwner(), WorkOrderViewModel.class);
	}

	@Override
	public void refresh() {
		workOrderViewModel.queryLatelyWorkOrder();
	}

	@Override
	public View getView() {
		// The layout is inflated only once, and later calls return the same root. initListener
		// runs here because it dereferences binding. The card starts hidden.
		if (binding == null) {
			binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.service_component_work_order, null, false);
			initListener();
			binding.getRoot().setVisibility(View.GONE);
		}
		return binding.getRoot();
	}

	public void initListener() {
		workOrderViewModel.latelyWorkOrder.observe((LifecycleOwner) owner, workOrderBean -> {
			binding.setWorkOrder(workOrderBean);
		});

		binding.btnWorkOrderDetails.setOnClickListener(v -> {
			WorkOrderBean workOrderBean = workOrderViewModel.latelyWorkOrder.getValue();
			if (workOrderBean != null) {
				// When an order is loaded, its id goes along as the "selectId" extra. Otherwise
				// the list opens without one.
				ActivityJumpUtil.startActivity(((Activity) mContext), WorkOrderListActivity.class, "selectId", workOrderBean.id);
			} else {
				ActivityJumpUtil.startActivity(((Activity) mContext), WorkOrderListActivity.class);
			}

		});

		binding.btnWorkOrderUrge.setOnClickListener(view -> {
			WorkOrderBean workOrderBean = workOrderViewModel.latelyWorkOrder.getValue();
			if (workOrderBean == null) {
				return;
			}
			// A canRemind of 1 allows a network urge. Any other value only shows a toast saying
			// the order was already urged.
			if (workOrderBean.canRemind == 1) {
				netUrge(workOrderBean.id,workOrderBean);
			} else {
				ToastUtil.showToast(mContext, "您已催单,客服人员正在加急处理您的工单");
			}
		});
	}

	/**
	 * The loading dialog is hidden when a response arrives. On success canRemind is set to 0 and
	 * rebound, so a second tap takes the toast branch.
	 */
	public void netUrge(String id,WorkOrderBean workOrderBean) {
		showLoadingDialog();
		  workOrderViewModel.netUrge(id).observe((LifecycleOwner) owner, data -> {
			hideLoadingDialog();
			if (data.isSuccess()) {
				ToastUtil.showToast(mContext, "催单成功,客服将尽快优先处理您的工单");
				if (workOrderBean != null) {
					workOrderBean.canRemind=0;
					binding.setWorkOrder(workOrderBean);
				}
			} else {
				ToastUtil.showToast(mContext, data.getMessage());
			}
		});
	}
}
