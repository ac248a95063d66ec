/*
 * Lets the user pick one refund reason from a list fetched through PreorderViewModel.queryReason
 * and hands the choice to an OptionListener. The chosen position is kept both in selectPos and in
 * the fragment arguments, so a recreated dialog gets it back in onCreateView; lastReason only
 * refills the free-text box. Each row tap updates the selection and calls refresh, which rebuilds
 * every row and shows the text box only for "其他". confirm checks the selection and the text, then
 * reports the choice and dismisses.
 */
package com.zalvarex.module.advance.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.ToastUtil;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.RefundReason;
import com.zalvarex.module.advance.databinding.AdvDialogRefundReasonBinding;
import com.zalvarex.module.advance.databinding.AdvItemRefundReasonBinding;
import com.zalvarex.module.advance.viewmodel.preorder.PreorderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a refund reason from the server's list; for "其他" the user writes the reason.
 */
public class RefundReasonDialog extends BaseDialogFragment {

    /**
     * Called at most once, on a confirm that passes the checks and before dismissal; the reason
     * carries detail only for "其他".
     */
    public interface OptionListener {
        void onSelect(int position, RefundReason reason);
    }

    AdvDialogRefundReasonBinding binding;
    OptionListener listener;
    /**
     * Index into reasons, with -1 for none; a restored value may point past the list until the
     * list arrives, so refresh and confirm both check its bounds.
     */
    int selectPos;
    RefundReason lastReason;
    /**
     * Starts empty, so a confirm before the server list arrives is rejected as "no selection".
     */
    List<String> reasons = new ArrayList<>();

    /**
     * Both values are kept in the arguments, so a dialog the system recreates still has them.
     *
     * @param selectPos the last chosen position, -1 for none
     * @param lastReason the last choice, whose own words are shown again
     */
    public RefundReasonDialog(int selectPos, RefundReason lastReason) {
        Bundle args = new Bundle();
        args.putInt("selectPos", selectPos);
        args.putSerializable("lastReason", lastReason);
        setArguments(args);
    }

    /**
     * For the system, which recreates the dialog from its arguments.
     */
    public RefundReasonDialog() {
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to -1, meaning nothing selected, when the key is missing.
        selectPos = requireArguments().getInt("selectPos", -1);
        lastReason = (RefundReason) requireArguments().getSerializable("lastReason");
        binding = DataBindingUtil.inflate(inflater, R.layout.adv_dialog_refund_reason, container, false);
        binding.rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvReason.setAdapter(new DefaultAdapter(getActivity()));
        // Only the text is restored here; the box's visibility is set by refresh once the list has
        // loaded.
        if (lastReason != null && lastReason.getOtherDetail() != null) {
            binding.etOther.setText(lastReason.getOtherDetail());
        }
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> confirm());
        // Each successful reply replaces the list and redraws it; a failed reply only shows its
        // message and keeps the old list.
        getViewModel(PreorderViewModel.class).queryReason().observe(this, data -> {
            if (data.isSuccess() && data.getData() != null) {
                reasons = data.getData();
                refresh();
            } else {
                showToast(data.getMessage());
            }
        });
        return binding.getRoot();
    }

    void refresh() {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvReason.getAdapter();
        // Clearing first stops rows from doubling, since refresh runs on every load and every tap.
        adapter.clear();
        for (int i = 0; i < reasons.size(); i++) {
            final int pos = i;
            adapter.addItem(new DefaultAdapter.BaseItem(R.layout.adv_item_refund_reason, reasons.get(i), BR.item, v -> {
                selectPos = pos;
                // Also written to the arguments so the selection survives recreation.
                requireArguments().putInt("selectPos", pos);
                refresh();
            }) {
                @Override
                public void onBindViewHolder(com.base.library.adapter.DefaultViewHolder holder, androidx.databinding.ViewDataBinding viewBind, int position) {
                    super.onBindViewHolder(holder, viewBind, position);
                    AdvItemRefundReasonBinding item = (AdvItemRefundReasonBinding) viewBind;
                    // Binds from the captured pos, so each row shows its own reason and is checked
                    // only when it is the current selection.
                    item.tvReason.setText(reasons.get(pos));
                    item.cbSelect.setChecked(pos == selectPos);
                }
            });
        }
        // Example: with reasons [A, 其他], selectPos 1 shows the box, while -1 or 5 hides it.
        boolean other = selectPos >= 0 && selectPos < reasons.size() && "其他".equals(reasons.get(selectPos));
        binding.etOther.setVisibility(other ? View.VISIBLE : View.GONE);
    }

    void confirm() {
        if (selectPos < 0 || selectPos >= reasons.size()) {
            ToastUtil.showToast(getContext(), "请选择退款原因");
            return;
        }
        String reason = reasons.get(selectPos);
        // Trimmed, so a text of spaces only counts as empty.
        String detail = binding.etOther.getText().toString().trim();
        // "其他" needs the user's own words.
        if ("其他".equals(reason) && TextUtils.isEmpty(detail)) {
            ToastUtil.showToast(getContext(), "请输入退款原因");
            return;
        }
        if (listener != null) {
            // Detail is sent only with "其他"; for any other reason the box text is dropped, even if
            // it came from lastReason.
            listener.onSelect(selectPos, new RefundReason(reason, "其他".equals(reason) ? detail : null));
        }
        dismiss();
    }
}
