/*
 * A single-choice list of pay channels. It keeps one selected PayTypeBean and checks the box of
 * only that row. The selection is compared by object identity. setSelectPayType replaces the list
 * and moves the selection to the new list's first entry. A row tap moves the selection to that row
 * and redraws every row, so the checked box moves with it.
 */
package com.zalvarex.module.advance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.PayTypeBean;

import java.util.List;

/**
 * Single-choice list of the wallet cashier's pay channels. The first entry is preselected.
 */
public class PayTypeAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    Activity activity;
    List<PayTypeBean> list;
    /**
     * Null when the list is null or empty; otherwise it always refers to an object inside the
     * current list.
     */
    PayTypeBean selectPayType;

    public PayTypeAdapter(Activity activity, List<PayTypeBean> list) {
        this.activity = activity;
        // Goes through setSelectPayType so the first entry is selected from the start.
        setSelectPayType(list);
    }

    public PayTypeBean getSelectPayType() {
        return selectPayType;
    }

    /**
     * Replaces the list and preselects its first entry (none for an empty list).
     */
    public void setSelectPayType(List<PayTypeBean> list) {
        this.list = list;
        selectPayType = list != null && list.size() > 0 ? list.get(0) : null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(activity).inflate(R.layout.adv_item_activity_cashier, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        PayTypeBean bean = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvPayName)).setText(bean.payName);
        ((CheckBox) holder.itemView.findViewById(R.id.cbSelect)).setChecked(selectPayType == bean);
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(v -> {
            selectPayType = (PayTypeBean) v.getTag();
            // A full refresh is needed so the row that was checked before gets unchecked. Example:
            // with row 0 selected, tapping row 2 unchecks row 0 and checks row 2.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }
}
