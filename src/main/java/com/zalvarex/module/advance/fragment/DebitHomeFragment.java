package com.zalvarex.module.advance.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseActivity;
import com.base.library.http.model.IResultData;
import com.base.library.util.DensityUtil;
import com.base.library.util.ImageViewAttrAdapter;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.LimitInputTextWatcher;
import com.base.library.widget.LoopViewPager;
import com.base.library.widget.MyClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvarex.common.base.YXTBaseFragment;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.fragment.ToDoFragment;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.viewmodel.PayViewModel;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_handle.WarningWebActivity;
import com.zalvarex.module.advance.activity.function.BindWXListActivity;
import com.zalvarex.module.advance.activity.pay.AdvCashierActivity;
import com.zalvarex.module.advance.adapter.CommonProblemAdapter;
import com.zalvarex.module.advance.adapter.HomeFunctionAdapter;
import com.zalvarex.module.advance.adapter.HomeRechargeAdapter;
import com.zalvarex.module.advance.bean.QuestionInfo;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.bean.WarningSummary;
import com.zalvarex.module.advance.component.ClsExamineViewComponent;
import com.zalvarex.module.advance.component.ClsRepaymentViewComponent;
import com.zalvarex.module.advance.component.ETCRepaymentViewComponent;
import com.zalvarex.module.advance.component.ETCWithholdingSignComponent;
import com.zalvarex.module.advance.databinding.AdvFragmentDebitHomeBinding;
import com.zalvarex.module.advance.dialog.AdvTipDialog;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;
import com.zalvarex.module.advance.viewmodel.DebitHomeViewModel;
import com.zalvarex.module.advance.viewmodel.FirstChargeViewModel;
import com.zalvarex.module.advance.viewmodel.SSQViewModel;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;

import java.util.ArrayList;
import java.util.List;

public class DebitHomeFragment extends YXTBaseFragment {

    /**
     * Set in initDate: walletViewModel and withholdingViewModel come from getViewModelCurrency,
     * the rest from getViewModel.
     */
    DebitHomeViewModel viewModel;
    WalletViewModel walletViewModel;
    AdvETCViewModel advETCViewModel;
    PayViewModel payViewModel;
    FirstChargeViewModel firstChargeViewModel;
    WithholdingViewModel withholdingViewModel;
    SSQViewModel ssqViewModel;
    /**
     * Child fragment holding the to-do components; pull-to-refresh asks it to refresh them.
     */
    ToDoFragment todoFragment;

    /**
     * Assigned in initView and read by every other method, so nothing here may run before
     * initView.
     */
    AdvFragmentDebitHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons and lays content out under it.
        // onHiddenChanged repeats the same steps whenever the fragment is shown again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window. getDecorView().setSystemUiVisibility(View. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View. SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getUMPageName() {
        // The login state is appended to the base page name, for example base name plus ".login",
        // so the two states are reported as separate pages.
        if (ServiceManage.getInstance().getUserService().isLogin()){
            return super.getUMPageName() + ".login";
        }
        return super.getUMPageName() + ".not_login";
    }

    @Override
    public int getLayoutId() {
        return R.layout.adv_fragment_debit_home;
    }

    @Override
    public void initView(View v) {
        binding = (AdvFragmentDebitHomeBinding)getViewDataBinding();
        binding.tvTitle.setText("ETC管理");

        // Pull-to-refresh is enabled here; the header is finished only by the vehicle-list
        // observer in initListener.
        binding.viewRefreshLayout.setEnableRefresh(true);
        binding.viewRefreshLayout.setRefreshHeader(new MyClassicsHeader(getActivity()));

        // The grids and the question list return false from canScrollVertically so they lay out in
        // full inside the outer NestedScrollView, which does the scrolling.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvHomeFunction.setLayoutManager(manager);

        GridLayoutManager rechargeManager = new GridLayoutManager(mContext, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.rvRecharge.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With three columns, position % 3 == 1 is the middle column. Positions 1, 4 and 7
                // get 10dp on both sides, which spaces the columns without outer margins. Every
                // item gets 10dp below.
                if (binding.rvRecharge.getChildAdapterPosition(view) % 3 == 1){
                    outRect.left = DensityUtil.dip2px(mContext, 10);
                    outRect.right = DensityUtil.dip2px(mContext, 10);
                }
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
            }
        });

        binding.rvRecharge.setLayoutManager(rechargeManager);

        LinearLayoutManager problemManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        problemManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCommonProblem.setLayoutManager(problemManager);

        binding.tvNotice.setTextColor(Color.WHITE);

        // The title bar is sized to the status bar because the content is drawn under it.
        changeTitleBarHeight();


        //任务视图初始化
        FragmentTransaction childTransaction = getChildFragmentManager().beginTransaction();
        // The four components are handed to the to-do fragment in this order.
        todoFragment = new ToDoFragment();
        List<UIComponent> mapComponent = new ArrayList<>();
        mapComponent.add(new ETCWithholdingSignComponent(this));
        mapComponent.add(new ClsExamineViewComponent(this));
        mapComponent.add(new ClsRepaymentViewComponent(this));
        mapComponent.add(new ETCRepaymentViewComponent(this));

        todoFragment.setComponent(mapComponent);
        // 10dp in pixels is used for the first two spacing values, with 0 for the third.
        int space = DensityUtil.dip2px(getActivity(), 10);
        todoFragment.setSpacing(space,space,0);

        if (todoFragment != null) {
            childTransaction.add(R.id.viewTodoFragment, todoFragment);
        }
        // commitAllowingStateLoss does not throw if the activity has already saved its state. A
        // new child is added each time initView runs.
        childTransaction.commitAllowingStateLoss();

    }

    /**
     * Replaces the title bar's layout params with full-width RelativeLayout params whose height is
     * the status bar height from DensityUtil. The bar's parent must therefore accept
     * RelativeLayout params.
     */
    public void changeTitleBarHeight(){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,  DensityUtil.getStatusHeighByDensity(getContext()));
        binding.titleBar.setLayoutParams(params);
    }

    @Override
    public void initDate() {

        viewModel = getViewModel(DebitHomeViewModel.class);
        walletViewModel = getViewModelCurrency(WalletViewModel.class);
        advETCViewModel = getViewModel(AdvETCViewModel.class);
        payViewModel = getViewModel(PayViewModel.class);
        firstChargeViewModel = getViewModel(FirstChargeViewModel.class);
        ssqViewModel = getViewModel(SSQViewModel.class);
        withholdingViewModel = getViewModelCurrency(WithholdingViewModel.class);

        // initFunctionList must run before getValue, because each adapter is built with the list
        // value read here. The observers in initListener only call notifyDataSetChanged, so later
        // changes show only when made to these same list objects.
        viewModel.initFunctionList();
        binding.rvHomeFunction.setAdapter(new HomeFunctionAdapter(mContext, viewModel.getFunctionList().getValue()));
        binding.rvRecharge.setAdapter(new HomeRechargeAdapter(mContext, viewModel.getAmountList().getValue()));

    }

    @Override
    public void initListener() {
        super.initListener();
        // When logged out, dialogs are closed and the switch is hidden. When logged in, the switch
        // is shown only for more than one ETC type; with one or none its visibility is left as it
        // was.
        ServiceManage.getInstance().getUserService().observeUser(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!ServiceManage.getInstance().getUserService().isLogin()){
                    closeAllDialog();
                    binding.tvSwitch.setVisibility(View.GONE);
                }else {
                    if(ServiceManage.getInstance().getAppService().getEtcTypeSize() > 1){
                        binding.tvSwitch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Repeats the login observer's logic whenever the app type changes.
        ServiceManage.getInstance().getAppService().observeAppType(this, integer -> {
            if (!ServiceManage.getInstance().getUserService().isLogin()){
                closeAllDialog();
                binding.tvSwitch.setVisibility(View.GONE);
            } else {
                if(ServiceManage.getInstance().getAppService().getEtcTypeSize() > 1){
                    binding.tvSwitch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IAppService appService = ServiceManage.getInstance().getAppService();
                // The switch's location is moved to its bottom centre as the popup anchor. For
                // example (100, 200) with an 80x40 view becomes (140, 240).
                int[] location = DensityUtil.getLocation(binding.tvSwitch);
                location[0] = location[0] + binding.tvSwitch.getWidth()/2;
                location[1] = location[1] + binding.tvSwitch.getHeight();
                appService.showSwitchETC(getChildFragmentManager(), location);
            }
        });

        binding.viewRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Repeats onStart's requests except queryRepaymentMethod, and also refreshes the
                // to-do components.
                walletViewModel.netWalletInfo();
                viewModel.netSysNotice();
                viewModel.netAdvert();
                advETCViewModel.getVehicleList(null);
                if(todoFragment != null){
                    todoFragment.refreshLocalComponent();
                }
            }
        });


        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title background fades over the first 100dp of scroll. For example, if 100dp
                // is 300px, scrollY 150 gives 0.5 and the background alpha becomes 0.5. From 300px
                // on, the ratio is clamped to 1 and the background is fully transparent.
                float alpha = (float) scrollY / DensityUtil.dip2px(getActivity(), 100);
                float alpha_one = alpha;
                if (alpha >= 1){
                    alpha_one = 1;
                }
                binding.ivTitleBg.setAlpha(1 - alpha_one);
            }
        });

        //处理首页服务列表
        viewModel.getFunctionList().observe(this, data -> binding.rvHomeFunction.getAdapter().notifyDataSetChanged());
        // A change to the amount list redraws the recharge grid from the adapter's existing list.
        viewModel.getAmountList().observe(this, data -> binding.rvRecharge.getAdapter().notifyDataSetChanged());

        //查看风险详情
        binding.llWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing opens if the wallet LiveData singleton is missing.
                if(UserWalletLiveData.getInstance() == null)return;

                WalletInfo info = UserWalletLiveData.getInstance().getValue();
                // The wallet number is left empty when no wallet info has arrived yet.
                String walletNo = info != null ? UserWalletLiveData.getInstance().getValue().walletNo : "";
                String token = ServiceManage.getInstance().getUserService().getUserToken();
                String env = "";
                // Production release builds use env planPro and other non-test builds use env pro,
                // both on the h5 page. Test builds keep the first URL with an empty env.
                String url = "http://203.0.113.10:9808/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";

                if (UrlConfig.isProRelease()){
                    env = "planPro";
                    url = "https://h5.example/app/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
                }else if (!UrlConfig.isTest()){
                    url = "https://h5.example/app/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
                    env = "pro";
                }
                // The three %s slots are filled in order: wallet number, token, env.
                String h5 = String.format(url, walletNo, token, env);

                ActivityJumpUtil.startActivity(getActivity(), WarningWebActivity.class, "url", h5, "title", "奖励政策及使用说明");
            }
        });

        ((HomeRechargeAdapter)binding.rvRecharge.getAdapter()).setOnOtherAmountListener(new HomeRechargeAdapter.OnOtherAmountListener() {
                @Override
                public void onOtherAmount() {
                    // Each tap on the other-amount item toggles the free-entry row between visible
                    // and gone.
                    int visible = binding.rlOtheAmount.getVisibility();
                    binding.rlOtheAmount.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onItemClick(View itmeView) {
                    // A true result from showLoginDialog stops the tap here.
                    if (ServiceManage.getInstance().getUserService().showLoginDialog(getActivity())) {
                        return;
                    }
                    // The item view's tag carries the RechargeAmountBean the adapter bound to it.
                    RechargeAmountBean amountBean = (RechargeAmountBean)itmeView.getTag();
                    showRechargeDialog(amountBean.amount);

                    ConfigStatistics.onEventObject(getActivity(), "event_13");
                }
        });


        // The pattern matches every digit after the second decimal place, such as the 5 in 12.345,
        // and also a dot at the start of the input.
        binding.etRecharge.addTextChangedListener(new LimitInputTextWatcher(binding.etRecharge, "(?<=\\.[0-9]{2,100})[0-9]|^\\."));

        binding.btnRecharge.setOnClickListener(view -> {
            if (ServiceManage.getInstance().getUserService().showLoginDialog(getActivity())) {
                return;
            }
            // Each failed check shows a toast and returns, and leaves the entered text in place.
            if (TextUtils.isEmpty(binding.etRecharge.getText())) {
                showToast("请输入您要还款的金额");
                return;
            }
            float amount = 0;
            try {
                // Text that Float.parseFloat cannot parse, such as a lone "." or "1.2.3", ends
                // here.
                amount = Float.parseFloat((binding.etRecharge.getText().toString()));
            }catch (Exception e){
                showToast( "请输入正确的金额");
                return;
            }
            if (amount <= 0){
                showToast( "还款金额范围必须大于0元小于49900元");
                return;
            }

            // An amount is accepted from 0.01 to 49900 inclusive, and a whitelisted phone skips
            // both bounds. For example, 0.005 passes the check above but is rejected here, and so
            // is 50000, unless the phone is whitelisted. The field is cleared only when the amount
            // is accepted.
            if ((!(amount < 0.01f) && !(amount > 49900)) || ServiceManage.getInstance().getAppService().isWhitePhone()){
                showRechargeDialog(amount);
                binding.etRecharge.setText("");
                ConfigStatistics.onEventObject(getActivity(), "event_14");
            }else {
                showToast( "还款金额范围必须大于0元小于49900元");
            }
        });

        // A null value is ignored. Otherwise the wallet is bound, the warning summary is requested
        // again and the balance dialog is considered.
        UserWalletLiveData.getInstance().observe(this, new Observer<WalletInfo>() {
            @Override
            public void onChanged(WalletInfo walletInfo) {
                if(walletInfo == null)return;
                initWalletView(UserWalletLiveData.getInstance().getValue());
                walletViewModel.queryCarParwaningDetails();

                showDialog();
            }
        });

        viewModel.getLiveNotice().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String notice) {
                // Stored so initNoticeView can join it with the warning status message; each timer
                // tick rebuilds the text from it.
                DebitHomeFragment.this.notice = notice;
                initNoticeView();
            }
        });

        walletViewModel.getLiveDataCarParwaningSummary().observe(this, new Observer<WarningSummary>() {
            @Override
            public void onChanged(WarningSummary summary) {
                // Status 3 or 4 starts or restarts the 30 second warning timer. Any other status
                // cancels a pending tick. The notice is rebuilt in both cases.
                binding.setSummary(summary);

                if (summary.status == 3 || summary.status == 4){
                    initNoticeView();
                    warningTimer();
                }else {
                    initNoticeView();
                    if (WarningRun != null){
                        binding.llNotice.removeCallbacks(WarningRun);
                    }
                }
                // showDialog runs after every summary as well as every wallet change; its flag
                // keeps the balance reminder to one showing.
                showDialog();
            }
        });

        advETCViewModel.getSelectCardList().observe(this, data -> {
            // Both outcomes finish the refresh header. The plate shown is the first vehicle's
            // plate, and an empty or failed result shows "-".
            if (data.isSuccess()){
                binding.viewRefreshLayout.finishRefresh(true);
                if (StringUtils.isListEmpty(data.getData())){
                    binding.tvLicensePlate.setText("-");
                }else {
                    CharSequence charSequence = TextHandleUtil.licensePlateTextHandle(data.getData().get(0).plateNumber);
                    binding.tvLicensePlate.setText(charSequence);
                }
            }else {
                binding.viewRefreshLayout.finishRefresh(false);
                binding.tvLicensePlate.setText("-");
            }
        });

        viewModel.getLdAdvert().observe(this, new Observer<List<AdvertInfo>>() {
            @Override
            public void onChanged(List<AdvertInfo> data) {

                // notifyDataSetChanged runs in both branches so the pager re-reads getCount. A
                // non-empty list starts auto paging and rebuilds the dots with the first one
                // selected. An empty or null list stops paging and hides the block.
                if(data != null && data.size() > 0){
                    binding.vpAdvert.notifyDataSetChanged();
                    binding.vpAdvert.startAutoChangePage();
                    binding.rlAdvert.setVisibility(View.VISIBLE);
                    initAdvertTag(0);
                }else {
                    binding.vpAdvert.notifyDataSetChanged();
                    binding.vpAdvert.stopAutoChangePage();
                    binding.rlAdvert.setVisibility(View.GONE);
                }
            }
        });

        // Only value 1 shows the recharge area; other values leave its visibility as it was.
        walletViewModel.ldRepaymentMethod.observe(this, integer -> {
            if (integer == 1){
                binding.llRecharge.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * The pending warning tick is kept so it can be removed before reposting, when the status
     * leaves 3 and 4, and in onDetach.
     */
    Runnable WarningRun;
    /**
     * Removes any pending tick before posting a new one 30000 ms later on llNotice, so only one
     * chain runs. Each tick re-posts itself until it is removed. A tick re-queries the details
     * only while the status is 3 and getBlackStatusTime() is below 0, and it always rebuilds the
     * notice.
     */
    public void warningTimer(){
        if (WarningRun != null){
            binding.llNotice.removeCallbacks(WarningRun);
        }
        binding.llNotice.postDelayed(WarningRun = new Runnable() {
            @Override
            public void run() {
                WarningSummary summary = walletViewModel.getLiveDataCarParwaningSummary().getValue();
                if (summary != null && summary.status == 3 && summary.getBlackStatusTime() < 0){
                    walletViewModel.queryCarParwaningDetails();
                }
                initNoticeView();
                warningTimer();
            }
        }, 30 * 1000);
    }

    @Override
    public void initViewDate(View v) {
        // The problem adapter is set before netCommonProblem because that request's observer casts
        // and fills it. The wallet bound here may still be null.
        initAdvert();
        initWalletView(UserWalletLiveData.getInstance().getValue());
        CommonProblemAdapter problemAdapter = new CommonProblemAdapter(getActivity());
        binding.rvCommonProblem.setAdapter(problemAdapter);
        netCommonProblem();
    }

    String notice;
    /**
     * Joins the warning status message and the system notice with four tabs. For example, "A" and
     * "B" give "A\t\t\t\tB", and a notice alone gives "\t\t\t\tB". When both are absent the ticker
     * is cleared and hidden.
     */
    public void initNoticeView(){
        WarningSummary summary = walletViewModel.getLiveDataCarParwaningSummary().getValue();
        String noticeTemp = "";
        if (summary != null && summary.getStatusMessage() != null){
            noticeTemp += summary.getStatusMessage();
        }
        if (notice != null){
            noticeTemp += "\t\t\t\t" + notice;
        }
        if (!TextUtils.isEmpty(noticeTemp)) {
            binding.llNotice.setVisibility(View.VISIBLE);
            binding.tvNotice.setDefaultString(noticeTemp);

        }else {
            binding.tvNotice.setDefaultString(null);
            binding.llNotice.setVisibility(View.GONE);
        }

    }

    public void initAdvert(){
        int margin = (int)getResources().getDimension(R.dimen.default_margin);
        // Banner height is the screen width minus both margins, times 0.342. For example, a 1080px
        // screen with a 48px margin gives (1080 − 96) × 0.342 = 336.5, truncated to 336.
        int height= (int)((DensityUtil.getScreenWidth(getActivity()) - margin * 2) * 0.342f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        binding.vpAdvert.setLayoutParams(params);
        binding.vpAdvert.startAutoChangePage();
        // The pager adapter reads the advert LiveData on every call, so it needs no list of its
        // own; the count is 0 while the value is null.
        binding.vpAdvert.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {

                if(viewModel.getLdAdvert().getValue() == null){
                    return 0;
                }
                return viewModel.getLdAdvert().getValue().size();
            }

            @Override
            public View getView(int position) {

                // getView builds a new ImageView on every call, and destroyItem does nothing.
                AdvertInfo info = viewModel.getLdAdvert().getValue().get(position);

                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewPager.LayoutParams viewparams = new ViewPager.LayoutParams();
                imageView.setLayoutParams(viewparams);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only adverts with a non-empty Android target record the click event with
                        // both URLs and are routed through the app service.
                        if (!TextUtils.isEmpty(info.toUrlAndroid) && info != null){
                            ConfigStatistics.onEventObjectParameter(getActivity(), "event_10034",
                                    "url", info.url,
                                    "toUrl", info.toUrlAndroid);
                            IAppService appService = ServiceManage.getInstance().getAppService();
                            if (appService != null){
                                appService.uriHandlePage(getActivity(), info.toUrlAndroid);
                            }
                        }
                    }
                });
                ImageViewAttrAdapter.loadImageUrl(imageView, info.url);

                return imageView;
            }

            @Override
            public void destroyItem(View view) {

            }
        });

        binding.vpAdvert.addOnPageChangeListener(new LoopViewPager.OnLoopPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageSelected", position+"");
                // Each page change rebuilds the dot row with the new position selected.
                initAdvertTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The dot row is horizontal and cannot be scrolled by the user.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvAdvertTag.setLayoutManager(manager);
        binding.rvAdvertTag.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every dot except the first gets 6dp on its left, so gaps fall only between dots.
                if (parent.getChildAdapterPosition(view) != 0)
                    outRect.left = DensityUtil.dip2px(getActivity(), 6);
            }
        });
        DefaultAdapter adapter = new DefaultAdapter(getActivity());
        binding.rvAdvertTag.setAdapter(adapter);
    }

    /**
     * Clears the dots and adds one per advert, true only at the selected position. For example,
     * three adverts with position 1 give false, true, false, bound through BR.isSelect. It reads
     * the advert list directly, so that list must be non-null when this is called.
     */
    public void initAdvertTag(int position){

        DefaultAdapter adapter = (DefaultAdapter)binding.rvAdvertTag.getAdapter();
        adapter.clear();
        for (int i = 0; i < viewModel.getLdAdvert().getValue().size(); i++){
            adapter.addItem(i == position, R.layout.adv_item_banner_tag, BR.isSelect);
        }
    }

   /**
    * advTipDialog holds the low-balance reminder and rechargeDialog holds the signing reminder;
    * closeAllDialog dismisses both.
    */
   AdvTipDialog advTipDialog;
   AdvTipDialog rechargeDialog;
   /**
    * Has three outcomes. A missing or failed wait-sign result re-queries and shows a toast. A
    * successful empty list goes straight to the cashier with the amount. A non-empty list shows
    * the signing reminder instead.
    */
   public void showRechargeDialog(final float amount){

        IResultData<List<WithholdingSignConfigVehicleRes>> ldWaitSignList = withholdingViewModel.ldWaitSignList.getValue();
        if (ldWaitSignList != null && ldWaitSignList.isSuccess()){
            AdvTipDialog.Builder builder = new AdvTipDialog.Builder(getActivity());
            List<WithholdingSignConfigVehicleRes> list = withholdingViewModel.ldWaitSignList.getValue().getData();
            if (!StringUtils.isListEmpty(list)){

                // Dismisses the balance reminder so the two dialogs are not stacked.
                if (advTipDialog != null)advTipDialog.dismiss();

                // only sign choices -1 and 0 keep the old flow
                boolean isOld = true;
                // For example, choices [-1, 0] keep isOld true, while [0, 2] set it false.
                for (WithholdingSignConfigVehicleRes res : list) {
                    if (res.signChoose != -1 && res.signChoose != 0){
                        isOld = false;
                    }
                }

                builder.setTitle("签约提醒");
                builder.setMessage("您未签约代扣，是否立即去签约");
                // An effectively final copy is needed for the anonymous listener below.
                boolean finalIsOld = isOld;
                builder.setPositiveButtonClickListener("去签约", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityJumpUtil.startActivity(getActivity(), BindWXListActivity.class);
                        dialog.dismiss();
                    }
                });
                builder.setClose(isOld);
                builder.setNegativeButtonClickListener("暂不签约", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining opens the cashier with the amount only in the old flow;
                        // otherwise the dialog just closes.
                        if (finalIsOld) {
                            ActivityJumpUtil.startActivity(getActivity(), AdvCashierActivity.class,
                                    "amount", amount);
                        }
                        dialog.dismiss();
                    }
                });

                rechargeDialog = builder.create();
                rechargeDialog.show();

            }else {
                ActivityJumpUtil.startActivity(getActivity(), AdvCashierActivity.class, "amount", amount);
            }

        }else {
            // the list failed or has not come yet: ask for it again, so a later tap can go on
            withholdingViewModel.queryWaitSignConfigList(0);
            showToast("数据加载中，请稍后重试");
        }

   }

   /**
    * Set to true when the balance reminder is built and never reset in this class, so the reminder
    * is built at most once per fragment instance.
    */
   boolean isShowBalanceDialog = false;
    /**
     * Returns early while the signing dialog is showing. Otherwise it builds the reminder when the
     * balance is below leastBalance, for example balance 5 against a minimum of 10. The dialog is
     * handed to the activity's dialog manager with 100 instead of being shown directly. If the
     * activity is not a BaseActivity, the flag is still set.
     */
    public void showDialog(){

        if(rechargeDialog != null && rechargeDialog.isShowing()){
            return;
        }

        WalletInfo info = UserWalletLiveData.getInstance().getValue();
        boolean isShow = info != null && info.balance < info.leastBalance;

        if (!isShowBalanceDialog && isShow) {

            if(advTipDialog != null && advTipDialog.isShowing()){
                return;
            }
            isShowBalanceDialog = true;
            AdvTipDialog.Builder builder = new AdvTipDialog.Builder(getActivity());
            builder.setTitle("还款提醒");
            builder.setMessage("您的账户余额不足，请尽快还款，否则将被限制通行。");
            builder.setStrBtn1("立即还款");
            builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            advTipDialog = builder.create();
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).getDialogManage().addDialog(advTipDialog, 100);
            }
        }
    }

    public void initWalletView(WalletInfo walletInfo){
        // Binds the wallet to the layout; initViewDate may pass a null value before the first
        // wallet arrives.
        binding.setData(walletInfo);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reads isHidden() rather than the parameter; after super returns the two agree.
        if (!isHidden()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window window = getActivity().getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window. getDecorView().setSystemUiVisibility(View. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View. SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            onShow();
        }else {
            onHide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onShow resumes the ticker and paging, then the requests are fired; their results arrive
        // through the observers set in initListener.
        onShow();
        walletViewModel.netWalletInfo();
        viewModel.netSysNotice();
        viewModel.netAdvert();
        advETCViewModel.getVehicleList(null);
        // Only onStart asks for the repayment method; the ldRepaymentMethod observer reacts to it.
        walletViewModel.queryRepaymentMethod();
    }

    public void onShow(){
        // Paired with onHide, which onStop and hiding the fragment call.
        binding.tvNotice.startAnim();
        binding.vpAdvert.startAutoChangePage();
    }

    public void onHide(){
        binding.tvNotice.stopAnim();
        binding.vpAdvert.stopAutoChangePage();
    }

    @Override
    public void onStop() {
        super.onStop();
        onHide();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The ticker and timer are cleared only if a warning tick was ever created; both dialogs
        // are dismissed in every case.
        hideDialog();
        if (WarningRun != null){
            binding.llNotice.removeCallbacks(WarningRun);
            binding.tvNotice.removeAllNotice();
            binding.tvNotice.setDefaultString(null);
            binding.tvNotice.removeAllViews();
        }
        closeAllDialog();
    }

    public void netCommonProblem() {
        // Runs only while the block is gone, so once questions have been shown no further request
        // is made. Each call observes the LiveData returned by netQueryQuestionConfigList and
        // refills the adapter from a successful, non-empty result.
        if (binding.llCommonProblem.getVisibility() != View.GONE) return;
        viewModel.netQueryQuestionConfigList().observe(this, data -> {
            if (data.isSuccess() && data.getData() != null && data.getData().size() > 0) {
                binding.llCommonProblem.setVisibility(View.VISIBLE);
                CommonProblemAdapter adapter = (CommonProblemAdapter) binding.rvCommonProblem.getAdapter();
                adapter.clear();
                for (QuestionInfo questionInfo : data.getData()) {
                    adapter.addItem(questionInfo, 0, BR.item);
                }
            }
        });
    }

    /**
     * Called on logout, on an app-type change while logged out, and from onDetach; either dialog
     * may still be null.
     */
    public void closeAllDialog(){
        if (advTipDialog != null){
            advTipDialog.dismiss();
        }
        if (rechargeDialog != null){
            rechargeDialog.dismiss();
        }
    }
}
