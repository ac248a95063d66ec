/*
 * Shows a list of AdvertInfo entries as a looping pager inside a card, with a row of indicator
 * dots laid over the bottom. Construction builds the pager first and the dot row second, so the
 * dots are added later and drawn above the pages. setList swaps in the data, refreshes the pager
 * and redraws the dots, and each page selection updates nowSelect and redraws them again. Entries
 * with source 1 are rendered through a CJRenderNativeProxy layout and all others as clickable
 * images; a tap on the text area of a source-1 page is reported to OnClearAdvertListener.
 */
package com.zalvarex.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.base.library.util.DensityUtil;
import com.base.library.util.ImageViewAttrAdapter;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.base.library.widget.LoopViewPager;
import com.bumptech.glide.Glide;
import com.zalvarex.ads.proxy.CJRenderNativeProxy;
import com.zalvarex.common.R;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义Card样式的广告页面
 */


public class AdvertViewPage extends CardView {
    /**
     * Created in initAdvert; its adapter reads list on demand, so it has no pages until setList
     * supplies data.
     */
    LoopViewPager vpAdvert;
    LinearLayout dotlayout;
    /**
     * Index last reported by the pager's onPageSelected; drawDots gives the dot at this index the
     * selected drawable.
     */
    private int nowSelect;

    /**
     * Drawable resources for the highlighted dot and for every other dot.
     */
    private int dotSelected = R.drawable.dot_white_select;
    private int dotNormal = R.drawable.dot_white_no_select;
    /**
     * Held by reference as passed to setList, and read directly by both the adapter and drawDots.
     */
    List<AdvertInfo> list;
    /**
     * Statistics event name; image-advert clicks are logged under it only when it is non-null.
     */
    private String event;
    OnClearAdvertListener mOnClearAdvertListener;

    public AdvertViewPage(Context context) {
        super(context);
        init();
    }

    public AdvertViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvertViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: the pager is added before the dot row, so the dots are drawn on top of the
     * pages.
     */
    public void init() {

        initAdvert();
        initDotView();

    }


    /**
     * The row starts empty, centred at the bottom with a 10dp bottom margin; drawDots fills it.
     */
    public void initDotView() {
        dotlayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 10));
        dotlayout.setLayoutParams(params);
        addView(dotlayout);
    }


    /**
     * Both calls delegate to the LoopViewPager; initAdvert already requests auto paging while the
     * view is being constructed.
     */
    public void startAutoChangePage() {
        vpAdvert.startAutoChangePage();
    }

    public void stopAutoChangePage() {
        vpAdvert.stopAutoChangePage();
    }

    /**
     * The adapter pulls pages from list on demand: getCount gives 0 for a null list, and getView
     * picks the renderer by source, with 1 going to createThirdAdvertInfo.
     */
    public void initAdvert() {
        vpAdvert = new LoopViewPager(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vpAdvert.setLayoutParams(params);
        startAutoChangePage();
        vpAdvert.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                if (list == null) {
                    return 0;
                }
                return list.size();
            }

            @Override
            public View getView(int position) {
                // The position stays within bounds only while getCount and list agree, which
                // setList keeps by calling notifyDataSetChanged after each swap.
                AdvertInfo advertInfo = list.get(position);
                if (advertInfo.source == 1) {
                    return createThirdAdvertInfo(advertInfo);
                } else {
                    return createImageAdvert(advertInfo);
                }
            }

            // Nothing is released here; every page view is rebuilt by getView.
            @Override
            public void destroyItem(View view) {

            }
        });
        vpAdvert.addOnPageChangeListener(new LoopViewPager.OnLoopPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Storing the index before redrawing keeps the highlighted dot on the visible
                // page.
                nowSelect = position;
                drawDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        addView(vpAdvert);
    }

    /**
     * The click opens toUrlAndroid through the app service only when that URL is non-empty,
     * logging the event first if one is set. An empty url falls back to the local defaultImage
     * resource, and an id of 0 leaves the image blank.
     */
    private View createImageAdvert(AdvertInfo advertInfo) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewPager.LayoutParams());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(advertInfo.toUrlAndroid) && advertInfo != null) {
                    if (event != null) {
                        ConfigStatistics.onEventObjectParameter(getContext(), event, "url", advertInfo.url, "toUrl", advertInfo.toUrlAndroid);
                    }
                    IAppService appService = ServiceManage.getInstance().getAppService();
                    if (appService != null) {
                        appService.uriHandlePage(getContext(), advertInfo.toUrlAndroid);
                    }
                }
            }
        });
        if (TextUtils.isEmpty(advertInfo.url)) {
            if (advertInfo.defaultImage != 0) {
                ImageViewAttrAdapter.loadImage(view, advertInfo.defaultImage);
            }
        } else {
            ImageViewAttrAdapter.loadImageUrl(view, advertInfo.url);
        }
        return view;
    }

    /**
     * With a proxy that has render info, the image loads through Glide, the whole layout becomes
     * the clickable area, and the view returned by transformView is used. Otherwise the inflated
     * layout is returned without an image. The context is cast to Activity, so such entries need
     * the page to sit in an Activity context.
     */
    public View createThirdAdvertInfo(AdvertInfo advertInfo) {
        ViewGroup llAdvertView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_third_advert_image, null);
        ImageView ivAdvert = (ImageView) llAdvertView.findViewById(R.id.ivAdvert);
        if (advertInfo.cjRenderNative != null) {
            CJRenderNativeProxy cjRenderNativeProxy = (CJRenderNativeProxy) advertInfo.cjRenderNative;
            if (cjRenderNativeProxy.getRenderAdInfo() != null) {
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(llAdvertView);
                Glide.with(this).load(cjRenderNativeProxy.getRenderAdInfo().getImgUrl()).into(ivAdvert);
                View view = cjRenderNativeProxy.transformView((Activity) getContext(), llAdvertView, clickableViews);
                // The text area reports to the clear listener instead, and the double-click guard
                // keeps one tap from firing onClear twice.
                llAdvertView.findViewById(R.id.llAdvertText).setOnClickListener(new OnPreventDoubleClickListener() {
                    @Override
                    public void onPreventDoubleClick(View view) {
                        if (mOnClearAdvertListener != null) {
                            mOnClearAdvertListener.onClear(advertInfo);
                        }
                    }
                });
                return view;
            }
        }
        return llAdvertView;
    }

    /**
     * The pager is refreshed before drawDots so the dot count matches the new pages. nowSelect is
     * not reset, so after switching to a shorter list no dot may be highlighted until the next
     * page selection.
     */
    public void setList(List<AdvertInfo> list) {
        this.list = list;
        vpAdvert.notifyDataSetChanged();
        drawDots();
    }

    public List<AdvertInfo> getList() {
        return list;
    }

    /**
     * Null or single-entry lists hide the row. Otherwise the row is rebuilt from scratch with one
     * 6dp dot per entry and a 6dp left margin on each dot after the first. For example, 3 entries
     * at 3x density give 18px dots with 18px gaps.
     */
    private void drawDots() {
        if (list == null || list.size() <= 1) {
            dotlayout.setVisibility(View.GONE);
            return;
        }
        dotlayout.setVisibility(View.VISIBLE);
        dotlayout.removeAllViews();
        int size = DensityUtil.dip2px(getContext(), 6);
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            if (i != 0) {
                lp.leftMargin = size;
            }
            imageView.setLayoutParams(lp);
            if (i == nowSelect) {
                imageView.setImageResource(dotSelected);
            } else {
                imageView.setImageResource(dotNormal);
            }
            dotlayout.addView(imageView);
        }
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setOnClearAdvertListener(OnClearAdvertListener mOnClearAdvertListener) {
        this.mOnClearAdvertListener = mOnClearAdvertListener;
    }

    /**
     * Called from the text area of a source-1 page with the AdvertInfo that the page shows.
     */
    public interface OnClearAdvertListener {
        void onClear(AdvertInfo info);
    }
}
