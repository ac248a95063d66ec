/*
 * Shows the guidance page for invoicing other expenses: a highlighted tip, a list of fee names, an
 * advert banner and an apply button. The fee-name list is first filled from a JSON copy cached in
 * SPUtils, then refreshed from the view model, and each successful refresh rewrites that cache.
 * Both paths go through addInvoiceType, which needs the adapter set in initViewDate. The apply
 * button asks the view model about the user's phone and either opens the invoice list, shows a
 * dialog or shows a toast.
 */
package com.zalvarex.module.service.fragment;

import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseFragmnet;
import com.base.library.dialog.MyDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.JsonUtils;
import com.base.library.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.activity.invoice.InvoiceListActivity;
import com.zalvarex.module.service.bean.InvoiceTypeBean;
import com.zalvarex.module.service.databinding.ServiceFragmentInvoiceTipsOtherExpensesBinding;
import com.zalvarex.module.service.viewmodel.InvoiceViewModel;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTipsOhterExpensesFragment extends BaseFragmnet {
    /**
     * Assigned in initDate; queryInvoiceType and the apply-button listener both dereference it, so
     * they need initDate to have run first.
     */
    InvoiceViewModel viewModel;
    ServiceFragmentInvoiceTipsOtherExpensesBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.service_fragment_invoice_tips_other_expenses;
    }

    @Override
    public void initView(View v) {
        binding = (ServiceFragmentInvoiceTipsOtherExpensesBinding) getViewDataBinding();

    }

    @Override
    public void initDate() {
        viewModel = getViewModel(InvoiceViewModel.class);

    }

    @Override
    public void initViewDate(View v) {
        // Colors the given phrase inside the tip string with the main color before it is shown.
        SpannableString s = new SpannableString(getString(R.string.service_invoice_tips_other_0));
        TextSpanUtil.setSpanColor(s, getResources().getColor(R.color.mainColor), "全电发票");
        binding.tvTips0.setText(s);
        // This manager reports it cannot scroll vertically, so the fee-name list does not scroll
        // on its own.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvDataExpenseName.setLayoutManager(manager);

        // This adapter must be attached before addInvoiceType runs, because addInvoiceType reads
        // it back with getAdapter() and clears it.
        DefaultAdapter adapter = new DefaultAdapter(mContext);
        binding.rvDataExpenseName.setAdapter(adapter);

        // Cached fee types are shown at once if present; an empty string means nothing was cached
        // yet, so the list waits for the network result.
        String types = SPUtils.instance().getString("SERVICE_SP_INVOICE_TYPES", "");
        if (!TextUtils.isEmpty(types)) {
            List<InvoiceTypeBean> typeBeans = JsonUtils.getInstance().fromJson(types,
                    new TypeToken<ArrayList<InvoiceTypeBean>>() {
                    }.getType());
            addInvoiceType(typeBeans);
        }
        // Called even when a cached list was shown, so the fresh result replaces the cached items
        // and updates the cache.
        queryInvoiceType();
        initAdvert();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each click adds a new observer on a freshly returned LiveData, tied to this fragment's
        // lifecycle.
        binding.btnApplyInvoicing.setOnClickListener(v -> {
            String phone = ServiceManage.getInstance().getUserService().getUserPhone();
            viewModel.queryHasPlate(phone).observe(InvoiceTipsOhterExpensesFragment.this, result -> {
                if (result.isSuccess()) {
                    ActivityJumpUtil.startActivity(getActivity(), InvoiceListActivity.class);
                } else if (result.getCode() == 10911) {
                    new MyDialog.Builder(getActivity())
                            .setMessage("存在未激活的车辆信息，请激活后再进行操作")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();
                } else {
                    showToast(result.getMessage());
                }

            });
        });

    }

    public void initAdvert() {
        AdvertComponent advertComponent = new AdvertComponent(this, "_invoice_other_describe");
        advertComponent.setUseThirdBanner(true);
        View view = advertComponent.getView();
        // The banner keeps a 12dp margin on each side; for example, a 1080px screen with a 36px
        // margin gives 1080 - 72 = 1008px of width.
        int margin = DensityUtil.dip2px(mContext, 12);
        int advertWidth = DensityUtil.getScreenWidth(mContext) - margin * 2;
        // Height comes from the width and the invoice size constant, so the banner keeps the same
        // proportions on every screen width.
        int advertHeight = (int) ConfigAdvert.computeHeight(advertWidth, ConfigAdvert.SIZE_INVOICE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(advertWidth, advertHeight);
        view.setLayoutParams(layoutParams);
        binding.advterLayout.addView(view);
        // The event tag and refresh come after the view is added with its size, so the component
        // loads into a laid-out container.
        advertComponent.setEvent("event_10087");
        advertComponent.refresh();
    }

    public void addInvoiceType(List<InvoiceTypeBean> beans) {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvDataExpenseName.getAdapter();
        // Clearing first makes the call a full replace, so the cached list and the network list
        // never stack up as duplicates.
        adapter.clear();
        for (InvoiceTypeBean bean : beans) {
            adapter.addItem(bean.feeName, R.layout.service_item_fragment_invoice_tips_other_name, BR.name);
        }
        // The whole type section is hidden when the list is empty and shown again as soon as any
        // fee name is added.
        if (adapter.getItemCount() == 0) {
            binding.rlType.setVisibility(View.GONE);
        } else {
            binding.rlType.setVisibility(View.VISIBLE);
        }
    }


    public void queryInvoiceType() {
        viewModel.queryInvoiceType(2).observe(this, result -> {
            if (result.isSuccess()) {
                addInvoiceType(result.getData());
                // Only successful results are cached; a failed request leaves both the list and
                // the stored JSON as they were.
                SPUtils.instance().put("SERVICE_SP_INVOICE_TYPES", JsonUtils.getInstance().toJson(result.getData())).apply();
            }
        });
    }

}
