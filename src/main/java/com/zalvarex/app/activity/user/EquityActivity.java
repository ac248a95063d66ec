/*
 * Shows the user's vehicles and their rights records, one card per plate, each card holding a
 * nested non-scrolling list of that plate's records. reloadData queries EquityViewModel with the
 * stored user id and passes the result through netProcessing into the list field, which getCount
 * and onBindView read. At most one card is expanded at a time, tracked by openPositon; tapping an
 * expandable card header toggles it and rebinds the whole list. Tapping a record opens its address
 * with order id, type id and plate appended as query parameters.
 */
package com.zalvarex.app.activity.user;

import android.app.Activity;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.CarEquityBean;
import com.zalvarex.app.bean.EquityInfo;
import com.zalvarex.app.databinding.ItemActivityEquityLicensePlateBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.EquityViewModel;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.util.TextHandleUtil;

import java.util.List;

public class EquityActivity extends YXTBaseTitleListActivity {

    List<CarEquityBean> list;
    EquityViewModel equityViewModel;
    MessageViewModel messageViewModel;

    /**
     * Holds an adapter index, so after a reload it points at whatever plate is now at that index;
     * reloadData does not reset it.
     */
    int openPositon = 0;//展开位置 默认为0展开第一项，-1表示不展开

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("我的权益");

        // Every card gets a 20dp bottom gap and only the first also gets a 20dp top gap, so the
        // list starts with the same spacing that separates cards.
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);
                outRect.bottom = DensityUtil.dip2px(mContext, 20);
                if (position == 0 ) {
                    outRect.top = outRect.bottom;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        equityViewModel = getViewModel(EquityViewModel.class);
        messageViewModel = getViewModel(MessageViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindView(DefaultViewHolder holder, final int position, ViewDataBinding viewBind) {
        ItemActivityEquityLicensePlateBinding binding = (ItemActivityEquityLicensePlateBinding) viewBind;
        final CarEquityBean bean = list.get(position);
        binding.setItem(bean);

        RecyclerView rvData = binding.rvEquity;
        DefaultAdapter rvsAdapter = (DefaultAdapter) rvData.getAdapter();
        // The nested adapter, its layout manager and the card size are set up only the first time
        // this item view is bound; recycled views reuse them.
        if (rvsAdapter == null) {
            int padding = DensityUtil.dip2px(mContext, 15);
            int width = DensityUtil.getScreenWidth(mContext) - padding * 2;
            // Card height keeps a 34:9 width-to-height ratio, with integer division; e.g. a 1080px
            // screen at density 3 gives padding 45px, width 990px and height 990*9/34 = 262px.
            int height = width * 9 / 34;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.setMargins(padding, 0, padding, 0);
            binding.rlCarInfo.setLayoutParams(layoutParams);

            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list.
            LinearLayoutManager lm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvData.setLayoutManager(lm);
            DefaultAdapter adapter = new DefaultAdapter((Activity) mContext);
            rvData.setAdapter(adapter);
        }
        DefaultAdapter adapter = (DefaultAdapter) rvData.getAdapter();
        // Cleared on every bind because a recycled view's adapter still holds the previous plate's
        // records.
        adapter.clear();

        binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(bean.etcPlateNumber));

        if (!StringUtils.isListEmpty(bean.etcRightsRecords)) {
            binding.tvEquityNum.setText("有" + bean.etcRightsRecords.size() + "项权益");
        } else {
            binding.tvEquityNum.setText("");
        }
        //为避免后台给null后避免空指针
        if (bean.etcRightsRecords != null) {
            for (final EquityInfo equityInfo : bean.etcRightsRecords) {

                adapter.addItem(equityInfo, R.layout.item_activity_equity_details, BR.item,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener captures this row's equityInfo and the card's bean,
                                // so each row builds its link from its own record and plate.
                                Uri.Builder builder = Uri.parse(equityInfo.rightsAddress).buildUpon();
                                builder.appendQueryParameter("etcOrderId", equityInfo.etcOrderId);
                                builder.appendQueryParameter("etcTypeId", equityInfo.etcTypeId);
                                builder.appendQueryParameter("plateNumber", bean.etcPlateNumber);
                                MessageViewModel.uriHandle(mContext, builder.build().toString());
                            }
                        });
            }
        }

        if (bean.etcRightsRecords != null && bean.etcRightsRecords.size() != 0 && bean.etcRightsRecords.get(0).state == 0) {//有权益且首项权益状态为0时可以展开
            binding.tvTips.setVisibility(View.GONE);
            binding.ivMarker.setRotation((openPositon == position) ? 0 : 180);
            binding.rvEquity.setVisibility(openPositon == position ? View.VISIBLE : View.GONE);

            // The position goes on the tag and the listener reads it back from the view, so a
            // click uses the position of the latest bind.
            binding.rlCarInfo.setTag(position);
            binding.rlCarInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int ps = (int) v.getTag();
                    // Tapping the open card collapses it (-1); tapping another card moves the
                    // expansion there, e.g. openPositon 0, tap card 2 gives 2, tap card 2 again
                    // gives -1.
                    if (ps == openPositon) openPositon = -1;
                    else openPositon = ps;
                    // The whole list is rebound so the previously open card also redraws as
                    // collapsed.
                    notifyDataSetChanged();
                }
            });
        } else {
            // The click handler is removed because a recycled view may still carry the expand
            // handler from an expandable plate.
            binding.rlCarInfo.setOnClickListener(null);
            binding.rvEquity.setVisibility(View.GONE);
            binding.ivMarker.setRotation(180);
            binding.tvTips.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        page = 1;
        //缓存不为空不显示加载页
        if (StringUtils.isListEmpty(list)) {
            showLoadingView();
        }
        // Needs stored user info to read the id; each call attaches a new observer, and a failed
        // result hands null to netProcessing in place of the server list.
        equityViewModel.queryEquityList(SPUserDate.getUserInfo().id)
                .observe(this, resultData -> {
                    list = netProcessing(list, resultData.isSuccess() ? resultData.getData().etcRightsVOS : null, true);
                    notifyDataSetChanged();
                });
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_equity_license_plate;
    }

}
