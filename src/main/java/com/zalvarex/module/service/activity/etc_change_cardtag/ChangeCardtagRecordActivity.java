/*
 * Shows the device replacement records in a refreshable list built on YXTBaseTitleListActivity.
 * reloadData shows the loading view and asks the view model to query by the etcTypeIds passed in
 * the intent. The LiveData observer hands the result to netProcessing and refreshes the list, and
 * getCount and onBindView read that same LiveData value. Each row holds a nested, non-scrolling
 * list of key/value lines chosen by the record's replaceType and status.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.service.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.databinding.ServiceItemChangeCardtagRecordBinding;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;

public class ChangeCardtagRecordActivity extends YXTBaseTitleListActivity {

  ChangeCardtagViewModel viewModel;
  String etcTypeIds;

  @Override
  protected void initView() {
    super.initView();
    // Only the first item gets a 10dp top gap, and every item gets a 10dp bottom gap, so rows sit
    // 10dp apart instead of 20dp.
    rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildLayoutPosition(view) == 0) {
          outRect.top = DensityUtil.dip2px(mContext, 10F);
        } else {
          outRect.top = 0;
        }
        outRect.bottom = DensityUtil.dip2px(mContext, 10F);
      }
    });
  }

  @Override
  protected void initData() {
    super.initData();
    // initListener and reloadData both use viewModel, so it must be set before either of them
    // runs.
    viewModel = getViewModel(ChangeCardtagViewModel.class);
    setRefresh(true);
    setTitleDate("设备更换记录");
  }

  @Override
  protected void initViewData() {
    super.initViewData();
    reloadData(rvData);
  }

  @Override
  protected void initIntent(Intent intent) {
    super.initIntent(intent);
    // etcTypeIds is passed to the query unchanged, even when the extra is missing and the value is
    // null.
    etcTypeIds = intent.getStringExtra("etcTypeIds");
  }

  @Override
  protected void initListener() {
    super.initListener();
    viewModel.getLdChangeCardtagRecord().observe(this, changeCardtagBeans -> {
      netProcessing(null, changeCardtagBeans, true);
      notifyDataSetChanged();
    });
  }

  @Override
  public int getCount() {
    // A null value counts as zero rows, so the list is empty until the first result arrives.
    return viewModel.getLdChangeCardtagRecord().getValue() == null ? 0 : viewModel.getLdChangeCardtagRecord().getValue().size();
  }

  @Override
  public int getItemLayout(int viewType) {
    return R.layout.service_item_change_cardtag_record;
  }

  @Override
  public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
    ServiceItemChangeCardtagRecordBinding binding = (ServiceItemChangeCardtagRecordBinding) viewBind;
    // The nested adapter is created once per row view and reused; clearing it on each bind stops
    // recycled rows from collecting old lines.
    if (binding.rvData.getAdapter() == null) {
      // Vertical scrolling is off, so the nested list takes its full height inside the outer list.
      binding.rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      });
      binding.rvData.setAdapter(new DefaultAdapter((Activity) mContext));
    }

    // getCount returned a non-zero size for this position, so the LiveData value is non-null here.
    ChangeCardtagBean model = viewModel.getLdChangeCardtagRecord().getValue().get(position);

    binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(model.plateNumber));
    binding.tvLicensePlateColor.setText(model.color);
    binding.tvStatus.setText(model.getStatusText());
    binding.tvStatus.setTextColor(model.getStatusTextColor());
    DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
    adapter.clear();
    adapter.addItem(new KeyValueBean("卡类型", model.etcType), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
    // replaceType 1 adds ETC numbers, 2 adds OBU numbers, and any other value adds both; new
    // numbers appear only at status 5. Example: type 3 with status 5 gives card type, old ETC, old
    // OBU, new ETC and new OBU, then two time lines, 7 lines in all.
    if (model.replaceType == 1) {
      adapter.addItem(new KeyValueBean("旧ETC号", model.oldEtcCard), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      if (model.status == 5) {
        adapter.addItem(new KeyValueBean("新ETC号", model.newEtcCard), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      }
    } else if (model.replaceType == 2) {
      adapter.addItem(new KeyValueBean("旧OBU号", model.oldObuNumber), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      if (model.status == 5) {
        adapter.addItem(new KeyValueBean("新OBU号", model.newObuNumber), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      }
    } else {
      adapter.addItem(new KeyValueBean("旧ETC号", model.oldEtcCard), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      adapter.addItem(new KeyValueBean("旧OBU号", model.oldObuNumber), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      if (model.status == 5) {
        adapter.addItem(new KeyValueBean("新ETC号", model.newEtcCard), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
        adapter.addItem(new KeyValueBean("新OBU号", model.newObuNumber), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      }
    }
    // Status 6 shows only the apply time, status 3 adds the failure cause, and every other status
    // adds the update time as the change time.
    if (model.status == 6) {
      adapter.addItem(new KeyValueBean("申请时间", TimeUtil.getTimeText(model.createTime, "yyyy-MM-dd HH:mm:ss")), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
    } else if (model.status == 3) {
      adapter.addItem(new KeyValueBean("申请时间", TimeUtil.getTimeText(model.createTime, "yyyy-MM-dd HH:mm:ss")), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      adapter.addItem(new KeyValueBean("未通过原因", model.failCause), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
    } else {
      adapter.addItem(new KeyValueBean("申请时间", TimeUtil.getTimeText(model.createTime, "yyyy-MM-dd HH:mm:ss")), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
      adapter.addItem(new KeyValueBean("更换时间", TimeUtil.getTimeText(model.updateTime, "yyyy-MM-dd HH:mm:ss")), R.layout.service_item_activity_change_cardtag_record_keyvalue, BR.item);
    }
  }

  @Override
  public void reloadData(View v) {
    super.reloadData(v);
    // The query result is not returned here; it reaches the list through the observer set in
    // initListener.
    showLoadingView();
    viewModel.queryChangeCardtagRecord(etcTypeIds);
  }
}
