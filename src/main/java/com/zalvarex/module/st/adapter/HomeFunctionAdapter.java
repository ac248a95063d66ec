package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.module.st.R;

import java.util.List;

/**
 * The home page's shortcut grid; a tap runs FunctionBean's default handler.
 */
public class HomeFunctionAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<FunctionBean> list;
    Activity context;

    public HomeFunctionAdapter(Activity context, List<FunctionBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.st_item_home_fun, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        FunctionBean bean = list.get(position);
        holder.findViewById(R.id.ivImage, ImageView.class).setImageResource(bean.image);
        holder.findViewById(R.id.tvName, TextView.class).setText(bean.name);
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(FunctionBean.getDefaultOnClickListener());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
