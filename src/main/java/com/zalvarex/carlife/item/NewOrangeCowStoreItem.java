/*
 * Binds one car-wash store row. It fills in the business hours, a closed overlay whose text
 * depends on the status and open flags, and a nested non-scrolling list of the store's services.
 * Tapping the row or any service opens the store detail mini-program through goDetails, and only
 * service taps add a service code. Both kinds of tap log the caller's event name with the row
 * position.
 */
package com.zalvarex.carlife.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OrangeCowStoreBean;
import com.zalvarex.carlife.bean.OrangeCowStoreService;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentOrangeCowNewBinding;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.ServiceManage;

import java.util.HashMap;
import java.util.Map;

public class NewOrangeCowStoreItem extends DefaultAdapter.BaseItem {

    OrangeCowStoreBean orangeCowStoreBean;
    Context mContext;
    /**
     * Statistics event id given by the caller and logged on each tap together with the row
     * position.
     */
    String event;

    public NewOrangeCowStoreItem(Context context, OrangeCowStoreBean orangeCowStoreBean, String event) {
        super(R.layout.carlife_item_fragment_orange_cow_new, orangeCowStoreBean, BR.item);
        this.orangeCowStoreBean = orangeCowStoreBean;
        this.mContext = context;
        this.event = event;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        CarlifeItemFragmentOrangeCowNewBinding binding = (CarlifeItemFragmentOrangeCowNewBinding) viewBind;
        // The nested adapter, and a layout manager that refuses vertical scrolling, are created
        // once per view holder and reused when the view is recycled. The list is therefore cleared
        // and refilled below on every bind. The adapter cast needs mContext to be an Activity.
        if (binding.rvCategories.getAdapter() == null) {
            binding.rvCategories.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DefaultAdapter adapter = new DefaultAdapter((Activity) mContext);
            binding.rvCategories.setAdapter(adapter);
        }
        binding.getRoot().setOnClickListener(v -> {
            goDetails(null);
            ConfigStatistics.onEventObjectParameter(mContext, event, "index", "" + position);
        });
        if (!TextUtils.isEmpty(orangeCowStoreBean.getBusinessHours())) {
            binding.tvBusinessHours2.setText("营业时间:" + orangeCowStoreBean.getBusinessHours());
        } else {
            binding.tvBusinessHours2.setText("");
        }
        // isStatus 3 is checked before isOpen and shows the overlay with the recovery time from
        // endTime. isOpen 0 shows the overlay with the business hours. Any other case hides the
        // overlay and still writes the hours to the first text.
        if (orangeCowStoreBean.isStatus == 3) {
            binding.cvNotOpen.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(orangeCowStoreBean.endTime)) {
                binding.tvBusinessHours1.setText("");
            } else {
                binding.tvBusinessHours1.setText("恢复时间\n" + orangeCowStoreBean.endTime);
            }
        } else if (orangeCowStoreBean.isOpen == 0) {
            binding.cvNotOpen.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(orangeCowStoreBean.getBusinessHours())) {
                binding.tvBusinessHours1.setText("");
            } else {
                binding.tvBusinessHours1.setText("营业时间\n" + orangeCowStoreBean.getBusinessHours());
            }
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.carlife_icon_store_at_rest);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            if (TextUtils.isEmpty(orangeCowStoreBean.getBusinessHours())) {
                binding.tvBusinessHours1.setText("");
            } else {
                binding.tvBusinessHours1.setText("营业时间\n" + orangeCowStoreBean.getBusinessHours());
            }
            binding.cvNotOpen.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.carlife_icon_store_in_business);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        // Cleared before refilling so services from the store that last used this view do not
        // remain; serviceList is iterated directly, so it must not be null.
        DefaultAdapter adapter = (DefaultAdapter) binding.rvCategories.getAdapter();
        adapter.clear();
        for (OrangeCowStoreService orangeCowStoreService : orangeCowStoreBean.serviceList) {
            OrangeCowStoreServiceItem orangeCowStoreServiceItem = new OrangeCowStoreServiceItem(mContext, orangeCowStoreService);
            orangeCowStoreServiceItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked view's tag is cast to OrangeCowStoreService, so it must hold the
                    // service for this tap to work.
                    OrangeCowStoreService storeService = (OrangeCowStoreService) v.getTag();
                    goDetails(storeService.serviceCode);
                    ConfigStatistics.onEventObjectParameter(mContext, event, "index", "" + position);
                }
            });
            adapter.addItem(orangeCowStoreServiceItem);
        }
    }

    /**
     * The page path gets shopCode, then serviceCode when not empty, then distance when present.
     * The map gets the raw distance, while the URL gets getDistanceKMDesc(). E.g. shop S1 with
     * service W2 and no distance gives "pages/cn_car_wash/storeDetail?shopCode=S1&serviceCode=W2".
     */
    public void goDetails(String serviceCode) {
        String uniAppUrl = "pages/cn_car_wash/storeDetail" + "?";

        Map<String, String> map = new HashMap<>();
        map.put("shopCode", orangeCowStoreBean.shopCode);
        uniAppUrl += "shopCode=" + orangeCowStoreBean.shopCode;
        if (!TextUtils.isEmpty(serviceCode)) {
            map.put("serviceCode", serviceCode);
            uniAppUrl += "&serviceCode=" + serviceCode;
        }
        if (!TextUtils.isEmpty(orangeCowStoreBean.distance)) {
            map.put("distance", orangeCowStoreBean.distance);
            uniAppUrl += "&distance=" + orangeCowStoreBean.getDistanceKMDesc();
        }
        ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(mContext, "__UNI__AF787D1", uniAppUrl, map, null);

    }
}
