/*
 * Shows the recharge amount choices on the home screen. Items of type 0 show the amount, rounded
 * to a whole number, followed by its unit; items of other types show only the unit text. A click
 * first goes through the user service's login dialog check. Type 1 then calls onOtherAmount, and
 * other types call onItemClick with the view, whose tag holds the bean.
 */
package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.module.st.R;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.TextHandleUtil;

import java.util.List;

public class HomeRechargeAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<RechargeAmountBean> list;

    Activity context;

    public HomeRechargeAdapter(Activity context, List<RechargeAmountBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_fragment_home_recharge, null));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        RechargeAmountBean rechargeAmountBean = list.get(position);
        // "%.0f" rounds to a whole number, e.g. an amount of 50.0 with unit "元" becomes "50元"
        // before amountTextHandle styles it.
        if (rechargeAmountBean.type == 0) {
            holder.findViewById(R.id.tvAmount, TextView.class)
                    .setText(TextHandleUtil.amountTextHandle(String.format("%.0f%s", rechargeAmountBean.amount, rechargeAmountBean.unit)));
        } else {
            holder.findViewById(R.id.tvAmount, TextView.class).setText(TextHandleUtil.amountTextHandle(rechargeAmountBean.unit));
        }
        holder.itemView.setTag(rechargeAmountBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result from showLoginDialog ends the click before any listener runs.
                if(ServiceManage.getInstance().getUserService().showLoginDialog(context)){
                    return;
                }
                RechargeAmountBean rechargeAmountBean = (RechargeAmountBean) view.getTag();

                // Type 1 is the entry for a custom amount; it gets onOtherAmount instead of
                // onItemClick.
                if (rechargeAmountBean.type == 1 && onOtherAmountListener != null) {
                    onOtherAmountListener.onOtherAmount();
                } else if (onOtherAmountListener != null) {
                    onOtherAmountListener.onItemClick(view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    /**
     * Optional; while it is null, a click that passes the login check does nothing.
     */
    OnOtherAmountListener onOtherAmountListener;

    public void setOnOtherAmountListener(OnOtherAmountListener onOtherAmountListener) {
        this.onOtherAmountListener = onOtherAmountListener;
    }

    public interface OnOtherAmountListener {
        void onItemClick(View view);

        void onOtherAmount();
    }
}
