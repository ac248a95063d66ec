/*
 * Shows the logged-in user's ETC cards as swipeable pages and hides itself when there is no user,
 * the card request failed, or the list is empty. getView inflates the layout once and calls
 * initListener, which registers observers on the user, the selected-card list and the warning
 * summary. refresh requests the vehicle list, and the card-list observer then sets visibility and
 * padding and rebuilds the pages. The page adapter reads the current LiveData values each time it
 * builds a page, so every change is applied through notifyDataSetChanged rather than by passing
 * data in.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.base.library.widget.LoopViewPager;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.bean.WarningSummary;
import com.zalvarex.module.advance.databinding.AdvComponentEtcListBinding;
import com.zalvarex.module.advance.databinding.AdvItemComponentEtcListBinding;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

public class ETCListComponent extends BaseViewComponent {

    AdvComponentEtcListBinding binding;
    /**
     * Java runs field initialisers after super(owner) returns, so the base constructor has already
     * run when getActivityOwner() is called here.
     */
    AdvETCViewModel advETCViewModel = getViewModel(getActivityOwner(), AdvETCViewModel.class);
    WalletViewModel walletViewModel = getViewModel(getActivityOwner(), WalletViewModel.class);


    public ETCListComponent(ViewModelStoreOwner owner) {
        super(owner);
    }

    @Override
    public void refresh() {
        // The component is hidden before the request whenever the current list is missing, failed
        // or empty, so nothing stale stays on screen. The card-list observer in initListener makes
        // it visible again once a non-empty successful result arrives.
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            if(advETCViewModel.getSelectCardList().getValue() == null || !advETCViewModel.getSelectCardList().getValue().isSuccess() ||
                    StringUtils.isListEmpty(advETCViewModel.getSelectCardList().getValue().getData())){
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            }
            advETCViewModel.getVehicleList(null);
        }
    }

    /**
     * Must run only after binding is inflated, because every callback dereferences it; getView
     * guarantees this and calls it once.
     */
    public void initListener() {
        // Logging out hides the component straight away; any other user change reloads the cards
        // through refresh.
        ServiceManage.getInstance().getUserService().observeUser(((LifecycleOwner) owner), o -> {
            if(!ServiceManage.getInstance().getUserService().isLogin()){
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            }else{
                refresh();
            }
        });
        advETCViewModel.getSelectCardList().observe(((LifecycleOwner) owner), data -> {
            if (!data.isSuccess() || StringUtils.isListEmpty(data.getData())) {
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
                return;
            }
            binding.getRoot().setVisibility(View.VISIBLE);
            changeVisibility(View.VISIBLE);

            // With one card the page is centred by 15dp on both sides; with several the right
            // padding grows to 40dp so part of the next card stays visible. At a density of 2 that
            // is 30px on the left and 80px on the right.
            int margin = DensityUtil.dip2px(mContext, 15);
            if (data.getData().size() == 1) {
                binding.vpETC.getViewPager().setPadding(margin, 0, margin, 0);
            } else {
                binding.vpETC.getViewPager().setPadding(margin, 0, DensityUtil.dip2px(mContext, 40), 0);
            }
            binding.vpETC.getViewPager().setPageMargin(margin);
            // Turning off clipping lets neighbouring pages draw into the padding and margin area
            // instead of being cut off at the padding edge.
            binding.vpETC.getViewPager().setClipToPadding(false);  // 去除ViewPager的左边缺口
            binding.vpETC.getViewPager().setClipChildren(false);
            // Rebuilds the pages so getCount and getView pick up the new list.
            binding.vpETC.notifyDataSetChanged();

        });

        // The status row on every page comes from this summary, so a new value forces all pages to
        // be rebuilt.
        walletViewModel.getLiveDataCarParwaningSummary().observe((LifecycleOwner) owner, warningSummary -> {
            binding.vpETC.notifyDataSetChanged();
        });

        binding.vpETC.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while there is no response or the response has no data list.
                if (advETCViewModel.getSelectCardList().getValue() != null) {
                    if (advETCViewModel.getSelectCardList().getValue().getData() != null) {
                        return advETCViewModel.getSelectCardList().getValue().getData().size();
                    }
                }

                return 0;
            }

            @Override
            public View getView(int position) {

                // Indexes straight into the current list, so it relies on the list not having
                // shrunk since getCount was read.
                AdvCardInfo advCardInfo = advETCViewModel.getSelectCardList().getValue().getData().get(position);
                // Each page inflates its own item binding with no parent; this local binding
                // shadows the component's field.
                AdvItemComponentEtcListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_item_component_etc_list, null, false);

                binding.tvLicensePlateColor.setText(advCardInfo.color);
                binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());

                // When a pass time is present, for example "3", the row shows 累计有通行3个月 and a
                // debounced tap opens the web page whose URL ConfigUrl builds from etcNo and
                // etcTypeId. Otherwise the text is hidden.
                if (advCardInfo.accumulatePassTime != null) {
                    binding.tvAccumulatedMonths.setVisibility(View.VISIBLE);
                    binding.tvAccumulatedMonths.setText(String.format("累计有通行%s个月", advCardInfo.accumulatePassTime));
                    binding.layoutAccumulatedMonths.setOnClickListener(new OnPreventDoubleClickListener() {
                        @Override
                        public void onPreventDoubleClick(View v) {
                            String url = ConfigUrl.getEtcUseTime(advCardInfo.etcNo,advCardInfo.etcTypeId);
                            ActivityJumpUtil.startActivity(((Activity) mContext), "/app/WebActivity", "url", url);
                        }
                    });
                } else {
                    binding.layoutAccumulatedMonths.setOnClickListener(null);//让点击事件生效，防止外部消费
                    binding.tvAccumulatedMonths.setVisibility(View.GONE);
                }

                CharSequence licensePlateTextHandle = TextHandleUtil.licensePlateTextHandle(advCardInfo.plateNumber);
                binding.tvLicensePlate.setText(licensePlateTextHandle);
                // Label is the ETC type name, a colon, then the card number as formatted by
                // etcNoTextHandle.
                binding.tvEtcNo.setText(advCardInfo.etcTypeName + ":" + TextHandleUtil.etcNoTextHandle(advCardInfo.etcNo));
                binding.tvObuNo.setText("OBU号:" + TextHandleUtil.etcNoTextHandle(advCardInfo.obuNo));

                // There is only one summary value, so every card page shows the same status text
                // and colour.
                WarningSummary warningSummary = walletViewModel.getLiveDataCarParwaningSummary().getValue();
                if (warningSummary != null) {
                    binding.tvEtcStatus.setVisibility(View.VISIBLE);
                    binding.tvEtcStatusText.setVisibility(View.VISIBLE);
                    binding.tvEtcStatus.setText(warningSummary.getStatusText());
                    binding.tvEtcStatus.setTextColor(warningSummary.getStatusTextColor());

                    Drawable drawableRight = null;
                    OnPreventDoubleClickListener listener = null;
                    // Only statuses 4, 5 and 6 get a tint, a right arrow and a tap that opens
                    // RemoveBlacklistActivity with the card's id, etcNo, color and plateNumber.
                    // Every other status leaves the drawable and listener null.
                    if (warningSummary.status == 4 || warningSummary.status == 5 || warningSummary.status == 6) {
                        binding.tvEtcStatus.setTintColor(warningSummary.getStatusTextColor());
                        drawableRight = mContext.getDrawable(R.mipmap.icon_more_white_mini);
                        // setCompoundDrawables uses the drawable's own bounds, so without this the
                        // arrow would have no size and would not be drawn.
                        drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
                        listener = new OnPreventDoubleClickListener() {
                            @Override
                            public void onPreventDoubleClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", advCardInfo.id);
                                bundle.putString("etcNo", advCardInfo.etcNo);
                                bundle.putString("color", advCardInfo.color);
                                bundle.putString("plateNumber", advCardInfo.plateNumber);
                                ActivityJumpUtil.startActivity(((Activity) mContext), "/Service/RemoveBlacklistActivity", bundle);


                            }
                        };
                    }
                    // Passing null here clears any arrow or tap handler when the status is not one
                    // of the clickable ones.
                    binding.tvEtcStatus.setCompoundDrawables(null, null, drawableRight, null);
                    binding.tvEtcStatus.setOnClickListener(listener);
                } else {
                    binding.tvEtcStatus.setVisibility(View.GONE);
                    binding.tvEtcStatusText.setVisibility(View.GONE);
                }
                return binding.getRoot();
            }

            @Override
            public void destroyItem(View view) {

            }
        });
    }

    @Override
    public View getView() {
        // Lazy inflation makes initListener run only on the first call, so the observers and the
        // adapter are never registered twice.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_component_etc_list, null, false);
            initListener();
        }
        return binding.getRoot();
    }
}
