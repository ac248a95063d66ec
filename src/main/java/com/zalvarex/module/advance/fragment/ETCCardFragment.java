/*
 * Shows the user's ETC card area. When a vehicle order exists it shows a vehicle card with the
 * plate, risk status and equity count; otherwise it shows an advert banner. On every onStart,
 * reloadData either asks the view model for all vehicles (logged in) or clears the selection and
 * fetches adverts. The ldCardList observer then picks viewModel.selectCard and calls
 * initVehicleData, which fills the counts, posts coupon values on the LiveDataBus and, for a
 * selected card, starts queryRiskStatus, whose result feeds setRiskStatusText. Banner and vehicle
 * card visibility both hinge on viewModel.selectCard and the advert LiveData. initListener reads
 * viewModel, so it relies on initDate having run first.
 */
package com.zalvarex.module.advance.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.base.library.base.BaseFragmnet;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.function.VehicleManageActivity;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.databinding.AdvFragmentEtcCardBinding;
import com.zalvarex.module.advance.res.QueryAllVehicleRes;
import com.zalvarex.module.advance.viewmodel.ETCCardFragmentViewModel;

import java.util.ArrayList;

public class ETCCardFragment extends BaseFragmnet {

    /**
     * LiveDataBus key on which initVehicleData posts the available coupon count, 0, or null.
     */
    public static final String BUS_KEY_CONPON = "ETC_CARD_FRAGMENT_BUS_KEY_CONPON";

    AdvFragmentEtcCardBinding binding;
    ETCCardFragmentViewModel viewModel;
    /**
     * Id of the card last rendered, compared in initVehicleData so the risk status is reset to a
     * placeholder only when the selected card changes.
     */
    String oldEtcOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.adv_fragment_etc_card;
    }

    @Override
    public void initView(View view) {
        binding = (AdvFragmentEtcCardBinding) getViewDataBinding();
    }

    @Override
    public void initDate() {
        viewModel = getViewModel(ETCCardFragmentViewModel.class);
    }

    @Override
    public void initViewDate(View view) {
        initBanner();

    }

    @Override
    public void initListener() {
        super.initListener();

        viewModel.ldCardList.observe(this, data -> {
            // A successful response with at least one car order selects the first; orders [A, B]
            // select A.
            if (data.isSuccess() && data.getData() != null && !StringUtils.isListEmpty(data.getData().carOrder)) {
                viewModel.selectCard = data.getData().carOrder.get(0);
            } else if(data.isSuccess() && viewModel.selectCard != null){
                viewModel.selectCard = null;
                viewModel.netAdvert();
            }else {
                viewModel.netAdvert();
            }
            initVehicleData();
        });

        binding.tvEquityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtil.startActivity(mContext, "/app/EquityActivity");
                ConfigStatistics.onEventObject(mContext, "event_10046");
            }
        });

        binding.llVehicleNum.setOnClickListener(view -> {
            ActivityJumpUtil.startActivity(mContext, VehicleManageActivity.class);
            ConfigStatistics.onEventObject(mContext, "event_10049");
        });

        binding.rlConpon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtil.startActivity((Activity) view.getContext(), "/app/WebActivity", "url", ConfigUrl.getConponUrl("1"), "title", "我的卡券");
                ConfigStatistics.onEventObject(mContext, "event_10048");
            }
        });

        // Adverts only become visible while no card is selected; a null or empty list always
        // clears and hides the banner.
        viewModel.getLdAdvert().observe(this, list -> {
            if (list != null && list.size() > 0) {
                if(viewModel.selectCard == null){
                    binding.vpBanner.setVisibility(View.VISIBLE);
                    binding.vpBanner.setList(list);
                }
            } else {
                binding.vpBanner.setList(new ArrayList<>());
                binding.vpBanner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each onStart, so data refreshes when the user comes back, for example from the
        // vehicle management screen opened above.
        reloadData(binding.getRoot());
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Logged-out users get no vehicle query; the selection is cleared before initVehicleData
        // so the vehicle card is hidden.
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            viewModel.queryAllVehicle();
        } else {
            viewModel.selectCard = null;
            initVehicleData();
            viewModel.netAdvert();
        }
    }

    public void initBanner() {
        // Banner is the screen width minus 15 dp each side, at 70% of that as height. If dip2px
        // gives 45 px on a 1080 px screen, the width is 990 and the height 693.
        int padding = DensityUtil.dip2px(getActivity(), 15);
        int width = DensityUtil.getScreenWidth(getActivity()) - padding * 2;
        int height = (int) (width * 0.7);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.setMargins(0, DensityUtil.dip2px(getActivity(), 10), 0, 0);
        binding.vpBanner.setLayoutParams(layoutParams);

        // An empty list gives the banner something to hold before adverts arrive; the event id is
        // passed for click statistics.
        ArrayList<AdvertInfo> list = new ArrayList<>();
        binding.vpBanner.setList(list);
        binding.vpBanner.setEvent("event_10050");
    }

    public void initVehicleData() {
        // Counts are only rewritten when the latest vehicle response carries data; otherwise the
        // previous numbers stay on screen.
        if (viewModel.ldCardList.getValue() != null && viewModel.ldCardList.getValue().getData() != null) {
            binding.tvCouponsNum.setText(viewModel.ldCardList.getValue().getData().countAvailableNum + "");
            binding.tvVehicleNum.setText(viewModel.ldCardList.getValue().getData().carOrderTotal + "");
            // A positive coupon count shows the dot and posts the count; zero or less hides the
            // dot and posts 0.
            if (viewModel.ldCardList.getValue().getData().countAvailableNum > 0) {
                binding.viewCouponsDot.setVisibility(View.VISIBLE);
                LiveDataBus.getInstance().post(BUS_KEY_CONPON, viewModel.ldCardList.getValue().getData().countAvailableNum);
            }else {
                LiveDataBus.getInstance().post(BUS_KEY_CONPON, 0);
                binding.viewCouponsDot.setVisibility(View.GONE);
            }
        }
        if (viewModel.selectCard != null) {
            binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(viewModel.selectCard.plateNumber));
            binding.cardVehicle.setVisibility(View.VISIBLE);
            binding.vpBanner.setVisibility(View.GONE);
            // The risk query is issued on every call with a selected card; its answer arrives
            // later through setRiskStatusText.
            queryRiskStatus();
            // For a new card id, show "-" with zero equities (hiding the equity text) until the
            // query answers. The same card keeps its last status meanwhile.
            if (oldEtcOrderId == null || !oldEtcOrderId.equals(viewModel.selectCard.id)) {
                setRiskStatusText(0, "-", 0);
            }
            if(viewModel.selectCard.accumulatePassTime != null){
                binding.tvAccumulatedMonths.setVisibility(View.VISIBLE);
                binding.tvAccumulatedMonths.setText(String.format("累计有通行%s个月", viewModel.selectCard.accumulatePassTime));
            }else {
                binding.tvAccumulatedMonths.setVisibility(View.GONE);
            }
            // Replaced on every call; it reads selectCard when clicked, so it uses whichever card
            // is selected at that moment.
            binding.tvAccumulatedMonths.setOnClickListener(new OnPreventDoubleClickListener() {
                @Override
                public void onPreventDoubleClick(View view) {
                    String url = ConfigUrl.getEtcUseTime(viewModel.selectCard.etcNo,viewModel.selectCard.etcTypeId);
                    ActivityJumpUtil.startActivity(mContext, "/app/WebActivity", "url", url);
                }
            });
            oldEtcOrderId = viewModel.selectCard.id;
            // Posting null here comes after the coupon post above, so observers see null last
            // whenever a vehicle card is shown.
            LiveDataBus.getInstance().post(BUS_KEY_CONPON, null);
        }else {
            // The banner reappears only if the advert LiveData already holds items; otherwise it
            // keeps its current visibility.
            if(!StringUtils.isListEmpty(viewModel.getLdAdvert().getValue())){
                binding.vpBanner.setVisibility(View.VISIBLE);
            }
            binding.cardVehicle.setVisibility(View.GONE);
        }
    }

    public void setRiskStatusText(int riskPreventStatus, String statusText, int rightNum) {
        // Empty text shows "-" at size 18. Text longer than 4 characters drops to 14, so a
        // 5-character description uses 14 and a 4-character one uses 18.
        if (TextUtils.isEmpty(statusText)) {
            binding.tvRiskStatus.setTextSize(18);
            binding.tvRiskStatus.setText("-");
        } else if (statusText.length() > 4) {
            binding.tvRiskStatus.setTextSize(14);
            binding.tvRiskStatus.setText(statusText);
        } else {
            binding.tvRiskStatus.setTextSize(18);
            binding.tvRiskStatus.setText(statusText);
        }
        binding.tvRiskStatus.setTextColor(getResources().getColor(R.color.text_color));
        binding.tvEquityText.setText("拥有" + rightNum + "项权益");
        // An equity count of 0 hides the equity text entirely.
        binding.tvEquityText.setVisibility(rightNum == 0 ? View.GONE : View.VISIBLE);


        // Unlike the rest of this method, this listener reads the first car order of the latest
        // vehicle response rather than selectCard, and it does nothing when there are no orders.
        // Type "5401" opens the credit screen with plate, colour code and ETC number. Any type
        // other than "32012" and "320122" opens a web page.
        View.OnClickListener creditClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfigStatistics.onEventObject(mContext, "event_10047");
                QueryAllVehicleRes data = viewModel.ldCardList.getValue().getData();
                AdvCardInfo card = null;
                if(data != null && !StringUtils.isListEmpty(data.carOrder)){
                    card = data.carOrder.get(0);
                }else {
                    return;
                }
                if ("5401".equals(card.etcTypeId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("plateNumber", card.plateNumber);
                    bundle.putString("colorCode", card.colorCode);
                    bundle.putString("etcNo", card.etcNo);
                    ActivityJumpUtil.startActivity(mContext, "/ButOut/CreditActivity", bundle);
                } else if (!"32012".equals(card.etcTypeId) && !"320122".equals(card.etcTypeId)) {
                    ActivityJumpUtil.startActivity((Activity) view.getContext(), "/app/WebActivity", "url", "https://static.example/h5/ETC-CreditStatus/index.html");
                }
            }
        };
        // Without a selected card, the arrow and click target are removed and the label text is
        // left as it was.
        if (viewModel.selectCard == null) {
            binding.tvRiskStatusText.setCompoundDrawables(null, null, null, null);
            binding.llCredit.setOnClickListener(null);
            return;
        } else {
            binding.tvRiskStatusText.setText("ETC信用状态");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_more_black_mini);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
            // intrinsic size first; without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // Branching is on the selected card's type, not on the risk status alone.
            switch (viewModel.selectCard.etcTypeId) {
                case "5401":
                    binding.tvRiskStatusText.setCompoundDrawables(null, null, drawable, null);
                    binding.llCredit.setOnClickListener(creditClickListener);
                    break;
                // These two types never get an arrow or click action, whatever the risk status.
                case "32012":
                case "320122":
                    binding.tvRiskStatusText.setCompoundDrawables(null, null, null, null);
                    binding.llCredit.setOnClickListener(null);
                    break;
                default:
                    // For other types, statuses 0 and 1 get no arrow and no click. 4, 5 and 6 turn
                    // the status red and open the blacklist removal screen with the selected
                    // card's details. Every other status uses creditClickListener.
                    if (riskPreventStatus == 0 || riskPreventStatus == 1) {
                        binding.tvRiskStatusText.setCompoundDrawables(null, null, null, null);
                        binding.llCredit.setOnClickListener(null);
                    } else {
                        binding.tvRiskStatusText.setCompoundDrawables(null, null, drawable, null);
                        if (riskPreventStatus == 4 || riskPreventStatus == 5 || riskPreventStatus == 6) {
                            binding.tvRiskStatusText.setText("去处理");
                            binding.tvRiskStatus.setTextColor(getResources().getColor(R.color.red));
                            // This lambda reads selectCard when clicked, so it sends whichever
                            // card is selected at that time.
                            binding.llCredit.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("etcNo", viewModel.selectCard.etcNo);
                                bundle.putString("color", viewModel.selectCard.color);
                                bundle.putString("plateNumber", viewModel.selectCard.plateNumber);
                                ActivityJumpUtil.startActivity(mContext, "/Service/RemoveBlacklistActivity", bundle);
                            });
                        } else {
                            binding.llCredit.setOnClickListener(creditClickListener);
                        }
                    }
            }
        }
    }

    public void queryRiskStatus() {
        if (viewModel.selectCard != null) {
            // The id is captured so a late answer for an earlier card is dropped. A query for card
            // A that returns after B is selected does not overwrite B's status.
            String id = viewModel.selectCard.id;
            // Each call registers a new observer on the returned LiveData, bound to this
            // fragment's lifecycle.
            viewModel.queryRiskStatus(id).observe(ETCCardFragment.this, data -> {
                // Failed responses leave the placeholder or the previous status in place.
                if (data.isSuccess()) {
                    if (viewModel.selectCard != null && id.equals(viewModel.selectCard.id)) {
                        setRiskStatusText(data.getData().riskPreventStatus, data.getData().riskPreventStatusDesc, data.getData().rightNum);
                    }
                }
            });
        }
    }
}
