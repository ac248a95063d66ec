/*
 * Shows information items as rows, each with an image loaded by Glide, a name and an optional
 * hint. Image sizing is fixed once per holder when it is created, so binding only has to load
 * content.
 */
package com.zalvarex.module.st.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.bumptech.glide.Glide;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.InformationProcessing;

import java.util.List;

public class HomeInformationAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<InformationProcessing> list;
    Activity context;

    public HomeInformationAdapter(Activity context, List<InformationProcessing> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DefaultViewHolder viewHolder = new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_home_info, null));
        // The image width is a third of the screen width minus 64 dp. For example, on a 1080 px
        // screen where 64 dp comes to 192 px, each image is (1080 - 192) / 3 = 296 px wide.
        int screenWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 64);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth / 3, LinearLayout.LayoutParams.WRAP_CONTENT);
        viewHolder.findViewById(R.id.ivImage, ImageView.class).setLayoutParams(params);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        InformationProcessing processing = list.get(position);
        // Glide loads processing.image into the row's image view, replacing whatever a recycled
        // row showed.
        Glide.with(context).load(processing.image).into(holder.findViewById(R.id.ivImage, ImageView.class));
        holder.findViewById(R.id.tvText, TextView.class).setText(processing.name);
        // A null hint becomes an empty string, so a reused row does not keep a previous item's
        // hint.
        holder.findViewById(R.id.tvhint, TextView.class).setText(processing.hint == null ? "" : processing.hint);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (list == null) return 0;
        return list.size();
    }
}
