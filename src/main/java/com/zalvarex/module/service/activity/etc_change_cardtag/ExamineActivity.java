/*
 * Shows the review state of one device replacement order, loaded by the id passed in the intent.
 * queryChangeCardtagDetails stores the result and initExamineView picks the status image, message
 * and buttons from status, replaceWay and etcTypeId. onMail and onActivation each query the same
 * details again when clicked. onMail opens the courier-info flow and closes this screen.
 * onActivation hands the order to the advance service for activation.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.content.Intent;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.service.IAdvanceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.databinding.ServiceActivityExamineBinding;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;

/**
 * @Note 设备更换等待审核
 */
public class ExamineActivity extends BaseTitleActivity {

    ServiceActivityExamineBinding binding;
    ChangeCardtagViewModel viewModel;
    ChangeCardtagBean changeCardtagBean;

    /**
     * From the "id" extra; every detail query and the activation hand-off use it.
     */
    String id;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_examine;
    }

    @Override
    protected void initView() {
        setTitleDate("申请成功");
        setTitleColor(getResources().getColor(R.color.bg_color));
        binding = (ServiceActivityExamineBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ChangeCardtagViewModel.class);
    }

    @Override
    protected void initViewData() {
        queryChangeCardtagDetails();
    }

    /**
     * 初始化显示
     */
    public void initExamineView(){
        // Nothing is drawn until the first detail query has succeeded.
        if(changeCardtagBean == null)return;

        // Statuses 2 and 4 show action buttons; 1 and 3 hide every button; any other status shows
        // a toast and closes the screen.
        if(changeCardtagBean.status == 2 || changeCardtagBean.status == 4){
            // Courier way: the activation button is hidden and the button row is shown.
            if (changeCardtagBean.replaceWay == 2) {
                binding.btnActivation.setVisibility(View.GONE);
                binding.llBtn.setVisibility(View.VISIBLE);
                // For the listed device types the new device is sent without the old one returned,
                // so the mail button is hidden; other types keep it and ask for the old device
                // first.
                switch (changeCardtagBean.etcTypeId) {
                    case "5401":
                    case "43012":
                    case "13021":
                    case "13022":
                    case "54013":
                    case "54014":
                        binding.tvMessage.setText("新设备将在3个工作日内寄出，可在更换列表查看【快递信息】(旧设备无需回寄)");
                        binding.btnMail.setVisibility(View.GONE);
                        break;
                    default:
                        binding.tvMessage.setText("请将旧设备寄回公司，公司收到\n旧设备后将在3个工作日内寄出新设备。");
                        break;
                }
            }
            else if (changeCardtagBean.replaceWay == 1) {
                binding.btnActivation.setVisibility(View.VISIBLE);
                binding.llBtn.setVisibility(View.GONE);
                binding.tvMessage.setText("请自行前往网点，将旧设备交给办理员，\n由办理员给出新设备后再激活。\n(网点地址：示例省示例市示例区示例路1号示例大厦10楼。)");
                binding.btnActivation.setText("更换激活");
            } else if (changeCardtagBean.replaceWay == 3) {
                binding.btnActivation.setVisibility(View.GONE);
                binding.llBtn.setVisibility(View.VISIBLE);
                binding.btnMail.setVisibility(View.GONE);
                binding.tvMessage.setText("客服将于2个工作日内寄出新设备，\n请收到设备后按照页面教程激活");
            }

        }else if(changeCardtagBean.status == 1 || changeCardtagBean.status == 3){
            binding.btnActivation.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.GONE);
            if(changeCardtagBean.status == 1) {
                binding.ivStatus.setImageResource(R.mipmap.image_review);
                binding.tvStatus.setText("审核中");
            }else if(changeCardtagBean.status == 3) {
                binding.ivStatus.setImageResource(R.mipmap.image_fail);
                binding.tvStatus.setText("审核失败");
            }
        }else {
            showToast("订单状态异常");
            finish();
        }
    }

    public void onBack(View view){
        finish();
    }

    public void onActivation(View view){
        activationForZS(id);
    }

    /**
     * 查询订单详情
     */
    public void queryChangeCardtagDetails(){
        // The loading view becomes content only on success; a failed query shows a toast and
        // closes the screen.
        showLoadingView();
        viewModel.queryChangeCardtagDetails(id)
                .observe(this,resultData -> {
                    if(resultData.isSuccess()){
                        showSuccess();
                        changeCardtagBean = resultData.getData();
                        initExamineView();
                    }else {
                        showToast(resultData.getMessage());
                        finish();
                    }
                });
    }

    /**
     * 跳转到快递信息
     */
    public void onMail(View view){
        showLoadingDialog();
        // Details are fetched fresh at click time, not taken from changeCardtagBean.
        viewModel.queryChangeCardtagDetails(id)
                .observe(this,resultData -> {
                    hideDialog();
                    if(resultData.isSuccess()){
                        // When the server gives no changeId, the order id is used, so the next
                        // screen always gets a change id.
                        if (resultData.getData().changeId == null) {
                            resultData.getData().changeId = resultData.getData().id;
                        }
                        ActivityJumpUtil.startActivity(ExamineActivity.this, MailOutActivity.class,
                                "changeCardtagBean",resultData.getData());
                        finish();
                    }else {
                        showToast(resultData.getMessage());
                    }
                });
    }

    /**
     * 查询订单详情后跳转更换激活
     */
    public void activationForZS(String id){
        viewModel.queryChangeCardtagDetails(id)
                .observe(this, resultData -> {
                    hideDialog();
                    if (resultData.isSuccess()) {
                        if (resultData.getData().changeId == null) {
                            resultData.getData().changeId = resultData.getData().id;
                        }
                        IAdvanceService iAdvanceService = ServiceManage.getInstance().getAdvService();
                        if (iAdvanceService == null) return;
                        // Passes the device type, ETC order id and this screen's id; with no
                        // advance service nothing happens.
                        iAdvanceService.goActivationChangeCardtag(this,resultData.getData().etcTypeId,resultData.getData().etcOrderId,id);
                    }else {
                        showToast(resultData.getMessage());
                    }
                });
    }
}
