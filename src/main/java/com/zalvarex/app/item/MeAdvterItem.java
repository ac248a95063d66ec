/*
 * Sizes an in-house advert tile to half of the screen width left after a 40dp margin. On tap it
 * records a statistics event and routes to the advert's Android target through the app service.
 * Sizing is redone on each bind, so a recycled row always takes the current screen width.
 */
package com.zalvarex.app.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;

public class MeAdvterItem extends DefaultAdapter.BaseItem {
    Context mContext;
    AdvertInfo advertInfo;

    public MeAdvterItem(Context context, AdvertInfo bean) {
        super(R.layout.item_fragment_me_advter, bean, BR.data);
        mContext = context;
        advertInfo = bean;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        // Example: a 1080px screen at density 3 gives (1080 - 120) / 2 = 480px, and the height
        // then follows from ConfigAdvert's home-user size ratio.
        int width =(DensityUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,40))/2;
        int height = (int) ConfigAdvert.computeHeight(width, ConfigAdvert.SIZE_RATIO_HOME_USER);
        ViewGroup.LayoutParams layoutParams = viewBind.getRoot().getLayoutParams();
        layoutParams.width=width;
        layoutParams.height=height;
        viewBind.getRoot().setLayoutParams(layoutParams);
        viewBind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing when the advert is missing or has no Android target. The event
                // is logged before the service lookup, so it is recorded even when no app service
                // is registered.
                if(advertInfo!=null && !TextUtils.isEmpty(advertInfo.toUrlAndroid)){
                    ConfigStatistics.onEventObjectParameter(mContext, "event_10053",
                            "url", advertInfo .url,
                            "toUrl", advertInfo.toUrlAndroid);
                    IAppService appService = ServiceManage.getInstance().getAppService();
                    if (appService != null) {
                        appService.uriHandlePage(mContext, advertInfo.toUrlAndroid );
                    }
                }
            }
        });
    }
}
