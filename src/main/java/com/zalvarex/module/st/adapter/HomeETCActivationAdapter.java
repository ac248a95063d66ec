/*
 * Shows ETC activation orders as rows and lets the row button open the next step for the order.
 * onBindViewHolder fills each row from an OrderInfo: amount, masked card number, date and button
 * state, all driven by orderStatus and payChannel. It also puts that OrderInfo on the button as
 * its tag. The single click listener made per holder in onCreateViewHolder reads the tag back, so
 * it always acts on the order currently bound to that recycled row.
 */
package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.TimeUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.activity.pay.ABCBankActivity;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.bean.OrderInfo;
import com.zalvarex.module.st.bean.PayTypeBean;
import com.zalvarex.module.st.databinding.ItemFragmentHomeEtcActivationBinding;
import com.zalvarex.common.util.TextHandleUtil;

import java.util.List;

public class HomeETCActivationAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<OrderInfo> list;
    Activity context;
    public HomeETCActivationAdapter(Activity context, List<OrderInfo> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFragmentHomeEtcActivationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_fragment_home_etc_activation,parent,false);
        DefaultViewHolder viewHolder = new DefaultViewHolder(binding.getRoot());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderInfo orderInfo = (OrderInfo) v.getTag();
                try{
                    // The raw amount string goes on as an int without the divide by 100 used for
                    // display. A non-numeric amount throws here and the empty catch leaves the
                    // click doing nothing.
                    int amount = Integer.parseInt(orderInfo.amount);
                    switch (orderInfo.orderStatus){
                        case 1:
                            // Status 1 only navigates for offline bank payments, matching the bind
                            // code that shows the button only in that case.
                            if(PayTypeBean.isBankOffline(orderInfo.payChannel + "")) {
                                ActivityJumpUtil.startActivity(context, ABCBankActivity.class, (Object) "orderNo", orderInfo.orderNo, "amount", amount,"plateNumber",orderInfo.plateNumber);
                            }
                            break;
                        // Statuses 2, 4 and 5 open CardReadingActivity in Recharge mode with NFC
                        // on. Any other status does nothing, and the bind code hides the button
                        // for those rows.
                        case 2:
                        case 4:
                        case 5:
                            //跳转写卡页面
                            ActivityJumpUtil.startActivity(context, CardReadingActivity.class,
                                    "obuhandle", OBUHandle.Recharge.ordinal(),"orderNo",orderInfo.orderNo,"orderStatus",orderInfo.orderStatus,"termId",orderInfo.termId,
                                    "amount", amount,"cardId",orderInfo.etcNo,"isNfc",true);
                            break;
                    }
                }catch (Exception e){}
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ItemFragmentHomeEtcActivationBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setOrder(list.get(position));
        binding.btnActivation.setTag(list.get(position));

        OrderInfo orderInfo = list.get(position);
        // Treats amount as hundredths. For example, "1500" gives 15.0, which equals its int, so
        // "¥15" is shown, while "1550" gives 15.5 and "¥15.50".
        float amount = Float.parseFloat(orderInfo.amount) / 100;
        if(amount == (int)amount){
            binding.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("¥%.0f",amount)));
        }else{
            binding.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("¥%.2f",amount)));
        }
        String etcNo = orderInfo.etcNo;
        // Masks long card numbers to their first and last four characters, e.g. "1234567890123456"
        // becomes "1234****3456". Numbers of 8 characters or fewer are shown whole.
        if(etcNo.length() > 8){
            etcNo = etcNo.substring(0,4) + "****" + etcNo.substring(etcNo.length() - 4, etcNo.length());
        }
        binding.tvCardID.setText(orderInfo.cardName + ":" + TextHandleUtil.etcNoTextHandle(etcNo));
        // Yellow is reset on every bind because holders are reused; the default branch then
        // overrides it for statuses other than 1, 2, 4 and 5.
        binding.tvStatus.setTextColor(context.getResources().getColor(R.color.yellow));

        switch (orderInfo.orderStatus){
            case 1:
                if(PayTypeBean.isBankOffline(orderInfo.payChannel + "")) {
                    binding.btnActivation.setText("查看");
                    binding.btnActivation.setVisibility(View.VISIBLE);
                }else{
                    binding.btnActivation.setVisibility(View.GONE);
                }
                // Unpaid status 1 rows show the creation time, while every other status shows
                // paySuccessTime.
                binding.tvDate.setText(TimeUtil.getTimeText(orderInfo.createTime,"yyyy-MM-dd HH:mm"));
                break;
            case 2:
            case 4:
            case 5:
                binding.tvDate.setText(TimeUtil.getTimeText(orderInfo.paySuccessTime,"yyyy-MM-dd HH:mm"));
                binding.btnActivation.setText("写卡");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            default:
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.mainColor));
                binding.btnActivation.setVisibility(View.GONE);
                binding.tvDate.setText(TimeUtil.getTimeText(orderInfo.paySuccessTime,"yyyy-MM-dd HH:mm"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if(list == null) return 0;
        return list.size();
    }
}
