/*
 * Drives the home screen. It sets up several non-scrolling lists and a pull-to-refresh layout,
 * then binds adapters to lists from HomeViewModel. LiveData observers refresh those adapters and
 * switch sections depending on login state and the default card. The same observers handle
 * recharging: a preset or typed amount creates an order through the view model, and on success
 * CashierActivity opens. initListener uses viewModel, which initDate creates, and the binding,
 * which initView assigns, so those two must run first. isNetOrder and rechargeAmount carry state
 * from the moment an order is requested until its response arrives.
 */
package com.zalvarex.yixingetc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseFragmnet;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DensityUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.etc_activation.CardReadingActivity;
import com.zalvarex.yixingetc.activity.etc_function.SwitchETCActivity;
import com.zalvarex.yixingetc.activity.pay.CashierActivity;
import com.zalvarex.yixingetc.adapter.HomeETCActivationAdapter;
import com.zalvarex.yixingetc.adapter.HomeETCDiscountAdapter;
import com.zalvarex.yixingetc.adapter.HomeFunctionAdapter;
import com.zalvarex.yixingetc.adapter.HomeInformationAdapter;
import com.zalvarex.yixingetc.adapter.HomeRechargeAdapter;
import com.zalvarex.yixingetc.bean.CardInfo;
import com.zalvarex.yixingetc.bean.OBUHandle;
import com.zalvarex.yixingetc.bean.RechargeAmountBean;
import com.zalvarex.yixingetc.bean.UserInfo;
import com.zalvarex.yixingetc.configs.ConfigWhitelist;
import com.zalvarex.yixingetc.databinding.FragmentHomeBinding;
import com.zalvarex.yixingetc.livedata.DefaultCardLiveData;
import com.zalvarex.yixingetc.livedata.UserLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;
import com.zalvarex.yixingetc.view.ColorTransformationMethod;
import com.zalvarex.yixingetc.viewmodel.HomeViewModel;

import java.util.List;

public class HomeFragment extends BaseFragmnet {

    HomeViewModel viewModel;
    /**
     * True while an order request is in flight. It is set just before netCreateOrder and cleared
     * in the create-order observer, and both recharge paths return early while it is true, so no
     * second order is sent.
     */
    boolean isNetOrder;
    /**
     * Holds the amount in the same unit the user picked, not multiplied by 100. It is handed to
     * CashierActivity as "amount" once the order is created.
     */
    float rechargeAmount;
    FragmentHomeBinding  homeViewBinding;

    final static int RESULT_SWITCH_CARD_PAGE=100;//切换设备页面

    final static int BIND_CARD_REQ=101;//绑定卡请求码

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // The binding comes from the base class. Every other method in this class uses this field.
        homeViewBinding= (FragmentHomeBinding) getViewDataBinding();
        homeViewBinding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        // Every use of viewRefreshLayout is null-checked. Only pull-to-refresh is enabled;
        // load-more is turned off.
        if (homeViewBinding.viewRefreshLayout !=null){
            homeViewBinding.viewRefreshLayout.setEnableRefresh(true);
            homeViewBinding.viewRefreshLayout.setEnableLoadMore(false);
            homeViewBinding.viewRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
            homeViewBinding.viewRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        }

        // Each layout manager in this method returns false from canScrollVertically, so none of
        // these lists scrolls vertically on its own.
        GridLayoutManager functionLayoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homeViewBinding.rvHomeFunction.setLayoutManager(functionLayoutManager);

        LinearLayoutManager manager=new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        homeViewBinding.rvETCActivation.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 dp below every activation item.
                outRect.bottom= DensityUtil.dip2px(mContext,10);
            }
        });
        homeViewBinding.rvETCActivation.setLayoutManager(manager);

        GridLayoutManager rechargeLayoutManager = new GridLayoutManager(mContext, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homeViewBinding.rvRecharge.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In a 3-span grid, position % 3 == 1 is the middle column. For example, positions
                // 1, 4 and 7 get 10 dp on both sides, which puts gaps between the three columns.
                // Every recharge item also gets 10 dp below it.
                if ((homeViewBinding.rvRecharge.getChildAdapterPosition(view)%3)==1){
                    outRect.left=DensityUtil.dip2px(mContext,10);
                    outRect.right=DensityUtil.dip2px(mContext,10);
                }
                outRect.bottom=DensityUtil.dip2px(mContext,10);
            }
        });
        homeViewBinding.rvRecharge.setLayoutManager(rechargeLayoutManager);

        GridLayoutManager informationLayoutManager = new GridLayoutManager(mContext, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homeViewBinding.rvInformationProcessing.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses the same middle-column spacing as the recharge grid, but adds no bottom
                // gap.
                if ((homeViewBinding.rvInformationProcessing.getChildAdapterPosition(view)%3)==1){
                    outRect.left=DensityUtil.dip2px(mContext,10);
                    outRect.right=DensityUtil.dip2px(mContext,10);
                }
            }
        });
        homeViewBinding.rvInformationProcessing.setLayoutManager(informationLayoutManager);

        GridLayoutManager discountLayoutManager = new GridLayoutManager(mContext, 1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        homeViewBinding.rvETCdiscount.setLayoutManager(discountLayoutManager);

        // On whitelisted phones the amount field accepts decimals and a sign. The recharge button
        // also skips its multiple-of-100 and range checks for these phones.
        if (ConfigWhitelist.isWhitePhone())
            homeViewBinding.etRecharge.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    @Override
    public void initViewDate(View view) {

    }

    @Override
    public void initDate() {
        // The ViewModel is scoped to this fragment. Adapters receive the current LiveData values,
        // and the observers in initListener only call notifyDataSetChanged. New data therefore
        // shows only if the view model updates these same list objects.
        viewModel=new ViewModelProvider(this).get(HomeViewModel.class);
        HomeFunctionAdapter functionAdapter = new HomeFunctionAdapter(mContext, viewModel.getFunctionList().getValue());
        homeViewBinding.rvHomeFunction.setAdapter(functionAdapter);


        HomeETCActivationAdapter activationAdapter = new HomeETCActivationAdapter(mContext, viewModel.getLiveDataUnDepositCardList().getValue());
        homeViewBinding.rvETCActivation.setAdapter(activationAdapter);

        HomeRechargeAdapter rechargeAdapter = new HomeRechargeAdapter(mContext, viewModel.getAmountList().getValue());
        homeViewBinding.rvRecharge.setAdapter(rechargeAdapter);

        HomeInformationAdapter informationAdapter = new HomeInformationAdapter(mContext, viewModel.getInformationProcessingList().getValue());
        homeViewBinding.rvInformationProcessing.setAdapter(informationAdapter);

        HomeETCDiscountAdapter discountAdapter = new HomeETCDiscountAdapter(mContext, viewModel.getETCDiscountBeanList().getValue());
        homeViewBinding.rvETCdiscount.setAdapter(discountAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        if (homeViewBinding.viewRefreshLayout !=null)
        homeViewBinding.viewRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh first recomputes visibility. When logged in, it re-queries the default
                // card, and if a default card is already known it reloads that card's un-deposited
                // list, whose observer ends the refresh. In every other case the refresh ends at
                // once.
                HomeFragment.this.change();
                if (SPUserDate.isLogin()){
                    viewModel.netQueryDefaultCard();
                    if (viewModel.getLiveDataDefaultCard().getValue()!=null){
                        viewModel.netUnDepositCardList(viewModel.getLiveDataDefaultCard().getValue().etcNo);
                    }else {
                        homeViewBinding.viewRefreshLayout.finishRefresh();
                    }
                }else {
                    homeViewBinding.viewRefreshLayout.finishRefresh();
                }

            }
        });

        // These observers depend on the adapters set in initDate and only tell them to redraw.
        viewModel.getFunctionList().observe(this, list -> homeViewBinding.rvHomeFunction.getAdapter().notifyDataSetChanged());

        viewModel.getAmountList().observe(this, new Observer<List<RechargeAmountBean>>() {
            @Override
            public void onChanged(List<RechargeAmountBean> rechargeAmountBeans) {
                homeViewBinding.rvRecharge.getAdapter().notifyDataSetChanged();
            }
        });

        UserLiveData.getInstance().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // Any change to the user re-evaluates the logged-in and card-dependent layout.
                HomeFragment.this.change();
            }
        });

        viewModel.getLiveDataDefaultCard().observe(this, new Observer<CardInfo>() {
            @Override
            public void onChanged(CardInfo cardInfo) {
                // The loading dialog shown before netAddCard is hidden here after a successful
                // add. The card is stored as the tag of tvSwitch for the switch click, bound to
                // the layout, and then its un-deposited card list is requested. Nothing beyond the
                // layout reset happens when the card is null or the user is logged out.
                hideDialog();
                HomeFragment.this.change();
                if (cardInfo==null || !SPUserDate.isLogin())return;
                homeViewBinding.tvSwitch.setTag(cardInfo);
                homeViewBinding.viewLicensePlate.setVisibility(View.VISIBLE);
                homeViewBinding.setCard(cardInfo);
                viewModel.netUnDepositCardList(viewModel.getLiveDataDefaultCard().getValue().etcNo);
            }
        });

        viewModel.getLiveDataUnDepositCardList().observe(this, list -> {
            // This is where a refresh that had a default card finishes.
            homeViewBinding.rvETCActivation.getAdapter().notifyDataSetChanged();
            if (homeViewBinding.viewRefreshLayout !=null)
            homeViewBinding.viewRefreshLayout.finishRefresh();
        });

        ((HomeRechargeAdapter)homeViewBinding.rvRecharge.getAdapter()).setOnOtherAmountListener(new HomeRechargeAdapter.OnOtherAmountListener(){

            @Override
            public void onOtherAmount() {
                // Each tap toggles the custom-amount row between shown and gone.
                int visibility=homeViewBinding.rlOtheAmount.getVisibility();
                homeViewBinding.rlOtheAmount.setVisibility(visibility==View.VISIBLE?View.GONE:View.VISIBLE);
            }

            @Override
            public void onItemClick(View view) {
                // Returns when showLoginDialog reports true or an order is already pending. The
                // preset amount comes from the RechargeAmountBean stored as the tapped view's tag.
                if (SPUserDate.showLoginDialog(getActivity()))return;
                if (isNetOrder)return;

                RechargeAmountBean bean= (RechargeAmountBean) view.getTag();
                CardInfo info=DefaultCardLiveData.getInstance().getValue();
                if (info!=null){
                    isNetOrder=true;
                    rechargeAmount=bean.amount;
                    showLoadingDialog();

                    // The amount is sent multiplied by 100 with no decimals; for example 100.5
                    // becomes "10050". The card's color, etcNo and plate number go with it.
                    viewModel.netCreateOrder(String.format("%.0f",bean.amount*100),info.color,info.etcNo,info.plateNumber);
                }else
                    showToast("请绑定设备");
            }
        });

        homeViewBinding.btnRecharge.setOnClickListener(view -> {
            if (SPUserDate.showLoginDialog(getActivity()))return;
            if (isNetOrder)return;
            if (TextUtils.isEmpty(homeViewBinding.etRecharge.getText())) {
                showToast("请输入您要充值的金额");
                return;
            }

            // Input that fails to parse, or is zero or negative, is rejected for everyone.
            // Non-whitelisted users must also enter a multiple of 100 between 100 and 49900. For
            // example, 250 fails the multiple check, 50000 passes it but fails the range, and
            // 49900 is accepted.
            float jinger=0;
            try{
                jinger=Float.parseFloat(homeViewBinding.etRecharge.getText().toString());
            }catch (Exception e){
                showToast("请输入正确的金额");
                return;
            }
            if (jinger<=0){
                showToast("充值金额范围只能必须大于1元小于49900元");
                return;
            }

            if (jinger%100!=0 && !ConfigWhitelist.isWhitePhone()){
                showToast("充值金额必须为100的整数");
                return;
            }

            if ((jinger<100 || jinger>49900) && !ConfigWhitelist.isWhitePhone()){
                showToast("充值金额范围只能必须大于1元小于49900元");
                return;
            }

            // The card comes from the DefaultCardLiveData singleton. Without one, no order is
            // created and the user is asked to bind a device.
            CardInfo info=DefaultCardLiveData.getInstance().getValue();
            if (info!=null){
                isNetOrder=true;
                rechargeAmount=jinger;
                showLoadingDialog();

                viewModel.netCreateOrder(String.format("%.0f",jinger*100),info.color,info.etcNo,info.plateNumber);
            }else
                showToast("请绑定设备");
        });

        viewModel.getLiveDataCreateOrder().observe(this, response -> {
            // The pending flag and the dialog are cleared whatever the outcome. On success, with a
            // default card still present, the input is emptied and CashierActivity opens with the
            // order number from the response data, the remembered amount and the card fields.
            isNetOrder=false;
            hideDialog();
            if (response.isSuccess()){
                CardInfo info= DefaultCardLiveData.getInstance().getValue();
                if (info!=null){
                    homeViewBinding.etRecharge.setText("");
                    ActivityJumpUtil.startActivity(getActivity(), CashierActivity.class,"orderNo",response.getData(),"amount",rechargeAmount,"color",info.color,"plateNumber",info.plateNumber,"etcNo",info.etcNo);
                }
            }
        });

        homeViewBinding.tvSwitch.setOnClickListener(view -> {
            // Uses the card stored as the tag by the default-card observer. The chosen card comes
            // back in onActivityResult under RESULT_SWITCH_CARD_PAGE.
            CardInfo info= (CardInfo) view.getTag();
            Intent intent=new Intent(getActivity(),SwitchETCActivity.class);
            intent.putExtra("etcNo",info.etcNo);
            startActivityForResult(intent,RESULT_SWITCH_CARD_PAGE);
        });

        viewModel.getLiveDataAddCard().observe(this, response -> {
            // After a successful add, the default card is re-queried, and the default-card
            // observer then hides the dialog. On failure the dialog is hidden here.
            if (response.isSuccess()){
                viewModel.netQueryDefaultCard();
            }else {
                hideDialog();
            }
        });
    }

    @Override
    public void onStart() {
        // Runs each time the fragment starts, so the layout and the default card refresh after
        // returning from another activity.
        super.onStart();
        change();

        //查询默认设备
        if (SPUserDate.isLogin()){
            viewModel.netQueryDefaultCard();
        }
    }

    public void change(){
        // Starts from the layout for a user without a card. Card sections replace the information
        // and discount sections only when the user is logged in and a default card exists. The
        // function list is then rebuilt for that same state.
        homeViewBinding.llInformationProcessing.setVisibility(View.VISIBLE);
        homeViewBinding.llETCdiscount.setVisibility(View.VISIBLE);
        homeViewBinding.viewLicensePlate.setVisibility(View.GONE);
        homeViewBinding.rvETCActivation.setVisibility(View.GONE);

        if (SPUserDate.isLogin()){
            if (DefaultCardLiveData.getInstance().getValue()!=null){
                homeViewBinding.llInformationProcessing.setVisibility(View.GONE);
                homeViewBinding.llETCdiscount.setVisibility(View.GONE);
                homeViewBinding.viewLicensePlate.setVisibility(View.VISIBLE);
                homeViewBinding.rvETCActivation.setVisibility(View.VISIBLE);
            }
        }

        initFunctionList();
    }

    public void initFunctionList(){

        // With a default card, the view model gets a null listener. Otherwise it gets one that
        // opens CardReadingActivity to read a card, with the result returned under BIND_CARD_REQ.
        if (SPUserDate.isLogin()&&DefaultCardLiveData.getInstance().getValue()!=null){
            viewModel.initFunctionList(null);
        }else {
            viewModel.initFunctionList(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), CardReadingActivity.class);
                    intent.putExtra("obuhandle", OBUHandle.getCardInfo.ordinal());
                    startActivityForResult(intent,BIND_CARD_REQ);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card from the "card" extra is posted to the default-card LiveData. postValue
        // delivers it later on the main thread, where the default-card observer updates the
        // screen.
        if (requestCode==RESULT_SWITCH_CARD_PAGE && resultCode==Activity.RESULT_OK){
            CardInfo info=data.getParcelableExtra("card");
            viewModel.getLiveDataDefaultCard().postValue(info);
        }else if (requestCode==BIND_CARD_REQ && resultCode==Activity.RESULT_OK){
            // Extras from the card reader go to netAddCard with the plate number trimmed. The
            // loading dialog shown here is hidden by the add-card observer on failure, or by the
            // default-card observer on success.
            if (data!=null){
                String color=data.getStringExtra("color");
                String cardId=data.getStringExtra("cardId");
                String plateNumber=data.getStringExtra("plateNumber");
                String obuNo=data.getStringExtra("obuNo");

                showLoadingDialog();
                viewModel.netAddCard(color, cardId, plateNumber.trim(), obuNo);
            }
        }
    }
}
