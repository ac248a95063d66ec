/*
 * Shows the banner ads of one advert type, either as an in-app paging banner or as a third-party
 * banner loaded through CJBannerProxy. getView inflates the layout lazily and wires the observers,
 * and refresh asks AdvertViewModel for data; the map observer then picks the display path from the
 * first item's source. The root stays hidden until an ad is ready and is hidden again when the
 * list empties, loading fails or the user closes it. Success listeners receive the list that was
 * shown.
 */
package com.zalvarex.common.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.StringUtils;
import com.zalvarex.ads.proxy.CJBannerProxy;
import com.zalvarex.common.R;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.databinding.ComponentAdvertBinding;
import com.zalvarex.common.view.AdvertViewPage;
import com.zalvarex.common.viewmodel.AdvertViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AdvertComponent extends BaseViewComponent {

    ComponentAdvertBinding binding;
    AdvertViewModel advertViewModel;
    /**
     * Must be set before refresh, since it goes into the network call and also decides both the
     * display path and the filter in loadYxAdvert.
     */
    boolean isUseThirdBanner = false;
    String advertType;
    CJBannerProxy banner;
    List<OnAdvertLoadingSuccessListener> listListener;
    /**
     * Read only by the lifecycle observer registered in the three-argument constructor.
     */
    boolean isAuto;

    public AdvertComponent(ViewModelStoreOwner owner, String advertType) {
        super(owner);
        this.advertType = advertType;
        advertViewModel = getViewModel(owner, AdvertViewModel.class);
    }

    public AdvertComponent(ViewModelStoreOwner owner, String advertType, boolean isAuto) {
        super(owner);
        this.advertType = advertType;
        advertViewModel = getViewModel(owner, AdvertViewModel.class);
        this.isAuto = isAuto;
        ((LifecycleOwner) owner).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME && binding != null && isAuto) {
                    binding.vpBanner.startAutoChangePage();
                } else if (event == Lifecycle.Event.ON_PAUSE && binding != null && isAuto) {
                    binding.vpBanner.stopAutoChangePage();
                }
            }
        });
    }

    /***
     * 设置是否使用第三方广告
     */
    public void setUseThirdBanner(boolean isUseThirdBanner) {
        this.isUseThirdBanner = isUseThirdBanner;
    }

    @Override
    public void refresh() {
        // Fetches only when no advert list is cached, so repeated calls after a successful load do
        // nothing.
        if (StringUtils.isListEmpty(advertViewModel.getLdAdvert().getValue())) {
            advertViewModel.netAdvertV2(mContext, advertType, isUseThirdBanner);
        }
    }

    /**
     * Called from getView right after inflation, since both observers use binding; calling it
     * before that fails on the null binding.
     */
    public void initListener() {
        advertViewModel.getLdMapAdvert().observe((LifecycleOwner) owner, mapAdvert -> {
            // The map holds lists for several types; only this component's type is used, and a
            // missing key counts as empty.
            List<AdvertInfo> list = mapAdvert.get(advertType);
            if (list == null || list.size() <= 0) {
                binding.vpBanner.setList(new ArrayList());
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            } else {
                // Only the first item decides: with the third banner on, [source 1, source 0]
                // takes the third-party path even though the second item is in-app.
                if (isUseThirdBanner && list.get(0).source == 1) {
                    loadThridAdvert(list);
                } else {
                    loadYxAdvert(list);
                }
            }
        });

        binding.vpBanner.setOnClearAdvertListener(new AdvertViewPage.OnClearAdvertListener() {
            @Override
            public void onClear(AdvertInfo info) {
                // Removes the cleared ad and pushes the shortened list back; when the last one
                // goes, the whole component hides.
                if (!StringUtils.isListEmpty(binding.vpBanner.getList())) {
                    binding.vpBanner.getList().remove(info);
                    binding.vpBanner.setList(binding.vpBanner.getList());
                    if (StringUtils.isListEmpty(binding.vpBanner.getList())) {
                        binding.getRoot().setVisibility(View.GONE);
                        changeVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void loadYxAdvert(List<AdvertInfo> list) {
        // With no schedulers the chain runs on the calling thread and emits one list; third-party
        // items are dropped only when the third banner is enabled.
        Observable.fromIterable(list)
                .filter(advertInfo -> {
                    return !(advertInfo.source == 1 && isUseThirdBanner);
                })
                .toList()
                .subscribe(new Consumer<List<AdvertInfo>>() {
                    @Override
                    public void accept(List<AdvertInfo> list) throws Exception {
                        // If every item was filtered out, this returns early and leaves the
                        // visibility as it was.
                        if (StringUtils.isListEmpty(list)) {
                            return;
                        }
                        binding.getRoot().setVisibility(View.VISIBLE);
                        binding.layoutThirdAdvert.setVisibility(View.GONE);
                        binding.vpBanner.setVisibility(View.VISIBLE);
                        binding.vpBanner.setList(list);
                        // Paging starts here whichever constructor was used; the lifecycle
                        // observer only pauses and resumes it.
                        binding.vpBanner.startAutoChangePage();
                        changeVisibility(View.VISIBLE);
                        if (listListener != null) {
                            for (OnAdvertLoadingSuccessListener listener : listListener) {
                                listener.onLoadingSuccess(list);
                            }
                        }
                    }
                });
    }

    private void loadThridAdvert(List<AdvertInfo> list) {
        // One banner per component: once created, later data updates never load it again, even
        // after an error.
        if (banner != null) return;

        binding.vpBanner.setVisibility(View.GONE);
        binding.layoutThirdAdvert.setVisibility(View.VISIBLE);
        banner = new CJBannerProxy();
        // Size comes from the root's layout params, so the root must already be attached with
        // params set before data arrives.
        int width = getView().getLayoutParams().width;
        int height = getView().getLayoutParams().height;
        banner.loadAd((Activity) mContext, ConfigAdvert.OPEN_BANNER_AD_ID, width, height, new CJBannerProxy.CJBannerListenerProxy() {
            @Override
            public void onError(String code, String message) {
                binding.vpBanner.setList(new ArrayList());
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            }

            @Override
            public void onLoad() {
                // Switches the root to wrap content so the loaded banner decides its own height.
                binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.getRoot().setLayoutParams(binding.getRoot().getLayoutParams());
                binding.getRoot().setVisibility(View.VISIBLE);
                binding.llAdvertText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides only the root; the banner proxy is kept, so it is not loaded
                        // again.
                        binding.getRoot().setVisibility(View.GONE);
                    }
                });
                banner.showAd(binding.viewThirdAdvertGroup);
                changeVisibility(View.VISIBLE);
                if (listListener != null) {
                    for (OnAdvertLoadingSuccessListener listener : listListener) {
                        listener.onLoadingSuccess(list);
                    }
                }
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {
                binding.layoutThirdAdvert.setVisibility(View.GONE);
                binding.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onShow() {

            }
        });
    }

    @Override
    public View getView() {
        // Inflated once; the root starts GONE so nothing shows before data, and the listeners are
        // wired only on this first call.
        if (null == binding) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.component_advert, null, false);
            binding.getRoot().setVisibility(View.GONE);
            changeVisibility(View.GONE);
            initListener();
        }
        return binding.getRoot();
    }

    /***
     * 设置事件
     */
    public void setEvent(String event) {
        // Takes effect only after getView has inflated the layout; earlier calls are dropped.
        if (binding != null && binding.vpBanner != null) {
            binding.vpBanner.setEvent(event);
        }
    }

    public void addOnAdvertLoadingSuccessListener(OnAdvertLoadingSuccessListener listener) {
        if (listListener == null) {
            listListener = new ArrayList<>();
        }
        // No duplicate check: adding the same listener twice makes it fire twice per load.
        listListener.add(listener);
    }

    public interface OnAdvertLoadingSuccessListener {
        void onLoadingSuccess(List<AdvertInfo> list);
    }


}
