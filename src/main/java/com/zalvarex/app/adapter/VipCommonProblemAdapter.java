/*
 * Same expandable question row as the common list, bound to item_vip_common_problem. Tapping the
 * header toggles the answer. Expanding turns the arrow 180 degrees rather than 90 and hides the
 * divider. Each bind resets the row to collapsed with the arrow at 0, so recycled views start
 * closed. The divider is hidden on the last row both at bind time and after collapsing.
 */
package com.zalvarex.app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ItemVipCommonProblemBinding;

public class VipCommonProblemAdapter extends DefaultAdapter {
    public VipCommonProblemAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The single view type is this layout id, returned for every position.
        return R.layout.item_vip_common_problem;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The binding can only be found if the base adapter inflated the item view with data
        // binding.
        final ItemVipCommonProblemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (position == getItemCount() - 1) {
            binding.viewDiving.setVisibility(View.GONE);
        } else {
            binding.viewDiving.setVisibility(View.VISIBLE);
        }
        binding.tvAnswer.setVisibility(View.GONE);
        binding.ivMore.setRotation(0);
        // The lambda captures position at bind time and calls getItemCount when clicked, so the
        // last-row check uses the count current at that moment.
        binding.rlProblem.setOnClickListener(view -> {
            View divingView = view.findViewById(R.id.viewDiving);
            if (binding.tvAnswer.getVisibility() == View.VISIBLE) {
                binding.tvAnswer.setVisibility(View.GONE);
                // Collapsing returns the arrow to 0 degrees and shows the divider again, except on
                // the last row.
                binding.ivMore.setRotation(0);
                divingView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            } else {
                binding.tvAnswer.setVisibility(View.VISIBLE);
                // A half turn, so the arrow points the other way while the answer is open.
                binding.ivMore.setRotation(180);
                divingView.setVisibility(View.GONE);
            }
        });
    }
}
