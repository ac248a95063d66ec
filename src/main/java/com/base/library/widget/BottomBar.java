/*
 * Builds a horizontal tab bar in which each item (label plus a static icon or a Lottie animation)
 * is paired with a fragment shown in one container. Callers call init(manager, containerId), add
 * items, then create(defaultShow), which attaches the item views and shows the default fragment.
 * showFragment, removeItem and clear all use the manager passed to init. showFragment adds every
 * fragment not yet added, shows the chosen one and hides the rest, and updates each item's
 * selected look. A tap only reports the item's current index to IBottomBarOnClick; switching
 * fragments is left to the listener calling showFragment. items holds tab order, and itemFragment
 * maps each item to its fragment, which may be null.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.base.library.R;
import com.base.library.base.BaseFragmnet;
import com.base.library.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class BottomBar extends LinearLayout {
    private ColorStateList colorStateList;
    /**
     * In sp, because it is passed to TextView.setTextSize(float).
     */
    private float textSize;
    private FragmentManager supportFragmentManager;
    private int layoutFragment;
    private float iconSize;
    /**
     * Used for text only while no colorStateList has been set.
     */
    private int textNormalColor, textSelectColor;
    /**
     * Base for item view ids: (millis % 100) * 100, a multiple of 100 from 0 to 9900; an item's id
     * is this base plus its index at add time. Example: millis ending in 37 gives 3700, and the
     * third item gets 3702.
     */
    private int ITEM_ID;
    private Context context;
    private ArrayList<ItemView> items = new ArrayList<>();
    private HashMap<ItemView, Fragment> itemFragment = new HashMap<>();
    /**
     * -1 means no ripple background is set.
     */
    private int itemRippleRes = -1;
    /**
     * Receives every tap; addItem's listener calls it without a null check, so it has to be set
     * before the bar can be tapped.
     */
    private IBottomBarOnClick onClick;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
        ITEM_ID = (int) ((System.currentTimeMillis() % 100) *100);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BottomBar);
            float fontSize = typedArray.getDimension(R.styleable.BottomBar_mtextSize, 0);
            // The attribute arrives in px and is converted to sp for setTextSize.
            textSize = DensityUtil.px2sp(context, fontSize);
            textNormalColor = typedArray.getColor(R.styleable.BottomBar_mTextNormalColor, 0);
            textSelectColor = typedArray.getColor(R.styleable.BottomBar_mTextSelectColor, 0);
            iconSize = typedArray.getDimension(R.styleable.BottomBar_mIconSize,0);
            typedArray.recycle();
        }
        setOrientation(HORIZONTAL);
    }

    /**
     * Must be called before create, showFragment, removeItem or clear, all of which use the
     * manager or container id.
     */
    public BottomBar init(FragmentManager fragmentManager, @IdRes int layoutFragment) {
        this.supportFragmentManager = fragmentManager;
        this.layoutFragment = layoutFragment;
        return this;
    }

    public BottomBar addItem(final String text, Drawable icon, Fragment fragment, boolean handler) {
        return addItem(text, icon, null, fragment, handler);
    }

    /**
     * Colour and size settings are copied from the bar at this point. The view is built but only
     * joins the bar in create. A null fragment is allowed, and showFragment skips that item.
     */
    public BottomBar addItem(final String text, Drawable icon, String lottiePath, Fragment fragment, boolean handler) {
        ItemView itemView = new ItemView(text, icon, lottiePath);
        itemView.textColor = textNormalColor;
        itemView.textSelectColor = textSelectColor;
        itemView.colorStateList = colorStateList;
        itemView.textSize = textSize;
        View rootView = itemView.createView(items.size());
        // Starts in the unselected look with the static icon.
        itemView.clearSelect();
        rootView.setId(items.size() + ITEM_ID);
        // Width 0 with weight 1 shares the bar's width equally among items.
        rootView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        // The tag is the index at add time and removeItem does not renumber it; a tap reports the
        // item's current index.
        rootView.setTag(items.size());
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout itemRoot = (RelativeLayout) view;
                // Looked up at tap time, so the index stays correct after earlier items are
                // removed.
                int position = items.indexOf(itemView);
                onClick.onClickBar(view, position);
            }

        });
        items.add(itemView);
        itemFragment.put(itemView, fragment);
        return this;
    }

    /**
     * 移除指定位置的item
     */
    public void removeItem(int position) {
        // position must be in 0..size-1, or ArrayList.get throws.
        ItemView itemView = items.get(position);
        if (itemView == null) {
            return;
        }
        Fragment fragment = itemFragment.get(itemView);
        removeView(itemView.rootView);
        // Later items shift down by one, so indices passed to showFragment or the marker methods
        // afterwards follow the new order.
        items.remove(itemView);
        itemFragment.remove(itemView);
        if (fragment != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(fragment);
            // commitAllowingStateLoss lets the removal go through even after the activity state
            // has been saved.
            transaction.commitAllowingStateLoss();
        }
    }

    public void clear() {
        // All fragments are removed in one transaction, which is run at once with
        // executePendingTransactions so that a later showFragment sees them as not added and adds
        // them again.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        for (ItemView view : itemFragment.keySet()) {
            if (itemFragment.get(view) != null){
                transaction.remove(itemFragment.get(view));
            }
        }
        transaction.commitAllowingStateLoss();
        supportFragmentManager.executePendingTransactions();
        itemFragment.clear();
        items.clear();
        // To rebuild after this, add items again and call create.
        removeAllViews();
    }

    //show选中fragment和view
    public Fragment showFragment(int position) {
        return showFragment(position, true);
    }
    public Fragment showFragment(int position, boolean anim) {
        Fragment fragment = null;
        // Every add, show and hide for this switch goes into one transaction.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        for (int i = 0; i < items.size(); i++) {
            ItemView itemView = items.get(i);
            Fragment itemFragment = this.itemFragment.get(itemView);
            if (itemFragment == null) {
                continue;
            }

            if (!itemFragment.isAdded()) {
                // The first call adds every fragment that has not been added, including hidden
                // ones, not only the chosen one.
                transaction.add(layoutFragment, itemFragment);
            }
            if (position == i) {
                fragment = itemFragment;
                transaction.show(itemFragment).setMaxLifecycle(itemFragment, Lifecycle.State.RESUMED);
                itemView.select(anim);
            } else {
                // Example: with position 0 shown, a BaseFragmnet at index 1 whose isOnResume() is
                // false is hidden and capped at CREATED; one returning true, or a plain Fragment,
                // stays capped at RESUMED while hidden.
                if (itemFragment instanceof BaseFragmnet &&
                        !((BaseFragmnet) itemFragment).isOnResume()) {
                    transaction.hide(itemFragment).setMaxLifecycle(itemFragment, Lifecycle.State.CREATED);
                } else {
                    transaction.hide(itemFragment).setMaxLifecycle(itemFragment, Lifecycle.State.RESUMED);
                }
                itemView.clearSelect();
            }
        }
        transaction.commitAllowingStateLoss();
        // Null when position is out of range or that item has no fragment. Items without a
        // fragment are skipped above, so their selected look is not changed.
        return fragment;
    }

    public int getSelectPosition() {
        for (int i = 0; i < items.size(); i++) {
            ItemView itemView = items.get(i);
            if (itemView.isSelect()) return i;
        }
        // Also returns 0 when no item is selected, which cannot be told apart from the first item
        // being selected.
        return 0;
    }

    public BottomBar setTextSize(float size) {
        // Stored for items added later and applied to the existing ones.
        textSize = size;
        for (ItemView itemView : items) {
            itemView.setTextSize(textSize);
        }
        return this;
    }

    public BottomBar setTextColor(@ColorRes int resid) {
        // From here on, existing and later items use this state list instead of the plain normal
        // and selected colours.
        colorStateList = getResources().getColorStateList(resid);
        for (ItemView itemView : items) {
            itemView.setTextColor(colorStateList);
        }
        return this;
    }

    public BottomBar setRippleColor(@DrawableRes int rippleRes) {
        itemRippleRes = rippleRes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (ItemView item : items) {
                // Each item gets its own drawable instance, because a drawable keeps per-view
                // state and cannot be shared between views.
                Drawable drawable = context.getResources().getDrawable(rippleRes);
                item.rootView.setBackground(drawable);
            }
        }
        return this;
    }

    public void showMarker(int position) {
        // Default marker: the red dot drawn beside the item.
        Drawable drawable = getResources().getDrawable(R.drawable.red_dot_circle);
        items.get(position).showMarker(drawable);
    }
    public void showMarker(int position, Drawable drawable) {
        items.get(position).showMarker(drawable);
    }
    public void showMarker(int position, Drawable drawable, String text) {
        items.get(position).showMarker(drawable, text);
    }

    public void hideMarker(int position) {
        items.get(position).hideMarker();
    }

    /**
     * Call once after the items are added, or again only after clear; addView throws for an item
     * view that already has a parent.
     */
    public void create(int defaultShow) {
        for (int index = 0; index < items.size(); index++) {
            ItemView item = items.get(index);
            if (itemRippleRes != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = context.getResources().getDrawable(itemRippleRes);
                item.rootView.setBackground(drawable);
            }
            addView(item.rootView);
        }
        // The first selection jumps to its end state with no animation.
        showFragment(defaultShow, false);
    }

    public void setOnBottomBarOnClick(IBottomBarOnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Holds one tab's views and its selected state; its colours and text size come from the bar
     * when the item is added.
     */
    class ItemView {
        private String text;
        private Drawable iconDrawable;
        private String lottiePath;
        private LottieAnimationView ivImage;
        private TextView textView;
        private TextView markerView;
        private View layoutImage, rootView;
        private boolean isSelect;
        private ColorStateList colorStateList;
        private float textSize;
        private int textColor, textSelectColor;
        private int IMAGE_ID;

        public ItemView(String text, Drawable image, String lottiePath) {
            this.iconDrawable = image;
            this.lottiePath = lottiePath;
            this.text = text;
            this.IMAGE_ID = (int) ((System.currentTimeMillis() % 100) *1000);
        }

        public View createView(int position) {
            // Inflated with no parent, so the root's XML layout params are dropped; addItem sets
            // them instead.
            rootView = LayoutInflater.from(context).inflate(R.layout.bottom_item, null);
            layoutImage = rootView.findViewById(R.id.layoutImage);
            ivImage = (LottieAnimationView) rootView.findViewById(R.id.ivImage);
            ivImage.setSpeed(1.5f);

            textView = (TextView) rootView.findViewById(R.id.tvText);
            textView.setText(text);
            textView.setTextSize(textSize);
            if (colorStateList != null) {
                textView.setTextColor(colorStateList);
            } else {
                textView.setTextColor(textColor);
            }

            markerView = (TextView) rootView.findViewById(R.id.tvMark);
            Drawable drawable = context.getResources().getDrawable(R.drawable.red_dot_circle);
            // setCompoundDrawables draws nothing unless bounds are set, hence the intrinsic-size
            // bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            markerView.setCompoundDrawables(drawable, null, null, null);
            markerView.setGravity(Gravity.CENTER);
            markerView.setTextSize(9f);
            // The marker stays hidden until showMarker is called.
            markerView.setVisibility(View.GONE);
            return rootView;
        }

        public void select(boolean anim) {
            isSelect = true;
            // A colour state list from setTextColor stays on the text and follows its selected
            // state.
            textView.setSelected(true);
            if (colorStateList == null) {
                textView.setTextColor(textSelectColor);
            }
            if (lottiePath != null) {
                // Listeners from an earlier non-animated select are removed first so that a stale
                // frame jump cannot fire on the reloaded animation.
                ivImage.removeAllLottieOnCompositionLoadedListener();
                ivImage.setImageDrawable(null);
                ivImage.setAnimation(lottiePath);
                if (anim) {
                    ivImage.playAnimation();
                } else {
                    // Without animation it waits for the composition to load and then jumps to the
                    // last frame, showing the finished state.
                    ivImage.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
                        @Override
                        public void onCompositionLoaded(@Nullable LottieComposition composition) {
                            ivImage.removeAllLottieOnCompositionLoadedListener();
                            int end = (int) ivImage.getMaxFrame();
                            ivImage.setFrame(end);
                        }
                    });
                }
            } else {
                // The selected state lets a state-list icon show its selected variant.
                ivImage.setSelected(true);
                ivImage.setImageDrawable(iconDrawable);
            }
        }

        public void clearSelect() {
            isSelect = false;
            ivImage.setSelected(false);
            textView.setSelected(false);
            if (colorStateList == null) {
                textView.setTextColor(textColor);
            }
            // Puts back the static icon, replacing any Lottie animation loaded by select.
            ivImage.setImageDrawable(iconDrawable);
        }

        public boolean isSelect() {
            return isSelect;
        }


        public void setTextSize(float size) {
            if (textView != null) {
                textView.setTextSize(size);
            }
        }

        public void setTextColor(ColorStateList colorStateList) {
            this.colorStateList = colorStateList;
            if (textView != null) {
                textView.setTextColor(colorStateList);
            }
        }

        public void showMarker(Drawable drawable, String text) {
            // Text badge form: removes the dot, zeroes the margins and uses the drawable as
            // background, then shows the marker.
            markerView.setCompoundDrawables(null, null, null, null);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) markerView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            markerView.setText(text);
            markerView.setTextColor(Color.WHITE);
            markerView.setBackground(drawable);
            markerView.setVisibility(View.VISIBLE);
        }
        public void showMarker(Drawable drawable) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            markerView.setCompoundDrawables(drawable, null, null, null);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) markerView.getLayoutParams();
            // Dot form: a negative right margin of half the dot's width lets it overhang; for
            // example, a 20 px dot gives a margin of -10.
            layoutParams.setMargins(0, 0, -drawable.getIntrinsicWidth() / 2, 0);
            markerView.setLayoutParams(layoutParams);

            markerView.setVisibility(View.VISIBLE);
        }


        public void hideMarker() {
            // Only hides the marker; its text, drawable and margins stay as last set.
            markerView.setVisibility(View.GONE);
        }

    }

    /**
     * position is the item's index in the bar at tap time.
     */
    public interface IBottomBarOnClick {
        void onClickBar(View v, int position);
    }

}
