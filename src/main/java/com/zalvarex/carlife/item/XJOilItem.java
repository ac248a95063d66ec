/*
 * Binds one gas-station row: it builds a wrapped flow of tag labels, shows or hides the
 * member-price block, and on tap opens the station detail page in a mini-program after a login
 * check. The label list's layout manager, spacing and adapter are set up on the first bind and
 * reused when the view is recycled, so each bind replaces only the tag data. The tap also reports
 * a statistics event with the row position.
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
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.GasStationBean;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentXjOilBinding;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IUnimpService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XJOilItem extends DefaultAdapter.BaseItem {

    /**
     * The station shown by this row; the click handler reads it too, so the click uses the bean
     * this item was built with.
     */
    private GasStationBean data;

    public XJOilItem(GasStationBean data) {
        super(R.layout.carlife_item_fragment_xj_oil, data, BR.item);
        this.data = data;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        CarlifeItemFragmentXjOilBinding binding = (CarlifeItemFragmentXjOilBinding) viewBind;
        // Flexbox wraps labels onto new lines; both scroll directions are off so the labels keep
        // their full size inside the row.
        if(binding.rvLabel.getAdapter()==null){
            binding.rvLabel.setLayoutManager(new FlexboxLayoutManager(binding.getRoot().getContext()){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // Each label gets 15dp of space on its right and 10dp above it, converted to pixels
            // with the view's context.
            binding.rvLabel.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DensityUtil.dip2px(view.getContext(), 15);
                    outRect.top = DensityUtil.dip2px(view.getContext(), 10);
                }
            });

            // The root context is cast to Activity, so the row must be inflated from an Activity
            // context.
            binding.rvLabel.setAdapter(new DefaultAdapter((Activity)viewBind.getRoot().getContext()));
        }

        // Only non-empty tag titles are kept; a null or empty tag list gives an empty list.
        List<String> list = new ArrayList<String>();
        if(!StringUtils.isListEmpty(data.tagVOList)){
            for (GasStationBean.TagVO tagVO : data.tagVOList){
                if(!TextUtils.isEmpty(tagVO.title)){
                    list.add(tagVO.title);
                }
            }
        }

        // With no titles the old labels are cleared and the list hidden, so a recycled row never
        // shows another station's tags.
        if(StringUtils.isListEmpty(list)){
            ((DefaultAdapter) binding.rvLabel.getAdapter()).clear();
            binding.rvLabel.setVisibility(View.GONE);
        }else {
            binding.rvLabel.setVisibility(View.VISIBLE);
            ((DefaultAdapter) binding.rvLabel.getAdapter())
                    .setList(list, R.layout.carlife_item_fragment_xj_oil_lable, BR.item);
        }

        // The preferential-price block shows only for a positive vipPrice.
        if(data.vipPrice<=0){
            binding.llPreferentialPrice.setVisibility(View.GONE);
        }else if(data.vipPrice>0){
            binding.llPreferentialPrice.setVisibility(View.VISIBLE);
        }

        // The listener guards against rapid repeat taps; a logged-out user gets the login dialog
        // and no page opens.
        binding.getRoot().setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                IUserService userService = ServiceManage.getInstance().getUserService();
                if (!userService.isLogin()) {
                    userService.showLoginDialog(v.getContext());
                    return;
                }
                IUnimpService unimpService = ServiceManage.getInstance().getUnimpService();
                // storeId, distance and gasNum go both into the path query and into the map;
                // distance is turned into a string for the map.
                Map map = new HashMap<>();
                String path = "";
                map.put("storeId", data.storeId);
                path += "pages/sub/stationDetail/stationDetail?storeId=" + data.storeId;
                map.put("distance", data.distance+"");
                path += "&distance=" + data.distance;
                map.put("gasNum", data.gasNum);
                path += "&gasNum=" + data.gasNum;
                unimpService.openAndUpgradeMP(v.getContext(), "__UNI__A4FDB6C", path, map, null);
                // The position captured at bind time is reported as the index of the tapped row.
                ConfigStatistics.onEventObjectParameter(v.getContext(),"event_10057",
                        "index",position+"");
            }
        });

    }

}
