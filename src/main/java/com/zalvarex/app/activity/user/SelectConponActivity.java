/*
 * Coupon picker that reads an order amount, a product id and an optional preselected coupon id
 * from the intent. It loads coupons through ConponViewModel.queryConpons and lists each one with
 * its discount and validity period. A single selection, held in conponViewModel.selectConponId, is
 * toggled by tapping rows. OK returns the chosen coupon's id and discount with RESULT_OK, or
 * RESULT_OK with no data when nothing valid is selected. Cancel finishes without setting a result,
 * so the caller gets Android's default RESULT_CANCELED.
 */
package com.zalvarex.app.activity.user;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.util.TimeUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.ConponInfo;
import com.zalvarex.app.databinding.ActivitySelectConponBinding;
import com.zalvarex.app.databinding.ItemActivitySelectConponBinding;
import com.zalvarex.app.viewmodel.ConponViewModel;
import com.zalvarex.common.util.AmountUtil;

/**
  选择优惠券
 */
public class SelectConponActivity extends BaseTitleListActivity {
    ActivitySelectConponBinding binding;
    ConponViewModel conponViewModel;
    String amountStr;
    String productId;

    @Override
    protected void initView() {
        super.initView();
        binding = (ActivitySelectConponBinding) getViewDataBinding();
        setTitleDate("优惠券");
        // Every item gets 15dp of bottom, left and right offset, and only the first item also gets
        // 15dp on top. Neighbouring items are therefore 15dp apart, with the same 15dp margin
        // above the first one.
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
                outRect.left = outRect.bottom;
                outRect.right = outRect.bottom;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });
        // initIntent writes selectConponId into this view model, so it relies on initView having
        // already created it.
        conponViewModel = getViewModel(ConponViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        //订单金额
        amountStr = intent.getStringExtra("amountStr");
        //产品id
        productId = intent.getStringExtra("productId");
        //选中优惠券id
        conponViewModel.selectConponId = intent.getStringExtra("selectId");
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCancel.setOnClickListener(view -> finish());
        binding.btnOK.setOnClickListener(view -> {
            //不选,确定
            if (conponViewModel.listConpon == null || TextUtils.isEmpty(conponViewModel.selectConponId)) {
                setResult(RESULT_OK);
                finish();
                return;
            }

            ConponInfo checkBean = null;
            // Finds the coupon matching the selected id by equality. The id can be missing from
            // the freshly loaded list, for example a preselected coupon that is no longer
            // returned, and that case is handled as no selection below.
            for (ConponInfo couponBean : conponViewModel.listConpon) {
                if (conponViewModel.selectConponId.equals(couponBean.id)) {
                    checkBean = couponBean;
                    break;
                }
            }
            if (checkBean == null) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("id", checkBean.id);
            // This is the raw tempDiscountPrice, the same value the list shows in yuan after
            // centToYuanString.
            intent.putExtra("discountAmount", checkBean.tempDiscountPrice);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_conpon;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so onBindView is never asked for a missing entry.
        return StringUtils.isListEmpty(conponViewModel.listConpon) ? 0 : conponViewModel.listConpon.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_select_conpon;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        ItemActivitySelectConponBinding viewBind = (ItemActivitySelectConponBinding) viewDataBinding;
        ConponInfo couponBean = conponViewModel.listConpon.get(position);
        viewBind.tvAmount.setText("￥" + AmountUtil.centToYuanString(couponBean.tempDiscountPrice));
        viewBind.setConpon(couponBean);
        // Both dates are reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd" before being
        // joined into the period text.
        String useStartTime = TimeUtil.getTimeTextChange(couponBean.useStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        String endTime = TimeUtil.getTimeTextChange(couponBean.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        viewBind.tvUsagePeriod.setText("使用期限:" + useStartTime + "-" + endTime);
        // The null check comes first because no coupon may be selected.
        if (conponViewModel.selectConponId != null && conponViewModel.selectConponId.equals(couponBean.id)) {
            viewBind.ivSelect.setImageResource(R.drawable.icon_check_true);
        } else {
            viewBind.ivSelect.setImageResource(R.drawable.icon_check_false);
        }
        // Tapping the selected coupon clears the selection; tapping any other coupon replaces it,
        // so at most one is selected. The id is read from the list at click time, not from the
        // captured couponBean. notifyDataSetChanged then redraws every row so the check mark
        // moves.
        viewBind.getRoot().setOnClickListener(view -> {
            if (TextUtils.isEmpty(conponViewModel.selectConponId) || !conponViewModel.selectConponId.equals(conponViewModel.listConpon.get(position).id)) {
                conponViewModel.selectConponId = conponViewModel.listConpon.get(position).id;
            } else {
                conponViewModel.selectConponId = null;
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The loading view appears only when there is no data yet, so a refresh keeps the current
        // rows visible.
        if (StringUtils.isListEmpty(conponViewModel.listConpon)) {
            showLoadingView();
        }
        conponViewModel.queryConpons(amountStr, productId).observe(this, resultData -> {
            // netProcessing receives the current list, the new data and the success flag, and its
            // return value replaces the list before the rows are redrawn.
            conponViewModel.listConpon = netProcessing(conponViewModel.listConpon, resultData.getData(), resultData.isSuccess());
            notifyDataSetChanged();
        });
    }
}
