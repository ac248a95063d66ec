/*
 * Loads one ETC order through AdvETCViewModel.queryEtcOrder and binds it to the details layout.
 * reloadData shows the loading view, then either the error view or the order. showOrder decides
 * from the order's status codes which of the three buttons appear, and wires each one to its
 * screen. initWarranty then builds the warranty row. Every click reads the order it was bound
 * with, so a reload rebinds all of them.
 */
package com.zalvarex.module.advance.activity.function;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvEtcOrder;
import com.zalvarex.module.advance.databinding.ActivityAdvEtcDetailsBinding;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * One ETC order (extra "etcOrderId"), opened by the "etcWarrantyOrder" link (质保订单): the card,
 * its warranty row and the express, details and activation buttons, shown by the same rules as
 * the rows of AdvMyETCActivity. Activation itself runs from My ETC, opened with this order marked.
 */
public class AdvETCOrderActivity extends YXTBaseTitleActivity {

    /**
     * Card types whose OBU the app activates (the same list as AdvMyETCActivity).
     */
    static final List<String> ACTIVATION_TYPES = Arrays.asList("13011", "54014", "54013", "52012", "43012", "13022", "13021", "41014");

    ActivityAdvEtcDetailsBinding binding;
    AdvETCViewModel viewModel;
    /**
     * This id is read once in initIntent and every reload queries the same id; it is null if the
     * caller passed no extra.
     */
    String etcOrderId;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_adv_etc_details;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("ETC订单");
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(AdvETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        // The first load uses the same reloadData path as any later reload.
        reloadData(null);
    }

    @Override
    public void reloadData(View v) {
        showLoadingView();
        viewModel.queryEtcOrder(etcOrderId).observe(this, data -> {
            // A successful reply that carries no order is treated like a failure, so showOrder
            // never receives null.
            if (!data.isSuccess() || data.getData() == null) {
                showErrorView(data.getMessage());
                return;
            }
            showSuccess();
            showOrder(data.getData());
        });
    }

    void showOrder(AdvEtcOrder etcOrder) {
        binding.setItem(etcOrder);
        // innerStatus 4 is waiting for activation and 5 needs activating again.
        if (ACTIVATION_TYPES.contains(etcOrder.etcTypeId) && (etcOrder.innerStatus == 4 || etcOrder.innerStatus == 5)) {
            binding.btnActivation.setText(etcOrder.innerStatus == 4 ? "去激活" : "重新激活");
            binding.btnActivation.setVisibility(View.VISIBLE);
        } else {
            binding.btnActivation.setVisibility(View.GONE);
        }
        binding.btnActivation.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/AdvMyETCActivity",
                        AdvMyETCActivity.NeedMarkOrderIdKey, etcOrder.id);
            }
        });
        // Details show from innerStatus 3 upward except 6. So 3, 4, 5 and 7 show the button, while
        // 2 and 6 hide it.
        binding.btnDetails.setVisibility(etcOrder.innerStatus >= 3 && etcOrder.innerStatus != 6 ? View.VISIBLE : View.GONE);
        binding.btnDetails.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                ActivityJumpUtil.startActivity((Activity) mContext, "/Service/ETCDetailsActivity", "etcTypeId", etcOrder.etcTypeId,
                        "etcOrderId", etcOrder.id, "status", etcOrder.innerStatus + "");
            }
        });
        // Mailed devices (transType 5 or 9, not postType 2) that have been sent (currStatus 8, 12, 14).
        boolean mailed = (etcOrder.currStatus == 8 || etcOrder.currStatus == 12 || etcOrder.currStatus == 14)
                && (etcOrder.transType == 5 || etcOrder.transType == 9) && !"2".equals(etcOrder.postType);
        // A null postType counts as not "2". So currStatus 12 with transType 9 and postType null
        // shows the express button.
        binding.btnExpress.setVisibility(mailed ? View.VISIBLE : View.GONE);
        binding.btnExpress.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                ActivityJumpUtil.startActivity((Activity) mContext, EtcExpressActivity.class, "etcOrderId", etcOrder.id);
            }
        });
        // The warranty row is rebuilt on every showOrder, so a reload with a new status hides or
        // changes it.
        initWarranty(etcOrder);
    }

    /**
     * The warranty row, as on the My ETC rows: shown for currStatus 12 or 14; an order without the
     * lifetime warranty offers the extension (JumpWarranty).
     */
    void initWarranty(AdvEtcOrder etcOrder) {
        // Any other currStatus hides the row without touching its listener or text, since they
        // cannot be seen.
        if (etcOrder.currStatus != 12 && etcOrder.currStatus != 14) {
            binding.llWarranty.setVisibility(View.GONE);
            return;
        }
        binding.llWarranty.setVisibility(View.VISIBLE);
        // The listener starts as the extension link, and the branches below set it to null where
        // nothing can be extended. If the service is absent, a tap does nothing.
        View.OnClickListener listener = v -> {
            IServiceService serviceService = ServiceManage.getInstance().getServiceService();
            if (serviceService != null) {
                serviceService.JumpWarranty(this, etcOrder.id, etcOrder.etcTypeId, etcOrder.plateNumber, null);
            }
        };
        Drawable rightImage = getDrawable(R.mipmap.adv_icon_warranty_more);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; with empty bounds the arrow would not show.
        rightImage.setBounds(0, 0, rightImage.getIntrinsicWidth(), rightImage.getIntrinsicHeight());
        CharSequence text;
        // A 99-year warranty is checked before warrantyStatus, so a lifetime order never offers
        // the extension.
        if (etcOrder.warrantyYear == 99) {
            text = "质保服务期至：终身质保服务";
            listener = null;
        } else if (etcOrder.warrantyStatus == 0) {
            // At currStatus 12 only the link text shows. At 14 the text is "质保服务期：" plus
            // warrantyTime, then three tabs, then the link.
            String more = etcOrder.currStatus == 12 ? "延长至终身质保"
                    : "质保服务期：" + etcOrder.warrantyTime + "\t\t\t延长至终身质保";
            text = new SpannableString(more);
            // Only the "延长至终身质保" part takes mainColor; the period text keeps the default color.
            TextSpanUtil.setSpanColor((Spannable) text, getResources().getColor(R.color.mainColor), "延长至终身质保");
        } else {
            text = "质保服务期：" + etcOrder.warrantyTime;
            listener = null;
        }
        // The listener is set on every path, even when it is null, which clears one left from an
        // earlier order. The arrow shows exactly when the row is clickable.
        binding.llWarranty.setOnClickListener(listener);
        binding.tvWarranty.setCompoundDrawables(null, null, listener == null ? null : rightImage, null);
        binding.tvWarranty.setText(text);
    }
}
