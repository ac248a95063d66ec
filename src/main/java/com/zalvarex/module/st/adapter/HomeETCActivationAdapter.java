package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.bean.OrderInfo;
import com.zalvarex.module.st.databinding.ItemFragmentHomeEtcActivationBinding;

import java.util.List;

/**
 * Paid top-ups that are not on the card yet. "写卡" opens the card-writing page for the order.
 */
public class HomeETCActivationAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<OrderInfo> list;
    Activity context;

    public HomeETCActivationAdapter(Activity context, List<OrderInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFragmentHomeEtcActivationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fragment_home_etc_activation, parent, false);
        // The order is read from the button's tag, which every bind resets.
        binding.btnActivation.setOnClickListener(v -> {
            OrderInfo orderInfo = (OrderInfo) v.getTag();
            int amount;
            try {
                amount = Integer.parseInt(orderInfo.amount);
            } catch (NumberFormatException e) {
                return;
            }
            ActivityJumpUtil.startActivity(context, CardReadingActivity.class,
                    "obuhandle", OBUHandle.Recharge.ordinal(), "orderNo", orderInfo.orderNo,
                    "orderStatus", orderInfo.orderStatus, "termId", orderInfo.termId,
                    "amount", amount, "cardId", orderInfo.etcNo, "isNfc", true);
        });
        return new DefaultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ItemFragmentHomeEtcActivationBinding binding = DataBindingUtil.getBinding(holder.itemView);
        OrderInfo orderInfo = list.get(position);
        binding.btnActivation.setTag(orderInfo);
        // amount is in fen: "1500" shows "¥15", "1550" shows "¥15.50".
        float amount = orderInfo.amount == null ? 0 : Float.parseFloat(orderInfo.amount) / 100;
        binding.tvAmount.setText(TextHandleUtil.amountTextHandle(amount == (int) amount
                ? String.format("¥%.0f", amount) : String.format("¥%.2f", amount)));
        binding.tvCardID.setText((orderInfo.cardName == null ? "" : orderInfo.cardName + ":")
                + TextHandleUtil.etcNoTextHandle(orderInfo.etcNo));
        binding.tvStatus.setText(orderInfo.getStatusDesc());
        boolean toWrite = orderInfo.orderStatus == 2 || orderInfo.orderStatus == 4 || orderInfo.orderStatus == 5;
        binding.btnActivation.setVisibility(toWrite ? View.VISIBLE : View.GONE);
        binding.tvDate.setText(TimeUtil.getTimeText(toWrite ? orderInfo.paySuccessTime : orderInfo.createTime, "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
