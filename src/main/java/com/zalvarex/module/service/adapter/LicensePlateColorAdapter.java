/*
 * Shows a fixed set of seven plate colours, one per position, and tracks the one chosen. The
 * position itself is the colour code: ConfigEtcData.getColorText receives it as a string to get
 * the label. A tap stores the position, redraws every row so the previous choice loses its
 * highlight, and reports the new code to the listener when one is set.
 */
package com.zalvarex.module.service.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceItemLicensePlateColorBinding;

/**
 * Single choice of a plate colour, codes 0 to 6 as ConfigEtcData names them. Nothing is selected
 * at first: getColorCode() is then -1.
 */
public class LicensePlateColorAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    /**
     * Positions 0 to 6 are the colour codes.
     */
    static final int COLOR_COUNT = 7;
    Activity activity;
    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    int colorCode = -1;
    OnColorChangeListenr onColorChangeListenr;

    public LicensePlateColorAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setOnColorChangeListenr(OnColorChangeListenr onColorChangeListenr) {
        this.onColorChangeListenr = onColorChangeListenr;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceItemLicensePlateColorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.service_item_license_plate_color, parent, false);
        return new DefaultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ServiceItemLicensePlateColorBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.tvColor.setText(ConfigEtcData.getColorText(String.valueOf(position)));
        // The chosen row uses the main colour and all others dark grey.
        binding.tvColor.setTextColor(position == colorCode ? activity.getResources().getColor(R.color.mainColor) : Color.DKGRAY);
        binding.tvColor.setSelected(position == colorCode);
        // The captured position stays valid because the item count never changes.
        binding.getRoot().setOnClickListener(v -> {
            colorCode = position;
            // Every row is redrawn, since the previously chosen row must also lose its highlight.
            notifyDataSetChanged();
            if (onColorChangeListenr != null) {
                // The listener is optional and receives the new code, e.g. 2 after a tap on the
                // third row.
                onColorChangeListenr.onChangeColor(colorCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLOR_COUNT;
    }

    public interface OnColorChangeListenr {
        void onChangeColor(int colorCode);
    }
}
