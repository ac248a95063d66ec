/*
 * Builds the membership card list page in a scroll view with three sections: a looping pager of
 * the user's purchased cards, a looping pager of recommended cards to buy, and a list of common
 * questions. reloadData does nothing unless the user is logged in; otherwise it starts the
 * purchased and recommended queries and loads the questions only if they are not already loaded.
 * Each LiveData observer adjusts its pager or list and then calls refreshDataView to decide the
 * page state. The pager adapters read the view model's LiveData each time they are asked, so
 * notifyDataSetChanged shows whatever data is current. A LiveDataBus key triggers a reload, and
 * scrolling fades in the title background.
 */
package com.zalvarex.app.activity.vip_card;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.widget.LoopViewPager;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.adapter.VipCommonProblemAdapter;
import com.zalvarex.app.bean.QuestionInfo;
import com.zalvarex.app.bean.VipCardInfo;
import com.zalvarex.app.databinding.ActivityVipCardListBinding;
import com.zalvarex.app.databinding.ItemActivityVipCardBinding;
import com.zalvarex.app.databinding.ItemActivityVipCardBuyBinding;
import com.zalvarex.app.item.VipCardEquityItemV3;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.config.BaseConfigUrl;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;
import com.zalvarex.common.util.TextHandleUtil;

/**
 *
 * 会员卡列表
 *
 */
public class VipCardListActivity extends YXTBaseTitleActivity {

    ActivityVipCardListBinding binding;
    VipCardVM vm;

    /**
     * Bus key built from the fully qualified class name. Any post on it makes this screen call
     * reloadData while the observer registered in initListener is active.
     */
    public static final String BUS_VIP_CARD_LIST_REFRESH = VipCardListActivity.class.getName()+".BUS_VIP_CARD_LIST_REFRESH";

    @Override
    protected void onCreate(Bundle saveInstanceState){

        super.onCreate(saveInstanceState);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Content is laid out behind the status bar, which is made transparent. No
            // light-status-bar flag is set here.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip_card_list;
    }

    @Override
    protected void initView() {
        viewBindTitle.rlContent.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                ,ViewGroup.LayoutParams.MATCH_PARENT));

        binding = (ActivityVipCardListBinding) getViewDataBinding();

        // The top padding is 45dp plus the status bar height, so the page content starts below
        // both the status bar and the overlaid title.
        binding.layoutTitle.setPadding(0,DensityUtil.dip2px(mContext,45)+DensityUtil.getStatusHeighByDensity(mContext),0,0);

        setTitleDate("会员卡列表",R.drawable.icon_back_white,0);

        binding.rvProblem.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

        // The title starts fully transparent; the scroll listener in initListener darkens it.
        setTitleColor(Color.TRANSPARENT);
        setTitleTextColor(Color.WHITE);
    }

    @Override
    protected void initData() {
        vm = getViewModel(VipCardVM.class);
    }

    @Override
    protected void initViewData() {

        // The question observer casts this adapter back to VipCommonProblemAdapter, so it must be
        // installed before question data arrives.
        binding.rvProblem.setAdapter(new VipCommonProblemAdapter(this));


        initVipCard();

        binding.vpRecommenVip.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                // Returns 0 until a recommended result with data exists, so the pager is empty
                // before the first response and after reloadData resets the value to null.
                if(vm.ldRecommenVip.getValue() == null || vm.ldRecommenVip.getValue().getData() == null){
                    return 0;
                }
                return vm.ldRecommenVip.getValue().getData().size();
            }

            @Override
            public View getView(int position) {
                // The page is inflated with no parent, and the looping pager attaches the returned
                // root view itself.
                ItemActivityVipCardBuyBinding itemViewBind = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_activity_vip_card_buy,
                        null, false);
                initVipCardBuy(position,itemViewBind);
                return itemViewBind.getRoot();
            }

            @Override
            public void destroyItem(View view) {

            }

        });

        reloadData(null);

    }

    @Override
    protected void initListener(){
        super.initListener();

        vm.ldPurchasedVip.observe(this, data -> {

            // The pager is refreshed only for a successful, non-empty result. refreshDataView
            // still runs for null or failed values.
            if(data != null && data.isSuccess() && !StringUtils.isListEmpty(data.getData())){

                // With two or more cards, the right padding grows to 40dp so the next card peeks
                // in at the edge. With one card, the symmetric 15dp set in initVipCard stays.
                if(data.getData().size() > 1) {
                    int pageLeftRightPadding = DensityUtil.dip2px(mContext, 15f);
                    binding.vpVip.getViewPager().setPadding(pageLeftRightPadding, 0,
                            DensityUtil.dip2px(mContext,40), 0);
                }

                binding.vpVip.notifyDataSetChanged();
            }

            refreshDataView();
        });

        vm.ldRecommenVip.observe(this, data -> {
            // The recommended section, meaning the pager and its heading image, is shown only for
            // a successful, non-empty result and hidden otherwise.
            if(data != null && data.isSuccess() && !StringUtils.isListEmpty(data.getData())){
                binding.vpRecommenVip.setVisibility(View.VISIBLE);
                binding.ivRecommenText.setVisibility(View.VISIBLE);
                int pageLeftRightPadding = DensityUtil.dip2px(mContext, 15f);

                // A single card gets 15dp on both sides, so it sits centred. Several cards get
                // 40dp on the right, so the next one shows. Turning off clipping lets the
                // neighbours draw inside that padding.
                if(data.getData().size() == 1) {
                    binding.vpRecommenVip.getViewPager().setPadding(pageLeftRightPadding,0,pageLeftRightPadding,0);
                }else{
                    binding.vpRecommenVip.getViewPager().setPadding(pageLeftRightPadding,0,DensityUtil.dip2px(mContext,40),0);
                }

                binding.vpRecommenVip.getViewPager().setPageMargin(DensityUtil.dip2px(mContext, 10));
                binding.vpRecommenVip.getViewPager().setClipToPadding(false);
                binding.vpRecommenVip.getViewPager().setClipChildren(false);

                binding.vpRecommenVip.notifyDataSetChanged();

            }else{
                binding.ivRecommenText.setVisibility(View.GONE);
                binding.vpRecommenVip.setVisibility(View.GONE);
            }

            refreshDataView();

        });

        vm.ldVipProblem.observe(this, data -> {

            // The question heading and list are shown only for a successful, non-empty result. The
            // adapter is cleared before refilling, so a repeated result does not duplicate rows.
            if(data != null && data.isSuccess() && !StringUtils.isListEmpty(data.getData())){
                binding.tvProblemText.setVisibility(View.VISIBLE);
                binding.rvProblem.setVisibility(View.VISIBLE);

                VipCommonProblemAdapter adapter = (VipCommonProblemAdapter) binding.rvProblem.getAdapter();
                adapter.clear();

                for(QuestionInfo questionInfo : data.getData()){
                    adapter.addItem(questionInfo, 0, BR.item);
                }

            }else{
                binding.tvProblemText.setVisibility(View.GONE);
                binding.rvProblem.setVisibility(View.GONE);
            }

            refreshDataView();
        });

        // The observer is tied to this activity's lifecycle, so a bus post triggers a reload only
        // while the screen is active.
        LiveDataBus.getInstance().observer(BUS_VIP_CARD_LIST_REFRESH, this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                reloadData(null);
            }
        });

        binding.nscLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title alpha grows linearly with scroll up to 80dp and is opaque black beyond
                // it. For example, at a density where 80dp is 240px, scrollY 120 gives percent 0.5
                // and alpha (int)(127.5) = 127.
                int panOffset = DensityUtil.dip2px(mContext,80);
                int titleColor;
                if(scrollY > panOffset){
                    titleColor = Color.rgb(0,0,0);
                }else{
                    float percent = (float)scrollY/panOffset;
                    titleColor = Color.argb((int)(255*percent),0,0,0);
                }

                setTitleColor(titleColor);
            }
        });
    }

    public void refreshDataView(){
        // showSuccess is reached only when at least one of the purchased or recommended lists has
        // entries. When both are empty, only the purchased heading is toggled, based on the
        // purchased LiveData.
        if(StringUtils.isListEmpty(vm.getPurchasedVipList()) && StringUtils.isListEmpty(vm.getBuyVipList())){
            if(vm.ldPurchasedVip.getValue() != null && !StringUtils.isListEmpty(vm.ldPurchasedVip.getValue().getData())){
                binding.tvPurchasedText.setVisibility(View.VISIBLE);
            }else{
                binding.tvPurchasedText.setVisibility(View.GONE);
            }
        }else{
            // This branch shows the question section again when question data is already present,
            // without waiting for its observer.
            if(vm.ldVipProblem.getValue() != null && vm.ldVipProblem.getValue().isSuccess()
                    && !StringUtils.isListEmpty(vm.ldVipProblem.getValue().getData())){
                binding.tvProblemText.setVisibility(View.VISIBLE);
                binding.rvProblem.setVisibility(View.VISIBLE);
            }
            showSuccess();
        }
    }

    @Override
    public void reloadData(View view){
        super.reloadData(view);

        // When the user is not logged in, nothing is queried and the LiveData values are left as
        // they are.
        if(!SPUserDate.isLogin()){
            return;
        }

        // Resetting to null makes the observers run with no data. The recommended section is
        // hidden, and the purchased pager's getCount falls back to its single placeholder until
        // new data arrives.
        if(StringUtils.isListEmpty(vm.getPurchasedVipList())){
            vm.ldPurchasedVip.setValue(null);
        }

        if(StringUtils.isListEmpty(vm.getBuyVipList())){
            vm.ldRecommenVip.setValue(null);
        }

        vm.queryPurchasedVip();
        vm.queryRecommenVip();
        // Questions are fetched only when no successful non-empty result is held, so a
        // bus-triggered reload does not fetch them again.
        if(vm.ldVipProblem.getValue() == null || !vm.ldVipProblem.getValue().isSuccess()
     || StringUtils.isListEmpty(vm.ldVipProblem.getValue().getData())){
            vm.queryVipProblem();
        }
    }

    /**
     * Sets up the purchased-card pager with 15dp padding on both sides, a 10dp gap between pages,
     * and no clipping, so neighbouring cards can show in the padding. The purchased observer may
     * later widen the right padding.
     */
    public void initVipCard(){
        binding.vpVip.setVisibility(View.VISIBLE);

        int pageLeftRightPadding = DensityUtil.dip2px(mContext, 15f);
        binding.vpVip.getViewPager().setPadding(pageLeftRightPadding,0,pageLeftRightPadding,0);

        binding.vpVip.getViewPager().setPageMargin(DensityUtil.dip2px(mContext, 10));
        binding.vpVip.getViewPager().setClipToPadding(false);
        binding.vpVip.getViewPager().setClipChildren(false);

        binding.vpVip.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                // With no purchased card a single placeholder card is shown
                if(vm.ldPurchasedVip.getValue() == null
                        || StringUtils.isListEmpty(vm.ldPurchasedVip.getValue().getData())){
                    // Placeholder count.
                    return 1;
                }
                return vm.ldPurchasedVip.getValue().getData().size();
            }

            @Override
            public View getView(int position) {
                // Each call inflates a new page binding, and createVipCardView fills it for this
                // position.
                ItemActivityVipCardBinding itemViewBind = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_activity_vip_card,
                        null, false);
                createVipCardView(position,itemViewBind);
                return itemViewBind.getRoot();
            }

            @Override
            public void destroyItem(View view) {

            }

        });
    }

    /**
     * Binds a real card when purchased data exists, and the position indexes that list; the
     * pager's getCount uses the same list size. When there is no purchased data, the single
     * placeholder page gets fixed promotional texts and no click handlers.
     */
    public void createVipCardView(int position,ItemActivityVipCardBinding viewBind){
        if(vm.ldPurchasedVip.getValue() != null && !StringUtils.isListEmpty(vm.ldPurchasedVip.getValue().getData())){
            VipCardInfo vipCardInfo = vm.ldPurchasedVip.getValue().getData().get(position);
            viewBind.setData(vipCardInfo);
            viewBind.llInvalid.setOnClickListener(view -> {

                // Clicking the invalid-card area goes to the app's home page through
                // MessageViewModel's URI handling.
                MessageViewModel.uriHandle(view.getContext(),MessageViewModel.createPageUrl("home"));

            });
            viewBind.btnRenewal.setOnClickListener(view ->{
                // Renew opens card settings, and tapping the card itself opens card details. Both
                // pass the card's orderNumber as the "vipOrderId" extra that those screens read.
                ActivityJumpUtil.startActivity((Activity) view.getContext(), VipCardSettingActivity.class, "vipOrderId", vipCardInfo.orderNumber);

            });

            viewBind.getRoot().setOnClickListener(view -> {
                ActivityJumpUtil.startActivity((Activity) view.getContext(), VipCardDetailsActivity.class, "vipOrderId", vipCardInfo.orderNumber);
            });

            // The plate number is shown after TextHandleUtil formats it, and the validity period
            // text is prefixed with the label "有效期".
            viewBind.tvPlateNum.setText(TextHandleUtil.licensePlateTextHandle(vipCardInfo.plateNumber));
            viewBind.tvValidityPeriod.setText("有效期"+vipCardInfo.getValidityPeriod());
        }else{
            viewBind.tvPlateNum.setText("车主省钱会员卡");
            viewBind.tvValidityPeriod.setText("回本快  稳赚不赔");
        }
    }

    /**
     * Fills one recommended-card page from vm.getBuyVipList() at this position, so that list must
     * hold at least position + 1 entries. The benefit list is set up only when the page's
     * RecyclerView has no adapter yet: a horizontal layout, 10dp to the right of each item, and a
     * DefaultAdapter. Otherwise the existing adapter is reused.
     */
    public void initVipCardBuy(int position,ViewDataBinding viewBind){
        ItemActivityVipCardBuyBinding buyBinding = (ItemActivityVipCardBuyBinding) viewBind;
        RecyclerView.Adapter adapter = buyBinding.rvEquity.getAdapter();
        DefaultAdapter equityAdapter;

        if(adapter == null){
            buyBinding.rvEquity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
            buyBinding.rvEquity.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DensityUtil.dip2px(mContext,10);
                }
            });
            equityAdapter = new DefaultAdapter((Activity) mContext);
            buyBinding.rvEquity.setAdapter(equityAdapter);
        }else{
            equityAdapter =(DefaultAdapter) buyBinding.rvEquity.getAdapter();
        }

        VipCardInfo vipCardInfo = vm.getBuyVipList().get(position);
        buyBinding.setData(vipCardInfo);

        // The adapter is cleared before refilling so the benefits of an earlier card bound to this
        // view do not remain.
        equityAdapter.clear();

        // At most four equities are shown on the card
        for(int i = 0 ; i < vipCardInfo.getVipPackageRightsResponseList().size(); i ++){
            // Cap. For example, a card with 6 benefits adds indices 0 to 3 only.
            if(i >= 4){
                break;
            }
            equityAdapter.addItem(new VipCardEquityItemV3(vipCardInfo.getVipPackageRightsResponseList().get(i)));
        }

        buyBinding.tvMoreEquity.setOnClickListener(view ->{

            // The "more benefits" link and the buy button open the same purchase page in
            // VipWebActivity, with the card template id and the current environment as query
            // parameters. They differ only in the statistics event they report.
            String url = BaseConfigUrl.getVipCardBuyUrl()+"?vipTemplateId="+vipCardInfo.templateId
                    +"&env="+UrlConfig.getENV();
            ActivityJumpUtil.startActivity((Activity) mContext, VipWebActivity.class, "url",url);

            ConfigStatistics.onEventObject(mContext, "event_10076", view);

        });

        buyBinding.btnBtnBuy.setOnClickListener(view ->{

            String url = BaseConfigUrl.getVipCardBuyUrl()+"?vipTemplateId="+vipCardInfo.templateId
                    +"&env="+UrlConfig.getENV();
            ActivityJumpUtil.startActivity((Activity) mContext, VipWebActivity.class, "url",url);

            ConfigStatistics.onEventObject(mContext, "event_10075", view);
        });
    }

}
