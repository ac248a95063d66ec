/*
 * Shows a paged list of membership card orders for one month, and the selected month is held as
 * "yyyy-MM" text in tvQueryDate. initViewData sets that text to the current month and then loads;
 * reloadData parses the text into the first and last instant of the month and asks the view model
 * for the next page. The observer on the returned LiveData stores the page number from the
 * response, updates the refresh layout and redraws the list. The list's getCount and onBindView
 * read vm.listVipCardOrder. Picking a month in the date picker rewrites the text and starts an
 * automatic refresh.
 */
package com.zalvarex.app.activity.vip_card;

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
import com.base.library.util.TimeUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardOrderInfo;
import com.zalvarex.app.databinding.ActivityVipCardOrderBinding;
import com.zalvarex.app.databinding.ItemActivityVipCardOrderBinding;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.RefreshDataProcessingUtil;

import java.util.Calendar;
import java.util.Date;

public class VipCardOrderActivity extends BaseTitleListActivity {

    ActivityVipCardOrderBinding binding;
    VipCardVM vm;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip_card_order;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (ActivityVipCardOrderBinding) getViewDataBinding();

        setTitleDate("会员卡订单");
        // Each order card gets 15dp on both sides and 10dp below; the first one also gets 15dp on
        // top.
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = DensityUtil.dip2px(mContext,10);
                outRect.right = DensityUtil.dip2px(mContext,15);
                outRect.left = DensityUtil.dip2px(mContext,15);

                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = DensityUtil.dip2px(mContext,15);
                }
            }
        });
        // Turns on the base list's refresh and load switches.
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initData(){
        super.initData();
        vm = getViewModel(VipCardVM.class);
    }

    @Override
    protected void initListener(){
        super.initListener();

        binding.rlFilterCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker shows only year and month, because only the first two type flags are
                // true.
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so the earliest selectable date is 1 January
                // 1970. The picker's upper bound and initial value are now.
                startDate.set(1970,0,1);

                Calendar endDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();

                TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen month replaces the text that reloadData parses, and
                        // autoRefresh on the refresh layout starts a new load.
                        binding.tvQueryDate.setText(TimeUtil.getTimeText(date.getTime(),"yyyy-MM"));
                        viewRefreshLayout.autoRefresh();
                    }
                })
                        .setRangDate(startDate,endDate)
                        .setDate(selectedDate)
                        .setType(new boolean[]{true,true,false,false,false,false});

                builder.build().show();

            }
        });
    }
    @Override
    protected void initViewData(){
        super.initViewData();

        // This text must be set before the first reloadData, because the month range is derived
        // from it.
        binding.tvQueryDate.setText(TimeUtil.getTimeText(System.currentTimeMillis(),"yyyy-MM"));

        reloadData(rvData);

    }

    @Override
    public int getCount() {
        // Returns 0 while the view model holds no orders, whether the list is null or empty.
        if(StringUtils.isListEmpty(vm.listVipCardOrder)){
            return 0;
        }
        return vm.listVipCardOrder.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_vip_card_order;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        ItemActivityVipCardOrderBinding orderBinding = (ItemActivityVipCardOrderBinding) viewBind;
        VipCardOrderInfo vipCardOrderInfo = vm.listVipCardOrder.get(position);
        // Binds the order at this position; the details button opens VipCardOrderDetailsActivity
        // with that order's id as the "orderId" extra.
        orderBinding.setData(vm.listVipCardOrder.get(position));
        orderBinding.btnDetails.setOnClickListener(view -> {
            ActivityJumpUtil.startActivity((Activity) mContext, VipCardOrderDetailsActivity.class, "orderId", vipCardOrderInfo.id);
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);

        // The full loading view is shown only when no orders are displayed, so later page loads
        // keep the current list visible.
        if(StringUtils.isListEmpty(vm.listVipCardOrder)){
            showLoadingView();
        }

        // Appending "-01 00:00:00" to the "yyyy-MM" text gives midnight on the first day of the
        // month.
        long timeInMillis = TimeUtil.getTimeInMillis(binding.tvQueryDate.getText()+"-01 00:00:00","yyyy-MM-dd HH:mm:ss");

        // Last millisecond of the selected month
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // For a 30-day month, the day is set to 30, adding one day gives the 1st of the next
        // month, and subtracting 1 ms gives 23:59:59.999 on the 30th.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        calendar.add(Calendar.DATE,1);

        long timeInMillisEnd = calendar.getTimeInMillis()-1;

        // The page counter is incremented before the request is sent. The observer then overwrites
        // it with the page returned in the response, so the next call continues from the server's
        // value.
        vm.queryVipCardOrderList(++page,TimeUtil.getTimeText(timeInMillis,"yyyy-MM-dd HH:mm:ss")
                ,TimeUtil.getTimeText(timeInMillisEnd,"yyyy-MM-dd HH:mm:ss")).observe(this, data -> {
            this.page = data.page;
            RefreshDataProcessingUtil.processingView(data, this, viewRefreshLayout);
            notifyDataSetChanged();
        });

    }
}
