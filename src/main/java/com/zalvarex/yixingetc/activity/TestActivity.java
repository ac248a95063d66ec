/*
 * Exercises the notice view: every 5 seconds a runnable clears it, sets a new text, plays its
 * animation and schedules itself again. Meanwhile onStart and onStop start and stop the view's
 * animation.
 */
package com.zalvarex.yixingetc.activity;

import com.base.library.base.BaseActivity;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity {


    ActivityTestBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        binding = (ActivityTestBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initViewData() {
        post();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.viewNotice.startAnim();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.viewNotice.stopAnim();
    }

    int index = 0;
    Runnable run;

    public void post() {
        // Removing the previous runnable leaves only one pending on the view.
        if (run != null) {
            binding.viewNotice.removeCallbacks(run);
        }
        binding.viewNotice.postDelayed(run = new Runnable() {
            @Override
            public void run() {
                binding.viewNotice.removeAllNotice();

                index++;

                // Odd indices get the short text and even ones the long text; for example, 1 is
                // short and 2 is long.
                if (index % 2 == 1) {
                    binding.viewNotice.setDefaultString(index + "测试测试测试测试" + index);
                } else {
                    binding.viewNotice.setDefaultString(index + "测试测试测测试测试试测试测试测试试测试测试测试测试测试测试测试测试"
                            + index);
                }

                binding.viewNotice.playAnim();
                post();
            }
        }, 5000);
    }
}
