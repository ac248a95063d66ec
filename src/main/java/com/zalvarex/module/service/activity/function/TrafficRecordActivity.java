/*
 * Shows traffic records for one toll card: row 0 is an advert header and every later row is one
 * record. Without a card in the intent, it first loads the user's card list and picks the saved
 * default or the first card, then loads records. Records come from a paged "recent" query counted
 * by page. When a recent page has fewer than 20 rows, the flow switches to a separate history
 * query with its own historyPage counter. The isQueryHistory flag sends later load-more calls to
 * the right query, and a refresh at page 0 clears it. The fields list, page, historyPage,
 * isQueryHistory and etcOrder are shared state across these callbacks.
 */
package com.zalvarex.module.service.activity.function;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.databinding.ItemComponentParentBinding;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.EtcOrder;
import com.zalvarex.module.service.bean.TrafficRecordInfo;
import com.zalvarex.module.service.databinding.ServiceActivityTrafficRecordBinding;
import com.zalvarex.module.service.databinding.ServiceItemActivityTrafficRecordBinding;
import com.zalvarex.module.service.viewmodel.ETCViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */
public class TrafficRecordActivity extends YXTBaseTitleListActivity {

    ServiceActivityTrafficRecordBinding binding;
    ETCViewModel viewModel;
    List<TrafficRecordInfo> list;
    EtcOrder etcOrder;
    /**
     * Passed to the card-list query and to saving and reading the default card; it defaults to 1
     * when the extra is absent.
     */
    int type;//用户卡列表类型
    /**
     * Once true, every load-more goes to the history query; only a reload with page at 0 sets it
     * back to false.
     */
    boolean isQueryHistory;//是否查询历史交易记录
    /**
     * Pre-incremented before each history request, so it holds the last page asked for; it is
     * reset to 0 whenever the flow switches to history.
     */
    int historyPage = 0;//历史交易分页

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_traffic_record;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (ServiceActivityTrafficRecordBinding) getViewDataBinding();
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        setTitleColor(getResources().getColor(R.color.bg_color));
        setTitleDate("通行记录", R.drawable.icon_back, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 1);
        viewModel = getViewModel(ETCViewModel.class);
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcOrder = intent.getParcelableExtra("card");
    }

    @Override
    protected void initViewData() {
        // A card from the intent is loaded directly, and changeCard saves it as the default;
        // otherwise the card list is fetched first.
        if (null != etcOrder)
            changeCard(etcOrder);
        else
            reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    public void changeCard(EtcOrder info) {
        etcOrder = info;
        binding.setCard(info);
        // Saving here lets a later visit without a card pick this one again through
        // getSaveDefaultCard in reloadData.
        viewModel.saveDefaultCard(info, type);//选择的卡默认保存
        // Resetting page makes reloadData treat this as a refresh, which returns it to the recent
        // query for the new card.
        page = 0;
        reloadData(binding.rvData);
        // With a null card, reloadData above has gone back to requesting the card list, and the
        // card panel is hidden.
        if (null == info) {
            binding.rlCard.setVisibility(View.GONE);
        } else {
            binding.rlCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getLoadSirView() {
        return binding.viewLoad;
    }

    @Override
    public int getCount() {
        // The count is always one more than the records because of the advert header, for example
        // 3 records give 4 rows and record i sits at position i + 1.
        if (list == null) return 1;
        return list.size() + 1;
    }

    @Override
    public int getItemType(int position) {
        if (position == 0) return 0;
        return 1;
    }

    @Override
    public int getItemLayout(int viewType) {
        if (viewType == 0) return R.layout.item_component_parent;
        return R.layout.service_item_activity_traffic_record;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        int type = getItemType(position);
        if (type == 0) {
            ItemComponentParentBinding binding = (ItemComponentParentBinding) viewBind;
            // The child-count check builds the advert component only once per header view, so
            // re-binding row 0 reuses it.
            if (binding.viewParent.getChildCount() == 0) {

                AdvertComponent advertComponent = new AdvertComponent(
                        this,
                        "_Record");
                View view = advertComponent.getView();
                int margin = DensityUtil.dip2px(mContext, 12);
                // The width is the screen width minus 12 dp on each side, and the height follows
                // from the account-details aspect ratio.
                int width = DensityUtil.getScreenWidth(mContext) - margin * 2;
                int height = (int) ConfigAdvert.computeHeight(width, ConfigAdvert.SIZE_RATIO_ACCOUNT_DETAILS);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.setMargins(margin, 0, margin, margin);
                view.setLayoutParams(params);
                binding.viewParent.addView(view);
                advertComponent.setEvent("event_10051");
                advertComponent.refresh();
                advertComponent.addOnAdvertLoadingSuccessListener(new AdvertComponent.OnAdvertLoadingSuccessListener() {
                    @Override
                    public void onLoadingSuccess(List<AdvertInfo> list) {
                        // When adverts load, the loading/empty view is pushed down by the advert
                        // height plus margin; with none it moves back to the top.
                        if (StringUtils.isListEmpty(list)) {
                            changeViewLoadMargin(0);
                        } else {
                            changeViewLoadMargin(height + margin);
                        }
                    }
                });
            }
        } else {
            ServiceItemActivityTrafficRecordBinding binding = (ServiceItemActivityTrafficRecordBinding) viewBind;
            // position - 1 skips the header row.
            TrafficRecordInfo info = list.get(position - 1);
            binding.setInfo(info);
            IUserService userService = ServiceManage.getInstance().getUserService();
            if (null != userService) {
                binding.setHead(userService.getUserHead());
            }

            binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());

            Drawable rightArrow = getResources().getDrawable(R.mipmap.icon_more_main_color);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // here or the arrow would not show.
            rightArrow.setBounds(0, 0, rightArrow.getIntrinsicWidth(), rightArrow.getIntrinsicHeight());

            //费用状态 0：查询明细，1：账单疑问，2：查询明细
            if (info.feeResultFlag == 0) {
                binding.tvFeeDescription.setText("查询明细");
                binding.tvFeeDescription.setCompoundDrawables(null, null, rightArrow, null);
            } else if (info.feeResultFlag == 1) {
                binding.tvFeeDescription.setText("账单疑问?");
                binding.tvFeeDescription.setCompoundDrawables(null, null, null, null);
            } else if (info.feeResultFlag == 2) {
                binding.tvFeeDescription.setText("查询明细");
                binding.tvFeeDescription.setCompoundDrawables(null, null, rightArrow, null);

                // Flag 2 also fills the account-paid amount and the bank-card line, each with its
                // bracketed suffix coloured in the hint colour.
                SpannableString ss = new SpannableString("¥" + info.accountPay + "(账户付款)");
                TextSpanUtil.setSpanColor(ss, getResources().getColor(R.color.text_color_hint), "(账户付款)");
                binding.tvAccountFee.setText(ss);

                SpannableString s = new SpannableString("保理银行卡扣款(查询)");
                TextSpanUtil.setSpanColor(s, getResources().getColor(R.color.text_color_hint), "(查询)");
                binding.tvFactoringFee.setText(s);
            }
            // etcStatus 77 on the current card hides the fee link on every row; etcOrder is set
            // before any records load, because rows come only after a card is chosen.
            binding.tvFeeDescription.setVisibility(etcOrder.etcStatus == 77 ? View.GONE : View.VISIBLE);

            binding.tvFeeDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //费用状态 0：查询明细，1：账单疑问，2：查询明细
                    if (info.feeResultFlag == 0 || info.feeResultFlag == 2) {//跳转明细页
                        ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", info.clsBillsUrl);
                    } else {
                        Uri.Builder builder = Uri.parse("https://oss.example/h5/couponOfToll-rules/index.html").buildUpon();
                        // When UrlConfig reports a test or pro-release build, a different base
                        // address replaces the default one.
                        if (UrlConfig.isTest() || UrlConfig.isProRelease())
                            builder = Uri.parse("http://203.0.113.10:9808/couponOfToll-rules/index.html").buildUpon();
                        builder.appendQueryParameter("etcTypeId", etcOrder.etcTypeId);
                        builder.appendQueryParameter("plateNumber", etcOrder.plateNumber);
                        builder.appendQueryParameter("etcNo", etcOrder.etcNo);
                        builder.appendQueryParameter("tradeNo", info.tradeNo);
                        // The pro-release check comes first, giving "planPro", then test gives
                        // "test", and anything else gives "pro".
                        builder.appendQueryParameter("env", UrlConfig.isProRelease() ? "planPro" : UrlConfig.isTest() ? "test" : "pro");
                        String url = builder.build().toString();
                        ActivityJumpUtil.startActivity((Activity) mContext, ServiceFeeDescriptionActivity.class, "url", url, "title", "通行费规则");
                    }

                }
            });
        }
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        if (null == etcOrder) {//请求车辆
            showLoadingView();
            viewModel.queryTrafficRecordCarList(type).observe(this, (data) -> {//获取车辆列表
                if (data.isSuccess()) {
                    if (data.getData() != null && data.getData().size() != 0) {//数据不为空
                        // The saved default is matched by etcNo; if several items match, the last
                        // one wins, and with no match the first card is used.
                        EtcOrder card = viewModel.getSaveDefaultCard(type);//查询默认保存
                        EtcOrder etc = null;
                        if (null != card) {
                            for (EtcOrder item : data.getData()) {
                                if (null != item.etcNo && item.etcNo.equals(card.etcNo)) {
                                    etc = item;
                                }
                            }
                        }
                        if (null == etc) etc = data.getData().get(0);
                        changeCard(etc);
                    } else {
                        hideDialog();
                        showNoDataView();
                    }
                } else {
                    showErrorView();
                }
            });
        } else {
            // A page of 0 means pull-to-refresh or a card change, so loading restarts from the
            // recent query.
            if (page == 0) {//下拉刷新
                isQueryHistory = false;
            }
            // The full-page loading view appears only while there are no rows, so load-more keeps
            // the current rows visible.
            if (StringUtils.isListEmpty(list)) {//请求交易记录
                showLoadingView();
            }
            if (isQueryHistory) {//查询历史记录
                queryTrafficRecordHistory();
            } else {//查询最近记录
                queryTrafficRecord();
            }
        }

    }

    /**
     * 查询最近交易记录
     * 少于20条 则请求历史交易
     */
    public void queryTrafficRecord() {
        // page is incremented before the request, so the first call asks for page 1. A failed
        // response with no data rolls page back, so the next load retries the same page.
        viewModel.queryTrafficRecord(etcOrder.etcTypeId, etcOrder.etcNo, etcOrder.plateNumber, etcOrder.colorCode, ++page).observe(this, (data) -> {
            if (data.getData() != null && data.getData().size() != 0) {//请求到数据不为空
                // Fewer than 20 rows means the recent records are used up, so the flow switches to
                // history. With 12 rows the history waits for the next load-more, while 5 or fewer
                // rows fetch the first history page at once to fill the screen.
                if (data.getData().size() < 20) {//少于20条 则请求历史交易
                    isQueryHistory = true;
                    historyPage = 0;
                    list = netProcessing(list, data.getData(), data.isSuccess());
                    notifyDataSetChanged();
                    if (data.getData().size() <= 5) {
                        queryTrafficRecordHistory();
                    }
                } else {
                    list = netProcessing(list, data.getData(), data.isSuccess());
                    notifyDataSetChanged();
                }
            } else if (!data.isSuccess()) {
                // Undo the pre-increment so the next load retries the same page.
                page--;
                // After the rollback, page <= 0 means the first page failed, so the refresh header
                // is ended; otherwise the load-more footer is.
                if (page <= 0) {
                    finishRefresh(false);
                } else {
                    finishLoadMore(false);
                }
                if (StringUtils.isListEmpty(list)) {
                    showErrorView();
                } else {
                    showSuccess();
                }
            } else {//无最近交易记录
                isQueryHistory = true;
                historyPage = 0;
                // An empty first page of recent records clears rows left from an earlier load
                // before history rows are appended.
                if (page <= 1) {
                    if (list != null) {
                        list.clear();
                    }
                }
                queryTrafficRecordHistory();
            }

        });
    }

    /**
     * 查询历史交易记录
     */
    public void queryTrafficRecordHistory() {
        // historyPage is pre-incremented, so the first history request after a switch asks for
        // page 1.
        viewModel.queryTrafficRecordHistory(etcOrder.etcTypeId, etcOrder.etcNo, etcOrder.plateNumber, etcOrder.colorCode, ++historyPage).observe(this, (data) -> {
            list = netProcessingHistory(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
    }

    protected List netProcessingHistory(List list, List reslist, boolean isSuccess) {
        //判断是否是下拉刷新
        if (page <= 1 && historyPage <= 1 && (null == list || 0 == list.size())) {
            finishRefresh(isSuccess && reslist != null && reslist.size() > 0);
        } else {
            if (!isSuccess) {
                // The failed page is rolled back so that the next load-more asks for it again.
                historyPage--;
                finishLoadMore(false);
            } else {

                // A successful but empty history page ends paging with the no-more-data footer.
                if (isSuccess && (reslist == null || reslist.size() == 0)) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore(true);
                }
            }
        }
        // Rows are appended only from a successful, non-empty response, and the list is created on
        // first use.
        if (isSuccess && reslist != null && reslist.size() > 0) {
            if (null == list) {
                list = new ArrayList();
            }
            list.addAll(reslist);
        }
        if (null == list || 0 == list.size()) {
            if (isSuccess) {
                showNoDataView();
            } else {
                showErrorView();
            }
        } else {
            showSuccess();
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK brings back a chosen card; a null card, an empty etcNo or
        // the card already shown is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            EtcOrder card = data.getParcelableExtra("card");
            if (card == null || TextUtils.isEmpty(card.etcNo) || card.etcNo.equals(etcOrder.etcNo)) {
                return;
            }
            changeCard(card);
        }
    }

    /**
     * Moves the loading/empty container down by the given top margin so that it sits below the
     * advert header instead of covering it.
     */
    public void changeViewLoadMargin(int top) {
        Log.e("changeViewLoadMargin",""+top);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.viewLoadLayout.getLayoutParams();
        layoutParams.setMargins(0,top,0,0);
        binding.viewLoadLayout.setLayoutParams(layoutParams);
    }
}
