/*
 * Shows a VIP card advert tied to an ETC order, or hides itself when there is nothing to offer.
 * refresh() reads "etcOrderId" from the arguments and asks VipCardVM to query. The observer
 * registered in initListener() handles the answer: it binds the first VipCardInfo and fills a
 * two-column grid with at most four rights, or hides the view. getView() must run first, because
 * it creates the binding that initListener() and the observer dereference. The open button builds
 * a purchase URL from the bound card and opens VipWebActivity.
 */
package com.zalvarex.app.component;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.util.DensityUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.vip_card.VipWebActivity;
import com.zalvarex.app.bean.VipCardInfo;
import com.zalvarex.app.databinding.ComponentVipCardAdvterBinding;
import com.zalvarex.app.item.VipCardEquityItem;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.config.BaseConfigUrl;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.util.ActivityJumpUtil;

/**
 * 会员卡 广告位
 *
 */
public class VipCardAdvterComponent extends BaseViewComponent {
    /**
     * Instance field initializers run right after super(activityOwner) returns, so this relies on
     * the base class already exposing the owner at that point.
     */
    VipCardVM vm = getViewModel(getActivityOwner(), VipCardVM.class);
    /**
     * Null until the first getView() call; every other member here dereferences it.
     */
    ComponentVipCardAdvterBinding binding;

    public VipCardAdvterComponent(ViewModelStoreOwner activityOwner) {
        super(activityOwner);
    }


    /**
     * 初始化监听
     */
    public void initListener() {
        // A card is shown only when the result reports success and its list is non-empty, and only
        // the first entry is used. A failure or an empty list hides the root and passes GONE to
        // changeVisibility.
        vm.ldBuyVipByEtc.observe((LifecycleOwner) getActivityOwner(), data -> {
            if (data.isSuccess() && data.getData().size() > 0) {//有效
                binding.getRoot().setVisibility(View.VISIBLE);
                changeVisibility(View.VISIBLE);
                binding.setData(data.getData().get(0));
                VipCardInfo item = data.getData().get(0);
                // Applies setData now instead of on the next frame, so the bound views are current
                // before the grid is refilled.
                binding.executePendingBindings();
                // The cast relies on getView() having installed a DefaultAdapter. Clearing first
                // stops rights from an earlier result from piling up.
                DefaultAdapter adapter = (DefaultAdapter) binding.rvEquity.getAdapter();
                adapter.clear();
                // Caps the grid at four rights. For example, six rights give four items in two
                // rows of the two-column grid, and three rights give three items.
                for (int i = 0; i < item.getVipPackageRightsResponseList().size() && i < 4; i++) {
                    adapter.addItem(new VipCardEquityItem(item.getVipPackageRightsResponseList().get(i)));
                }
            } else {
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            }
        });
        binding.btnOpen.setOnClickListener(v -> {
            // Uses whatever the last successful result bound. Before any success this is null, so
            // the click does nothing.
            VipCardInfo vipCardInfo = binding.getData();
            if (vipCardInfo == null) return;
            // For templateId 12 this yields "<buy url>?vipTemplateId=12&env=<current env>".
            String url = BaseConfigUrl.getVipCardBuyUrl() + "?vipTemplateId=" + vipCardInfo.templateId + "&env=" + UrlConfig.getENV();
            ActivityJumpUtil.startActivity((Activity) mContext, VipWebActivity.class, "url", url);
        });
    }

    @Override
    public void refresh() {
        // Queries only when the arguments carry a non-empty etcOrderId. Otherwise nothing is
        // requested, and the card keeps its current visibility.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("etcOrderId"))) {
            String etcOrderId = getArguments().getString("etcOrderId");
            vm.queryVipCardListByEtc(etcOrderId);
        }
    }

    @Override
    public View getView() {
        // Inflates once, so later calls return the same root and do not register the observer or
        // click listener a second time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.component_vip_card_advter, null, false);
            // Must follow inflation, because initListener() sets a listener on binding.btnOpen.
            initListener();
            // Starts hidden; only a successful, non-empty result from the observer shows it.
            binding.getRoot().setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            binding.rvEquity.setLayoutManager(manager);
            // Puts a 10dp gap, converted to pixels, to the right of and below every rights item.
            binding.rvEquity.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DensityUtil.dip2px(mContext, 10);
                    outRect.bottom = DensityUtil.dip2px(mContext, 10);
                }
            });
            // The observer later reads this adapter back with getAdapter() and clears and refills
            // it on each result.
            binding.rvEquity.setAdapter(new DefaultAdapter((Activity) mContext));
        }

        return binding.getRoot();
    }
}
