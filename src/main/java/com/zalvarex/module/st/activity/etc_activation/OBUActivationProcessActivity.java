/*
 * Lists the OBU activation steps held in OBUActivationViewModel, shows a video link on the first
 * step, and opens ETCActivationActivity when the activation button is pressed. The incoming extras
 * and the OBUHandle ordinal are passed on as they are, and only reActivation changes the title.
 */
package com.zalvarex.module.st.activity.etc_activation;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.ActivityJumpUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.app.activity.tools_page.VideoActivity;
import com.zalvarex.module.advance.bean.OBUActivationProcessBean;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityObuActivationProcessBinding;
import com.zalvarex.module.st.databinding.ItemActivityObuActivationBinding;
import com.zalvarex.module.st.viewmodel.OBUActivationViewModel;

import java.util.List;

/**
 * OBU激活流程的界面
 */
public class OBUActivationProcessActivity extends BaseTitleListActivity {
    OBUActivationViewModel viewModel;
    /**
     * Taken once from the view model's LiveData value in initData; getCount and onBindView read
     * it, so it must be non-null before the list binds.
     */
    List<OBUActivationProcessBean> list;
    OBUHandle mOBUHandle;
    ActivityObuActivationProcessBinding obuActivationBinding;


    @Override
    protected void initView() {
        obuActivationBinding = (ActivityObuActivationProcessBinding) getViewDataBinding();
        super.initView();
    }

    @Override
    protected void initViewData() {
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra holds an OBUHandle ordinal; 0 is used when the extra is missing.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(OBUActivationViewModel.class);
        list = viewModel.getOBUActivationProcessBeanList().getValue();
        setTitleColor(getResources().getColor(R.color.bg_color));
        switch (mOBUHandle) {
            case reActivation:
                setTitleDate("重新激活");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        obuActivationBinding.btnActivation.setOnClickListener((v) -> {
            // Disabled on tap so a double tap cannot open two activation screens; onRestart
            // enables it again when the user comes back.
            v.setEnabled(false);
            // All of this screen's extras go on to the next screen, with obuhandle set again from
            // mOBUHandle.
            ActivityJumpUtil.startActivity(this, ETCActivationActivity.class,
                    getIntent().getExtras(), "obuhandle", mOBUHandle.ordinal());
        });

    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_activity_obu_activation;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding binding) {
        ItemActivityObuActivationBinding itemBinding = (ItemActivityObuActivationBinding) binding;
        itemBinding.setItem(list.get(position));
        // Only the first step shows the video link; every row gets the listener, but a hidden view
        // cannot be tapped.
        itemBinding.tvVideo.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        itemBinding.tvVideo.setOnClickListener(v -> {
            ActivityJumpUtil.startActivity(this, VideoActivity.class,
                    "url", "https://video.example/activation.mp4");

        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_obu_activation_process;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        obuActivationBinding.btnActivation.setEnabled(true);
    }
}
