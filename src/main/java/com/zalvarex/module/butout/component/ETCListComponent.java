/*
 * Shows the logged-in user's ETC orders as a horizontally paged carousel and tracks which order is
 * selected. getView inflates the layout once and wires every listener, and refresh then
 * dereferences binding, so getView must run before refresh. refresh loads the orders into
 * listOrder, which the page adapter reads, and picks the first order if nothing is selected yet.
 * Page swipes change the selection and fetch that order's credit info when it is not cached. Both
 * view models come from the activity owner, so the selection in ldSelectEtcOrder is shared with
 * other components, and each selection is also broadcast over LiveDataBus as a Bundle.
 */
package com.zalvarex.module.butout.component;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.base.library.widget.LoopViewPager;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.bean.CreditInfo;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.databinding.ButoutComponentEtcListBinding;
import com.zalvarex.module.butout.databinding.ButoutItemComponentEtcListBinding;
import com.zalvarex.module.butout.viewmodel.ETCListComponentVM;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;

import java.util.List;
import java.util.Map;

public class ETCListComponent extends BaseViewComponent {

    ETCViewModel viewModel;
    List<EtcOrder> listOrder;
    ButoutComponentEtcListBinding binding;
    ETCListComponentVM etcListComponentVM;

    public ETCListComponent(ViewModelStoreOwner owner) {
        super(owner);
        viewModel = getViewModel(getActivityOwner(), ETCViewModel.class);
        etcListComponentVM = getViewModel(getActivityOwner(), ETCListComponentVM.class);
    }


    @Override
    public void refresh() {
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            // If no orders are held yet, the component stays hidden until the query answers; an
            // existing list stays visible while it reloads.
            if (StringUtils.isListEmpty(listOrder)) {
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            }
            viewModel.queryMyEtc().observe((LifecycleOwner) owner, listIResultData -> {
                if (listIResultData.isSuccess() && !StringUtils.isListEmpty(listIResultData.getData())) {
                    listOrder = listIResultData.getData();
                    binding.getRoot().setVisibility(View.VISIBLE);
                    changeVisibility(View.VISIBLE);
                    // Both paddings are in dp. One order gets 15dp on each side so its card is
                    // centred; with more orders the right side gets 40dp so the next card peeks
                    // in.
                    int padding = DensityUtil.dip2px(mContext, 15f);
                    if (listIResultData.getData().size() == 1) {
                        binding.vpETC.getViewPager().setPadding(padding, 0, padding, 0);
                    } else {
                        binding.vpETC.getViewPager().setPadding(padding, 0, DensityUtil.dip2px(mContext, 40f), 0);
                    }
                    binding.vpETC.getViewPager().setPageMargin(padding);
                    // Turning off clipping lets neighbouring pages draw inside the padding, which
                    // is what makes them visible at the edges.
                    binding.vpETC.getViewPager().setClipToPadding(false);
                    binding.vpETC.getViewPager().setClipChildren(false);
                    binding.vpETC.notifyDataSetChanged();
                    // The first order is auto-selected only when nothing is selected, so a
                    // selection made earlier survives a refresh. The size check is already implied
                    // by the non-empty test above.
                    if (listOrder.size() > 0 && etcListComponentVM.ldSelectEtcOrder.getValue() == null) {
                        EtcOrder etcOrder = listOrder.get(0);
                        etcListComponentVM.queryCredit(etcOrder.etcNo, etcOrder.colorCode, etcOrder.plateNumber, etcOrder);
                        // The selection is published both to the shared view model and on the bus,
                        // so observers of either see the same order.
                        etcListComponentVM.ldSelectEtcOrder.postValue(etcOrder);
                        postSelect(etcOrder);
                    }
                } else {
                    // A failed query or an empty list hides the component and clears the
                    // selection, posting a null Bundle on the bus.
                    binding.getRoot().setVisibility(View.GONE);
                    changeVisibility(View.GONE);
                    etcListComponentVM.ldSelectEtcOrder.postValue(null);
                    postSelect(null);
                }
            });
        }
    }

    public void initListener() {
        // On logout the list is hidden and the selection is cleared. On login it is queried again.
        ServiceManage.getInstance().getUserService().observeUser((LifecycleOwner) owner, o -> {
            if (!ServiceManage.getInstance().getUserService().isLogin()) {
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
                etcListComponentVM.ldSelectEtcOrder.postValue(null);
                postSelect(null);
            } else {
                refresh();
            }
        });

        // Credit results are stored in a map keyed by ETC number. Each change redraws the pages
        // after a 500 ms delay so getView can show the status label.
        etcListComponentVM.ldCredits.observe((LifecycleOwner) owner, new Observer<Map<String, CreditInfo>>() {
            @Override
            public void onChanged(Map<String, CreditInfo> stringCreditInfoMap) {
                binding.vpETC.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.vpETC.notifyDataSetChanged();
                    }
                }, 500);
            }
        });
        binding.vpETC.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                // Before the first successful query listOrder is null, so the carousel has no
                // pages.
                if (listOrder == null) {
                    return 0;
                }
                return listOrder.size();
            }

            @Override
            public View getView(int position) {
                EtcOrder etcOrder = listOrder.get(position);
                // Each call inflates a fresh item view; destroyItem does nothing with the old one.
                ButoutItemComponentEtcListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.butout_item_component_etc_list, null, false);
                binding.tvLicensePlateColor.setText(etcOrder.color);
                binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
                binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(etcOrder.plateNumber));
                binding.tvEtcNo.setText("ETC卡号:" + TextHandleUtil.etcNoTextHandle(etcOrder.etcNo));
                binding.tvObuNo.setText("OBU号:" + TextHandleUtil.etcNoTextHandle(etcOrder.obuNo));
                // The accumulated-months row appears only when accumulatePassTime is non-null.
                // Tapping it opens the web page whose URL ConfigUrl builds from this order's ETC
                // number and type.
                if (etcOrder.accumulatePassTime != null) {
                    binding.tvAccumulatedMonths.setVisibility(View.VISIBLE);
                    binding.tvAccumulatedMonths.setText(String.format("累计有通行%s个月", etcOrder.accumulatePassTime));
                    binding.layoutAccumulatedMonths.setOnClickListener(new OnPreventDoubleClickListener() {
                        @Override
                        public void onPreventDoubleClick(View view) {
                            String etcUseTime = ConfigUrl.getEtcUseTime(etcOrder.etcNo, etcOrder.etcTypeId);
                            ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", etcUseTime);
                        }
                    });
                } else {
                    // The listener is cleared so a view without accumulated months does not
                    // respond to taps.
                    binding.layoutAccumulatedMonths.setOnClickListener(null);
                    binding.tvAccumulatedMonths.setVisibility(View.GONE);
                }

                // The status text is shown only when the credit map holds an entry for this
                // order's ETC number; otherwise both status views are hidden.
                if (etcListComponentVM.ldCredits.getValue() != null && etcListComponentVM.ldCredits.getValue().get(etcOrder.etcNo) != null) {
                    binding.tvEtcStatus.setVisibility(View.VISIBLE);
                    binding.tvEtcStatusText.setVisibility(View.VISIBLE);

                    CreditInfo creditInfo = etcListComponentVM.ldCredits.getValue().get(etcOrder.etcNo);


                    binding.tvEtcStatus.setText(creditInfo.riskStateName);
                } else {
                    binding.tvEtcStatus.setVisibility(View.GONE);
                    binding.tvEtcStatusText.setVisibility(View.GONE);
                }

                return binding.getRoot();
            }

            @Override
            public void destroyItem(View v) {

            }
        });

        binding.vpETC.addOnPageChangeListener(new LoopViewPager.OnLoopPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position indexes listOrder directly, so it must be within the list that the
                // adapter reported through getCount.
                EtcOrder etcOrder = listOrder.get(position);
                if (etcOrder != null) {
                    etcListComponentVM.ldSelectEtcOrder.postValue(etcOrder);
                    postSelect(etcOrder);
                    // Credit is fetched only when it is not cached for this ETC number, so swiping
                    // back to a page does not query again.
                    if (etcListComponentVM.ldCredits.getValue() == null || etcListComponentVM.ldCredits.getValue().get(etcOrder.etcNo) == null) {
                        etcListComponentVM.queryCredit(etcOrder.etcNo, etcOrder.colorCode, etcOrder.plateNumber, etcOrder);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View getView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.butout_component_etc_list, null, false);
            initListener();
        }
        return binding.getRoot();
    }

    /**
     * Builds a Bundle with etcNo, colorCode and plateNumber, or passes null when there is no
     * selection. It posts that value under this fixed bus key.
     */
    public void postSelect(EtcOrder etcOrder) {
        Bundle bundle = null;
        if (etcOrder != null) {
            bundle = new Bundle();
            bundle.putString("etcNo", etcOrder.etcNo);
            bundle.putString("colorCode", etcOrder.colorCode);
            bundle.putString("plateNumber", etcOrder.plateNumber);
        }
        LiveDataBus.getInstance().post("com.zalvarex.module.butout.component.ETCListComponent.selectOrder", bundle);
    }
}
