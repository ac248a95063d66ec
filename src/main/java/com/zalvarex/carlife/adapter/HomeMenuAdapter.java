/*
 * Binds each KingKongMenu to a grid cell with its name and icon, and forwards taps to a listener
 * the screen sets. The data starts null, so the grid stays empty until setData is called.
 */
package com.zalvarex.carlife.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.ImageViewAttrAdapter;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.KingKongMenu;

import java.util.List;

/**
 * The home menu grid: one icon and name per entry; a tap goes to the menu click listener.
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    private final Activity activity;
    private List<KingKongMenu> data;
    /**
     * May be null; taps are then ignored.
     */
    private OnMenuClickListener menuClickListener;

    public HomeMenuAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<KingKongMenu> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        // Takes effect for rows already bound too, because each row's click handler reads this
        // field at tap time.
        this.menuClickListener = menuClickListener;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.carlife_item_home_menu, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        KingKongMenu menu = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(menu.getName());
        ImageViewAttrAdapter.loadImageUrl((ImageView) holder.itemView.findViewById(R.id.ivIcon), menu.getIcon());
        // A fresh handler per bind captures this row's menu, so a recycled cell never reports the
        // menu it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (menuClickListener != null) {
                menuClickListener.onClick(menu);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data gives zero cells, which also keeps onBindViewHolder from reading the list.
        return data == null ? 0 : data.size();
    }

    public interface OnMenuClickListener {
        void onClick(KingKongMenu menu);
    }
}
