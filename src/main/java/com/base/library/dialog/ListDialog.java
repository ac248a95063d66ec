/*
 * Vertical list sheet. It inflates base_dialog_list, shows the title when given, and wires
 * background and cancel to close. Its RecyclerView is backed by an inline adapter that reads the
 * StringAdapter on each bind. Unlike the grid variant, rows are not copied up front, so count,
 * text and selection come from the StringAdapter every time a row is bound.
 */
package com.base.library.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.base.library.adapter.DefaultViewHolder;

/**
 * Bottom sheet with one row per StringAdapter item and a cancel row. A tap on a row calls
 * StringAdapter.onClick and closes the sheet; the selected row shows in the main colour.
 */
public class ListDialog extends BaseListDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_dialog_list, container, false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        // A tap on the background or on cancel closes the sheet without calling onClick.
        view.findViewById(R.id.viewBackground).setOnClickListener(v -> close());
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> close());
        RecyclerView rvData = view.findViewById(R.id.rvData);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(new RecyclerView.Adapter<DefaultViewHolder>() {
            @NonNull
            @Override
            public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_item_dialog_list, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
                // Rows are bound only when getItemCount is above zero, which needs a non-null
                // StringAdapter.
                TextView tvText = holder.findViewById(R.id.tvText, TextView.class);
                tvText.setText(mStringAdapter.getItemString(position));
                // The colour is set on every bind, in both cases, so a recycled row does not keep
                // the selected colour.
                tvText.setTextColor(ContextCompat.getColor(tvText.getContext(),
                        mStringAdapter.isSelect(position) ? R.color.mainColor : R.color.base_text_black));
                holder.itemView.setOnClickListener(v -> {
                    // The holder's position is read at tap time, not captured at bind time, so it
                    // follows later inserts or moves.
                    mStringAdapter.onClick(holder.getAdapterPosition());
                    // Closes after onClick, so the callback runs while the sheet is still
                    // attached.
                    close();
                });
            }

            @Override
            public int getItemCount() {
                return mStringAdapter == null ? 0 : mStringAdapter.getCount();
            }
        });
        return view;
    }
}
