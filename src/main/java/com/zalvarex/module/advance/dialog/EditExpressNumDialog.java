/*
 * Dialog fragment for entering or editing a preorder's express tracking number, which also shows a
 * postal address the user can copy. The order comes from the constructor and is also put in the
 * arguments under "order". onViewCreated reads the order back from there when the fragment was
 * rebuilt through the no-argument constructor. onCreateView sets the keyboard mode, inflates the
 * binding, gets PreorderViewModel and starts the slide-in; onViewCreated then fills the field,
 * wires the listeners and loads the postal address. Confirm sends orderNo and trackNum through
 * editTrackNo. dismiss() plays the exit animation, and the fragment is removed when it ends.
 */
package com.zalvarex.module.advance.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.util.ToastUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.PostalInfo;
import com.zalvarex.module.advance.bean.PreorderInfo;
import com.zalvarex.module.advance.databinding.AdvDialogEditExpressnumBinding;
import com.zalvarex.module.advance.viewmodel.preorder.PreorderViewModel;

import java.util.HashMap;

public class EditExpressNumDialog extends BaseDialogFragment {

    private AdvDialogEditExpressnumBinding binding;
    private OptionListener mListener;
    private PreorderInfo.RowsBean mOrder;
    private PreorderViewModel preorderViewModel;
    private PostalInfo mPostal;

    public void setOptionListener(OptionListener listener) {
        this.mListener = listener;
    }

    /**
     * order may be null. Then the field stays empty and confirm does nothing. The order is kept in
     * the arguments, so a dialog the system recreates still has it.
     */
    public EditExpressNumDialog(PreorderInfo.RowsBean order) {
        this.mOrder = order;
        Bundle args = new Bundle();
        args.putParcelable("order", order);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment; mOrder stays null until onViewCreated reads
     * it from the restored arguments.
     */
    public EditExpressNumDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ADJUST_PAN pans the window so the focused field stays above the soft keyboard instead of
        // the layout being resized; DialogFragment has already created the dialog by this point.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.inflate(inflater, R.layout.adv_dialog_edit_expressnum, container, false);
        preorderViewModel = getViewModel(PreorderViewModel.class);
        showAnim();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh instance already has mOrder from the constructor; a recreated one has it only in
        // the arguments.
        if (mOrder == null && getArguments() != null) {
            mOrder = getArguments().getParcelable("order");
        }
        if (mOrder != null) {
            // A null track number becomes an empty field; the clear button is shown only for a
            // non-empty number and otherwise keeps its layout visibility until the text watcher
            // runs.
            binding.etTrackNo.setText(mOrder.getTrackNumber() == null ? "" : mOrder.getTrackNumber());
            if (mOrder.getTrackNumber() != null && !mOrder.getTrackNumber().isEmpty())
                binding.fmClear.setVisibility(View.VISIBLE);
        }

        binding.etTrackNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button follows the text: visible for one or more characters, GONE once
                // the field is empty.
                if (s.length() > 0) {
                    binding.fmClear.setVisibility(View.VISIBLE);
                } else {
                    binding.fmClear.setVisibility(View.GONE);
                }
            }
        });

        binding.fmClear.setOnClickListener(view1 -> {
            // Focus is requested first so that the cursor stays in the field after it is cleared.
            binding.etTrackNo.requestFocus();
            binding.etTrackNo.setText("");
        });

        binding.ivClose.setOnClickListener(view1 -> {
            dismiss();
        });

        binding.btnConfirm.setOnClickListener(view1 -> {
            editTrackNo();
        });

        binding.layoutPostal.tvCopy.setOnClickListener(view1 -> {
            // Does nothing until queryPostalAddress has delivered data.
            if (mPostal == null) return;
            StringUtils.copyText(requireActivity(), mPostal.copyContent());
            ToastUtil.showToast(getContext(), "邮寄信息已复制");
        });

        preorderViewModel.queryPostalAddress().observe(this, data -> {
            // Only a successful response with non-null data is stored and bound to the layout;
            // otherwise mPostal stays null.
            if (data.isSuccess() && data.getData() != null) {
                mPostal = data.getData();
                binding.setPostalInfo(mPostal);
            }
        });

    }

    /**
     * Does nothing without an order and shows a toast for an empty field. Otherwise it sends the
     * order number and the field text as "orderNo" and "trackNum".
     */
    private void editTrackNo() {
        if (mOrder == null) return;
        if (binding.etTrackNo.getText().toString().isEmpty()) {
            ToastUtil.showToast(requireActivity(), "请输入快递单号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", mOrder.getOrderNo());
        map.put("trackNum", binding.etTrackNo.getText().toString());

        showLoadingDialog();
        preorderViewModel.editTrackNo(map).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                // dismiss() only starts the exit animation, so the listener is told to refresh
                // while the sheet is still sliding out.
                dismiss();
                if (mListener != null) mListener.onUpdatePreOrder();
            } else {
                // The dialog also closes on failure; the server's message is then shown as a
                // toast.
                dismiss();
                ToastUtil.showToast(requireActivity(), data.getMessage());
            }
        });
    }

    private void showAnim() {
        // The content starts one display height down and moves to y=0 while the backdrop fades in,
        // both over 250 ms.
        int screenHeight = DensityUtil.getDisplayHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBg, "alpha", 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.rlContent, "y", screenHeight, 0f));
        animatorSet.setDuration(250);
        animatorSet.start();
    }

    private void closeAnim() {
        // The exit slides the content from y=0 down to the real screen height as the backdrop
        // fades out.
        int screenHeight = DensityUtil.getRealScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBg, "alpha", 1f, 0f))
                .with(ObjectAnimator.ofFloat(binding.rlContent, "y", 0f, screenHeight));
        animatorSet.setDuration(250);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // dismissAllowingStateLoss goes around the overridden dismiss(), which would
                // otherwise start closeAnim again.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation still removes the fragment.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    @Override
    public void dismiss() {
        // Every dismiss(), from the close icon, editTrackNo or outside callers, becomes the
        // animated close.
        closeAnim();
    }

    /**
     * Called after the tracking number is saved successfully, so the caller can reload its
     * preorder data.
     */
    public interface OptionListener {
        void onUpdatePreOrder();
    }

}
