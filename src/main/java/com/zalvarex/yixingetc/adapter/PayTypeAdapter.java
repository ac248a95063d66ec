/*
 * Shows payment methods with single selection. selectPayType holds a reference to one bean from
 * the list, defaulting to the first. Each bind checks the box only for that exact object, and a
 * click on a row's click area replaces the selection and refreshes all rows so the previous check
 * clears.
 */
package com.zalvarex.yixingetc.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.PayTypeBean;
import com.zalvarex.yixingetc.databinding.ItemActivityCashierBinding;

import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    Activity activity;
    List<PayTypeBean> list;

    public PayTypeBean getSelectPayType() {
        return selectPayType;
    }

    PayTypeBean selectPayType;

    public PayTypeAdapter(Activity activity, List<PayTypeBean> list) {
        this.activity = activity;
        this.list = list;
        // An empty list leaves the selection null, and getSelectPayType then returns null.
        if(list.size() > 0){
            selectPayType = list.get(0);
        }
    }

    /**
     * Replaces the list and resets the selection to its first entry without notifying the adapter.
     * If the new list is empty, the old selection is kept.
     */
    public void setSelectPayType(List<PayTypeBean> list) {
        this.list = list;
        if(list.size() > 0){
            selectPayType = list.get(0);
        }
    }
    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_activity_cashier, parent ,false);
        return new DefaultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ItemActivityCashierBinding binding = DataBindingUtil.getBinding(holder.itemView);
        PayTypeBean bean = list.get(position);
        binding.setPayType(bean);
        binding.ivPayType.setImageResource(bean.imageRes);
        binding.ivRecommend.setVisibility(bean.isRecommend ? View.VISIBLE : View.GONE);
        // The hint view is shown only when the bean's hint is non-empty.
        binding.tvHint.setVisibility(!TextUtils.isEmpty(bean.hint) ? View.VISIBLE : View.GONE);
        // Selection compares by reference, so an equal but different bean object never shows as
        // checked.
        if(selectPayType == bean){
            binding.cbSelect.setChecked(true);
        }else{
            binding.cbSelect.setChecked(false);
        }
        holder.findViewById(R.id.viewClick).setTag(bean);
        // The clicked bean is read from the tag, so the shared lambda always acts on the row
        // currently bound.
        holder.findViewById(R.id.viewClick).setOnClickListener(v -> {
            selectPayType = (PayTypeBean) v.getTag();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(list == null){
            return 0;
        }
        return list.size();
    }
}
