/*
 * Binds one store row in a car-service list: it shows business hours, an overlay when the store is
 * paused or resting, and a nested non-scrolling list of the store's services. Tapping the row or
 * any service opens a store-detail page in a mini-program through the unimp service. That call
 * passes the shop code, an optional service code and the distance both as a query string and as a
 * parameter map. The nested adapter is created once per recycled view and refilled on every bind.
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
import com.zalvarex.carlife.databinding.CarlifeItemFragmentOrangeCowBinding;
import com.zalvarex.common.service.ServiceManage;

import java.util.HashMap;
import java.util.Map;

public class OrangeCowStoreItem extends DefaultAdapter.BaseItem{
    /**
     * Kept beside the base item's data so that binding and goDetails read the same bean; mContext
     * must be an Activity, because it is cast when the nested adapter is built.
     */
    OrangeCowStoreBean orangeCowStoreBean;
    Context mContext;
    public OrangeCowStoreItem(Context context, OrangeCowStoreBean orangeCowStoreBean){
        super(R.layout.carlife_item_fragment_orange_cow, orangeCowStoreBean, BR.item);
        this.orangeCowStoreBean = orangeCowStoreBean;
        this.mContext = context;
    }
    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        CarlifeItemFragmentOrangeCowBinding binding = (CarlifeItemFragmentOrangeCowBinding) viewBind;
        // The layout manager and adapter are set up only on the first bind of this view; a
        // recycled view keeps them, which is why the adapter is cleared below rather than
        // recreated.
        if (binding.rvCategories.getAdapter() == null) {
            // Vertical scrolling is turned off so the inner list lays out at full height and the
            // outer list does the scrolling.
            binding.rvCategories.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.rvCategories.setAdapter(new DefaultAdapter((Activity) mContext));
        }
        // A null service code makes goDetails open the store page with no service selected.
        binding.getRoot().setOnClickListener(view -> {
            goDetails(null);
        });
        if (!TextUtils.isEmpty(orangeCowStoreBean.getBusinessHours())) {
            binding.tvBusinessHours2.setText("营业时间:"+orangeCowStoreBean.getBusinessHours());
        } else {
            binding.tvBusinessHours2.setText("");
        }
        // Status 3 wins over isOpen: a paused store shows the overlay with its resume time,
        // whatever its opening flag says.
        if (orangeCowStoreBean.isStatus == 3) {//暂停服务
            binding.cvNotOpen.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(orangeCowStoreBean.endTime)){
                binding.tvBusinessHours1.setText("");
            }else{
                binding.tvBusinessHours1.setText("恢复时间\n" + orangeCowStoreBean.endTime);
            }
        } else {
            // isOpen 0 shows the overlay with the hours; any other value hides it.
            if (orangeCowStoreBean.isOpen == 0) {//休息
                binding.cvNotOpen.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(orangeCowStoreBean.getBusinessHours())){
                    binding.tvBusinessHours1.setText("");
                }else{
                    binding.tvBusinessHours1.setText("营业时间\n" + orangeCowStoreBean.getBusinessHours());
                }
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.carlife_icon_store_at_rest);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } else {//营业中
                if(TextUtils.isEmpty(orangeCowStoreBean.getBusinessHours())){
                    binding.tvBusinessHours1.setText("");
                }else{
                    binding.tvBusinessHours1.setText("营业时间\n" + orangeCowStoreBean.getBusinessHours());
                }
                binding.cvNotOpen.setVisibility(View.GONE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.carlife_icon_store_in_business);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        DefaultAdapter adapter =(DefaultAdapter)binding.rvCategories.getAdapter();
        // Clearing first stops services from a previously bound store from piling up when this
        // view is recycled.
        adapter.clear();
        // Each service click reads the service back from the clicked view's tag, so it relies on
        // OrangeCowStoreServiceItem setting that tag; serviceList must be non-null here.
        for (OrangeCowStoreService service : orangeCowStoreBean.serviceList) {
            OrangeCowStoreServiceItem item = new OrangeCowStoreServiceItem(mContext, service);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OrangeCowStoreService stationService = (OrangeCowStoreService) view.getTag();
                   goDetails(stationService.serviceCode);
                }
            });
            adapter.addItem(item);
        }
    }

    /**
     * Builds the path and the map in step, e.g. shop S1, service W2 and a non-empty distance give
     * storeDetail?shopCode=S1&serviceCode=W2&distance=<km text>. The map holds the raw distance
     * string, while the path holds getDistanceKMDesc. An empty service code or distance is left
     * out of both.
     */
    public void goDetails(String serviceCode){
        String path = "pages/cn_car_wash/storeDetail" + "?";
        Map<String, String> map = new HashMap<>();
        map.put("shopCode", orangeCowStoreBean.shopCode);
        path += "shopCode=" + orangeCowStoreBean.shopCode;
        if (!TextUtils.isEmpty(serviceCode)) {
            map.put("serviceCode", serviceCode);
            path += "&serviceCode=" + serviceCode;
        }
        if (!TextUtils.isEmpty(orangeCowStoreBean.distance)){
            map.put("distance", orangeCowStoreBean.distance);
            path+="&distance="+orangeCowStoreBean.getDistanceKMDesc();
        }
        ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(mContext, "__UNI__AF787D1", path, map, null);
    }
}
