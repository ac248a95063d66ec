/*
 * Grid variant of the list sheet. It inflates base_dialog_list, shows the title when one is given,
 * and wires the background and cancel views to close. Its RecyclerView gets one DefaultAdapter
 * item per StringAdapter row, in three columns. Rows are copied once, when the view is created, so
 * later changes to the StringAdapter appear only when the view is rebuilt.
 */
package com.base.library.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BR;
import com.base.library.R;
import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;

/**
 * Bottom sheet with the StringAdapter items in a three-column grid (item_dialog_grid_list). A tap
 * calls StringAdapter.onClick; the caller closes the sheet.
 */
public class GridListDialog extends BaseListDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_dialog_list, container, false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // The title shows only when set and non-empty; otherwise the layout's own visibility
        // stays.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.viewBackground).setOnClickListener(v -> close());
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> close());
        RecyclerView rvData = view.findViewById(R.id.rvData);
        // Three columns, so eight items take three lines of 3, 3 and 2 cells.
        rvData.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        DefaultAdapter adapter = new DefaultAdapter(getActivity());
        rvData.setAdapter(adapter);
        // With no adapter the grid stays empty.
        if (mStringAdapter != null) {
            for (int index = 0; index < mStringAdapter.getCount(); index++) {
                // Copies the loop index into an effectively final variable, so each click lambda
                // keeps its own position.
                int position = index;
                // The text is passed with the BR.item variable id of the item_dialog_grid_list
                // binding. A tap only calls onClick and does not close the sheet.
                adapter.addItem(new DefaultAdapter.BaseItem(R.layout.item_dialog_grid_list, mStringAdapter.getItemString(index), BR.item,
                        v -> mStringAdapter.onClick(position)) {
                    @Override
                    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int p) {
                        // Sets the selected state from isSelect on every bind, so a recycled cell
                        // does not keep an old state.
                        holder.itemView.setSelected(mStringAdapter.isSelect(position));
                    }
                });
            }
        }
        return view;
    }
}
