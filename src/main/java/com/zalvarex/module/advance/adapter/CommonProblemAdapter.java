/*
 * Binds question rows for a DefaultAdapter base class, and every row starts collapsed with its
 * answer hidden. The base bind runs first. This adapter then reads the QuestionInfo back from the
 * row's data binding, fills the question and answer texts, hides the divider on the last row and
 * resets the expanded state. A click on the question area toggles the answer, and the open or
 * closed state lives only in the views.
 */
package com.zalvarex.module.advance.adapter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.QuestionInfo;
import com.zalvarex.module.advance.databinding.AdvItemFragmentHomeCommonProblemBinding;

/**
 * Common questions of the debit home page; tapping a question opens or closes its answer.
 */
public class CommonProblemAdapter extends DefaultAdapter {
    public CommonProblemAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Items are added with layout 0; every row uses the question layout.
        return R.layout.adv_item_fragment_home_common_problem;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        // The base bind runs before the binding is read, so getItem below sees whatever item the
        // base class put there.
        super.onBindViewHolder(holder, position);
        final AdvItemFragmentHomeCommonProblemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        QuestionInfo info = binding.getItem();
        // With no item the two texts are left as they were, so a recycled row can keep the texts
        // from its earlier position.
        if (info != null) {
            binding.tvQuestion.setText(info.question);
            binding.tvAnswer.setText(info.answer);
        }
        // The divider shows between rows only: with 5 items, positions 0 to 3 show it and position
        // 4 hides it.
        binding.viewDiving.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // Each bind collapses the row and turns the arrow back, because a recycled row may still
        // show the open answer of the row it held before.
        binding.tvAnswer.setVisibility(View.GONE);
        binding.ivMore.setRotation(0);
        binding.rlProblem.setOnClickListener(view -> {
            // The next state comes from the answer's current visibility: hidden means open it and
            // turn the arrow 90 degrees, shown means close it and turn the arrow back to 0.
            boolean open = binding.tvAnswer.getVisibility() != View.VISIBLE;
            binding.tvAnswer.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.ivMore.setRotation(open ? 90 : 0);
        });
    }
}
