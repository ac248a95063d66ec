/*
 * Builds the reward ad screen in the constructor: a bottom card with icon, title, description and
 * a call-to-action, a top-right countdown that starts at once, a top-left label tag, and two
 * overlays that start hidden. The overlay for shake detail exists only when the shake config asks
 * for it, and the reward container is added last so it covers everything when shown.
 * setTargetActivity registers the view with the shared LifecycleManager so activity pause and
 * resume reach the countdown, and release undoes that registration, stops the countdown and drops
 * the view references. After release, the pause, resume and getter methods see null fields and do
 * nothing or return null.
 */
package cj.mobile.jt.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cj.mobile.jt.R;
import cj.mobile.jt.common.lifecycle.LifecycleAware;
import cj.mobile.jt.common.lifecycle.LifecycleListener;
import cj.mobile.jt.common.lifecycle.LifecycleManager;
import cj.mobile.jt.common.log.AdLog;
import cj.mobile.jt.common.utils.ImageLoadCallback;
import cj.mobile.jt.common.utils.ImageLoader;
import cj.mobile.jt.common.utils.ViewUtils;
import cj.mobile.jt.core.JuTuiAdSlot;
import cj.mobile.jt.core.JuTuiAssets;
import cj.mobile.jt.core.modle.AdContent;
import cj.mobile.jt.core.modle.AdSlotModel;
import cj.mobile.jt.core.modle.ShakeConfig;

/**
 * 激励
 */
public final class RewardAdView extends BaseAdView implements LifecycleListener, LifecycleAware {
    public RewardDetailView     biuBiuView;
    public TextView            ctaView;
    public RewardContainerView      rewardView;
    public JuTuiCountdownView  countdownView;

    /**
     * The "#80" prefix is the alpha byte 0x80, so these colours are about half transparent.
     */
    public static final int     whiteTransparentColor    = Color.parseColor("#80FFFFFF");
    public static final int     blackTransparentColor    = Color.parseColor("#80000000");
    public static final int     titleTextColor           = Color.parseColor("#262626");
    public static final int     subtitleTextColor        = Color.parseColor("#797979");
    public static final int     placeholderColor         = Color.parseColor("#BDBDBD");

    /**
     * Read once from the slot model in the constructor; it decides whether the call-to-action text
     * invites a shake.
     */
    public final boolean        shakeEnabled;

    public boolean              paused                   = false;
    public long                 startTimeMillis          = 0;
    /**
     * Volatile so that a change made on another thread is seen when release checks it; when true,
     * release clears the manager's active listener.
     */
    public volatile boolean     listenerRegistered       = false;
    public Activity             targetActivity;
    public int                  layoutMode;

    public int stateCode = 1;

    public final AdSlotModel adData;

    public RewardAdView(Context context, AdContent adMaterial, JuTuiAdSlot juTuiAdSlot,AdSlotModel adData) {
        super(context, adMaterial, juTuiAdSlot,adData);
        // adData and shakeEnabled must be set before buildLayout runs, because the layout reads
        // both.
        this.adData = adData;
        this.shakeEnabled = adData.isShakeEnabled();
        buildLayout(adMaterial);
    }



    /**
     * The listener is given the ad material passed in, not the adContent field read elsewhere in
     * the layout.
     */
    private void setupCountdownListener(AdContent adMaterial) {
        countdownView.setCountdownListener(new CountdownListener(this,adMaterial));
    }

    /**
     * Children go on this frame in order: bottom card, optional detail overlay, countdown, label
     * tag, then the reward container, so later ones draw above earlier ones.
     */
    public final void buildLayout(AdContent adMaterial) {
        setClipChildren(false); // 禁止自己子控件超出区域裁剪
        LinearLayout bottomLayout = new LinearLayout(getContext());
        bottomLayout.setBackgroundResource(R.drawable.jutui_reward_bottom_bg_white);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        AdContent content = adContent;
        // 图标和标题
        LinearLayout iconAndTitleLayout = new LinearLayout(bottomLayout.getContext());
        iconAndTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
        RoundCornerImageView iconView = new RoundCornerImageView(iconAndTitleLayout.getContext());
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iconView.setBackgroundColor(placeholderColor);
        iconView.setCornerParams(ViewUtils.dp2px(iconAndTitleLayout.getContext(), 10f));
        String iconUrl = content.adInfo.iconUrl;
        // The icon keeps its grey placeholder background when there is no URL or until the image
        // loads.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.getInstance().loadImage(iconUrl, iconView, new ImageLoadCallback(iconView));
        }
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                ViewUtils.dp2px(iconAndTitleLayout.getContext(), 53f),
                ViewUtils.dp2px(iconAndTitleLayout.getContext(), 53f)
        );
        iconParams.gravity = Gravity.CENTER;
        iconAndTitleLayout.addView(iconView, iconParams);

        LinearLayout textLayout = new LinearLayout(getContext());
        textLayout.setOrientation(LinearLayout.VERTICAL);
        String title = content.adInfo.title;
        // Title and description rows are added only when their text is non-empty, each limited to
        // one line with an ellipsis at the end.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(textLayout.getContext());
            titleView.setText(title);
            titleView.setMaxLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextColor(titleTextColor);
            titleView.setTextSize(15);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            titleParams.leftMargin = ViewUtils.dp2px(textLayout.getContext(), 10);
            titleParams.topMargin = ViewUtils.dp2px(textLayout.getContext(), 0);
            textLayout.addView(titleView, titleParams);
        }
        String description = content.adInfo.description;
        if (!TextUtils.isEmpty(description)) {
            TextView descriptionView = new TextView(textLayout.getContext());
            descriptionView.setText(description);
            descriptionView.setMaxLines(1);
            descriptionView.setEllipsize(TextUtils.TruncateAt.END);
            descriptionView.setTextColor(subtitleTextColor);
            descriptionView.setTextSize(12);
            LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            descriptionParams.leftMargin = ViewUtils.dp2px(textLayout.getContext(), 10);
            descriptionParams.topMargin = ViewUtils.dp2px(textLayout.getContext(), 0);
            textLayout.addView(descriptionView, descriptionParams);
        }
        textLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        iconAndTitleLayout.addView(textLayout);
        FrameLayout.LayoutParams iconAndTitleLayoutLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        iconAndTitleLayoutLayoutParams.topMargin = ViewUtils.dp2px(getContext(), 24f);
        iconAndTitleLayoutLayoutParams.leftMargin = ViewUtils.dp2px(getContext(), 30f);
        bottomLayout.addView(iconAndTitleLayout,iconAndTitleLayoutLayoutParams);

        ctaView = new TextView(getContext());
        // A fixed id lets this button be looked up by id elsewhere.
        ctaView.setId(1002);
        ctaView.setTextColor(Color.WHITE);
        // The text follows the user's font scale.
        ctaView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        ctaView.setGravity(Gravity.CENTER);
        ctaView.setBackgroundResource(R.drawable.jutui_region_bg_blue);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        int ctaMargin = ViewUtils.dp2px(getContext(), 10f);
        layoutParams.setMargins(ctaMargin, ctaMargin, ctaMargin, ctaMargin);
        // These RelativeLayout params are handed to a LinearLayout; the margins carry over as
        // margin params, while the centring rule has no effect there.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ctaView.setLayoutParams(layoutParams);
        // Text must be set before the view is added; the shake prefix depends on shakeEnabled
        // already being assigned.
        setupCtaContent(ctaView);
        bottomLayout.addView(ctaView);
        FrameLayout.LayoutParams bottomLayoutLP=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomLayoutLP.gravity= Gravity.BOTTOM;
        // The card is pinned to the bottom and raised 33dp from the edge.
        bottomLayoutLP.bottomMargin=ViewUtils.dp2px(getContext(),33);
        addView(bottomLayout, bottomLayoutLP);

        ShakeConfig shakeConfig=adContent.config.shakeConfig;
        // The detail overlay is created only for align 1; for any other value or a null shake
        // config biuBiuView stays null and getBiuBiuView returns null.
        if (shakeConfig!=null &&  shakeConfig.align==1){
            biuBiuView=new RewardDetailView(getContext(),adContent,adData);
            biuBiuView.setVisibility(View.GONE);
            FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity=Gravity.CENTER;
            addView(biuBiuView,lp);
        }

        // 倒计时布局
        Context context=getContext();
        countdownView=new JuTuiCountdownView(context);
        // The countdown length comes from the slot model and the timer starts as soon as the
        // layout is built, not when the view is shown.
        countdownView.setDuration(adData.duration);
        countdownView.setTextColor(whiteTransparentColor);
        countdownView.setTextSize(12f);
        countdownView.setBgColor(blackTransparentColor);
        countdownView.setUseDefaultSize(false);
        countdownView.setTextAlign(2);
        countdownView.setTextPaddingHorizontal(8);
        countdownView.setTextFormatter(new CountdownTextFormatter());
        // Taps on the countdown go to AdClickListener with this view.
        countdownView.setOnClickListener(new AdClickListener(this));
        setupCountdownListener(adMaterial);
        countdownView.start();
        FrameLayout.LayoutParams countdownViewLP=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countdownViewLP.gravity=Gravity.RIGHT|Gravity.TOP;
        countdownViewLP.rightMargin=ViewUtils.dp2px(context,10);
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts 10dp to pixels with rounding: at density 2.75, 27.5 plus 0.5 gives 28px; at
        // density 3, 30.5 truncates to 30px.
        countdownViewLP.topMargin=(int)(10*scale+0.5f);
        addView(countdownView,countdownViewLP);

        // 角标
        String labelText = adMaterial.adInfo.label;

        int cornerMargin = ViewUtils.dp2px(getContext(), 10);
        int fillViewHeight = ViewUtils.dp2px(getContext(), 14);

        ViewConfig viewConfig = new ViewConfig();
        viewConfig.bgColor = "#80000000";
        viewConfig.textColor = "#80FFFFFF";
        viewConfig.text = labelText;

        CornerTagView cornerTagView = new CornerTagView(getContext(),viewConfig);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) cornerTagView.getLayoutParams();
        // Falls back to wrap-content params when the tag view comes with no layout params of its
        // own.
        if (layoutParams1 == null) {
            layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams1.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams1.leftMargin = cornerMargin;
        layoutParams1.rightMargin = cornerMargin;
        // The 14dp top margin places the tag just below the top edge, about level with the
        // countdown on the right.
        layoutParams1.topMargin = fillViewHeight;
        layoutParams1.bottomMargin = fillViewHeight;

        cornerTagView.setLayoutParams(layoutParams1);
        addView(cornerTagView);

        rewardView=new RewardContainerView(getContext(), adData);
        // Hidden at first; RewardCallback links the container's events back to this view.
        rewardView.setVisibility(View.GONE);
        rewardView.setCallback(new RewardCallback(this));
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity=Gravity.CENTER;
        addView(rewardView,lp);
    }

    /**
     * The contains check keeps the view from being added to the manager's list twice, so each
     * pause or resume reaches it only once.
     */
    public void setTargetActivity(Activity activity) {
        this.targetActivity = activity;
        LifecycleManager lifecycleManager = LifecycleManager.getInstance();
        if (!lifecycleManager.listeners.contains(this)) {
            lifecycleManager.listeners.add(this);
        }
    }

    private void setupCtaContent(TextView ctaView) {
        // Default call-to-action text; with shaking enabled a shake prompt and a phone image are
        // put in front of it.
        String content = "点击广告\n跳转三方应用或者打开落地页";
        if (shakeEnabled) {
            DrawableTextHelper.setDrawableText(
                    ctaView,
                    JuTuiAssets.getImageDrawable("jutui/ic_phone_shake.png"),
                    new Pair<>(19f, 15f),
                    "摇一摇或"+content,
                    1,
                    0
            );
        } else {
            ctaView.setText(content);
        }
    }

    /**
     * The call-to-action button is the tap region for this ad; after release it returns null.
     */
    @Override
    public View getHotRegionView() {
        return ctaView;
    }


    /**
     * This layout has no animated shake view; the shake hint is only the icon and text on the
     * button.
     */
    @Override
    public ShakeAnimationView getShakeView() {
        return null;
    }

    /**
     * Returns the inner container of the reward overlay, or null once released.
     */
    public View getRewardView() {
        return rewardView==null?null:rewardView.getRewardContainer();
    }

    public View getBiuBiuView() {
        return biuBiuView==null?null:biuBiuView.getCtaView();
    }

    /**
     * The countdown is stopped before its reference is dropped, so no finish callback fires on a
     * released view. Any exception is caught and logged, which means fields after the failing step
     * may keep their old values.
     */
    public final void release() {
        try {
            if (countdownView != null) {
                countdownView.stop();
                countdownView=null;
            }
            if (listenerRegistered) {
                LifecycleManager.getInstance().activeListener = null;
                listenerRegistered = false;
            }
            // Removal happens whether or not the view was registered, so calling release twice is
            // harmless for the list.
            LifecycleManager.getInstance().listeners.remove(this);
            if (rewardView!=null){
                rewardView.setVisibility(GONE);
                rewardView=null;
            }
            if (biuBiuView!=null){
                biuBiuView.setVisibility(GONE);
                biuBiuView=null;
            }
            ctaView=null;
            targetActivity = null;
            AdLog.info("Resources released successfully");
        } catch (Exception e) {
            AdLog.error("Error releasing resources: " + e.getMessage());
        }
    }

    @Override
    public final void onActivityPaused() {
        // After release the countdown is null, so late lifecycle callbacks are ignored.
        if (countdownView!=null)countdownView.pause();
    }

    @Override
    public final void onActivityResumed(){
        if (countdownView!=null)countdownView.resume();
    }

}
