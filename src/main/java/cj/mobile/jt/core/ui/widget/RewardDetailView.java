/*
 * Builds a reward card overlay: a 273 x 358 dp frame centred on a half-transparent black backdrop.
 * The frame holds stacked card backgrounds, an app icon and name row, a description, a
 * call-to-action strip and a corner logo. initViews creates everything in one pass and keeps the
 * pieces other code may change in public fields; the second and third cards and the bottom
 * subtitle start hidden. Card and logo images come from RewardImages and load through ImageLoader
 * via the two loadImage overloads. The app icon, name and description come from adContent.appInfo,
 * with fallbacks when it is missing. Children of the content frame are added in drawing order, so
 * later ones draw over earlier ones.
 */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cj.mobile.jt.common.utils.ImageLoadCallback;
import cj.mobile.jt.common.utils.ImageLoader;
import cj.mobile.jt.common.utils.ViewUtils;
import cj.mobile.jt.core.modle.AdContent;
import cj.mobile.jt.core.modle.AdSlotModel;
import cj.mobile.jt.core.reward.RewardImages;

public final class RewardDetailView extends BaseRewardView {
     /**
      * The 273 x 358 dp container that every other part is added to.
      */
     public FrameLayout contentFrame;
     public FrameLayout firstImageFrame;
     /**
      * The strip that getCtaView returns.
      */
     public FrameLayout ctaFrame;
     /**
      * Bold italic red label created without text; its text is not set in this class.
      */
     public TextView priceText;
     /**
      * The CTA label, whose text depends on adSlotModel.shakeEnabled.
      */
     public TextView detailText;
     /**
      * A hidden single-line copy of the app description.
      */
     public TextView subtitleText;
     public FrameLayout logoFrame;
     /**
      * Hidden at first, like thirdImageFrame; it is added after the third card, so it draws above
      * it when shown.
      */
     public FrameLayout secondImageFrame;
     public FrameLayout thirdImageFrame;

    public View getCtaView() {
        return ctaFrame;
    }

    public RewardDetailView(Context context, AdContent adContent, AdSlotModel adSlotModel) {
        super(context, adContent, adSlotModel);
    }

    @Override
    public final void initViews() {
        // Half-transparent black backdrop (alpha 0x80) behind the card.
        setBackgroundColor(Color.parseColor("#80000000"));

        FrameLayout frameLayout = new FrameLayout(getContext());

        this.contentFrame = frameLayout;


        addView(frameLayout, new FrameLayout.LayoutParams(
                ViewUtils.dp2px(getContext(), 273),
                ViewUtils.dp2px(getContext(), 358),
                Gravity.CENTER));

        {

            /**
             * 第一张底图
             */

            FrameLayout firstImageFrame = new FrameLayout(getContext());

            loadImage(firstImageFrame, RewardImages.firstCardBackground);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewUtils.dp2px(getContext(), 273),
                    ViewUtils.dp2px(getContext(), 358),
                    Gravity.CENTER);

            // Replaces the CENTER gravity given to the constructor, so the card is bottom-aligned;
            // at the full 358 dp it fills the frame either way.
            layoutParams.gravity = Gravity.BOTTOM;

            frameLayout.addView(firstImageFrame, layoutParams);

            this.firstImageFrame = firstImageFrame;


            LinearLayout linearLayout = new LinearLayout(getContext());

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Places the price row 75 dp down and 70 dp in from the card's top-left corner.
            layoutParams1.topMargin = ViewUtils.dp2px(getContext(), 75);

            layoutParams1.leftMargin = ViewUtils.dp2px(getContext(), 70);

            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            {


                TextView textView = new TextView(getContext());

                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                textView.setTypeface(null, Typeface.BOLD_ITALIC);//加粗 倾斜

                // This setTextSize overload without a unit uses sp.
                textView.setTextSize(31);

                textView.setTextColor(Color.parseColor("#FB233A"));

                linearLayout.addView(textView, layoutParams2);

                this.priceText = textView;

                ImageView imageView = new ImageView(getContext());

                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                        ViewUtils.dp2px(getContext(), 125),
                        ViewUtils.dp2px(getContext(), 21)
                );

                // Bottom gravity lines the tag image up with the bottom of the taller price text.
                layoutParams3.gravity = Gravity.BOTTOM ;

                loadImage(imageView, RewardImages.priceTag);

                linearLayout.addView(imageView, layoutParams3);

            }

            // The price row lives inside the first card, so the later second and third cards cover
            // it when they are made visible.
            firstImageFrame.addView(linearLayout, layoutParams1);
        }

        {

            /**
             * 第三张底图
             */

            FrameLayout thirdImageFrame = new FrameLayout(getContext());

            loadImage(thirdImageFrame, RewardImages.thirdCardBackground);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewUtils.dp2px(getContext(), 263),
                    ViewUtils.dp2px(getContext(), 321),
                    Gravity.CENTER);

            layoutParams.gravity = Gravity.BOTTOM;

            // GONE, so it takes no space and is not drawn until shown.
            thirdImageFrame.setVisibility(View.GONE);

            frameLayout.addView(thirdImageFrame, layoutParams);

            this.thirdImageFrame = thirdImageFrame;
        }


        {

            /**
             * 第二张底图
             */

            FrameLayout secondImageFrame = new FrameLayout(getContext());

            loadImage(secondImageFrame, RewardImages.secondCardBackground);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewUtils.dp2px(getContext(), 263),
                    ViewUtils.dp2px(getContext(), 321),
                    Gravity.CENTER);

            layoutParams.gravity = Gravity.BOTTOM;

            secondImageFrame.setVisibility(View.GONE);

            frameLayout.addView(secondImageFrame, layoutParams);

            this.secondImageFrame = secondImageFrame;
        }

        {
            /**
             *  logo和标题
             */

            int marginBottom = ViewUtils.dp2px(getContext(), 165);

            {

                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        ViewUtils.dp2px(getContext(), 35));
                layoutParams.gravity = Gravity.BOTTOM ;
                layoutParams.bottomMargin = marginBottom ;
                layoutParams.leftMargin = ViewUtils.dp2px(getContext(), 30);
                {
                    RoundImageView imageView = new RoundImageView(getContext());

                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // The grey background shows until the icon loads, or for good when there is no
                    // icon URL.
                    imageView.setBackgroundColor(Color.parseColor("#BDBDBD"));

                    imageView.setCornerParams(ViewUtils.dp2px(getContext(), 10));

                    // Null-safe: a missing adContent or appInfo gives null, and loading is
                    // skipped.
                    String imageUrl = adContent != null && adContent.appInfo != null ? adContent.appInfo.iconUrl : null;// 图标地址

                    if (!TextUtils.isEmpty(imageUrl)) {
                        loadImage(imageView, imageUrl);
                    }
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            ViewUtils.dp2px(getContext(), 35),
                            ViewUtils.dp2px(getContext(), 35));

                    TextView textView = new TextView(getContext());

                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    layoutParams2.gravity  = Gravity.CENTER_VERTICAL ;
                    layoutParams2.leftMargin = ViewUtils.dp2px(getContext(), 10);

                    // Falls back to a fixed placeholder label when adContent, appInfo or appName
                    // is missing or empty.
                    textView.setText(adContent != null && adContent.appInfo != null && !TextUtils.isEmpty(adContent.appInfo.appName) ? adContent.appInfo.appName : "应用名称");
                    textView.setTextColor(Color.parseColor("#262626"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textView.setMaxLines(1);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);


                    linearLayout.addView(imageView, layoutParams1);

                    linearLayout.addView(textView, layoutParams2);


                }

                frameLayout.addView(linearLayout, layoutParams);
            }
            int descMarginBottom = ViewUtils.dp2px(getContext(), 140);

            TextView descTextView = new TextView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM ;
            layoutParams.bottomMargin = descMarginBottom ;
            layoutParams.leftMargin = ViewUtils.dp2px(getContext(), 30);

            descTextView.setLayoutParams(layoutParams);

            // Falls back to an empty string when adContent or appInfo is null.
            descTextView.setText(adContent != null && adContent.appInfo != null ? adContent.appInfo.description : "");
            descTextView.setTextColor(Color.parseColor("#797979"));
            descTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            descTextView.setMaxLines(2);
            frameLayout.addView(descTextView);
        }


        {
            /**
             * cta
             */

            FrameLayout ctaFrame  = new FrameLayout(getContext());
            this.ctaFrame = ctaFrame;

            // A 90 dp strip 8 dp above the bottom, with an 8 dp left margin and a 15 dp right
            // margin.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewUtils.dp2px(getContext(), 90));

            layoutParams.rightMargin = ViewUtils.dp2px(getContext(), 15);
            layoutParams.leftMargin = ViewUtils.dp2px(getContext(), 8);
            layoutParams.bottomMargin = ViewUtils.dp2px(getContext(), 8);
            layoutParams.gravity = Gravity.BOTTOM;

            loadImage(ctaFrame, RewardImages.ctaBackground);

            TextView descTextView = new TextView(getContext());
            this.detailText = descTextView;

            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                    );

            layoutParams1.gravity = Gravity.CENTER_HORIZONTAL ;

            // The label starts 23 dp below the top of the strip and is centred horizontally.
            layoutParams1.topMargin = ViewUtils.dp2px(getContext(), 23);

            // Unlike adContent, adSlotModel is not null-checked, so it must be non-null by the
            // time initViews runs.
            descTextView.setText( adSlotModel.shakeEnabled ? "摇一摇或点击查看详情" : "点击查看详情" );
            descTextView.setTextColor(Color.WHITE);
            descTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

            ctaFrame.addView(descTextView,layoutParams1);
            frameLayout.addView(ctaFrame,layoutParams);
        }

        {
            /**
             * 底部描述
             */

            TextView descTextView = new TextView(getContext());

            this.subtitleText = descTextView;

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity =Gravity.CENTER_HORIZONTAL| Gravity.BOTTOM ;
            layoutParams.bottomMargin = ViewUtils.dp2px(getContext(), 8);

            descTextView.setLayoutParams(layoutParams);

            descTextView.setText(adContent != null && adContent.appInfo != null ? adContent.appInfo.description : "");
            descTextView.setTextColor(Color.parseColor("#797979"));
            descTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            descTextView.setMaxLines(1);
            // Built hidden, centred 8 dp above the bottom, with one line at most.
            descTextView.setVisibility(View.GONE);
            frameLayout.addView(descTextView);

        }


        {
            // Added last so it draws over the CTA strip at the bottom-right. It is an 85 x 78 dp
            // frame with a 35 dp icon at the top-left and an overlapping 67 x 60 dp badge at the
            // bottom-right.
            FrameLayout logoFrame  = new FrameLayout(getContext());
            this.logoFrame = logoFrame;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewUtils.dp2px(getContext(), 85),
                    ViewUtils.dp2px(getContext(), 78));

            ImageView icon = new ImageView( getContext() );
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                    ViewUtils.dp2px(getContext(), 35),
                    ViewUtils.dp2px(getContext(), 35));
            loadImage(icon, RewardImages.logoIcon);

            ImageView badge = new ImageView( getContext() );
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                    ViewUtils.dp2px(getContext(), 67),
                    ViewUtils.dp2px(getContext(), 60));
            layoutParams2.gravity = Gravity.BOTTOM | Gravity.RIGHT ;
            loadImage(badge, RewardImages.logoBadge);

            logoFrame.addView(icon,layoutParams1);
            logoFrame.addView(badge,layoutParams2);

            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT ;

            frameLayout.addView(logoFrame,layoutParams);
        }
    }

    /**
     * Returns early on a null frame or an empty URL; otherwise it hands the load to the shared
     * ImageLoader instance with an ImageLoadCallback bound to the same frame.
     */
    public static void loadImage( FrameLayout view , String url){
        if (view == null || TextUtils.isEmpty(url)) {
            return; }
        ImageLoader  imageLoader = ImageLoader.getInstance();
        imageLoader.load(url, view,  new ImageLoadCallback(view));
    }

    /**
     * Checks only the URL, so imageView must be non-null.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url))
            return;
        ImageLoader  imageLoader = ImageLoader.getInstance();
        imageLoader.load(url, imageView,  new ImageLoadCallback(imageView));
    }

}
