/*
 * Shows a small pop-up menu anchored at a screen point, with an arrow pointing at that point and a
 * dimmed background that closes it when tapped. Callers set the anchor with setLocationXY or
 * setViewLocation and may add rows with addItem before the view is created. Those calls fill
 * locationX, locationY, isCornerLeft and isShowToBottom, which initViewData reads to place the
 * box, flip the arrow and pick the animation pivot. Rows come from the inherited mStringAdapter
 * first and then from listItem. close plays a reverse animation and dismisses the fragment when it
 * ends.
 */
package com.base.library.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BR;
import com.base.library.R;
import com.base.library.adapter.DefaultAdapter;
import com.base.library.databinding.DialogPopoverMenuBinding;
import com.base.library.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PopoverMenuDialog extends BaseListDialogFragment {

    /**
     * When true, initViewData swaps the arrow and list background for the black drawables, so it
     * must be set before the view is created.
     */
    private boolean isDarknessStyle;
    DialogPopoverMenuBinding binding;
    /**
     * Extra rows added through addItem. refreshMenu appends them after the string rows, so they
     * only appear if added before the view is built or before a later refreshMenu call.
     */
    List<DefaultAdapter.BaseItem> listItem = new ArrayList<>();
    public void setDarknessStyle(boolean darknessStyle) {
        isDarknessStyle = darknessStyle;
    }

    //宽度  dp
   int width = 150;
    //弹框最大高度
    int maxHeight = 300;
    //箭头方向
    boolean isCornerLeft;
    //显示在上面还是下面
    boolean isShowToBottom;

    /**
     * The value is in dp and is read both by setViewLocation's above-or-below test and by
     * initViewData, so set it before either runs.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
    //x,y
    int locationX;
    int locationY;
    /**
     * Takes an anchor in screen pixels. The arrow goes on the left when x is in the left half of
     * the screen; on a 1080 px wide screen, x = 700 gives the right-hand arrow. The menu opens
     * downward unless y lies within 350 dp of the bottom edge.
     */
    public void setLocationXY(Context context,int x,int y){
        locationX = x;
        locationY = y;
        if(x > DensityUtil.getScreenWidth(context)/2){
            isCornerLeft = false;
        }else {
            isCornerLeft = true;
        }
        if(y> DensityUtil.getScreenHeight(context) - DensityUtil.dip2px(context,350)){
            isShowToBottom = false;
        }else {
            isShowToBottom = true;
        }
    }

    /**
     * Anchors the menu to a view. The setLocationXY call uses the view's bottom center, but every
     * value it sets is then recomputed here from the view's center, with the bottom margin taken
     * as maxHeight + 50 dp.
     */
    public void setViewLocation(View view){
        int[] xy = DensityUtil.getLocation(view);
        int x = xy[0] + view.getWidth() / 2;
        int y = xy[1] + view.getHeight();
        setLocationXY(view.getContext(),x,y);

        locationX = xy[0] + view.getWidth() / 2;
        locationY = xy[1] + view.getHeight() / 2;
        if(locationX > DensityUtil.getScreenWidth(view.getContext())/2){
            isCornerLeft = false;
        }else {
            isCornerLeft = true;
        }
        // Example: a view at y = 1500 with height 80 gives locationY = 1540. On a 1920 px screen
        // where the margin works out to 1050 px, 1540 > 870, so the menu opens above. locationY
        // then becomes 1540 - 40 + dip2px(6), which is the view's top edge moved 6 dp down so the
        // arrow overlaps the view.
        if(locationY > DensityUtil.getScreenHeight(view.getContext()) - DensityUtil.dip2px(view.getContext(),maxHeight+50)){
            isShowToBottom = false;
            locationY = locationY - view.getHeight() / 2 + DensityUtil.dip2px(view.getContext(),6);
        }else {
            isShowToBottom = true;
            // When opening below, the anchor becomes the view's bottom edge moved up 6 dp.
            locationY = locationY + view.getHeight() / 2 - DensityUtil.dip2px(view.getContext(),6);
        }

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // On API 21 and up, the window is laid out from the top of the screen under a transparent
        // status bar. This puts the content origin in the same frame as the screen coordinates
        // stored for the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = dialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //沉浸式状态栏，深色状态栏图标
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment adds the returned root
        // itself. initViewData needs binding, so it runs right after.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_popover_menu, container,false);
        initViewData();
        return binding.getRoot();
    }

    public void initViewData() {
        // Tapping the dimmed area outside the box closes the menu through the same animated path
        // as a row click.
        binding.viewBackground.setOnClickListener(view -> close());
        if(isDarknessStyle){
            binding.ivTop.setImageResource(R.drawable.layer_triangle_black);
            binding.rvMenu.setBackgroundResource(R.drawable.shape_popover_bg_black);
        }
        // Scrolling is turned off, so the list shows only what fits in the fixed maxHeight box.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvMenu.setLayoutManager(linearLayoutManager);
        binding.rvMenu.setAdapter(new DefaultAdapter(getActivity()));
        // The box gets a fixed size of width by maxHeight dp, whatever the row count. The upward
        // placement below relies on this height.
        binding.flLayout.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.dip2px(getActivity(), width),
                DensityUtil.dip2px(getActivity(), maxHeight)));
        refreshMenu();
        //        箭头相对弹框左边的距离
        int arrowOffset = DensityUtil.dip2px(getActivity(), width-18);
        if (isCornerLeft)
        {
            ((LinearLayout.LayoutParams)binding.ivTop.getLayoutParams()).gravity = Gravity.LEFT;
            arrowOffset = DensityUtil.dip2px(getActivity(),18);
        }
        int y =locationY;
        // When opening upward, the box is lifted by its full height and the arrow is moved to the
        // last child so it sits under the list. The arrow is turned to point down, and the
        // vertical pivot is moved to the bottom so the box grows from the arrow.
        if (!isShowToBottom){
            y -= DensityUtil.dip2px(getActivity(), maxHeight);
            binding.flLayout.removeView(binding.ivTop);
            binding.flLayout.addView(binding.ivTop);
            binding.flLayout.setGravity(Gravity.BOTTOM);
            binding.ivTop.setRotation(180f);
            binding.flLayout.setPivotY(DensityUtil.dip2px(getActivity(), maxHeight));
        }
        int x = locationX - arrowOffset;
        binding.flLayout.setX(x);
        binding.flLayout.setY(y);
        // Scaling from the arrow's position makes the box appear to grow out of the anchor point.
        binding.flLayout.setPivotX(arrowOffset);
        //显示动画
        AnimatorSet animatorSet = new AnimatorSet();
        // The box scales and fades in over 250 ms, the same duration close uses in reverse.
        animatorSet.play(ObjectAnimator.ofFloat(binding.flLayout, "scaleX", 0, 1)).with(ObjectAnimator.ofFloat(binding.flLayout, "scaleY", 0, 1))
                .with(ObjectAnimator.ofFloat(binding.flLayout,"alpha",0,1));
        animatorSet.setDuration(250);
        animatorSet.start();

        //背景渐变
        Animation animation = new AlphaAnimation(0,1);
        animation.setDuration(250);
        binding.viewBackground.startAnimation(animation);
    }

    public void refreshMenu() {
        // A fresh adapter replaces any earlier one, so calling this again rebuilds the rows rather
        // than adding duplicates.
        DefaultAdapter adapter = new DefaultAdapter(getActivity());
        binding.rvMenu.setAdapter(adapter);
        if (mStringAdapter != null) {
            for (int index = 0; index < mStringAdapter.getCount(); ++index) {
                // Null strings get no row, but the index still advances, so onClick receives the
                // index in mStringAdapter, not the row position.
                if (mStringAdapter.getItemString(index) == null) {
                    continue;
                }
                // The lambda needs an effectively final copy of the loop index.
                int finalIndex = index;
                adapter.addItem(mStringAdapter.getItemString(index),
                        R.layout.item_dialog_popover_menu,
                        BR.item, view -> {
                            mStringAdapter.onClick(finalIndex);
                            close();
                        });
            }
        }
        adapter.addList(listItem);
    }

    public void addItem(DefaultAdapter.BaseItem item) {
        listItem.add(item);
    }
    //是否关闭中 请停止点击事件
    boolean isClose;
    @Override
    public void close() {
        // This guard stops a second tap during the 250 ms exit animation from starting another
        // animation and dismissal.
        if (isClose)
        {
            return;
        }
        isClose = true;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.flLayout, "scaleX",  1,0)).with(ObjectAnimator.ofFloat(binding.flLayout, "scaleY",  1,0))
                .with(ObjectAnimator.ofFloat(binding.flLayout,"alpha",1, 0));
        animatorSet.setDuration(250);
        animatorSet.start();

        //背景渐变
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(250);
        binding.viewBackground.startAnimation(animation);

        // Dismissal waits for the exit animation to end through this listener.
        animatorSet.addListener(CloasMenuAnimationListener);

    }
    Animator.AnimatorListener CloasMenuAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The check skips dismissal once the fragment no longer has a manager. State loss is
            // allowed because the animation can end after the host has saved its state.
            if (getFragmentManager() != null) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
}
