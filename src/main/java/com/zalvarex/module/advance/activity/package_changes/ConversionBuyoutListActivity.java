/*
 * Shows a list of vehicle records, one card per record, built from the "data" intent extra that is
 * stored in the view model's listConversionBuyout field. Each card shows a message with the
 * formatted plate number highlighted, and a button that opens ConversionBuyoutActivity for that
 * record. reloadData asks the view model to query again. The ldConversionBuyoutList observer then
 * picks the content, empty or error view and redraws the list from the same field. A true value on
 * the "BUS_CONVERSION_BUYOUT" bus starts the refresh layout's automatic refresh.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.StringUtils;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ConversionBuyoutInfo;
import com.zalvarex.module.advance.databinding.AdvItemActivityConversionBuyoutBinding;
import com.zalvarex.module.advance.viewmodel.ConversionBuyoutVM;

public class ConversionBuyoutListActivity extends BaseTitleListActivity {
    ConversionBuyoutVM conversionBuyoutVM;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("服务产品升级");
        setRefresh(true);
        // Top padding with clipToPadding off leaves a gap above the first card, while cards still
        // scroll through the padded area instead of being cut off at it.
        rvData.setPadding(0, (int) getResources().getDimension(R.dimen.default_margin), 0, 0);
        rvData.setClipToPadding(false);
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each card gets the same default margin on both sides and a smaller bottom gap
                // that separates it from the next card.
                outRect.left=(int) getResources().getDimension(R.dimen.default_margin);
                outRect.right = outRect.left;
                outRect.bottom = (int) getResources().getDimension(R.dimen.default_margin_10);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The view model is obtained here because the listeners, getCount and onBindView all
        // dereference conversionBuyoutVM, so it must exist before any of them run.
        conversionBuyoutVM = getViewModel(ConversionBuyoutVM.class);
        // A missing extra leaves the list null, and getCount then reports zero items.
        conversionBuyoutVM.listConversionBuyout = intent.getParcelableArrayListExtra("data");
    }

    @Override
    protected void initListener() {
        super.initListener();
        conversionBuyoutVM.ldConversionBuyoutList.observe(this, data -> {
            // The branch is chosen from the view model's list, not from the response payload, so a
            // successful query only shows content if it has refilled listConversionBuyout. Only
            // this branch ends the refresh as successful.
            if (data.isSuccess() && !StringUtils.isListEmpty(conversionBuyoutVM.listConversionBuyout)) {
                showSuccess();
                finishRefresh(true);
            } else if (data.isSuccess()) {
                showNoDataView();
                finishRefresh(false);
            } else {
                showErrorView();
                finishRefresh(false);
            }
            // The adapter is notified in all three branches, so rows are redrawn even when the
            // screen switches to the empty or error view.
            notifyDataSetChanged();
        });
        LiveDataBus.getInstance().observerNoStick("BUS_CONVERSION_BUYOUT", this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true starts a refresh; false is ignored.
                if (aBoolean) {
                    viewRefreshLayout.autoRefresh();
                }
            }
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null is reported as zero rows, so the adapter draws nothing instead of failing.
        if (conversionBuyoutVM.listConversionBuyout == null) {
            return 0;
        }
        return conversionBuyoutVM.listConversionBuyout.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_conversion_buyout;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        ConversionBuyoutInfo info = conversionBuyoutVM.listConversionBuyout.get(position);
        // The same handled plate string is placed in the message and passed to setSpanColor, so
        // the colour span finds exactly the text that was inserted.
        CharSequence plateNumber = TextHandleUtil.licensePlateTextHandle(info.plateNumber);
        AdvItemActivityConversionBuyoutBinding bind = (AdvItemActivityConversionBuyoutBinding) viewBind;
        SpannableString spannableString = new SpannableString(String.format("您车牌%sETC可进行服务升级，请您确认。", plateNumber.toString()));
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), plateNumber.toString());
        bind.tvMessage.setText(spannableString);
        // Each card's listener captures its own record and passes it under the "data" key.
        bind.btnOK.setOnClickListener(v -> {
            ActivityJumpUtil.startActivity((Activity) mContext, ConversionBuyoutActivity.class, "data", info);
        });
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // The loading view replaces the screen only when there is nothing to show yet; a refresh
        // over existing cards keeps them visible while the query runs.
        if (StringUtils.isListEmpty(conversionBuyoutVM.listConversionBuyout)) {
            showLoadingView();
        }
        conversionBuyoutVM.queryConversionBuyoutList();
    }
}
