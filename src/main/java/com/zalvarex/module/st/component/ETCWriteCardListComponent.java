/*
 * Shows the list from getLiveDataUnDepositCardList for the current default card's etcNo in a
 * RecyclerView that does not scroll, and hides it while the list is empty. It reloads whenever
 * DefaultCardLiveData changes, so page selection in ETCListComponent drives it. The adapter is
 * handed the list object held by the LiveData, and the card observer empties that same object in
 * place before each new request.
 */
package com.zalvarex.module.st.component;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.adapter.HomeETCActivationAdapter;
import com.zalvarex.module.st.databinding.StComponentEtcWriteCardListBinding;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.module.st.viewmodel.ETCWriteCardListComponentVM;

public class ETCWriteCardListComponent extends BaseViewComponent {

    StComponentEtcWriteCardListBinding binding;
    ETCWriteCardListComponentVM viewModel;

    public ETCWriteCardListComponent(ViewModelStoreOwner owner) {
        super(owner);
        // Looked up with owner itself, unlike ETCListComponent, which uses getActivityOwner().
        viewModel = getViewModel(owner, ETCWriteCardListComponentVM.class);
    }

    @Override
    public void refresh() {
        // Without a default card no request is made.
        if (DefaultCardLiveData.getInstance().getValue() != null)
            viewModel.netUnDepositCardList(DefaultCardLiveData.getInstance().getValue().etcNo);
    }

    @Override
    public View getView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.st_component_etc_write_card_list, null, false);
            initListener();
            // Starts hidden until the list observer sees a non-empty list.
            binding.getRoot().setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    public void initListener() {
        // The adapter gets the list object the LiveData holds at this moment; in-place changes to
        // it show up after notifyDataSetChanged.
        binding.rvETCActivation.setAdapter(new HomeETCActivationAdapter((Activity) mContext, viewModel.getLiveDataUnDepositCardList().getValue()));
        binding.rvETCActivation.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp bottom gap to every item except the last. With 3 items, positions 0
                // and 1 get the gap.
                if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1)
                    outRect.bottom = DensityUtil.dip2px(mContext, 10);
            }
        });
        binding.rvETCActivation.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        viewModel.getLiveDataUnDepositCardList().observe((LifecycleOwner) owner, list -> {
            if (StringUtils.isListEmpty(viewModel.getLiveDataUnDepositCardList().getValue())) {
                binding.getRoot().setVisibility(View.GONE);
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
            // Rebinds every row after each post, including the post that only cleared the list.
            binding.rvETCActivation.getAdapter().notifyDataSetChanged();
        });
        DefaultCardLiveData.getInstance().observe((LifecycleOwner) owner, cardInfo -> {
            // Empties the shown list in place and reposts it when nothing was loaded yet, the card
            // is null, or the card's etcNo differs from unDepositCardETC. This needs the LiveData value
            // to be non-null.
            if (viewModel.unDepositCardETC == null || cardInfo == null || !viewModel.unDepositCardETC.equals(cardInfo.etcNo)) {
                viewModel.getLiveDataUnDepositCardList().getValue().clear();
                viewModel.getLiveDataUnDepositCardList().postValue(viewModel.getLiveDataUnDepositCardList().getValue());
            }
            // A null card leaves the list empty; otherwise the list is requested for the new
            // card's etcNo.
            if (cardInfo != null) viewModel.netUnDepositCardList(cardInfo.etcNo);
        });
    }
}
