/*
 * Lets the user pick one cancellation reason and returns it as an activity result. The reasons
 * come in through the "reasons" intent extra, and a free-text "other" row is added after them.
 * CancellationReasonVM holds the shared state: the reason list, the selected row index and the
 * typed other-reason text. Tapping a row updates the selection, rebinds every row and re-evaluates
 * the OK button. onClick then turns the selection into a CancelReasonBean result. Guide buttons on
 * reason rows open other screens according to each reason's guide code.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelReasonBean;
import com.zalvarex.module.service.databinding.ServiceActivityCancellationReasonBinding;
import com.zalvarex.module.service.viewmodel.CancellationReasonVM;

/**
* @desc   注销原因
*/
public class CancellationReasonActivity extends BaseTitleListActivity {
    ServiceActivityCancellationReasonBinding binding;
    CancellationReasonVM cancellationReasonVM;
    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_cancellation_reason;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("注销原因");
        binding = (ServiceActivityCancellationReasonBinding) getViewDataBinding();
        cancellationReasonVM = getViewModel(CancellationReasonVM.class);
        // Adds 50dp of scrollable space below the last row, and setClipToPadding(false) lets rows
        // scroll into that padding instead of being cut off at it.
        rvData.setPadding(0,0,0,DensityUtil.dip2px(mContext,50));
        rvData.setClipToPadding(false);

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Uses the view model created in initView. The list may be null if the extra is absent,
        // and getCount, getItemType and onClick each handle that case.
        cancellationReasonVM.listCancelReason = intent.getParcelableArrayListExtra("reasons");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public int getCount() {
        //最后一项为“其他”原因输入
        if (cancellationReasonVM.listCancelReason == null) return 1;
        // For example, 3 reasons give 4 rows: positions 0–2 are reasons and position 3 is the
        // other row.
        return cancellationReasonVM.listCancelReason.size() + 1;
    }

    @Override
    public int getItemLayout(int viewType) {
        if (viewType == 0)
            return R.layout.service_item_activity_cancellation_reason;
        else
            return R.layout.service_item_activity_cancellation_reason_other;
    }

    @Override
    public int getItemType(int position) {
        // Type 0 binds a list reason and type 1 binds the other-reason input. A null list leaves
        // only the type-1 row.
        if (cancellationReasonVM.listCancelReason == null) return 1;
        if (position < cancellationReasonVM.listCancelReason.size())
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        if (getItemType(position) == 0) {
            // The heading text appears only above the first reason row.
            holder.findViewById(R.id.tvReasonText).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            CancelReasonBean bean = cancellationReasonVM.listCancelReason.get(position);
            viewBind.setVariable(BR.data, bean);
            holder.findViewById(R.id.btnGuide).setOnClickListener(v -> {
                cancelDialogRightJumpOption(bean.guideFunction);
            });
        } else {
            // The tag marks a holder that already has a TextWatcher, so rebinding after
            // notifyDataSetChanged does not stack extra watchers on the same EditText.
            if (holder.getTag() == null) {
                holder.setTag(true);
                EditText editText = holder.findViewById(R.id.etReason, EditText.class);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Stores the full current text on every change, so the OK button state
                        // follows each keystroke.
                        cancellationReasonVM.otherReason = editText.getText().toString();
                        changeBtnEnabled();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
        // The other row's position equals the list size, so choosing it sets selectIndex to that
        // size, which onClick and changeBtnEnabled treat as "other".
        holder.findViewById(R.id.ctvReason, CheckedTextView.class).setChecked(cancellationReasonVM.selectIndex == position);
        holder.findViewById(R.id.layoutReason).setOnClickListener(v -> {
            cancellationReasonVM.selectIndex = position;
            // Rebinds all rows so the previously checked row is cleared.
            notifyDataSetChanged();
            changeBtnEnabled();
        });

    }

    public void onClick(View v) {
        CancelReasonBean bean;
        // With 3 reasons and selectIndex 3, a new "其他" bean is built with the typed text instead
        // of reading from the list.
        if (cancellationReasonVM.listCancelReason == null || cancellationReasonVM.selectIndex >= cancellationReasonVM.listCancelReason.size()) {
            bean = new CancelReasonBean("其他", cancellationReasonVM.otherReason, true);
        } else {
            bean = cancellationReasonVM.listCancelReason.get(cancellationReasonVM.selectIndex);
        }
        Intent intent = new Intent();
        intent.putExtra("reason", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A negative index disables OK, and any list reason enables it. The other row needs at least 5
     * characters, so "abcd" keeps OK disabled while "abcde" enables it.
     */
    public void changeBtnEnabled() {
        if (cancellationReasonVM.selectIndex < 0) {
            binding.btnOK.setEnabled(false);
        } else if (cancellationReasonVM.listCancelReason != null && cancellationReasonVM.selectIndex < cancellationReasonVM.listCancelReason.size()) {
            binding.btnOK.setEnabled(true);
        } else if (!TextUtils.isEmpty(cancellationReasonVM.otherReason) && cancellationReasonVM.otherReason.length() >= 5) {
            binding.btnOK.setEnabled(true);
        } else {
            binding.btnOK.setEnabled(false);
        }
    }

    /**
     * Codes 10 and 11 open the same web page. Any code not listed falls to the customer-service
     * jump.
     */
    private void cancelDialogRightJumpOption(int guide_code) {
        switch (guide_code) {
            case 4:
                ActivityJumpUtil.startActivity(this,"/Service/ChangeCardtagListActivity");
                break;
            case 10:
            case 11:
                ActivityJumpUtil.startActivity(this,"/app/WebActivity", "url", "https://static.example/h5/etc-tranfer/index.html");
                break;
            case 12:
                ActivityJumpUtil.startActivity(this,"/Service/UseProblemDeviceFailureActivity");
                break;
            case 13://跳转到异常收费说明
                ActivityJumpUtil.startActivity(this,"/app/WebActivity", "url", "https://static.example/h5/travelBillQs/abnormal-fees.html");
                break;
            default://联系客服
                IServiceService iServiceService = ServiceManage.getInstance().getServiceService();
                // When no service implementation is registered, the tap does nothing.
                if (iServiceService != null) {
                    iServiceService.JumpCustomerService(this);
                }
                break;
        }
    }

}
