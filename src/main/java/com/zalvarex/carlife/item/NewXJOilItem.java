/*
 * Binds one gas-station row. It shows a wrapping list of tags, two discount hints and a
 * preferential-price row driven by vipPrice. A click on the row opens the station detail
 * mini-program. The tag list puts a state-run chain tag first when the flag is set, then the
 * non-empty labels from getTagList. The row tap needs a logged-in user; otherwise it shows the
 * login dialog and stops.
 */
package com.zalvarex.carlife.item;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.util.ToastUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.NewGasStationBean;
import com.zalvarex.carlife.bean.OilTag;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentXjOilNewBinding;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.IUnimpService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewXJOilItem extends DefaultAdapter.BaseItem {

    private NewGasStationBean data;

    public NewXJOilItem(NewGasStationBean data) {
        super(R.layout.carlife_item_fragment_xj_oil_new, data, BR.item);
        this.data = data;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        CarlifeItemFragmentXjOilNewBinding binding = (CarlifeItemFragmentXjOilNewBinding) viewBind;


        // The flex layout manager with both scroll directions off, the spacing decoration and the
        // adapter are set up once per view holder. Adding the decoration on every bind would stack
        // its offsets on recycled views.
        if (binding.rvLabel.getAdapter() == null) {
            binding.rvLabel.setLayoutManager(new FlexboxLayoutManager(binding.getRoot().getContext()) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.rvLabel.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each tag gets a 10dp gap to its right and below it, which spaces the wrapped
                    // rows apart.
                    outRect.right = DensityUtil.dip2px(view.getContext(), 10);
                    outRect.bottom = DensityUtil.dip2px(view.getContext(), 10);
                }
            });
            binding.rvLabel.setAdapter(new DefaultAdapter((Activity) viewBind.getRoot().getContext()));
        }
        List<OilTag> oilTagList = new ArrayList<>();
        // The state-run tag is built with true and placed first; each non-empty label follows with
        // false. Empty labels are dropped, so a list of only empty strings hides the row.
        if (data.isStateRunFlag()) {
            oilTagList.add(new OilTag("国营连锁", true));
        }
        if (!StringUtils.isListEmpty(data.getTagList())) {
            for (String label : data.getTagList()) {
                if (!TextUtils.isEmpty(label)) {
                    oilTagList.add(new OilTag(label, false));
                }
            }
        }
        // Clearing before hiding stops tags from a recycled row from reappearing when the view is
        // shown again.
        if (StringUtils.isListEmpty(oilTagList)) {
            ((DefaultAdapter) binding.rvLabel.getAdapter()).clear();
            binding.rvLabel.setVisibility(View.GONE);
        } else {
            binding.rvLabel.setVisibility(View.VISIBLE);
            ((DefaultAdapter) binding.rvLabel.getAdapter()).setList(oilTagList, R.layout.carlife_item_fragment_xj_oil_lable, BR.item);
        }

        binding.linDiscount1.setOnClickListener(v -> ToastUtil.showToast(v.getContext(), "优惠价仅供参考，具体以实际下单优惠为准"));

        // Opens the coupon web page with the title passed as an extra alongside the url.
        binding.linDiscount2.setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) v.getContext(), "/app/WebActivity", "url", ConfigUrl.getConponUrl("1"), "title", "我的卡券"));

        // A vipPrice of 0 or less hides the preferential row, and above 0 shows it. A value that
        // is not a number, such as an empty one, is caught here, and the row is hidden.
        try {
            if (data != null && Double.parseDouble(data.getVipPrice()) <= 0) {
                binding.llPreferentialPrice.setVisibility(View.GONE);
            } else if (Double.parseDouble(data.getVipPrice()) > 0) {
                binding.llPreferentialPrice.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            binding.llPreferentialPrice.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(new OnPreventDoubleClickListener() {

            @Override
            public void onPreventDoubleClick(View v) {
                // A user who is not logged in gets the login dialog, and the method returns before
                // the page opens or the event is logged.
                IUserService userService = ServiceManage.getInstance().getUserService();
                if (!userService.isLogin()) {
                    userService.showLoginDialog(v.getContext());
                    return;
                }
                IUnimpService service = ServiceManage.getInstance().getUnimpService();

                // storeId, distance and gasNum go both in the map and in the page URL query, while
                // stateRunFlag and calPrice go only in the map. Distance is turned into text by
                // concatenation.
                Map<String, String> mapTmp = new HashMap<>();
                mapTmp.put("storeId", data.getStoreId());
                mapTmp.put("distance", "" + data.getDistance());
                mapTmp.put("gasNum", data.getGasNum());
                mapTmp.put("stateRunFlag", data.isStateRunFlag() ? "true" : "false");
                mapTmp.put("calPrice", data.getCalPrice());
                String url = "pages/sub/stationDetail/stationDetail?storeId=" + data.getStoreId() + "&distance=" + data.getDistance() + "&gasNum=" + data.getGasNum();
                service.openAndUpgradeMP(v.getContext(), "__UNI__A4FDB6C", url, mapTmp, null);

                // Logged only after the page was asked to open, with the row position as index.
                ConfigStatistics.onEventObjectParameter(v.getContext(), "event_10057", "index", "" + position);
            }
        });

    }
}
