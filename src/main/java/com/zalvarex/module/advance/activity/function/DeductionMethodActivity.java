/*
 * Shows the deduction methods for the current wallet, lets the user switch the selected one and
 * saves the choice through DeductionMethodViewModel. The list observer fills defaultAdapter and
 * installs a click handler that opens a confirm dialog. Confirming marks the new bean as selected
 * at once, shows a loader and calls saveMethod. The save observer then reports the outcome and, on
 * failure, restores the earlier choice held in lastDeduMethodBean. setSelect records that field
 * and the save observer clears it; listData, defaultAdapter and lastDeduMethodBean are shared by
 * the observers, the dialogs and setSelect.
 */
package com.zalvarex.module.advance.activity.function;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.MyDialog;
import com.base.library.util.DensityUtil;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.DeduMethodBean;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.databinding.AdvActivityDeductionMethodBinding;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.viewmodel.DeductionMethodViewModel;

import java.util.List;
import java.util.Map;

public class DeductionMethodActivity extends BaseTitleActivity {

    AdvActivityDeductionMethodBinding binding;
    List<DeduMethodBean> listData;
    DefaultAdapter defaultAdapter;
    DeductionMethodViewModel viewModel;


    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_deduction_method;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityDeductionMethodBinding) getViewDataBinding();
        setTitleColor(getResources().getColor(R.color.bg_color));
        setTitleDate("扣款方式设置");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(linearLayoutManager);
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 12dp gap below it, and the first item gets the same gap above
                // it. getChildAdapterPosition gives the adapter position, not the attached child index.
                outRect.bottom = DensityUtil.dip2px(DeductionMethodActivity.this, 12);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(DeductionMethodViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // defaultAdapter must already exist when data arrives, because it is only created in
        // initViewData. A null or empty list switches to the no-data view and leaves the adapter
        // untouched.
        viewModel.getLiveDataDeduMethodBean().observe(this, listData -> {
            if (listData == null || listData.size() == 0) {
                showNoDataView();
                return;
            }
            showSuccess();
            this.listData = listData;
            defaultAdapter.setList(listData, R.layout.adv_item_activity_deduction_method, BR.item, view -> {
                // Clicks are ignored until a wallet is loaded, because the confirm step needs its
                // walletNo.
                WalletInfo walletInfo = UserWalletLiveData.getInstance().getValue();
                if (walletInfo == null) return;

                DeduMethodBean deduMethodBean = (DeduMethodBean) view.getTag();
                // Tapping the method that is already selected does nothing, so no redundant save
                // is sent.
                if (deduMethodBean.selecte) return;
                showDialog(deduMethodBean);

            });

        });

        viewModel.getLiveDataSaveMethod().observe(this, data -> {
            hideDialog();
            // On failure, setSelect(lastDeduMethodBean) puts the tick back. If A was selected and
            // the user picked B, setSelect(B) stored A, so this call selects A again. When nothing
            // was selected before, lastDeduMethodBean is null and every item ends up unselected.
            if (!data.isSuccess()) {
                showMessageDialog(data.getMessage());
                setSelect(lastDeduMethodBean);
            } else {
                Map<String, String> resultMap = data.getData();
                // A successful save may still carry a non-empty "msg" entry, which is shown in a
                // dialog instead of the short toast.
                if (resultMap != null && !TextUtils.isEmpty(resultMap.get("msg"))) {
                    showMessageDialog(resultMap.get("msg"));
                } else {
                    showToast("设置成功");
                }
            }
            // Cleared after every reply, so a later failure cannot restore a choice from an
            // earlier save.
            lastDeduMethodBean = null;
        });
    }

    /**
     * Bean that was selected before the latest setSelect call; null when none was.
     */
    DeduMethodBean lastDeduMethodBean;

    public void showMessageDialog(String message) {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("我已知晓", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveTextColor(getResources().getColor(R.color.mainColor));
        MyDialog myDialog = builder.create();
        getDialogManage().addDialog(myDialog, 100);
    }

    public void showDialog(DeduMethodBean deduMethodBean) {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle(deduMethodBean.simpleDesc);
        builder.setMessage(deduMethodBean.getTipsDesc());
        builder.setPositiveTextColor(getResources().getColor(R.color.mainColor));
        builder.setPositiveButton("确定选择", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The selection changes before the request is sent; the save observer reverts it
                // if the save fails.
                setSelect(deduMethodBean);

                showLoadingDialog();
                WalletInfo walletInfo = UserWalletLiveData.getInstance().getValue();
                viewModel.saveMethod(walletInfo.walletNo, deduMethodBean.deduMethod, deduMethodBean.serviceFee);
            }
        });


        builder.setNegativeButtonTextColor(getResources().getColor(R.color.text_color_hint));
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        MyDialog myDialog = builder.create();
        getDialogManage().addDialog(myDialog, 1);
    }

    /**
     * Clears every item's flag and remembers the last one found selected in lastDeduMethodBean. It
     * then marks the given bean, if non-null, and redraws the whole list. listData must already be
     * set by the list observer.
     */
    public void setSelect(DeduMethodBean deduMethodBean) {
        for (DeduMethodBean bean : listData) {
            if (bean.selecte) {
                lastDeduMethodBean = bean;
            }
            bean.selecte = false;
        }

        if (deduMethodBean != null) {
            deduMethodBean.selecte = true;
        }
        defaultAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViewData() {
        defaultAdapter = new DefaultAdapter(this);
        binding.rvData.setAdapter(defaultAdapter);
        showLoadingView();
        // Shows the loading view first; the list observer replaces it with content or the no-data
        // view when queryMethods answers.
        viewModel.queryMethods();
    }

    @Override
    public View getLoadSirView() {
        return binding.getRoot();
    }
}
