/*
 * Shows fixed amount options and remembers the single option the user tapped. A tap first checks
 * login through the user service. If the tap proceeds, it stores the tapped bean in selectAmount
 * and calls the listener, and the host reads the choice through getSelectAmount. The highlight is
 * decided in onBindViewHolder, so it changes only when rows are rebound, for example through
 * clearSelectAmount.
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
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<RechargeAmountBean> list;
    Activity context;
    /**
     * The current choice, or null. Rows are matched to it by equal amount, not by being the same
     * object.
     */
    RechargeAmountBean selectAmount;
    OnAmountListener onAmountListener;

    public RechargeAdapter(Activity context, List<RechargeAmountBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the item root's layout_ attributes are not applied.
        return new DefaultViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adv_item_fragment_home_recharge, null));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        RechargeAmountBean rechargeAmountBean = list.get(position);
        // "%.0f%s" rounds the amount to whole units and appends the unit. For example 50.0 with
        // unit "元" becomes "50元" before TextHandleUtil formats it.
        holder.findViewById(R.id.tvAmount, TextView.class).setText(TextHandleUtil.amountTextHandle(String.format("%.0f%s", rechargeAmountBean.amount, rechargeAmountBean.unit)));
        // Because matching is by amount, two options with the same amount would both be
        // highlighted.
        if (selectAmount != null && selectAmount.amount == rechargeAmountBean.amount) {
            holder.findViewById(R.id.tvAmount).setBackgroundResource(R.drawable.shape_rect_main_color_r5);
            holder.findViewById(R.id.tvAmount, TextView.class).setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.findViewById(R.id.tvAmount).setBackgroundResource(R.drawable.shape_rect_gray_r5);
            holder.findViewById(R.id.tvAmount, TextView.class).setTextColor(context.getResources().getColor(R.color.text_color));
        }

        // The tag carries the bean, so the click reads the item currently bound to this view
        // rather than a captured position.
        holder.itemView.setTag(rechargeAmountBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When showLoginDialog returns true, the tap ends here, leaving the selection
                // unchanged and the listener uncalled.
                if (ServiceManage.getInstance().getUserService().showLoginDialog(context)){
                    return;
                }
                // The selection is stored but rows are not refreshed here, so the highlight moves
                // on the next rebind.
                selectAmount = (RechargeAmountBean) v.getTag();
                if (onAmountListener != null) {
                    onAmountListener.onItemClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no options.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public RechargeAmountBean getSelectAmount() {
        return selectAmount;
    }

    /**
     * Rebinds every row so that no option stays highlighted.
     */
    public void clearSelectAmount() {
        selectAmount = null;
        notifyDataSetChanged();
    }

    public void setOnAmountListener(OnAmountListener onAmountListener) {
        this.onAmountListener = onAmountListener;
    }

    public interface OnAmountListener {
        void onItemClick(View v);
    }
}
