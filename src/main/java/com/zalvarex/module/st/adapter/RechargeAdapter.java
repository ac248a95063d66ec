/*
 * Shows recharge amounts as tappable tiles and keeps one selected amount. onBindViewHolder formats
 * each amount with its unit. It highlights a tile when its amount equals selectAmount and stores
 * the bean as the row's tag. A tap that passes the login check copies that tag into selectAmount
 * and calls the OnAmountListener. A tap does not rebind rows, so the highlight moves only after
 * the adapter is refreshed; clearSelectAmount resets the selection and rebinds every row.
 */
package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.st.R;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<RechargeAmountBean> list;
    Activity context;

    public RechargeAdapter(Activity context, List<RechargeAmountBean> list) {
      this.list = list;
      this.context = context;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_home_recharge, null));
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        RechargeAmountBean bean = list.get(position);
        // %.0f rounds the amount to a whole number before the unit is appended, so an amount of
        // 49.6 with unit u becomes "50u" before amountTextHandle.
        holder.findViewById(R.id.tvAmount, TextView.class).setText(TextHandleUtil.amountTextHandle(String.format("%.0f%s", bean.amount, bean.unit)));
        // Rows are matched by amount value, not by object, so two entries with the same amount are
        // both highlighted.
        if (selectAmount != null && selectAmount.amount == bean.amount) {
            holder.findViewById(R.id.tvAmount).setBackgroundResource(R.drawable.shape_rect_main_color_r5);
            holder.findViewById(R.id.tvAmount, TextView.class).setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.findViewById(R.id.tvAmount).setBackgroundResource(R.drawable.shape_rect_gray_r5);
            holder.findViewById(R.id.tvAmount, TextView.class).setTextColor(context.getResources().getColor(R.color.text_color));
        }
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When showLoginDialog returns true, the tap ends here and the selection and
                // listener are left untouched.
                if (ServiceManage.getInstance().getUserService().showLoginDialog(context)) return;
                selectAmount = (RechargeAmountBean) v.getTag();
                if (onAmountListener != null) onAmountListener.onItemClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return list == null ? 0 : list.size();
    }

    /**
     * Null means nothing is selected, which is the state on creation and after clearSelectAmount.
     */
    RechargeAmountBean selectAmount;

    public RechargeAmountBean getSelectAmount() {
        return selectAmount;
    }

    public void clearSelectAmount() {
        selectAmount = null;
        notifyDataSetChanged();
    }

    public interface OnAmountListener {
        void onItemClick(View view);
    }

    OnAmountListener onAmountListener;

    public void setOnAmountListener(OnAmountListener listener) {
        this.onAmountListener = listener;
    }

}
