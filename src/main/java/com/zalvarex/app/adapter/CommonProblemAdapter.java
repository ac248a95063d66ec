/*
 * Binds each row of a question list to the item_common_problem layout and turns it into an expand
 * and collapse row. Tapping the header toggles the answer, turns the arrow between 0 and 90
 * degrees, and hides or shows the divider. Every bind first resets the row to collapsed, so a
 * recycled view does not keep the open state of the row it showed before. The divider stays hidden
 * on the last row, both when bound and when collapsed.
 */
package com.zalvarex.app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ItemCommonProblemBinding;

public class CommonProblemAdapter extends DefaultAdapter {
    public CommonProblemAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id, so all rows share a single view type.
        return R.layout.item_common_problem;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The binding is read back from the item view. This works only if that view was inflated
        // through data binding; otherwise getBinding returns null.
        final ItemCommonProblemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (position == getItemCount() - 1) {
            binding.viewDiving.setVisibility(View.GONE);
        } else {
            binding.viewDiving.setVisibility(View.VISIBLE);
        }
        // These resets are needed because views are recycled: without them, a reused row could
        // appear expanded with a turned arrow.
        binding.tvAnswer.setVisibility(View.GONE);
        binding.ivMore.setRotation(0);
        binding.rlProblem.setOnClickListener(view -> {
            // The divider is looked up beneath the clicked header view rather than through the
            // binding, so only a viewDiving inside rlProblem is found.
            View divingView = view.findViewById(R.id.viewDiving);
            if (binding.tvAnswer.getVisibility() == View.VISIBLE) {
                binding.tvAnswer.setVisibility(View.GONE);
                // Collapsing resets the arrow to 0 degrees and shows the divider, except on the
                // last row.
                binding.ivMore.setRotation(0);
                divingView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            } else {
                binding.tvAnswer.setVisibility(View.VISIBLE);
                binding.ivMore.setRotation(90);
                divingView.setVisibility(View.GONE);
            }
        });
    }
}
