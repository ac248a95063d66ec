/*
 * Screen that runs a task chosen at runtime. The "task" extra holds a class name, which is loaded
 * by reflection and built with its no-argument constructor. The instance runs only if it is an
 * IUniTask; it gets this activity and all intent extras. If lookup, access or construction fails,
 * or the type does not match, the activity finishes. Back presses go through the task first.
 */
package com.zalvarex.module.unimp.activity;

import android.content.Intent;
import android.widget.TextView;

import com.base.library.base.BaseActivity;
import com.zalvarex.module.unimp.R;
import com.zalvarex.module.unimp.uniTask.IUniTask;

public class LoadingActivity extends BaseActivity {


    IUniTask task;
    String taskName;
    TextView tvTips;

    @Override
    protected int getLayoutID() {
        return R.layout.uni_activity_loading;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTips = findViewById(R.id.tv_tips);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Must be a fully qualified class name with an accessible no-argument constructor, or the
        // reflective load below fails and the screen closes.
        taskName = intent.getStringExtra("task");
    }

    @Override
    protected void initViewData() {

        try {
            Object instance = Class.forName(taskName).newInstance();
            if (instance != null && instance instanceof IUniTask) {
                task = (IUniTask) instance;
                // Passes the full extras bundle, including the "task" key itself, so the task can
                // read its own arguments.
                task.handle(this, getIntent().getExtras());
            } else {
                finish();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            finish();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            finish();
        } catch (InstantiationException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the task returns true.
        if (task.onBackPressed()) {
            super.onBackPressed();
        }

    }


}
