/*
 * Fuel order screen that lists three order sources in a vertical RecyclerView through
 * FunctionAdapter. initView sets the layout manager and spacing, and initData creates the
 * OilViewModel and an adapter with no list. initViewData casts getAdapter() to fill that adapter,
 * so it depends on initData having run. Two entries call queryUrl, which asks CarLifeApiService
 * for a login url by channel and opens it in the routed web page. The third entry opens a mini
 * program page through the unimp service.
 */
package com.zalvarex.carlife.activity;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseTitleActivity;
import com.base.library.http.model.ResponseData;
import com.base.library.util.DensityUtil;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.adapter.FunctionAdapter;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.carlife.databinding.CarlifeActivityOilOrderBinding;
import com.zalvarex.carlife.viewmodel.OilViewModel;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.ArrayList;
import java.util.List;

public class OilOrderActivity extends BaseTitleActivity {

    CarlifeActivityOilOrderBinding binding;
    OilViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.carlife_activity_oil_order;
    }

    @Override
    protected void initView() {
        // Cast to the binding generated for carlife_activity_oil_order.
        binding = (CarlifeActivityOilOrderBinding) getViewDataBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFunction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts 10 dp, converted to pixels, above every item including the first, so the
                // list starts with a gap.
                outRect.top = DensityUtil.dip2px(mContext, 10);
            }
        });
        binding.rvFunction.setLayoutManager(layoutManager);
        setTitleDate("订单");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(OilViewModel.class);
        // Starts with a null list; the items arrive in initViewData.
        binding.rvFunction.setAdapter(new FunctionAdapter(this, null));
    }

    @Override
    protected void initViewData() {
        List<FunctionBean> list = new ArrayList<>();
        // Icon id 0 means no icon resource. Clicking calls queryUrl with channel "1".
        list.add(new FunctionBean(0, "骑士卡订单", true, false, v -> queryUrl("1")));
        list.add(new FunctionBean(0, "团油订单", true, false, v -> queryUrl("2")));
        // Makes no server call; it opens a mini program page by fixed id and path.
        list.add(new FunctionBean(0, "滴滴加油订单", true, false, v ->
                ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(mContext,
                        "__UNI__A4FDB6C", "pages/sub/orderList/orderList", null, null)));
        ((FunctionAdapter) binding.rvFunction.getAdapter()).setList(list);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * 1 骑士卡订单 	2 团油订单
     */
    public void queryUrl(String channel) {
        // The loading dialog stays until the response observer runs.
        showLoadingDialog();
        // The second argument "3" is sent for every channel. The observer is bound to this
        // activity's lifecycle.
        viewModel.<ResponseData<String>, String>request(HttpManage.createApi(CarLifeApiService.class).getExclusiveLoginUrl(channel, "3")).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                String url = data.getData();
                // Channel "2" gets a right button. Its url is createPageUrl("request") plus the
                // query url=qsk/getGroupFuelCouponLoginJumpUrl, encoded by appendQueryParameter as
                // ?url=qsk%2FgetGroupFuelCouponLoginJumpUrl. isRighClickfinish is set to true.
                if ("2".equals(channel)) {
                    Uri baseUri = Uri.parse(ServiceManage.getInstance().getAppService().createPageUrl("request"));
                    Uri.Builder builderUri = baseUri.buildUpon();
                    builderUri.appendQueryParameter("url", "qsk/getGroupFuelCouponLoginJumpUrl");
                    baseUri = builderUri.build();
                    ActivityJumpUtil.startActivity(this, "/app/WebActivity",
                            "url", url, "rightText", "去加油", "rightUrl", baseUri.toString(),
                            "isRighClickfinish", true);
                } else {
                    // Other channels open the returned url with no extra options.
                    ActivityJumpUtil.startActivity(this, "/app/WebActivity", "url", url);
                }
            } else {
                // On failure the server message is shown and no page opens.
                showToast(data.getMessage());
            }
        });
    }
}
