/*
 * Order hub that lists third-party order categories in a two-column grid through a DefaultAdapter
 * bound to BR.data. Some entries name a target class or route. Others carry their own click
 * listener; FunctionBean.getDefaultOnClickListener is handed to the adapter as the click handler.
 * The chauffeur and road-rescue entries fetch a url through ThridOrderViewModel when clicked and
 * observe the result on this activity's lifecycle. initData must create the view model and adapter
 * before initViewData fills the list.
 */
package com.zalvarex.carlife.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.databinding.CarlifeActivityThirdOrderBinding;
import com.zalvarex.carlife.viewmodel.ThridOrderViewModel;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.ArrayList;
import java.util.List;

public class ThridOrderActivity extends BaseTitleActivity {
    CarlifeActivityThirdOrderBinding binding;
    private ThridOrderViewModel orderViewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.carlife_activity_third_order;
    }

    @Override
    protected void initView() {
        binding = (CarlifeActivityThirdOrderBinding) getViewDataBinding();
        // Two columns, so the entries fill the rows in pairs.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvFunction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts 10 dp, converted to pixels, above every cell, including both cells of the
                // first row.
                outRect.top = DensityUtil.dip2px(mContext, 10);
            }
        });
        binding.rvFunction.setLayoutManager(layoutManager);
        setTitleDate("订单");
    }

    @Override
    protected void initData() {
        orderViewModel = getViewModel(ThridOrderViewModel.class);

        // Empty adapter. The list, item layout and binding variable are supplied in initViewData.
        binding.rvFunction.setAdapter(new DefaultAdapter(this));
    }

    @Override
    protected void initViewData() {
        List<FunctionBean> datas = new ArrayList<>();
        // Opens OilOrderActivity by class.
        datas.add(new FunctionBean(R.mipmap.carlife_icon_third_order_oil, "加油", OilOrderActivity.class, true, false));
        datas.add(new FunctionBean(R.mipmap.icon_chauffeur, "找代驾", true, false,
                view -> orderViewModel.getChauffeurUrl().observe(this, data -> {
                    if (!data.isSuccess()) {
                        return;
                    }
                    ServiceManage.getInstance().getAppService().uriHandlePage(this, data.getData().toString());
                })));

        // Opens ConsultationRecordActivity by class.
        datas.add(new FunctionBean(R.mipmap.icon_choose_car, "选新车", ConsultationRecordActivity.class, true, false));

        // Opens the routed web page with the url from ConfigUrl and a fixed title.
        datas.add(new FunctionBean(R.mipmap.icon_tuoyun, "车辆托运", true, false, view ->
                ActivityJumpUtil.startActivity(ThridOrderActivity.this, "/app/WebActivity",
                        "url", ConfigUrl.getQingNingTuoYunUrl(), "title", "车辆托运")));
        // Opens a mini program order page by fixed id and path, with no extra arguments.
        datas.add(new FunctionBean(R.mipmap.carlife_icon_orange_cow_order, "洗车美容保养", true, false,
                view -> ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(mContext,
                        "__UNI__AF787D1", "pages/cn_car_wash/order/list", null, null)));
        datas.add(new FunctionBean(R.mipmap.car_life_icon_vip_buy_order, "视频音乐会员", true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(mContext,
                        "__UNI__7675E17", "pages/video/orderList", null, null);
            }
        }));

        // Opens the route with no extras.
        datas.add(new FunctionBean(R.mipmap.icon_preorder, "自动售货机和临牌订单", true, false, view ->
                ActivityJumpUtil.startActivity(ThridOrderActivity.this, "/Advance/ACTIVITY_MY_PREORDER")));
        // Opens the routed web page with the recharge url from ConfigUrl and a fixed title.
        datas.add(new FunctionBean(R.mipmap.carlife_icon_telephone_recharge, "话费充值订单", true, false, view ->
                ActivityJumpUtil.startActivity(this, "/app/WebActivity",
                        "url", ConfigUrl.getTelephoneRechargeUrl(), "title", "话费充值订单")));
        // Gives the target as a route path string rather than a class.
        datas.add(new FunctionBean(R.mipmap.carlife_icon_etc_vip_card_order, "会员卡订单", "/app/VipCardOrderActivity", true, false));
        datas.add(new FunctionBean(R.mipmap.carlife_icon_chengniu_road_rescue_order, "道路救援", true, false,
                view -> {
                    // The dialog is shown before the request and hidden when any result arrives. A
                    // success with null data opens nothing.
                    showLoadingDialog();
                    orderViewModel.queryChengNiuRoadRescue().observe(this, result -> {
                        hideDialog();
                        if (result.isSuccess() && result.getData() != null) {
                            String url = result.getData();
                            // mContext is cast to Activity, and the url is passed as the "url"
                            // extra to KuaiDianWebActivity.
                            ActivityJumpUtil.startActivity((Activity) mContext, KuaiDianWebActivity.class, "url", url);
                        }
                    });
                }));
        ((DefaultAdapter) binding.rvFunction.getAdapter()).setList(datas,
                R.layout.carlife_item_activity_thrid_order, BR.data,
                FunctionBean.getDefaultOnClickListener());
    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
