/*
 * Lists ETC discount entries as rows showing city, discount, hint and car model, with alternating
 * background colours.
 */
package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.ETCDiscountBean;

import java.util.List;

public class HomeETCDiscountAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    List<ETCDiscountBean> list;
    Activity context;
    public HomeETCDiscountAdapter(Activity context, List<ETCDiscountBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the item layout's root layout_* attributes are not applied.
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_home_etc_discount,null));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ETCDiscountBean etcDiscountBean = list.get(position);
        holder.findViewById(R.id.tvCity, TextView.class).setText(etcDiscountBean.city);
        holder.findViewById(R.id.tvDiscount, TextView.class).setText(etcDiscountBean.discount);
        holder.findViewById(R.id.tvHint, TextView.class).setText(etcDiscountBean.hint);
        holder.findViewById(R.id.tvCarModel, TextView.class).setText(etcDiscountBean.carModel);
        // Even positions get white and odd ones a tinted background. Both branches set a colour so
        // a recycled row never keeps the wrong one.
        if(position % 2 == 0) {
            holder.findViewById(R.id.llData).setBackgroundColor(Color.WHITE);
        }else{
            holder.findViewById(R.id.llData).setBackgroundColor(Color.parseColor("#F4FBF8"));
        }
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
