/*
 * Binds one after-service question into a list row and opens its question link when the row is
 * tapped. The row's divider is shown or hidden according to the flag given at construction.
 */
package com.zalvarex.app.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.AfterServiceDoubt;
import com.zalvarex.app.databinding.ItemActivityAfterServiceDoubtBinding;
import com.zalvarex.app.viewmodel.message.MessageViewModel;

public class AfterServiceDoubtItem extends DefaultAdapter.BaseItem {

    AfterServiceDoubt doubt;
    /**
     * True hides viewDiving and false shows it; the constructor always overwrites this initial
     * value.
     */
    boolean isDiving = true;

    public AfterServiceDoubtItem(AfterServiceDoubt bean, boolean isDiving) {
        super(R.layout.item_activity_after_service_doubt, bean, BR.data);
        doubt = bean;
        this.isDiving = isDiving;
    }



    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        final ItemActivityAfterServiceDoubtBinding binding = (ItemActivityAfterServiceDoubtBinding) viewBind;
        if(isDiving){
            binding.viewDiving.setVisibility(View.GONE);
        }else {
            binding.viewDiving.setVisibility(View.VISIBLE);
        }
        // super.onBindViewHolder is not called here, so the question is pushed into the binding
        // directly.
        binding.setData(doubt);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doubt.questionUrl is read at tap time and passed to MessageViewModel.uriHandle
                // for routing.
                MessageViewModel.uriHandle(v.getContext(),doubt.questionUrl);
            }
        });
    }
}
