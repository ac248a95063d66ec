/*
 * Lists recharge amounts and reports taps to an OnOtherAmountListener that the host sets. A type 0
 * row shows its amount, formatted with no decimals, followed by its unit. A row of any other type
 * shows only its unit text. Each bean is kept as its row's tag. On a tap, type 1 calls
 * onOtherAmount, and every other type calls onItemClick with the tapped view, whose tag gives the
 * host the chosen bean.
 */
package com.zalvarex.module.advance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.module.advance.R;

import java.util.List;

/**
 * Recharge amount choices of the debit home page. Type 0 is a fixed amount; type 1 is the "other
 * amount" entry that shows only its text.
 */
public class HomeRechargeAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<RechargeAmountBean> list;
    Activity context;
    /**
     * Null until setOnOtherAmountListener is called; while it is null, taps do nothing.
     */
    OnOtherAmountListener onOtherAmountListener;

    public HomeRechargeAdapter(Activity context, List<RechargeAmountBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.adv_item_fragment_home_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        RechargeAmountBean bean = list.get(position);
        TextView tvAmount = holder.itemView.findViewById(R.id.tvAmount);
        if (bean.type == 0) {
            // %.0f rounds to a whole number: amount 100 with unit 元 shows "100元", and 49.6 would
            // show "50".
            tvAmount.setText(String.format("%.0f%s", (double) bean.amount, bean.unit));
        } else {
            // Any type other than 0 lands here, not only type 1.
            tvAmount.setText(bean.unit);
        }
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(view -> {
            // The listener is read at click time, so it may be set after the adapter is attached.
            if (onOtherAmountListener == null) return;
            RechargeAmountBean clicked = (RechargeAmountBean) view.getTag();
            // Only type 1 goes to onOtherAmount. Type 0 and every other type go to onItemClick,
            // where the host reads the bean from view.getTag().
            if (clicked.type == 1) {
                onOtherAmountListener.onOtherAmount();
            } else {
                onOtherAmountListener.onItemClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Can be called before or after the adapter is attached; passing null turns tap handling off
     * again.
     */
    public void setOnOtherAmountListener(OnOtherAmountListener onOtherAmountListener) {
        this.onOtherAmountListener = onOtherAmountListener;
    }

    /**
     * onItemClick receives the tapped row view, whose tag holds its RechargeAmountBean;
     * onOtherAmount takes nothing.
     */
    public interface OnOtherAmountListener {
        void onItemClick(View view);

        void onOtherAmount();
    }
}
