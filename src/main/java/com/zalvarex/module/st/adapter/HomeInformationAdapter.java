package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.InformationProcessing;

import java.util.List;

/**
 * The documents a card holder keeps ready: image, name and an optional note.
 */
public class HomeInformationAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<InformationProcessing> list;
    Activity context;

    public HomeInformationAdapter(Activity context, List<InformationProcessing> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.st_item_home_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        InformationProcessing bean = list.get(position);
        holder.findViewById(R.id.ivImage, ImageView.class).setImageResource(bean.image);
        holder.findViewById(R.id.tvName, TextView.class).setText(bean.name);
        holder.findViewById(R.id.tvHint, TextView.class).setText(bean.hint);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
