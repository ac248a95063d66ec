/*
 * Shows the billing-question screen for one traffic record, identified by the intent extra "id".
 * Startup requests both the question list and the record details through QuestionsViewModel, and
 * the two responses can arrive in either order. The list response picks the layout: an input form
 * when there are no questions yet, or a list of earlier questions with solve and unresolved
 * buttons. Submitting, marking resolved and sending a follow-up each go through the view model,
 * and their observers close the screen on success. The recordInfo field is read by
 * initQuestionView and replaced by the record observer, and both use it to decide whether the
 * solve button shows.
 */
package com.zalvarex.module.service.activity.function;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.MyDialog;
import com.base.library.widget.MyClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.QuestionsInfo;
import com.zalvarex.module.service.bean.TrafficRecordInfo;
import com.zalvarex.module.service.databinding.ServiceActivityBillingQuestionsBinding;
import com.zalvarex.module.service.dialog.InputDialogFragment;
import com.zalvarex.module.service.item.QuestionItem;
import com.zalvarex.module.service.viewmodel.QuestionsViewModel;

import java.math.BigDecimal;
import java.util.List;

public class BillingQuestionsActivity extends BaseTitleActivity {
    ServiceActivityBillingQuestionsBinding binding;
    QuestionsViewModel viewModel;
    DefaultAdapter adapter;
    /**
     * Starts as the "recordInfo" intent extra and is replaced by each successful record response;
     * a status of 3 keeps the solve button hidden.
     */
    TrafficRecordInfo recordInfo;

    String id;
    String etcTypeId;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_billing_questions;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityBillingQuestionsBinding) getViewDataBinding();
        // canScrollVertically returns false, so the list never scrolls on its own and lays out as
        // one block inside the page.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(manager);
        binding.viewRefreshLayout.setEnableRefresh(true);
        binding.viewRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        id = intent.getStringExtra("id");
        recordInfo = intent.getParcelableExtra("recordInfo");
        etcTypeId = intent.getStringExtra("etcTypeId");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(QuestionsViewModel.class);
    }

    @Override
    protected void initViewData() {
        setTitleDate("账单疑问");
        binding.rvData.setAdapter(adapter = new DefaultAdapter(this));
        // The form layout shows until the list response arrives; the loading dialog opened next is
        // closed by the question-list observer.
        initQuestionView(false);
        showLoadingDialog();
        // Both requests go out together; because the record response may come before or after the
        // list, solve-button visibility is set in both initQuestionView and the record observer.
        viewModel.getQuestionsList(id);

        viewModel.getTrafficRecordInfo(id);

        if ("54013".equals(etcTypeId)){
        }else if ("51011".equals(etcTypeId)){

        } else {
        }
    }

    /**
     * @param isOld true 老用户表格显示  false 新用户填写问题
     */
    public void initQuestionView(boolean isOld) {
        if (isOld) {
            binding.etQuestions.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.btnUnresolved.setVisibility(View.VISIBLE);
            binding.flQuestionTitle.setVisibility(View.VISIBLE);
            binding.rvData.setVisibility(View.VISIBLE);
            // Here the solve button appears only if recordInfo is already set, either from the
            // intent or from an earlier record response. The record observer below can also show
            // or hide the button later while the records view is on screen.
            if (recordInfo != null && recordInfo.status != 3) {
                binding.btnSolve.setVisibility(View.VISIBLE);
            } else {
                binding.btnSolve.setVisibility(View.GONE);
            }
        } else {
            binding.etQuestions.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnUnresolved.setVisibility(View.GONE);
            binding.btnSolve.setVisibility(View.GONE);
            binding.flQuestionTitle.setVisibility(View.GONE);
            binding.rvData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.viewRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getQuestionsList(id);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected here; the text is sent as typed.
                String trim = binding.etQuestions.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入您的问题");
                    return;
                }

                showLoadingDialog();
                // Disabled until the reply; only the failure branch at 146 enables it again,
                // because success finishes the activity.
                binding.btnSubmit.setEnabled(false);
                // The false flag marks a first question; the follow-up from the unresolved dialog
                // passes true.
                viewModel.submitQuestions(id, trim,false);
            }
        });
        viewModel.getSendQuestionsLiveData().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                showToast("提交成功,请耐心等待客服回复");
                finish();
            } else {
                binding.btnSubmit.setEnabled(true);
                showToast(data.getMessage());
            }
        });

        viewModel.getQuestionsListLiveData().observe(this, data -> {
            // The same observer serves the initial load and every pull-to-refresh, so it both
            // hides the dialog and ends the refresh header.
            hideDialog();
            if (data.isSuccess()) {
                binding.viewRefreshLayout.finishRefresh();
                // A null or empty list switches to the form; any rows switch to the list layout
                // and replace the adapter contents through addList.
                if (null == data.getData() || data.getData().size() <= 0) {
                    //没有记录
                    initQuestionView(false);
                } else {
                    //有记录时展示
                    initQuestionView(true);
                    addList(data.getData());
                }
            } else {
                // Ends the refresh header after a 2000 ms delay, marked failed, without flagging
                // that there is no more data.
                binding.viewRefreshLayout.finishRefresh(2000, false, false);
                showToast("获取数据失败");
            }
        });
        //查询交易记录详情
        viewModel.getTrafficRecordLiveData().observe(this, (data) -> {
            // A failed record request changes nothing; the button and bound info keep their
            // earlier state.
            if (!data.isSuccess())
                return;
            recordInfo = data.getData();
            recordInfo.status = data.getData().status;
            // The solve button is shown only when the list layout is up, which is detected by the
            // unresolved button being visible; status 3 hides it in either layout.
            if (recordInfo.status == 3){
                binding.btnSolve.setVisibility(View.GONE);
            } else if (binding.btnUnresolved.getVisibility() == View.VISIBLE) {
                binding.btnSolve.setVisibility(View.VISIBLE);
            }
            binding.setInfo(recordInfo);

            BigDecimal add;
            try {
                // transFee is parsed as an integer count of cents and divided by 100, for example
                // "1250" gives 12.5 and is shown as "¥12.50". A null or non-integer value throws,
                // and the amount text is left as the data binding set it.
                add = new BigDecimal(Integer.parseInt(recordInfo.transFee)).divide(new BigDecimal(100));
                binding.tvAmount.setText(String.format("¥%.2f", add.floatValue()));
            } catch (Exception e) {
            }

        });
        binding.btnSolve.setOnClickListener(view -> {
            MyDialog.Builder builder = new MyDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("确认已解决疑问吗？");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The outcome is handled by the resolve observer, which hides the loading
                    // dialog.
                    viewModel.resolve(id);
                    showLoadingDialog();
                    dialog.cancel();
                }
            });
            builder.create().show();
        });
        // Success closes the screen; failure keeps it open and shows the server message.
        viewModel.getResolveLiveData().observe(this, (data) -> {
            hideDialog();
            if (data.isSuccess()) {
                showToast("提交成功");
                finish();
            } else {
                showToast(data.getMessage());
            }
        });
        binding.btnUnresolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputDialogFragment fragment = new InputDialogFragment();
                // The dialog text goes out as a follow-up (flag true) and is not checked for
                // emptiness here; the reply lands in the send observer, which finishes on success.
                fragment.setOnInputListener(s -> {
                    showLoadingDialog();
                    viewModel.submitQuestions(id, s,true);
                });
                fragment.show(getSupportFragmentManager(),null);
            }
        });

    }

    public void addList(List<QuestionsInfo> list) {
        // The adapter is cleared first so that a refresh replaces the rows instead of appending to
        // them.
        adapter.clear();
        for (QuestionsInfo info : list) {
            adapter.addItem(new QuestionItem(info));
        }
    }
}
