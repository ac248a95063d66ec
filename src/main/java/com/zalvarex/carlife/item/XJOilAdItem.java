/*
 * Shows one advert in a list row. On each bind it loads the advert image and sets a click listener
 * that hands the advert's Android link to the app service for navigation. The context and the
 * advert given to the constructor are kept for those binds.
 */
package com.zalvarex.carlife.item;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.ImageViewAttrAdapter;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentXiaojuOilAdBinding;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.service.ServiceManage;

/**
 * The advert row above the fuel stations: its image, and a tap opens its Android link.
 */
public class XJOilAdItem extends DefaultAdapter.BaseItem {
    private final Context mContext;
    private final AdvertInfo advertInfo;

    public XJOilAdItem(Context mContext, AdvertInfo advertInfo) {
        super(R.layout.carlife_item_fragment_xiaoju_oil_ad, advertInfo, 0);
        this.mContext = mContext;
        this.advertInfo = advertInfo;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        // The cast holds only because this item was created with the oil advert layout.
        CarlifeItemFragmentXiaojuOilAdBinding binding = (CarlifeItemFragmentXiaojuOilAdBinding) viewBind;
        ImageViewAttrAdapter.loadImageUrl(binding.ivAdvert, advertInfo.url);
        // Each bind replaces the listener, so a recycled row does not keep an earlier advert's
        // link.
        binding.getRoot().setOnClickListener(v -> {
            // An advert without an Android link only shows its image.
            if (TextUtils.isEmpty(advertInfo.toUrlAndroid)) {
                return;
            }
            ServiceManage.getInstance().getAppService().uriHandlePage(mContext, advertInfo.toUrlAndroid);
        });
    }
}
