/*
 * Manages one VIP card's subscription. It loads the card through VipCardVM.queryVipCard, shows the
 * card's rights in a two-column grid, and offers cancel or resume for auto-renewal. refresh binds
 * the loaded VipCardInfo and picks which button to show from the subscription status: 1 shows
 * cancel, 2 shows subscribe, and any other value hides both. Cancelling first fetches a tips text
 * and asks for confirmation before calling cancelVip, while subscribing calls keepOnVip directly.
 * After a successful change, the status on the cached VipCardInfo is edited in place, the screen
 * is refreshed, and a bus event tells the card list to reload. Code 9006001 leads to the purchase
 * web page, and a failed initial load closes the screen.
 */
package com.zalvarex.app.activity.vip_card;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.TimeUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardInfo;
import com.zalvarex.app.databinding.ActivityVipCardSettingBinding;
import com.zalvarex.app.item.VipCardEquityItem;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.common.config.BaseConfigUrl;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;

public class VipCardSettingActivity extends BaseTitleActivity {

    /**
     * Read from the "vipOrderId" extra and used for the card query, the cancel tips, cancel and
     * resume calls.
     */
    String vipOrderId;

    ActivityVipCardSettingBinding binding;
    VipCardVM vm;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip_card_setting;
    }

    @Override
    protected void initView() {
        binding = (ActivityVipCardSettingBinding) getViewDataBinding();
        setTitleColor(getResources().getColor(R.color.bg_color));
        setTitleDate("会员卡管理");
        binding.rvEquity.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Adds a 10dp gap, converted to pixels, to the right and bottom of every grid cell; left
        // and top get no offset.
        binding.rvEquity.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 10);
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
            }
        });
        binding.rvEquity.setAdapter(new DefaultAdapter((Activity) mContext));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        vipOrderId = intent.getStringExtra("vipOrderId");
    }

    @Override
    protected void initData() {
        vm = getViewModel(VipCardVM.class);
    }

    @Override
    protected void initViewData() {
        reloadData(null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // On success, refresh binds the card and the rights grid is rebuilt by clearing the
        // adapter and wrapping each rights entry in a VipCardEquityItem. On failure, the message
        // is toasted and the screen finishes, since there is no card to manage.
        vm.ldQueryVip.observe(this, vipCardInfoIResultData -> {
            hideDialog();
            if (vipCardInfoIResultData.isSuccess()) {
                refresh();
                DefaultAdapter adapter = (DefaultAdapter) binding.rvEquity.getAdapter();
                adapter.clear();
                for (int i = 0; i < vipCardInfoIResultData.getData().getVipPackageRightsResponseList().size(); i++) {
                    adapter.addItem(new VipCardEquityItem(vipCardInfoIResultData.getData().getVipPackageRightsResponseList().get(i)));
                }
            } else {
                showToast(vipCardInfoIResultData.getMessage());
                finish();
            }
        });
        binding.btnSubscription.setOnClickListener(v -> {
            // Both buttons are ignored until a card has been loaded, because the follow-up calls
            // read ldQueryVip.
            if (vm.ldQueryVip.getValue() != null && vm.ldQueryVip.getValue().getData() != null) {
                subscriptionVip();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            if (vm.ldQueryVip.getValue() != null && vm.ldQueryVip.getValue().getData() != null) {
                showCancelDialog();
            }
        });
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        showLoadingDialog();
        vm.queryVipCard(vipOrderId);
    }

    /**
     * Confirmation dialog for buying a card. The positive button builds the purchase URL from the
     * card's templateId and plateNumber plus UrlConfig.getENV() and opens it in VipWebActivity. If
     * no card is loaded it toasts instead and leaves the dialog open.
     */
    public void showBuyDialog(String contentText) {
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", contentText, "去购买", "暂不购买", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (vm.ldQueryVip.getValue() != null && vm.ldQueryVip.getValue().getData() != null) {
                        String url = BaseConfigUrl.getVipCardBuyUrl() + "?vipTemplateId=" + vm.ldQueryVip.getValue().getData().templateId + "&plateNumber=" + vm.ldQueryVip.getValue().getData().plateNumber + "&env=" + UrlConfig.getENV();
                        ActivityJumpUtil.startActivity((Activity) mContext, VipWebActivity.class, "url", url);
                        dialog.dismiss();
                    } else
                        showToast("未获取到会员卡信息");
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the cancel tips before asking. The server text under the "tips" key is used when
     * non-empty; otherwise a fixed default question is shown.
     */
    public void showCancelDialog() {
        showLoadingDialog();
        vm.queryCancelVipTips(vipOrderId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                String contentText = (data.getData() != null && !TextUtils.isEmpty(data.getData().get("tips"))) ? data.getData().get("tips") : "确认取消订阅该会员卡服务吗?";
                // The positive button, labelled "以后再说", only dismisses. The negative button,
                // labelled "确认取消", is the one that calls cancelVip.
                DialogBaseManager.showTitleYesNoDialog(mContext, "是否确认取消？", contentText, "以后再说", "确认取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            dialog.dismiss();
                        } else {
                            cancelVip();
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                showToast(data.getMessage());
            }
        });
    }

    /**
     * Calls cancelVip on the view model and handles three outcomes: success, code 9006001, and any
     * other failure, which is toasted.
     */
    public void cancelVip() {
        showLoadingDialog();
        vm.cancelVip(vipOrderId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                showToast("取消订阅成功");
                if (vm.ldQueryVip.getValue() != null && vm.ldQueryVip.getValue().getData() != null) {
                    // Setting status "2" locally lets refresh swap the cancel button for the
                    // subscribe button without querying the card again.
                    vm.ldQueryVip.getValue().getData().subscriptionStatus = "2";
                    refresh();
                }
                // Tells VipCardListActivity to reload, with an empty payload.
                LiveDataBus.getInstance().post(VipCardListActivity.BUS_VIP_CARD_LIST_REFRESH, "");
            } else if (data.getCode() == 9006001) {
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", data.getMessage(), "去购买", "我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            VipCardInfo vipInfo = vm.ldQueryVip.getValue().getData();
                            String url = BaseConfigUrl.getVipCardBuyUrl() + "?vipTemplateId=" + vipInfo.templateId + "&env=" + UrlConfig.getENV() + "&plateNumber=" + vipInfo.plateNumber;
                            ActivityJumpUtil.startActivity((Activity) mContext, VipWebActivity.class, "url", url);
                        }
                        dialog.dismiss();
                    }
                });
            } else
                showToast(data.getMessage());
        });
    }

    /**
     * Resumes auto-renewal through keepOnVip. On success the cached status becomes "1" and the
     * list is told to reload. On code 9006001 the purchase page opens at once and this screen
     * finishes.
     */
    public void subscriptionVip() {
        showLoadingDialog();
        vm.keepOnVip(vipOrderId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                showToast("订阅成功");
                if (vm.ldQueryVip.getValue() != null && vm.ldQueryVip.getValue().getData() != null) {
                    vm.ldQueryVip.getValue().getData().subscriptionStatus = "1";
                    refresh();
                }
                LiveDataBus.getInstance().post(VipCardListActivity.BUS_VIP_CARD_LIST_REFRESH, "");
            } else if (data.getCode() == 9006001) {
                VipCardInfo vipInfo = vm.ldQueryVip.getValue().getData();
                String url = BaseConfigUrl.getVipCardBuyUrl() + "?vipTemplateId=" + vipInfo.templateId + "&env=" + UrlConfig.getENV() + "&plateNumber=" + vipInfo.plateNumber;
                ActivityJumpUtil.startActivity((Activity) mContext, VipWebActivity.class, "url", url);
                finish();
            } else
                showToast(data.getMessage());
        });
    }

    /**
     * Requires ldQueryVip to hold a card with data. executePendingBindings applies the new binding
     * before the visibility and text changes below run. For status 1 with cycle 30, the text reads
     * "每30天续期，下次续期" followed by nextWithholdTime formatted as yyyy年MM月dd日.
     */
    public void refresh() {
        VipCardInfo vipDetailsBean = vm.ldQueryVip.getValue().getData();
        binding.setData(vipDetailsBean);
        binding.executePendingBindings();
        if (vipDetailsBean.getSubscriptionStatusInt() == 1) {
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnSubscription.setVisibility(View.GONE);
            binding.tvCycleText.setText("每" + vipDetailsBean.cycle + "天续期，下次续期" + TimeUtil.getTimeText(vipDetailsBean.nextWithholdTime, "yyyy年MM月dd日"));
        } else if (vipDetailsBean.getSubscriptionStatusInt() == 2) {
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnSubscription.setVisibility(View.VISIBLE);
            binding.tvCycleText.setText("订阅会员卡享受更多权益");
        } else {
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnSubscription.setVisibility(View.GONE);
        }
    }
}
