/*
 * Shows a list of payment types, each with a check box, and keeps one of them selected while the
 * list is non-empty. The constructor and setSelectPayType both install the list and select its
 * first entry; a row tap moves the selection and redraws all rows. getSelectPayType gives the
 * caller the chosen PayTypeBean, or null for a null or empty list.
 */
package com.zalvarex.module.service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.PayTypeBean;
import com.zalvarex.module.service.databinding.ServiceItemActivityCashierBinding;

import java.util.List;

/**
 * Single-choice list of payment ways; the first entry starts selected.
 */
public class PayTypeAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    Activity activity;
    List<PayTypeBean> list;
    /**
     * Compared by reference in onBindViewHolder, so it has to be an element of list.
     */
    PayTypeBean selectPayType;

    public PayTypeAdapter(Activity activity, List<PayTypeBean> list) {
        this.activity = activity;
        setSelectPayType(list);
    }

    public PayTypeBean getSelectPayType() {
        return selectPayType;
    }

    /**
     * Replaces the list and selects its first entry; the caller refreshes the view.
     */
    public void setSelectPayType(List<PayTypeBean> list) {
        this.list = list;
        // e.g. a list [A, B] selects A; a null or empty list gives null.
        selectPayType = list != null && list.size() > 0 ? list.get(0) : null;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceItemActivityCashierBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.service_item_activity_cashier, parent, false);
        return new DefaultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ServiceItemActivityCashierBinding binding = DataBindingUtil.getBinding(holder.itemView);
        PayTypeBean bean = list.get(position);
        binding.tvPayName.setText(bean.payName);
        // Identity comparison, so only the exact selected object is shown as checked, not an equal
        // copy.
        binding.cbSelect.setChecked(selectPayType == bean);
        binding.getRoot().setOnClickListener(v -> {
            selectPayType = bean;
            // All rows are redrawn so the previously checked one is cleared.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }
}
