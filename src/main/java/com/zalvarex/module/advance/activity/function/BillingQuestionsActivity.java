/*
 * Shows one traffic billing record and lets the user raise, follow up on or close a billing
 * question about it. The record arrives in the intent, and initViewData binds it to the header. It
 * then sends two requests through QuestionsViewModel, one for the question thread and one for the
 * record's current status. Observers set up in initListener turn each LiveData result into view
 * changes: an empty thread shows the input form, a non-empty one shows the list with follow-up
 * buttons, and a successful submit or resolve closes the screen. recordInfo is shared by every
 * request and is updated in place by the status result.
 */
package com.zalvarex.module.advance.activity.function;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.MyDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvTrafficRecordInfo;
import com.zalvarex.module.advance.bean.QuestionsInfo;
import com.zalvarex.module.advance.databinding.AdvActivityBillingQuestionsBinding;
import com.zalvarex.module.advance.dialog.InputDialogFragment;
import com.zalvarex.module.advance.item.QuestionItem;
import com.zalvarex.module.advance.viewmodel.QuestionsViewModel;

import java.util.List;

public class BillingQuestionsActivity extends BaseTitleActivity {

    AdvActivityBillingQuestionsBinding binding;
    QuestionsViewModel viewModel;
    DefaultAdapter adapter;

    /**
     * Record passed in under the "recordInfo" extra; its id keys every request and its status
     * decides whether the solve button appears.
     */
    AdvTrafficRecordInfo recordInfo;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_billing_questions;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityBillingQuestionsBinding) getViewDataBinding();

        // Returning false stops the list from scrolling by itself, leaving vertical drags to the
        // views around it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(layoutManager);
        binding.viewRefreshLayout.setEnableRefresh(true);
        binding.viewRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // No null check is made here, and initViewData and every listener read recordInfo
        // directly, so callers must supply this extra.
        recordInfo = intent.getParcelableExtra("recordInfo");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(QuestionsViewModel.class);
    }

    @Override
    protected void initViewData() {
        setTitleDate("账单疑问");
        //创建列表适配器
        adapter = new DefaultAdapter(this);
        //将对应资源与recyclerView进行绑定
        binding.rvData.setAdapter(adapter);
        //初始化UI数据
        binding.setInfo(recordInfo);
        //设置问题录入视图为显示
        initQuestionView(false);
        //请求问题列表
        showLoadingDialog();
        // Both requests run at once and may answer in either order. Only the list result hides the
        // loading dialog, and the status result checks the solve button again, so the final state
        // is right whichever arrives first.
        viewModel.getQuestionsList(recordInfo.id);
        viewModel.getTrafficRecordInfo(recordInfo.id);
    }

    /**
     * resolve=false gives the ask-a-question form and true gives the thread view. Example: a
     * thread with status 3 shows the list and the unresolved button but hides the solve button;
     * any other status shows both buttons.
     */
    public void initQuestionView(boolean resolve) {
        if (!resolve) {
            //尚未提交疑问时
            //显示问题录入输入框
            binding.etQuestions.setVisibility(View.VISIBLE);
            //显示提交按钮
            binding.btnSubmit.setVisibility(View.VISIBLE);
            //隐藏未解决按钮
            binding.btnUnresolved.setVisibility(View.GONE);
            //隐藏已解决按钮
            binding.btnSolve.setVisibility(View.GONE);
            //隐藏问题列表标题
            binding.flQuestionTitle.setVisibility(View.GONE);
            //隐藏问题列表
            binding.rvData.setVisibility(View.GONE);
        } else {
            //已有疑问界面
            //隐藏问题录入输入框
            binding.etQuestions.setVisibility(View.GONE);
            //隐藏提交按钮
            binding.btnSubmit.setVisibility(View.GONE);
            //显示未解决按钮
            binding.btnUnresolved.setVisibility(View.VISIBLE);
            //显示问题列表标题
            binding.flQuestionTitle.setVisibility(View.VISIBLE);
            //显示问题列表
            binding.rvData.setVisibility(View.VISIBLE);
            if (recordInfo.status == 3) {
                binding.btnSolve.setVisibility(View.GONE);
            } else {
                //显示已解决
                binding.btnSolve.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        //刷新列表
        binding.viewRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads only the thread, not the record status, and shows no loading
                // dialog; the list observer below ends the refresh animation.
                viewModel.getQuestionsList(recordInfo.id);
            }
        });
        //提交疑问按钮点击
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取输入框数据
                String text = binding.etQuestions.getText().toString();
                //判断输入问题是否为空
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入您的问题");
                    return;
                }
                //发送请求
                showLoadingDialog();
                // A first question is sent with false; the follow-up from the unresolved dialog
                // below makes the same call with true.
                viewModel.submitQuestions(recordInfo.id, text, false);
            }
        });

        //提交问题结果处理
        viewModel.getSendQuestionsLiveData().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                showToast("提交成功,请耐心等待客服回复");
                // On success the screen closes rather than reloading the thread.
                finish();
            } else {
                showToast(data.getMessage());
            }
        });

        //疑问列表数据请求结果处理
        viewModel.getQuestionsListLiveData().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                binding.viewRefreshLayout.finishRefresh();
                // A null or empty list, such as a record nobody has asked about yet, switches back
                // to the input form; otherwise addList replaces the list contents.
                if (data.getData() == null || data.getData().size() <= 0) {
                    //无数据,显示问题录入框,隐藏问题列表
                    initQuestionView(false);
                    return;
                }
                //隐藏问题录入框,显示问题列表
                initQuestionView(true);
                addList(data.getData());

            } else {
                // Failure ends the refresh animation after 2000 ms, marked as failed, and leaves
                // the current view state as it was.
                binding.viewRefreshLayout.finishRefresh(2000, false);
                showToast("获取数据失败");
            }
        });

        //请求通行详情结果处理
        viewModel.getTrafficRecordLiveData().observe(this, data -> {
            if (!data.isSuccess()) {
                return;
            }
            // The status is written into the shared recordInfo so that later calls to
            // initQuestionView see it; this observer only hides the solve button and never shows
            // it again.
            recordInfo.status = data.getData().status;
            if (recordInfo.status == 3) {
                binding.btnSolve.setVisibility(View.GONE);
            }
        });

        //已解决疑问按钮点击
        binding.btnSolve.setOnClickListener((v) -> {
            MyDialog.Builder dialog = new MyDialog.Builder(this);
            dialog.setTitle("提示");
            dialog.setMessage("确认已解决疑问吗？");
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.cancel();
                }
            });
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The resolve observer hides the loading dialog and also closes the screen on
                    // success.
                    viewModel.resolve(recordInfo.id);
                    showLoadingDialog();
                    dialog.cancel();
                }
            });
            dialog.create().show();
        });
        //已解决处理结果
        viewModel.getResolveLiveData().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                showToast("提交成功");
                finish();
            } else {
                showToast(data.getMessage());
            }
        });
        //未解决疑问按钮点击
        binding.btnUnresolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputDialogFragment dialog = new InputDialogFragment();
                // The typed text goes through the same submit call as a first question, with the
                // flag set to true, and the send observer above handles its result.
                dialog.setOnInputListener((data) -> {
                    showLoadingDialog();
                    viewModel.submitQuestions(recordInfo.id, data, true);
                });
                dialog.show(getSupportFragmentManager(), null);
            }
        });
    }

    public void addList(List<QuestionsInfo> list) {
        // Clearing first makes each load replace the list rather than add to it, so a
        // pull-to-refresh doesn't duplicate entries.
        adapter.clear();
        for (QuestionsInfo i : list) {
            adapter.addItem(new QuestionItem(i));
        }
    }
}
