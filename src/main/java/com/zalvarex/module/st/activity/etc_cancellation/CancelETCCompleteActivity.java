/*
 * Shows the details of one ETC cancellation application, chosen by the "id" extra. initIntent
 * keeps the id and initData gets CheckCancellationViewModel; initViewData then sets up the row
 * list and queries the record with that id, so both must have run before it. initListener observes
 * the answer. On success the record is kept in cancelETCBean and initETCViewData fills the status
 * icon, status text, plate and rows; on failure only the server's message is toasted.
 */
package com.zalvarex.module.st.activity.etc_cancellation;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.CancelETCBean;
import com.zalvarex.module.st.databinding.ActivityCancelEtcCompleteBinding;
import com.zalvarex.module.st.viewmodel.CheckCancellationViewModel;

public class CancelETCCompleteActivity extends BaseTitleActivity {

    CheckCancellationViewModel viewModel;
    ActivityCancelEtcCompleteBinding binding;

    CancelETCBean cancelETCBean;

    String id;
    @Override
    protected void initView() {
        binding = (ActivityCancelEtcCompleteBinding)getViewDataBinding();
        setTitleDate("注销详情");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(CheckCancellationViewModel.class);
    }

    DefaultAdapter defaultAdapter;
    @Override
    protected void initViewData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(linearLayoutManager);
        binding.rvData.setAdapter(defaultAdapter = new DefaultAdapter(this));

        viewModel.queryCancellationRecord(id);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A failed answer returns before cancelETCBean is replaced, so whatever was shown before
        // stays on screen.
        viewModel.getCancelETCBeanLiveData().observe(this, cancelETCBeanIResultData -> {
            if(!cancelETCBeanIResultData.isSuccess()){
                showToast(cancelETCBeanIResultData.getMessage());
                return;
            }
            cancelETCBean = cancelETCBeanIResultData.getData();
            initETCViewData();
        });
    }

    public void initETCViewData() {
        // A successful answer without data leaves the screen unfilled.
        if(cancelETCBean == null)
            return;
        // Statuses 0–2 show the review image, 3 and 6 the success image, and 4 and 5 the failure
        // image; any other value keeps the previous icon.
        switch (cancelETCBean.status){
            case 0:
            case 1:
            case 2:
                binding.ivStatus.setImageResource(R.mipmap.image_review);
                break;
            case 3:
            case 6:
                binding.ivStatus.setImageResource(R.mipmap.image_sucess);
                break;
            case 4:
            case 5:
                binding.ivStatus.setImageResource(R.mipmap.image_fail);
                break;
        }
        binding.tvStatus.setText(cancelETCBean.getStatusText());
        binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(cancelETCBean.plateNumber));

        // The rows are rebuilt on each delivery of the record, so they must be cleared first or
        // they would be appended twice.
        defaultAdapter.clear();
        defaultAdapter.addItem(new AccessData("姓名", cancelETCBean.name, getResources().getColor(R.color.text_color)), R.layout.item_activity_cancel_etc_complete, BR.item);
        defaultAdapter.addItem(new AccessData("银行", cancelETCBean.bankName, getResources().getColor(R.color.text_color)), R.layout.item_activity_cancel_etc_complete, BR.item);
        defaultAdapter.addItem(new AccessData("银行卡号", TextHandleUtil.etcNoTextHandle(cancelETCBean.bankNo).toString(), getResources().getColor(R.color.text_color)), R.layout.item_activity_cancel_etc_complete, BR.item);
        // A refundAmount of -1 shows a text instead of a number; any other value is divided by 100
        // and shown with two decimals, e.g. 12345 becomes "123.45".
        defaultAdapter.addItem(new AccessData("退款金额", cancelETCBean.refundAmount == -1 ? "以高速系统为准":String.format("%.2f", cancelETCBean.refundAmount/100F), getResources().getColor(R.color.yellow)), R.layout.item_activity_cancel_etc_complete, BR.item);
        defaultAdapter.addItem(new AccessData("退款时间", "45天内支付到银行卡", getResources().getColor(R.color.text_color)), R.layout.item_activity_cancel_etc_complete, BR.item);
    }

    /**
     * One label and value row of the item layout, bound through BR.item; color is a resolved color
     * value, yellow for the refund amount and the normal text color otherwise.
     */
    public class AccessData {
        public String name;
        public String data;
        public int color;

        public AccessData(String name, String data, int color) {
            this.name = name;
            this.data = data;
            this.color = color;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cancel_etc_complete;
    }
}
