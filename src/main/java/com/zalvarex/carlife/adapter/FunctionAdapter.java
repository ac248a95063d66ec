/*
 * Shows one text row per FunctionBean and hands each tap to one shared listener from FunctionBean.
 * Each row's bean is stored on the row view as its tag.
 */
package com.zalvarex.carlife.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.carlife.R;
import com.zalvarex.common.bean.FunctionBean;

import java.util.List;

/**
 * A list of function rows (name only). A tap runs FunctionBean's default handling: login check,
 * then the row's own listener, class or route.
 */
public class FunctionAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    private final Activity activity;
    private List<FunctionBean> list;

    public FunctionAdapter(Activity activity, List<FunctionBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setList(List<FunctionBean> list) {
        this.list = list;
        // The caller's list is kept as is, not copied, and every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params; the RecyclerView attaches the view itself, so
        // attachToRoot must stay false.
        View view = LayoutInflater.from(activity).inflate(R.layout.carlife_item_function, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        FunctionBean bean = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(bean.name);
        // Set on every bind, since a recycled row view would otherwise keep the previous row's
        // bean.
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(FunctionBean.getDefaultOnClickListener());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }
}
