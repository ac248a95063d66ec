package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.st.R;

import java.util.List;

/**
 * The home page's top-up amounts. An entry of type 1 is "其他金额" and opens the free amount
 * field; any other entry is a fixed amount.
 */
public class HomeRechargeAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<RechargeAmountBean> list;
    Activity context;
    OnOtherAmountListener onOtherAmountListener;

    public HomeRechargeAdapter(Activity context, List<RechargeAmountBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnOtherAmountListener(OnOtherAmountListener listener) {
        this.onOtherAmountListener = listener;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_home_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        RechargeAmountBean bean = list.get(position);
        TextView tvAmount = holder.findViewById(R.id.tvAmount, TextView.class);
        tvAmount.setText(bean.type == 1 ? bean.unit : TextHandleUtil.amountTextHandle(String.format("%.0f%s", bean.amount, bean.unit)));
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(v -> {
            if (onOtherAmountListener == null) return;
            if (((RechargeAmountBean) v.getTag()).type == 1) onOtherAmountListener.onOtherAmount();
            else onOtherAmountListener.onItemClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnOtherAmountListener {
        /**
         * A fixed amount was tapped; the view's tag is its RechargeAmountBean.
         */
        void onItemClick(View itemView);

        void onOtherAmount();
    }
}
