/*
 * Shows the refund progress of one order, whose number arrives in the intent under OrderNoKey.
 * initViewData sends two independent requests: the refund detail, which binds the main info, fills
 * a three-column image grid and picks the bottom tip text from the refund status, and the postal
 * address, which binds the mailing section and enables its copy button. reloadData repeats only
 * the refund-detail request. The bottom tip makes its customer-service phrase a styled, clickable
 * link.
 */
package com.zalvarex.module.advance.activity.preorder;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.util.ToastUtil;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ApplyRefundInfo;
import com.zalvarex.module.advance.bean.PostalInfo;
import com.zalvarex.module.advance.databinding.AdvActivityProcessProgressBinding;
import com.zalvarex.module.advance.item.UploadImageItem;
import com.zalvarex.module.advance.viewmodel.preorder.PreorderViewModel;

import java.util.List;

public class ProcessProgressActivity extends YXTBaseTitleActivity {

    /**
     * The extra key shared with MyPreorderActivity, which puts the order number under it.
     */
    public static final String OrderNoKey = "orderNo";

    private PreorderViewModel preorderViewModel;
    private String mOrderNo;
    private AdvActivityProcessProgressBinding binding;
    private DefaultAdapter picAdapter;
    private PostalInfo mPostalInfo;
    /**
     * Read by both the grid layout manager and the spacing decoration, so the column count and the
     * offset math stay in step.
     */
    private int picSpanCount = 3;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_process_progress;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityProcessProgressBinding) getViewDataBinding();
        preorderViewModel = getViewModel(PreorderViewModel.class);

        mOrderNo = getIntent().getStringExtra(OrderNoKey);
        setTitleDate("处理进度");
    }

    @Override
    protected void initData() {
        final int gridSpacing = DensityUtil.dip2px(this, 10);

        // Turning off vertical scrolling makes the grid lay out all its rows and leaves scrolling
        // to the page that contains it.
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, picSpanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //获取当前的位置
                int pos = parent.getChildAdapterPosition(view);
                // Each column gets left = s*c/n and right = s - (c+1)*s/n. With s = 30px and n = 3
                // the columns get (0,20), (10,10) and (20,0), so every cell loses 20px of width
                // and each gap between columns is 30px.
                int currentSpanPos = pos % picSpanCount;//第几列
                outRect.left = gridSpacing * currentSpanPos / picSpanCount;
                outRect.right = gridSpacing - (currentSpanPos + 1) * gridSpacing / picSpanCount;

                // Rows after the first get a full spacing above them; the first row gets no top
                // offset.
                if (pos >= picSpanCount) {//skip the first row's top = space
                    outRect.top = gridSpacing;
                }
            }

        });
        picAdapter = new DefaultAdapter(this) {
            @Override
            public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The close icon is hidden on every bound image because pictures can only be
                // viewed here, not removed.
                holder.itemView.findViewById(R.id.ivClose).setVisibility(View.GONE);
            }
        };
        binding.rvPic.setAdapter(picAdapter);

        binding.layoutPostal.tvCopy.setOnClickListener((view) -> {
            // The copy button does nothing until the postal address has loaded.
            if (mPostalInfo == null) return;
            StringUtils.copyText(this, mPostalInfo.copyContent());
            ToastUtil.showToast(this, "邮寄信息已复制");
        });
    }

    @Override
    protected void initViewData() {
        // The two requests run independently, so either response may arrive first.
        queryRefundInfo();
        queryPostalInfo();
    }

    private void queryPostalInfo() {
        preorderViewModel.queryPostalAddress().observe(this, postalInfoIResultData -> {
            // A failed or empty postal response leaves the mailing section unbound, and no message
            // is shown.
            if (!postalInfoIResultData.isSuccess()) return;
            if (postalInfoIResultData.getData() == null) return;
            mPostalInfo = postalInfoIResultData.getData();
            binding.setPostalInfo(mPostalInfo);
        });
    }

    @Override
    public void reloadData(View view) {
        queryRefundInfo();
    }

    private void queryRefundInfo() {
        showLoadingDialog();
        preorderViewModel.queryRefundDetail(mOrderNo).observe(this, data -> {
            hideDialog();
            // A failed or empty response shows the error view, whose retry calls reloadData,
            // together with the server message.
            if (!data.isSuccess() || data.getData() == null) {
                showErrorView();
                ToastUtil.showToast(this, data.getMessage());
                return;
            }
            ApplyRefundInfo applyRefundInfo = data.getData();
            binding.setInfo(applyRefundInfo);
            if (data.getData().getPics() != null) {
                List<String> pics = data.getData().getPics();
                int picCount = pics.size();
                for (int i = 0; i < picCount; i++) {
                    // picPos is copied into a final local so each click handler opens the viewer
                    // at its own image; the full picture list goes under "images" and the index
                    // under "select".
                    final int picPos = i;
                    UploadImageItem item = new UploadImageItem(pics.get(i), (v) -> {
                        //查看大图
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("images", data.getData().getPics().toArray(new String[data.getData().getPics().size()]));
                        bundle.putInt("select", picPos);
                        ActivityJumpUtil.startActivity((Activity) mContext, "/app/ImagePageActivity", bundle);
                    }, null);
                    picAdapter.addItem(item);
                }
            }
            showBottomTipSpan(applyRefundInfo.getStatus());
        });
    }

    private void showBottomTipSpan(String status) {
        // Only statuses "1", "2"/"7" and "3"/"4"/"5" produce a tip; any other status, and a null
        // status, leaves tipsSpan null, and the method returns without changing the text.
        String tipContent = "";
        SpannableString tipsSpan = null;
        String serviceTip = "【联系客服】";
        switch (status) {
            case "1":
                //待审核 1
                tipContent += "提交申请后，请耐心等待平台处理。如有疑问，请" + serviceTip;
                // The "\r" after the newline is the marker later passed to setSpaceSpan, which
                // uses it to add extra paragraph spacing.
                tipsSpan = new SpannableString(tipContent + "\n\r");
                break;
            case "2":
            case "7":
                //审核拒绝 2  7
                tipContent += "1.若您的申请被拒绝，请核实上传凭证是否真实，核对无误后可重新提交申请，如有疑问，请" + serviceTip + "处理";
                tipsSpan = new SpannableString(tipContent + "\n\r");

                break;
            case "3":
            case "4":
            case "5":
                tipContent += "1.申请退货退款的过程中如遇疑问请" + serviceTip;
                tipsSpan = new SpannableString(tipContent
                        + "\n\r2.请确认是否填写回寄设备快递单号，待平台收到您回寄的设备并验收无误后，对应退款金额将原路退回您的账户，请注息查收。"
                );

                break;
        }
        if (tipsSpan == null) return;
        // The marker height is 1.2 times 18sp in pixels, truncated: for example, 54px becomes 64.8
        // and is cast to 64.
        TextSpanUtil.setSpaceSpan(tipsSpan, '\r', (int) (DensityUtil.sp2px(mContext, 18) * 1.2));
        // Click handling, underline and main colour are all applied to the serviceTip text, so it
        // looks like a link and opens customer service when tapped.
        TextSpanUtil.setSpanClick(tipsSpan, serviceTip, new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) ProcessProgressActivity.this.mContext);
            }
        });
        TextSpanUtil.setUnderLineSpan(tipsSpan, serviceTip, new UnderlineSpan());
        TextSpanUtil.setSpanColor(tipsSpan, getResources().getColor(R.color.mainColor), serviceTip);
        binding.tvBotTips.setText(tipsSpan);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the tap highlight that would otherwise show.
        binding.tvBotTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBotTips.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }


}
