/*
 * Shows the list returned by queryClsUnBindList and opens a web page for the item the user picks.
 * initData gets the view model and initViewData starts the first load through reloadData. The base
 * list calls getCount and onBindView, and both read clsViewModel.listUnBindBean, the one list
 * shared by loading and display. A row's button calls goUnbind, which asks for a page URL for that
 * row's userOrderId and opens it in the web screen.
 */
package com.zalvarex.module.advance.activity.withholding.cls;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ThirdWithholdEtcBean;
import com.zalvarex.module.advance.databinding.AdvItemActivityClsUnbindBinding;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;

public class ClsUnbindingActivity extends BaseTitleListActivity {
    /**
     * Set in initData, so getCount and onBindView depend on initData having run before the list is
     * drawn.
     */
    ClsViewModel clsViewModel;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("保理签约管理");
        setRefresh(true);
        // Pull-to-refresh is on and load-more is off, so each refresh replaces the whole list in
        // one request.
        setLoad(false);
    }

    @Override
    protected void initData() {
        super.initData();
        clsViewModel = getViewModel(ClsViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Starts the first load. The list view is only passed to satisfy the View parameter.
        reloadData(rvData);

        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 15dp gap below, left and right. Only position 0 also gets a
                // top gap, so two rows are separated by one 15dp gap, not two.
                outRect.bottom = DensityUtil.dip2px(mContext, 15f);
                outRect.left = outRect.bottom;
                outRect.right = outRect.bottom;
                int itemPosition = parent.getChildLayoutPosition(view);
                if (itemPosition == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });
    }

    @Override
    public int getCount() {
        // The list stays null until the first successful load, so the list shows zero rows before
        // then.
        if (clsViewModel.listUnBindBean == null) {
            return 0;
        }
        return clsViewModel.listUnBindBean.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_cls_unbind;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        AdvItemActivityClsUnbindBinding binding = (AdvItemActivityClsUnbindBinding) viewBind;
        // Indexes the same list that getCount sized, so position is always in range for the
        // current data.
        ThirdWithholdEtcBean bean = clsViewModel.listUnBindBean.get(position);
        binding.setData(bean);

        binding.btnUnbind.setOnClickListener(view -> {
            // Uses the bean bound to this row, so a recycled holder gets a new listener for its
            // new item.
            goUnbind(bean.userOrderId);
        });
    }

    /**
     * 解约
     */
    public void goUnbind(String userOrderId) {
        showLoadingDialog();

        // The dialog is hidden on both outcomes. On success the returned string is passed as the
        // "url" extra, together with "isRighClickfinish" set to true.
        clsViewModel.queryClsUnbindH5(userOrderId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity",
                        "url", data.getData(),
                        "isRighClickfinish", true
                );
            } else {
                showToast(data.getMessage());
            }
        });
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);

        // The full-screen loading view appears only when no rows are shown yet. Otherwise the
        // refresh indicator is the only feedback.
        if (StringUtils.isListEmpty(clsViewModel.listUnBindBean)) {
            showLoadingView();
        }

        //未解约列表
        clsViewModel.queryClsUnBindList().observe(this, data -> {
            if (data.isSuccess()) {
                finishRefresh(true);
                // A failed request leaves the previous list in place, so old rows stay visible and
                // the empty view appears only if nothing was ever loaded.
                clsViewModel.listUnBindBean = data.getData();
            } else {
                finishRefresh(false);
            }

            // notifyDataSetChanged runs in both branches, so rows from an earlier load are cleared
            // when the new result is empty.
            if (clsViewModel.listUnBindBean == null || clsViewModel.listUnBindBean.size() == 0) {
                showNoDataView();
                notifyDataSetChanged();
            } else {
                showSuccess();
                notifyDataSetChanged();
            }
        });
    }
}
