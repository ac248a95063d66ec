/*
 * Shows a popup ad for one advert type and reports completion so the caller can go on. The
 * constructor wires the observers and refresh requests the data. An in-app ad is queued as an
 * AdvterDialog and completes at once, a third-party interstitial completes when it closes or
 * fails, and a missing ad completes right away. If the user is logged out at construction, logging
 * in triggers a new request while nothing has been shown.
 */
package com.zalvarex.common.component;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.ads.proxy.CJInterstitialProxy;
import com.zalvarex.common.dialog.AdvterDialog;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.AdvertViewModel;

public class AdvertDialogComponet extends BaseDialogComponent {
    AdvertViewModel advertViewModel;
    String advertType;
    OnThirdAdvertCompleteListener onThirdAdvertCompleteListener;
    /**
     * Set once an ad is queued or a third-party load starts; it blocks further dialogs and makes
     * refresh report completion instead of querying.
     */
    boolean isShowed;
    /**
     * Set by the first refresh; together with isShowed it turns later refreshes into an immediate
     * completion.
     */
    boolean isQueriedData;

    public AdvertDialogComponet(ViewModelStoreOwner owner, String advertType) {
        super(owner);
        this.advertType = advertType;
        advertViewModel = getNewViewModel(owner, AdvertViewModel.class);
        initListener();
    }

    @Override
    public void refresh() {
        // Only the queried-and-shown case short-circuits; a query that found nothing leaves
        // isShowed false, so the next refresh fetches again.
        if (isQueriedData && isShowed) {
            triggerOnThirdAdvertCompleteListener();
            return;
        }
        isQueriedData = true;
        advertViewModel.netAdvertDialog(advertType);
    }

    public void initListener() {
        advertViewModel.getLdMapDialogAdvert().observe((LifecycleOwner) owner, advertInfo -> {
            // A later emission cannot replace an ad that is already showing.
            if (isShowed){
                return;
            }
            if (advertInfo != null) {
                if (advertInfo.source == 1) {
                    // If showThirdDialog returns false, this branch reports completion at once.
                    isShowed = showThirdDialog(mContext);
                    if (!isShowed) {
                        triggerOnThirdAdvertCompleteListener();
                    }
                } else {
                    isShowed = true;
                    AdvterDialog.Builder builder = new AdvterDialog.Builder(mContext);
                    builder.setAdvertInfo(advertInfo);
                    // Queued through the dialog manager with priority 200; completion fires right
                    // after queuing, not when the dialog closes.
                    showDialog(builder.create(), 200);
                    triggerOnThirdAdvertCompleteListener();
                }
            } else {
                // No ad for this type: nothing is shown and the caller proceeds.
                triggerOnThirdAdvertCompleteListener();
            }
        });
        advertViewModel.getLdThirdDialogStatus().observe((LifecycleOwner) owner, status -> {
            // Any status marks the dialog as shown. A loaded ad is displayed, a close or an error
            // completes, and other values do nothing.
            isShowed = true;
            switch (status) {
                case AdvertViewModel.STATUS_THIRD_DIALOG_LOADING_SUCCESS:
                    if (advertViewModel.getThirdDialog() != null)
                        advertViewModel.getThirdDialog().showAd((Activity) mContext);
                    break;
                case AdvertViewModel.STATUS_THIRD_DIALOG_LOADING_CLOSE:
                case AdvertViewModel.STATUS_THIRD_DIALOG_LOADING_ERROR:
                    triggerOnThirdAdvertCompleteListener();
                    break;
            }
        });
        IUserService userService = ServiceManage.getInstance().getUserService();
        // The user observer is registered only for a guest at construction; a user already logged
        // in gets no re-request.
        if (!userService.isLogin()) {
            userService.observeUser(((LifecycleOwner) owner), new Observer() {
                @Override
                public void onChanged(Object o) {
                    if (userService.isLogin()) {
                        // Logging in fetches again only while nothing has shown; isQueriedData
                        // alone does not block this.
                        if (!isShowed) {
                            refresh();
                        }
                    }
                }
            });

        }
    }

    public boolean showThirdDialog(Context context) {
        // False means no third-party ad may show, and the caller then completes at once.
        if (!advertViewModel.isShowThridAdvert()) {
            return false;
        }
        CJInterstitialProxy dialog = new CJInterstitialProxy();
        // The load result arrives later through getLdThirdDialogStatus, whose observer shows the
        // ad or completes.
        advertViewModel.loadThirdDialog(context, dialog);
        return true;
    }

    private void triggerOnThirdAdvertCompleteListener() {
        if (onThirdAdvertCompleteListener != null) {
            onThirdAdvertCompleteListener.onComplete();
        }
    }

    /**
     * Set before refresh; completions triggered while this is null are lost.
     */
    public void setOnThirdAdvertCompleteListener(OnThirdAdvertCompleteListener onThirdAdvertCompleteListener) {
        this.onThirdAdvertCompleteListener = onThirdAdvertCompleteListener;
    }

    public interface OnThirdAdvertCompleteListener {
        void onComplete();
    }

}
