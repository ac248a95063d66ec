/*
 * Lets the user top up the default ETC card. A preset amount grid and a free-text amount field
 * exclude each other, so choosing one clears the other. The recharge button validates the amount
 * and asks the view model to create an order. The create-order observer then opens the cashier
 * page with a success-page URL built from the order. isNetOrder and rechargeAmount carry state
 * from the click to the observer. Until the observer runs, further clicks are ignored.
 */
package com.zalvarex.module.st.activity.etc_function;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.base.library.viewListener.LimitInputTextWatcher;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.component.ViewComponent;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.adapter.RechargeAdapter;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.component.ETCListComponent;
import com.zalvarex.module.st.databinding.StActivityRechargeBinding;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.module.st.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ETC 充值界面
 */
public class RechargeActivity extends BaseTitleActivity {
    StActivityRechargeBinding binding;
    ViewComponent etcComponent;
    HomeViewModel viewModel;
    /**
     * Set when an order request is sent and cleared in the create-order observer whatever the
     * reply, so only one order is in flight at a time.
     */
    boolean isNetOrder;  //是否正在网络创建订单
    /**
     * The amount captured at submit time; the observer passes it to the cashier because the input
     * field is cleared before the jump.
     */
    float rechargeAmount;

    @Override
    protected int getLayoutID() {
        return R.layout.st_activity_recharge;
    }

    @Override
    protected void initView() {
        setTitleColor(Color.WHITE);
        setTitleDate("ETC充值", R.drawable.icon_back, "充值记录");
        binding = (StActivityRechargeBinding) getViewDataBinding();
        etcComponent = new ETCListComponent(this);
        View etcView = etcComponent.getView();
        etcView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ((BaseViewComponent) etcComponent).setOnVisibilityChangeListener(new BaseViewComponent.OnVisibilityChangeListener() {
            @Override
            public void onChange(int visibility) {
            }
        });
        binding.layoutETC.addView(etcView);

        // Three columns, with vertical scrolling turned off so the grid does not scroll on its own
        // inside the page.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvRecharge.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 10dp on its right and bottom, the last column and row included.
                outRect.right = DensityUtil.dip2px(mContext, 10);
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
            }
        });
        binding.rvRecharge.setLayoutManager(layoutManager);

    }

    @Override
    protected void initData() {
        viewModel = getViewModel(HomeViewModel.class);
        List<RechargeAmountBean> listData = new ArrayList<>();
        // Preset amounts are whole yuan, and the selected one is used directly as the recharge
        // amount.
        listData.add(new RechargeAmountBean(100, "元"));
        listData.add(new RechargeAmountBean(200, "元"));
        listData.add(new RechargeAmountBean(500, "元"));
        listData.add(new RechargeAmountBean(1000, "元"));
        listData.add(new RechargeAmountBean(2000, "元"));
        listData.add(new RechargeAmountBean(3000, "元"));
        // initListener casts and uses the adapter set here, so it relies on this method having run
        // first.
        binding.rvRecharge.setAdapter(new RechargeAdapter((Activity) mContext, listData));
    }

    @Override
    protected void initViewData() {
        etcComponent.refresh();
    }


    @Override
    protected void initListener() {
        super.initListener();
        ((RechargeAdapter)binding.rvRecharge.getAdapter())
            .setOnAmountListener(new RechargeAdapter.OnAmountListener() {
            @Override
            public void onItemClick(View view) {
                // When the login check returns true the tap is dropped without changing the field.
                if (ServiceManage.getInstance().getUserService().showLoginDialog(mContext))return;
                // Clearing the text makes the preset the only source of the amount. The watcher
                // returns early on empty text, so this clear does not undo the selection.
                binding.etRecharge.setText("");
                binding.rvRecharge.getAdapter().notifyDataSetChanged();
            }
        });

        binding.etRecharge.addTextChangedListener(new LimitInputTextWatcher(binding.etRecharge,
                "(?<=\\.[0-9]{2,100})[0-9]|^\\.") {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                RechargeAdapter adapter = (RechargeAdapter) binding.rvRecharge.getAdapter();
                // Empty text is skipped so clearing the field after a preset tap keeps that preset
                // selected.
                if (s.length() == 0) return;
                // Typing any amount deselects the preset, so the typed value is the one submitted.
                if (adapter.getSelectAmount() != null) adapter.clearSelectAmount();
            }
        });
        binding.btnRecharge.setOnClickListener(view -> {
            if (ServiceManage.getInstance().getUserService().showLoginDialog(mContext))return;

            if (isNetOrder) return;
            RechargeAdapter adapter = (RechargeAdapter) binding.rvRecharge.getAdapter();
            if (adapter.getSelectAmount() == null && TextUtils.isEmpty(binding.etRecharge.getText())) {
                showToast("请选择或输入您要充值的金额");
                return;
            }
            float finalAmount;
            // A selected preset takes priority; the text is parsed only when no preset is
            // selected.
            if (adapter.getSelectAmount()!=null)finalAmount=adapter.getSelectAmount().amount;
            else {
                try {
                    // Text that cannot be parsed as a float shows a toast and stops the order.
                    finalAmount=Float.parseFloat(binding.etRecharge.getText().toString());
                }catch (Exception e){
                    showToast("请输入正确的金额");
                    return;
                }
            }
            // Zero and negative amounts are rejected for every user, whitelisted or not.
            if (finalAmount <= 0) {
                showToast("充值金额范围必须大于0元小于49900元");
                return;
            }
            // Amounts below 0.01 or above 49900 are rejected unless the user is on the whitelist,
            // so whitelisted users may go past 49900.
            if ((finalAmount < 0.01F ||  finalAmount > 49900) && !ServiceManage.getInstance().getAppService().isWhitePhone()) {//检测是否是白名单用户
                showToast("充值金额范围必须大于0元小于49900元");
                return;
            }
            CardInfo cardInfo = DefaultCardLiveData.getInstance().getValue();
            if (cardInfo != null) {
                ConfigStatistics.onEventObject(mContext, "event_14");
                isNetOrder = true;
                rechargeAmount=finalAmount;
                showLoadingDialog();
                // The amount is sent as a whole number of hundredths, rounded rather than
                // truncated. For example, 12.34f times 100 is just under 1234 but prints as
                // "1234", and 100 becomes "10000".
                viewModel.netCreateOrder(String.format("%.0f", finalAmount * 100) ,cardInfo.color,cardInfo.etcNo,cardInfo.plateNumber);
            } else showToast("请绑定设备");
        });
        viewModel.getLiveDataCreateOrder().observe(this, data -> {
            // Cleared before the success check, so a failed order lets the button send again.
            isNetOrder=false;
            hideDialog();
            if (data.isSuccess()){
                CardInfo cardInfo = DefaultCardLiveData.getInstance().getValue();
                // If the default card became null meanwhile, a successful order opens nothing.
                if (cardInfo!=null){
                    //清空输入的金额
                    binding.etRecharge.setText("");
                    // Query values are appended without encoding. The amount is a float, so 100
                    // appears as "amount=100.0".
                    String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("st_pay_success") + "&orderNo=" + data.getData().getOrderNo();
                    nextPage = nextPage + "&plateNumber=" + cardInfo.plateNumber;
                    nextPage = nextPage + "&amount=" + rechargeAmount;

                    // The cashier receives the order number, the pre-order id as prePayId, the
                    // amount, the card's colour, plate and number, and the success URL to open
                    // afterwards.
                    ActivityJumpUtil.startActivity((Activity) mContext,"/Bankcard/Cashier"
                            ,"orderNo",data.getData().getOrderNo(),"prePayId",data.getData().getPreOrderId()
                            ,"amount",rechargeAmount,"color",cardInfo.color,"plateNumber",cardInfo.plateNumber
                            ,"etcNo",cardInfo.etcNo,"nextPage",nextPage
                    );
                }
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        ActivityJumpUtil.startActivity((Activity) mContext, "/ST/AdvanceRechargeRecordActivity");
    }
}
