/*
 * Renders a third-party native advert into a half-width tile, sized the same way as MeAdvterItem.
 * It inflates an image layout, loads the advert image into it with Glide, lets CJRenderNativeProxy
 * wrap that layout, and adds the result to layoutAdvert. A tap on llAdvertText is reported to the
 * OnClearAdvertListener, passing this item and its advert.
 */
package com.zalvarex.app.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.bumptech.glide.Glide;
import com.zalvarex.ads.proxy.CJRenderNativeProxy;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ItemFragmentMeThirdAdvterBinding;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigAdvert;

import java.util.ArrayList;
import java.util.List;

public class MeThirdAdvterItem extends DefaultAdapter.BaseItem {
    Context mContext;
    AdvertInfo advertInfo;
    /**
     * May be null, in which case taps on the advert text are ignored.
     */
    OnClearAdvertListener mOnClearAdvertListener;

    public MeThirdAdvterItem(Context context, AdvertInfo bean, OnClearAdvertListener onClearAdvertListener) {
        super(R.layout.item_fragment_me_third_advter, bean, BR.data);
        mContext = context;
        advertInfo = bean;
        mOnClearAdvertListener = onClearAdvertListener;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        ItemFragmentMeThirdAdvterBinding binding = (ItemFragmentMeThirdAdvterBinding) viewBind;
        int width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40)) / 2;
        int height = (int) ConfigAdvert.computeHeight(width, ConfigAdvert.SIZE_RATIO_HOME_USER);
        ViewGroup.LayoutParams layoutParams = viewBind.getRoot().getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        viewBind.getRoot().setLayoutParams(layoutParams);
        // advertInfo must be non-null here. When it has no native advert or no render info,
        // layoutAdvert is left untouched.
        if (advertInfo.cjRenderNative != null) {
            CJRenderNativeProxy cjRenderNativeProxy = (CJRenderNativeProxy) advertInfo.cjRenderNative;
            if (cjRenderNativeProxy.getRenderAdInfo() != null) {
                // Clears any advert view added by an earlier bind of a recycled row before a new
                // one is added.
                binding.layoutAdvert.removeAllViews();
                ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(com.zalvarex.common.R.layout.item_third_advert_image, null);
                ImageView imageView = viewGroup.findViewById(com.zalvarex.common.R.id.ivAdvert);
                List<View> views = new ArrayList<>();
                // The inflated root is the only entry in the list passed to transformView along
                // with it.
                views.add(viewGroup);
                Glide.with(mContext).load(cjRenderNativeProxy.getRenderAdInfo().getImgUrl()).into(imageView);
                // mContext must be an Activity, otherwise this cast throws ClassCastException.
                View view = cjRenderNativeProxy.transformView((Activity) mContext, viewGroup, views);
                // llAdvertText is looked up in the inflated advert layout, not in the item
                // binding.
                viewGroup.findViewById(R.id.llAdvertText).setOnClickListener(new OnPreventDoubleClickListener() {
                    @Override
                    public void onPreventDoubleClick(View v) {
                        if (mOnClearAdvertListener != null) {
                            mOnClearAdvertListener.onClear(MeThirdAdvterItem.this, advertInfo);
                        }
                    }
                });
                binding.layoutAdvert.addView(view);
            }
        }
    }

    /**
     * Receives the item and its advert when the advert's text area is tapped.
     */
    public interface OnClearAdvertListener {
        void onClear(MeThirdAdvterItem item, AdvertInfo advertInfo);
    }
}
