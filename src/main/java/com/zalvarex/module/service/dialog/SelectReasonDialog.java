/*
 * Shows a sliding bottom sheet listing cancellation reasons plus an appended 其他 entry whose choice
 * reveals a free-text box. setList copies the caller's reasons and appends that entry. setReason
 * preselects a matching reason or, when none matches, selects the appended entry and fills the
 * text box, and both calls should come before the dialog is shown so onCreateView sees them.
 * Tapping a row makes it the single selection and animates the list's bottom margin to open or
 * close room for the text box. Confirming validates the choice and text, hands the listener the
 * chosen bean or a new bean built from the typed text, then animates out through close().
 */
package com.zalvarex.module.service.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.util.ToastUtil;
import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelReasonBean;
import com.zalvarex.module.service.databinding.ServiceDialogSelectReasonBinding;
import com.zalvarex.module.service.databinding.ServiceItemDialogSelectReasionBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectReasonDialog extends BaseDialogFragment {
    ServiceDialogSelectReasonBinding binding;
    /**
     * Once setList has run, this ends with the 其他 entry it appends, and setReason and the restore
     * in initViewData treat the last element as that entry.
     */
    List<CancelReasonBean> list;
    CancelReasonBean selectReason;

    public void setList(List<CancelReasonBean> list) {
        // Copying into a new list keeps the caller's list unchanged when the extra entry is
        // appended.
        this.list = new ArrayList<>();
        this.list.addAll(list);
        this.list.add(new CancelReasonBean("其他", "其他", true));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.service_dialog_select_reason, container, false);
        initData();
        initViewData();
        initListener();
        return binding.getRoot();
    }

    public void initData() {
        // Keeps the adapter loop and clearSelect from failing when setList was never called, in
        // which case the dialog shows an empty list.
        if (list == null) {
            list = new ArrayList<>();
        }
    }

    private void initViewData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(layoutManager);

        DefaultAdapter adapter = new DefaultAdapter(getActivity());
        binding.rvData.setAdapter(adapter);

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because clearSelect clears every bean first, the toggle below always leaves the
                // tapped bean selected, so the tapped row becomes the only selection.
                clearSelect();
                // Relies on the row view's tag holding that row's CancelReasonBean.
                CancelReasonBean bean = (CancelReasonBean) v.getTag();
                bean.isSelect = !bean.isSelect;
                if (bean.isSelect) {
                    selectReason = bean;
                    if (bean.isOhter) {
                        showHideEditText(true);
                    } else {
                        showHideEditText(false);
                    }
                } else {
                    selectReason = null;
                }
                selectReason = bean;
                // Redraws all rows so the previously selected row loses its checked state.
                binding.rvData.getAdapter().notifyDataSetChanged();
            }
        };

        for (CancelReasonBean bean : list) {
            ReasonItem reasonItem = new ReasonItem(bean, itemClickListener);
            adapter.addItem(reasonItem);
        }

        int h = DensityUtil.getScreenHeight(getActivity());

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.play(ObjectAnimator.ofFloat(binding.rlMenu, "y", h, 0));
        animatorSet.setDuration(250);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(250);

        animatorSet.start();
        binding.viewBackground.startAnimation(alphaAnimation);


        // Restores free text from a setReason call made before the view existed: that call marked
        // the last entry selected but could not fill the text box yet.
        if (!StringUtils.isListEmpty(list)) {
            if (!TextUtils.isEmpty(reason)) {
                if (list.get(list.size() - 1).isSelect) {
                    showHideEditText(true);
                    binding.etReason.setText(reason);
                }
            }
        }
    }

    /**
     * An empty reason clears all selections and hides the text box; otherwise the first bean whose
     * value equals reason is selected. With no match, as with a typed reason, the last entry is
     * selected and, if the view exists, the text box is shown holding the reason. setList has to
     * come first, since matching walks the list.
     */
    public void setReason(String reason) {
        if (TextUtils.isEmpty(reason)) {
            for (CancelReasonBean bean : list) {
                bean.isSelect = false;
            }
            this.reason = reason;
            this.selectReason = null;
            if (binding != null) {
                showHideEditText(false);
                binding.etReason.setText("");
            }
        } else {
            this.reason = reason;
            if (list == null) return;
            this.selectReason = null;
            for (CancelReasonBean bean : list) {
                if (reason.equals(bean.value)) {
                    bean.isSelect = true;
                    this.selectReason = bean;
                    break;
                } else {
                    bean.isSelect = false;
                }
            }
            if (selectReason == null) {
                selectReason = list.get(list.size() - 1);
                selectReason.isSelect = true;
                if (binding != null) {
                    showHideEditText(true);
                    binding.etReason.setText(reason);
                }
            }
        }
    }

    public void clearSelect() {
        for (CancelReasonBean bean : list) {
            bean.isSelect = false;
        }
    }

    ValueAnimator anim;

    public void showHideEditText(boolean isShow) {
        // Pausing the previous animator keeps it from moving the margin against the new one, and
        // the new one starts from the current margin, so a reversal midway continues from where
        // the list is.
        if (anim != null) {
            anim.pause();
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rvData.getLayoutParams();
        // 110 dp converted to pixels is the room left below the list for the text box, and 0
        // removes it.
        final int dt = isShow ? DensityUtil.dip2px(getActivity(), 110) : 0;
        anim = ValueAnimator.ofInt(params.bottomMargin, dt);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            int lastValue;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rvData.getLayoutParams();
                params.setMargins(0, 0, 0, value);
                Log.e("onAnimationUpdate", value + ";" + (value - lastValue));
                binding.rvData.setLayoutParams(params);
                lastValue = value;
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The text box is disabled during the 300 ms move and re-enabled at the end only
                // when it is being shown, so after hiding it stays disabled.
                binding.etReason.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isShow) {
                    binding.etReason.setEnabled(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.setDuration(300);
        anim.start();
    }

    private void initListener() {

        binding.ivClose.setOnClickListener(view -> {
            close();
        });
        binding.viewBackground.setOnClickListener(view -> {
            close();
        });
        // Empty listeners make these views clickable, so they consume taps instead of letting them
        // reach views behind them.
        binding.flBtn.setOnClickListener(view -> {
        });
        binding.rlTitle.setOnClickListener(view -> {
        });

        binding.btnOK.setOnClickListener(view -> {
            if (selectReason == null) {
                ToastUtil.showToast(getActivity(), "请选择注销原因");
                return;
            } else if (selectReason.isOhter && TextUtils.isEmpty(binding.etReason.getText().toString().trim())) {
                ToastUtil.showToast(getActivity(), "请输入注销原因");
                return;
            } else if (selectReason.isOhter && binding.etReason.getText().toString().trim().length() <= 5) {
                ToastUtil.showToast(getActivity(), "注销原因必须大于5个字符");
                return;
            }
            if (onSelectReasionListener != null) {
                String value = selectReason.value;
                CancelReasonBean result = selectReason;
                // For the 其他 entry the listener gets a new bean carrying the typed text in both
                // string fields rather than the placeholder entry itself.
                if (selectReason.isOhter) {
                    String msg = binding.etReason.getText().toString();
                    result = new CancelReasonBean(msg, msg, true);
                }
                onSelectReasionListener.onSelect(result);
            }
            close();
        });
    }

    @Override
    public void dismiss() {
        close();
    }

    /**
     * Set on the first close so only that call animates and dismisses.
     */
    boolean isColose = false;

    public void close() {
        if (isColose) {
            return;
        }
        isColose = true;

        int h = DensityUtil.getScreenHeight(getActivity());

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.play(ObjectAnimator.ofFloat(binding.rlMenu, "y", 0, h));
        animatorSet.setDuration(250);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(250);
        binding.viewBackground.startAnimation(alphaAnimation);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // dismiss is overridden to call close, which would now return early, so
                // dismissAllowingStateLoss ends the dialog instead.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    public interface OnSelectReasionListener {
        void onSelect(CancelReasonBean reason);
    }

    OnSelectReasionListener onSelectReasionListener;
    String reason;

    public void setOnSelectReasionListener(OnSelectReasionListener onSelectReasionListener) {
        this.onSelectReasionListener = onSelectReasionListener;
    }

    /**
     * Binds a reason bean to the row layout's item variable with the shared click listener, and
     * also passes the row position to the row binding.
     */
    static class ReasonItem extends DefaultAdapter.BaseItem {

        public ReasonItem(Object bean, View.OnClickListener onClickListener) {
            super(R.layout.service_item_dialog_select_reasion, bean, BR.item, onClickListener);
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
            super.onBindViewHolder(holder, viewBind, position);
            ((ServiceItemDialogSelectReasionBinding) viewBind).setPosition(position);
        }
    }
}
