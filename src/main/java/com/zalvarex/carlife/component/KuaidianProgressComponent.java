/*
 * Shows a floating order-status icon to logged-in users, sliding it in from the right or left
 * screen edge. getView inflates the layout once and parks it past the right edge. refresh hides it
 * when no user is logged in and places it once at four fifths of the parent height. While isSelect
 * is true, refresh also queries the view model for an incomplete order and shows a status image
 * for order types 1 or 2, hiding the icon otherwise. Tapping the icon opens KuaiDianWebActivity
 * with the order's url and seq when the same type check passes.
 */
package com.zalvarex.carlife.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.DensityUtil;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.activity.KuaiDianWebActivity;
import com.zalvarex.carlife.databinding.CarlifeComponentKuhaikanProgressBinding;
import com.zalvarex.carlife.viewmodel.KuaidianViewModel;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

public class KuaidianProgressComponent extends BaseCarLifeViewCompoent {


    KuaidianViewModel viewModel;
    CarlifeComponentKuhaikanProgressBinding binding;


    /**
     * Picks the edge: true slides in to screen width minus 80dp and out past the right edge; false
     * slides in to X 0 and out to -80dp.
     */
    boolean isRight = true;

    boolean isInitViewY;


    public KuaidianProgressComponent(ViewModelStoreOwner owner) {
        super(owner);
        // The view model comes from the owner returned by getActivityOwner, not from the
        // constructor argument.
        viewModel = getViewModel(getActivityOwner(), KuaidianViewModel.class);

    }

    @Override
    public void refresh() {
        if (binding == null) return;


        // For logged-out users the view is hidden at once, without animation.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }


        if (binding.getRoot().getParent() != null && !isInitViewY) {
            View parent = (View) binding.getRoot().getParent();
            if (parent.getHeight() != 0) {
                // The integer division runs first: a height of 1003 gives 1003 / 5 = 200, then 200
                // * 4 = 800.
                binding.getRoot().setY(parent.getHeight() / 5 * 4);
                isInitViewY = true;
            }

        }


        if (isSelect) {
            // mContext is cast to LifecycleOwner; the callback ignores the emitted value and reads
            // viewModel.incompleteOrder instead.
            viewModel.queryIncompleteOrder().observe((LifecycleOwner) mContext, o -> {

                // A missing order, or any type other than 1 or 2, hides the view.
                if (viewModel.incompleteOrder == null ||
                        !(viewModel.incompleteOrder.type == 1 || viewModel.incompleteOrder.type == 2)) {
                    hideView();
                } else {
                    //1充电中2未结算
                    binding.ivStatus.setImageResource(viewModel.incompleteOrder.type == 1 ?
                            R.mipmap.carlife_image_kuaidian_component_charging : R.mipmap.carlife_image_kuaidian_component_awaiting_payment);
                    showView();
                }


            });


        } else {
            // When not selected, the view slides out.
            hideView();
        }


    }


    ValueAnimator animator;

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

        if (isRight) {
            animator = ObjectAnimator.ofFloat(binding.getRoot(), "x", binding.getRoot().getX(), DensityUtil.getScreenWidth(mContext) - getViewWidth());
        } else {
            animator = ObjectAnimator.ofFloat(binding.getRoot(), "x", binding.getRoot().getX(), 0);

        }
        animator.setDuration(200);
        animator.start();

    }

    public void hideView() {
        cancelAnimator();
        if (isRight) {
            animator = ObjectAnimator.ofFloat(binding.getRoot(), "x", binding.getRoot().getX(), DensityUtil.getScreenWidth(mContext));
        } else {
            // A negative target of -80dp puts the whole view past the left edge.
            animator = ObjectAnimator.ofFloat(binding.getRoot(), "x", binding.getRoot().getX(), -getViewWidth());

        }
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // GONE is set only when this animation is cancelled by a later cancelAnimator
                // call.
                binding.getRoot().setVisibility(View.GONE);
            }
        });
        animator.start();

    }

    private int getViewWidth() {
        return DensityUtil.dip2px(mContext, 80);

    }


    private void initListener() {
        binding.ivStatus.setOnClickListener(v -> {
            // Same check as in refresh, so a tap does nothing unless an order of type 1 or 2 is
            // loaded.
            if (viewModel.incompleteOrder == null ||
                    !(viewModel.incompleteOrder.type == 1 || viewModel.incompleteOrder.type == 2)) return;

            // This cast requires mContext to be an Activity.
            ActivityJumpUtil.startActivity((Activity) mContext, KuaiDianWebActivity.class, "url", viewModel.incompleteOrder.url, "ua", viewModel.incompleteOrder.seq);
        });
    }


    @Override
    public View getView() {
        if (binding == null) {
            // Inflated without a parent, so the caller must attach the returned root.
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.carlife_component_kuhaikan_progress, null, false);
            initListener();
            binding.getRoot().setX(DensityUtil.getScreenWidth(mContext));
        }

        return binding.getRoot();
    }
}
