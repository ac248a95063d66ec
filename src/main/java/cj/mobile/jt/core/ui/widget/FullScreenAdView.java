/*
 * Builds a full-screen ad layout: an optional full-size image, the media view, a shake animation
 * near the bottom, a corner tag at the top left and a countdown skip button at the top right.
 * Children are stacked in the order they are added, so later views draw over the image and media.
 * The corner tag and skip button sit below the status bar by computing its height from the system
 * dimension resource. The shake animation runs only while shakeEnabled is set and is started and
 * stopped with window attach and detach.
 */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cj.mobile.jt.common.utils.ViewUtils;
import cj.mobile.jt.common.video.VideoView;
import cj.mobile.jt.core.ui.gif.GifImageView;

/**
 * 全屏广告
 */
public final class FullScreenAdView extends BaseAdLayout {
    public ShakeAnimationView shakeView;

    public FullScreenAdView(Context context) {
        super(context);
    }

    public FullScreenAdView(Context context, AdConfig config) {
        super(context, config);
    }



    /**
     * Adds children back to front; the skip button is added last so it stays on top and can
     * receive touches over the media.
     */
    @Override
    public final void initViews() {
        // Turning off child clipping lets the shake animation and its effects draw past their own
        // bounds instead of being cut off.
        setClipChildren(false);
        // The image layer is created only when an image URL is present; otherwise imageView is
        // left as it was and only the media view fills the area.
        if (!TextUtils.isEmpty(this.imageUrl)) {
            GifImageView imageView = new GifImageView(getContext());
            FrameLayout.LayoutParams imageViewParams= new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(imageViewParams);
            addView(imageView);
            this.imageView = imageView;
        }

        // Called after the image is added so the media view is stacked above it.
        initMediaView();
        ShakeAnimationView shakeAnimationView = new ShakeAnimationView(getContext());
        FrameLayout.LayoutParams shakeAnimationViewLayoutParams = new FrameLayout.LayoutParams(
                ViewUtils.dp2px(getContext(), 110), // 110dp 转换为像素值
                ViewUtils.dp2px(getContext(),110)  // 110dp 转换为像素值
        );
        shakeAnimationViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Anchors the 110dp square bottom-centre, lifted 82dp from the bottom edge.
        shakeAnimationViewLayoutParams.bottomMargin = ViewUtils.dp2px(getContext(), 82);
        shakeAnimationView.setLayoutParams(shakeAnimationViewLayoutParams);


        addView(shakeAnimationView);
        // The animation is also restarted in onAttachedToWindow, so a view built before attachment
        // still shakes once it appears.
        if (shakeEnabled){
            shakeAnimationView.startShake();
        }
        this.shakeView = shakeAnimationView;

        // 角标
        ViewConfig viewConfig = new ViewConfig();
        viewConfig.type = 31;
        viewConfig.text = null;

        View cornerTagView = new CornerTagView(getContext(),viewConfig);
        // The corner tag's constructor is expected to have set FrameLayout params, which are
        // reused here and only their margins changed.
        FrameLayout.LayoutParams cornerTagLayoutParams = (FrameLayout.LayoutParams) cornerTagView.getLayoutParams();
        cornerTagLayoutParams.leftMargin = ViewUtils.dp2px(getContext(), 20); // 20dp
        int cornerTopMargin = ViewUtils.dp2px(getContext(), 11); // 11dp 顶部边距
        // 状态栏高度
        Context cornerContext = getContext();
        int cornerIdentifier;
        int cornerStatusBarHeight;
        // getIdentifier returns 0 when the resource is missing, which falls through to a status
        // bar height of 0 so the tag still gets its 11dp margin.
        if (cornerContext != null
                && (cornerIdentifier = cornerContext.getResources().getIdentifier("status_bar_height", "dimen", "android")) > 0) {
            cornerStatusBarHeight = cornerContext.getResources().getDimensionPixelSize(cornerIdentifier);
        } else {
            cornerStatusBarHeight = 0;
        }
        cornerTagLayoutParams.topMargin = cornerStatusBarHeight + cornerTopMargin;
        cornerTagView.setLayoutParams(cornerTagLayoutParams);

        // 将CornerTagView添加到当前布局中
        addView(cornerTagView);


        // 创建倒计时跳过按钮
        countdownView = new JuTuiCountdownView(getContext());
        countdownView.setTextColor(Color.parseColor("#FFFFFFFF"));
        countdownView.setTextSize(14f);
        countdownView.setBgColor(Color.parseColor("#80000000"));
        // Touch and click are both set: the shared touch listener sees the raw events, while
        // SkipClickListener handles the skip tap on this layout.
        countdownView.setOnTouchListener(AdTouchListeners.TOUCH_LISTENER);
        countdownView.setOnClickListener(new SkipClickListener(this));
        countdownView.setCountdownListener(new CountdownFinishListener(this));

        // 设置布局参数
        FrameLayout.LayoutParams skipViewLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        skipViewLayoutParams.gravity = Gravity.RIGHT; // 右侧
        skipViewLayoutParams.rightMargin = ViewUtils.dp2px(getContext(), 20); // 20dp 右边距
        int skipTopMargin = ViewUtils.dp2px(getContext(), 11); // 11dp 顶部边距
        int skipStatusBarHeight = 0;
        Context skipContext = getContext();
        if (skipContext != null) {
            int skipIdentifier = skipContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (skipIdentifier > 0) {
                skipStatusBarHeight = skipContext.getResources().getDimensionPixelSize(skipIdentifier);
            }
        }
        // Same status-bar offset as the corner tag, so both top controls line up on one row.
        skipViewLayoutParams.topMargin = skipStatusBarHeight + skipTopMargin;


        // 将跳过按钮添加到布局中
        addView(countdownView, skipViewLayoutParams);

        VideoView videoView=getVideoView();
        if (videoView!=null){
            // Posting defers the video start until the countdown view's queue runs it, after this
            // layout pass has been set up rather than in the middle of building it.
            countdownView.post(new VideoStartRunnable(this,videoView));
        }

    }

    @Override
    public View getHotRegionView() {
        return null;
    }

    @Override
    public ShakeAnimationView getShakeView() {
        return shakeView;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against the callback arriving before initViews has created the view.
        if (shakeView!=null && shakeEnabled){
            shakeView.startShake();
        }
    }

    // 在视图从窗口分离时调用
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the animation from running while the view is off screen.
        if (shakeView!=null &&  shakeEnabled){
            shakeView.stopShake();
        }
    }

}
