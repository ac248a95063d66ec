/*
 * Binds one charging-site row in a list. It fills the row with service tags, a per-kWh price
 * chosen by the charger-type filter, free/total counts for AC and DC points, and an optional
 * lowest-price hint. The hint is read from the view model's mapLowerPrice cache, keyed by
 * stationId, and the view model is asked to query when that entry is missing or expired, so
 * setKuaidianViewModel must be called before binding for that part to run. Tapping the row opens
 * the station detail mini-program through the loading activity. Tapping the distance shows a
 * dialog of installed map apps, and the chosen one receives a navigation page URL through the app
 * service.
 */
package com.zalvarex.carlife.item;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.JsonUtils;
import com.base.library.util.MapUtils;
import com.base.library.util.StringUtils;
import com.base.library.util.TimeUtil;
import com.base.library.util.ToastUtil;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.KuaiDianPriceBean;
import com.zalvarex.carlife.bean.KuaiDianSite;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentKuaidianBinding;
import com.zalvarex.carlife.viewmodel.KuaidianViewModel;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KuaiDianItem extends DefaultAdapter.BaseItem {

    /**
     * Only 0, 1 and 2 pick a price in onBindViewHolder; any other value leaves the price text
     * empty.
     */
    int selectType;
    KuaiDianSite kuaiDianSite;
    /**
     * Used for resources, toasts and the map dialog; showMapList casts it to FragmentActivity, so
     * it must be one for the distance tap to work.
     */
    Context mContext;

    /**
     * selectType:   0全部 1直流 2交流
     *
     * @param mContext
     * @param bean
     * @param selectType
     */
    public KuaiDianItem(Context mContext, KuaiDianSite bean, int selectType) {
        super(R.layout.carlife_item_fragment_kuaidian, bean, BR.data);
        this.selectType = selectType;
        this.kuaiDianSite = bean;
        this.mContext = mContext;
    }

    /**
     * Optional; while it is null the lowest-price hint stays hidden and no query is sent.
     */
    KuaidianViewModel viewModel;

    public void setKuaidianViewModel(KuaidianViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        CarlifeItemFragmentKuaidianBinding binding = (CarlifeItemFragmentKuaidianBinding) viewBind;

        // Tags are joined with a tab, bar, tab separator, so [A, B, C] gives "A\t|\tB\t|\tC"; when
        // isListEmpty reports the list empty the row is hidden.
        if (!StringUtils.isListEmpty(kuaiDianSite.otherTag)) {
            String tags = kuaiDianSite.otherTag.get(0);
            for (int i = 1; i < kuaiDianSite.otherTag.size(); i++) {
                tags += "\t|\t" + kuaiDianSite.otherTag.get(i);
            }
            binding.tvServiceText.setText(tags);
            binding.tvServiceText.setVisibility(View.VISIBLE);
        } else {
            binding.tvServiceText.setVisibility(View.GONE);
        }
        String tvPriceText = "";
        // All mode prefers DC over AC, and within each current the discounted remark over the
        // original one; a remark that is empty or "--" counts as absent. E.g. directFeeRemark "--"
        // with originalDirectFeeRemark "1.2" gives 1.2.
        if (selectType == 0) {
            if (!TextUtils.isEmpty(kuaiDianSite.directFeeRemark) && !"--".equals(kuaiDianSite.directFeeRemark)) {
                tvPriceText = kuaiDianSite.directFeeRemark;
                binding.tvPrice.setText(kuaiDianSite.directFeeRemark + "元/度");
            } else if (!TextUtils.isEmpty(kuaiDianSite.originalDirectFeeRemark) && !"--".equals(kuaiDianSite.originalDirectFeeRemark)) {
                tvPriceText = kuaiDianSite.originalDirectFeeRemark;
                binding.tvPrice.setText(kuaiDianSite.originalDirectFeeRemark + "元/度");
            } else if (!TextUtils.isEmpty(kuaiDianSite.alternateFeeRemark) && !"--".equals(kuaiDianSite.alternateFeeRemark)) {
                tvPriceText = kuaiDianSite.alternateFeeRemark;
                binding.tvPrice.setText(kuaiDianSite.alternateFeeRemark + "元/度");
            } else if (!TextUtils.isEmpty(kuaiDianSite.originalAlternateFeeRemark) && !"--".equals(kuaiDianSite.originalAlternateFeeRemark)) {
                tvPriceText = kuaiDianSite.originalAlternateFeeRemark;
                binding.tvPrice.setText(kuaiDianSite.originalAlternateFeeRemark + "元/度");
            } else {
                tvPriceText = "";
                binding.tvPrice.setText("");
            }
        } else if (selectType == 1) {
            if (!TextUtils.isEmpty(kuaiDianSite.directFeeRemark) && !"--".equals(kuaiDianSite.directFeeRemark)) {
                tvPriceText = kuaiDianSite.directFeeRemark;
                binding.tvPrice.setText(kuaiDianSite.directFeeRemark + "元/度");
            } else if (!TextUtils.isEmpty(kuaiDianSite.originalDirectFeeRemark) && !"--".equals(kuaiDianSite.originalDirectFeeRemark)) {
                tvPriceText = kuaiDianSite.originalDirectFeeRemark;
                binding.tvPrice.setText(kuaiDianSite.originalDirectFeeRemark + "元/度");
            } else {
                tvPriceText = "";
                binding.tvPrice.setText("");
            }
        } else if (selectType == 2) {
            if (!TextUtils.isEmpty(kuaiDianSite.alternateFeeRemark) && !"--".equals(kuaiDianSite.alternateFeeRemark)) {
                tvPriceText = kuaiDianSite.alternateFeeRemark;
                binding.tvPrice.setText(kuaiDianSite.alternateFeeRemark + "元/度");
            } else if (!TextUtils.isEmpty(kuaiDianSite.originalAlternateFeeRemark) && !"--".equals(kuaiDianSite.originalAlternateFeeRemark)) {
                tvPriceText = kuaiDianSite.originalAlternateFeeRemark;
                binding.tvPrice.setText(kuaiDianSite.originalAlternateFeeRemark + "元/度");
            } else {
                tvPriceText = "";
                binding.tvPrice.setText("");
            }
        }

        // tvPriceText holds the bare number, so the span can scale just that part by 1.3 ahead of
        // the unit. E.g. "1.2" becomes "1.2元/度" with "1.2" enlarged, and this text replaces
        // whatever the branches above set.
        if (!TextUtils.isEmpty(tvPriceText)) {
            SpannableString spannableString = new SpannableString(tvPriceText + "元/度");
            TextSpanUtil.setRelativeSizeSpan(spannableString, 1.3f, tvPriceText);
            binding.tvPrice.setText(spannableString);
        } else {
            binding.tvPrice.setText("");
        }

        // 交流
        if (kuaiDianSite.alternateCount == 0) {
            binding.tvSlow.setVisibility(View.GONE);
        } else {
            binding.tvSlow.setVisibility(View.VISIBLE);
            String format = "闲" + kuaiDianSite.alternateFreeCount + "/" + kuaiDianSite.alternateCount;
            SpannableString spannableString = new SpannableString(format);
            TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.text_color_hint), format.indexOf("/"), format.length());
            TextSpanUtil.setTextSize(spannableString, DensityUtil.sp2px(mContext, 12), format.indexOf("/"), format.length());
            binding.tvSlow.setText(spannableString);
        }
        // 直流
        if (kuaiDianSite.directCount == 0) {
            binding.tvFast.setVisibility(View.GONE);
        } else {
            binding.tvFast.setVisibility(View.VISIBLE);
            String format = "闲" + kuaiDianSite.directFreeCount + "/" + kuaiDianSite.directCount;
            SpannableString spannableString = new SpannableString(format);
            TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.text_color_hint), format.indexOf("/"), format.length());
            TextSpanUtil.setTextSize(spannableString, DensityUtil.sp2px(mContext, 12), format.indexOf("/"), format.length());
            binding.tvFast.setText(spannableString);
        }

        // Hidden first so a recycled view never keeps a previous site's hint; only a usable cache
        // entry turns it back on.
        binding.viewLowerPrice.setVisibility(View.GONE);
        if (viewModel != null && viewModel.mapLowerPrice != null) {
            KuaiDianPriceBean priceBean = viewModel.mapLowerPrice.get(kuaiDianSite.stationId);
            // 列表中有最低价缓存，直接显示
            if (priceBean != null && !priceBean.isLoseEfficacy() && !priceBean.isStar()) {
                binding.tvLowerPrice.setText(priceBean.price + "元/度");
                // The hour comes from startTime parsed as yyyy-MM-dd HH:mm:ss; e.g. a start at
                // 14:00:00 shows "今日14点最低:".
                String hour = TimeUtil.getTimeText(TimeUtil.getTimeInMillis(priceBean.startTime, "yyyy-MM-dd HH:mm:ss"), "HH");
                binding.tvLowerPriceTime.setText("今日" + hour + "点最低:");
                binding.tvLowerPrice.setVisibility(View.VISIBLE);
                binding.viewLowerPrice.setVisibility(View.VISIBLE);
            } else {
                // 查询最低价缓存
                if (priceBean == null || priceBean.isLoseEfficacy()) {
                    // An unexpired entry with isStar set falls through without a query, so its
                    // hint stays hidden.
                    viewModel.queryLowerPrice(kuaiDianSite);
                }
            }
        }

        // The bundle carries the mini-program appId, the page path with the stationId query, the
        // task class name and the same stationId as JSON in parameter. v.getContext() is cast to
        // Activity. The event records the row position.
        binding.getRoot().setOnClickListener(v -> {
            Map<String, String> mapTmp = new HashMap<>();
            mapTmp.put("stationId", kuaiDianSite.stationId);
            String uniAppUrl = "pages/kuaidian/storeDetail?stationId=" + kuaiDianSite.stationId;

            Bundle bundle = new Bundle();
            bundle.putString("appId", "__UNI__E8F591B");
            bundle.putString("page", uniAppUrl);
            bundle.putString("task", "com.zalvarex.module.unimp.uniTask.UniOpenTask");
            if (mapTmp.size() != 0) {
                bundle.putString("parameter", JsonUtils.getInstance().toJson(mapTmp));
            }
            ActivityJumpUtil.startActivity((Activity) v.getContext(), "/UniMP/LoadingActivity", bundle);
            ConfigStatistics.onEventObjectParameter(v.getContext(), "event_10062", "index", "" + position);
        });

        binding.tvDistance.setOnClickListener(v -> {
            showMapList();
        });
    }


    //手机地图软件列表
    public void showMapList() {
        // Each entry is a Map whose "name" is the dialog label and whose "key" becomes the map
        // parameter; an empty result shows a toast asking to install a map app instead.
        final List list = MapUtils.getInstalledMappingSoftware(mContext);
        if (StringUtils.isListEmpty(list)) {
            ToastUtil.showToast(mContext, "请安装第三方地图软件");
        } else {
            ListDialog listDialog = new ListDialog();
            listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {

                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public CharSequence getItemString(int position) {
                    return (CharSequence) ((Map) list.get(position)).get("name");
                }

                @Override
                public void onClick(int position) {

                    String mapAdk = (String) ((Map) list.get(position)).get("key");
                    IAppService appService = ServiceManage.getInstance().getAppService();

                    // The map_nav page URL gets the map key, station lat/lng, the address as name
                    // and isGC=1; Uri.Builder encodes each value before the app service handles
                    // the URL.
                    Uri.Builder builder = Uri.parse(appService.createPageUrl("map_nav")).buildUpon();
                    builder.appendQueryParameter("map", mapAdk);
                    builder.appendQueryParameter("lat", kuaiDianSite.stationLat);
                    builder.appendQueryParameter("lng", kuaiDianSite.stationLng);
                    builder.appendQueryParameter("name", kuaiDianSite.address);
                    builder.appendQueryParameter("isGC", "1");
                    String navUrl = builder.build().toString();

                    appService.uriHandlePage(mContext, navUrl);

                }

                @Override
                public void dismiss() {
                }

                @Override
                public boolean isSelect(int position) {
                    // No row is ever marked selected.
                    return false;
                }
            });
            listDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), null);
        }
    }
}
