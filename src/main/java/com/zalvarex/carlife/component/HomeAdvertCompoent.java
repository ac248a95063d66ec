/*
 * Shows a floating advert image that slides in from the right screen edge. getView inflates the
 * layout once, wires the listeners and parks the view just past the right edge. refresh then fixes
 * its vertical position and asks the AdvertViewModel for adverts whenever its LiveData holds none.
 * The observer shows the first advert and tags the image with it, or slides the view out when the
 * list is empty. A tap reads that tag to log an event and open the advert's target link. Closing
 * sets isClose, which stops later refreshes and data updates for this instance.
 */
package com.zalvarex.carlife.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.DensityUtil;
import com.base.library.util.ImageViewAttrAdapter;
import com.base.library.util.StringUtils;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.databinding.CarlifeCompoentHomeAdvterBinding;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.AdvertViewModel;

import java.util.List;

public class HomeAdvertCompoent extends BaseCarLifeViewCompoent {


    AdvertViewModel advertViewModel;
    CarlifeCompoentHomeAdvterBinding binding;


    /**
     * Argument passed to netAdvert when no advert data is loaded yet.
     */
    String advertType = "_carlife_floating_ad";
    String event = "event_10064";

    /**
     * Set only by the close button and never reset, so once true the component ignores refreshes
     * and new advert data.
     */
    boolean isClose;
    /**
     * Guards the one-time Y placement and stays false until the parent reports a non-zero height.
     */
    boolean isInitViewY;


    public HomeAdvertCompoent(ViewModelStoreOwner owner) {
        super(owner);
        advertViewModel = getNewViewModel(owner, AdvertViewModel.class);

    }

    @Override
    public void refresh() {
        // Calling refresh before getView has inflated the layout does nothing.
        if (binding == null) return;


        if (isClose) return;
        if (binding.getRoot().getParent() != null && !isInitViewY) {
            View parent = (View) binding.getRoot().getParent();
            // A parent that has not been laid out reports height 0, so placement is retried on the
            // next refresh. Example: a 2000px parent with 110dp = 330px at 3x density puts the
            // view at Y 1670.
            if (parent.getHeight() != 0) {
                binding.getRoot().setY(parent.getHeight() - DensityUtil.dip2px(mContext, 110));
                isInitViewY = true;
            }

        }


        //没有广告数据时请求
        if (StringUtils.isListEmpty(advertViewModel.getLdAdvert().getValue())) {
            advertViewModel.netAdvert(advertType);
        }


    }


    public void initListener() {
        binding.ivAdvert.setOnClickListener(v -> {
            if (binding == null) return;
        });
        binding.ivClose.setOnClickListener(v -> {
            isClose = true;
            hideView();
        });

        // owner is cast to LifecycleOwner, so LiveData stops delivering once that lifecycle is
        // destroyed; only the first list entry is ever shown.
        advertViewModel.getLdAdvert().observe((LifecycleOwner) owner, new Observer<List<AdvertInfo>>() {
            @Override
            public void onChanged(List<AdvertInfo> infoList) {
                if (isClose) return;
                if (infoList != null && infoList.size() > 0) {
                    showView();
                    // The tag carries the advert to the click listener below, which reads it back
                    // with getTag.
                    binding.ivAdvert.setTag(infoList.get(0));
                    ImageViewAttrAdapter.loadImageUrl(binding.ivAdvert, infoList.get(0).url);
                } else {
                    hideView();
                }
            }
        });
        binding.ivAdvert.setOnClickListener(v -> {
            AdvertInfo info = (AdvertInfo) v.getTag();

            if (info == null) return;
            if (TextUtils.isEmpty(info.toUrlAndroid)) return;
            if (event != null) {
                ConfigStatistics.onEventObjectParameter(mContext,
                        event, "url", info.url, "toUrl", info.toUrlAndroid);
            }


            // Navigation is skipped when no app service is registered, but the event above has
            // already been logged.
            IAppService appService = ServiceManage.getInstance().getAppService();
            if (appService != null) {
                appService.uriHandlePage(mContext, info.toUrlAndroid);
            }
        });
    }




    ValueAnimator animator;

    /**
     * cancel runs before removeAllListeners, so a pending hide animation's cancel callback still
     * fires and sets the view GONE.
     */
    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
    }

    public void showView() {
        cancelAnimator();
        binding.getRoot().setVisibility(View.VISIBLE);

        // Starts from the current X, so a show that interrupts a hide continues from mid-way; the
        // target leaves the 80dp view fully inside the right edge.
        animator = ObjectAnimator.ofFloat(binding.getRoot(), "x", binding.getRoot().getX(), DensityUtil.getScreenWidth(mContext) - getViewWidth());
        animator.setDuration(200);
        animator.start();

    }

    public void hideView() {
        cancelAnimator();
        // The target X equals the screen width, which puts the view just past the right edge.
        animator = ObjectAnimator.ofFloat(binding.getRoot(), "x", binding.getRoot().getX(), DensityUtil.getScreenWidth(mContext));
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // GONE is applied only when this animation is cancelled, for example by the next
                // showView or hideView through cancelAnimator.
                binding.getRoot().setVisibility(View.GONE);
            }
        });
        animator.start();

    }

    private int getViewWidth() {
        return DensityUtil.dip2px(mContext, 80);

    }


    @Override
    public View getView() {
        if (binding == null) {
            // Inflated without a parent, so the caller must attach the returned root; the
            // off-screen X makes the first showView slide in from the right.
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.carlife_compoent_home_advter, null, false);
            initListener();
            binding.getRoot().setX(DensityUtil.getScreenWidth(mContext));
        }

        return binding.getRoot();
    }
}
