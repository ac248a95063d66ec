package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.ETCDiscountBean;

import java.util.List;

/**
 * The toll discount table: region, discount, roads and vehicles.
 */
public class HomeETCDiscountAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<ETCDiscountBean> list;
    Activity context;

    public HomeETCDiscountAdapter(Activity context, List<ETCDiscountBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.st_item_home_etc_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ETCDiscountBean bean = list.get(position);
        holder.findViewById(R.id.tvCity, TextView.class).setText(bean.city);
        holder.findViewById(R.id.tvDiscount, TextView.class).setText(bean.discount);
        holder.findViewById(R.id.tvHint, TextView.class).setText(bean.hint);
        holder.findViewById(R.id.tvCarModel, TextView.class).setText(bean.carModel);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
