/*
 * Loads one membership card by the order id passed in the intent and shows its details plus a
 * vertical list of its benefits. reloadData shows a loading dialog and asks the view model to
 * query the card; the observer on ldQueryVip hides the dialog and either binds the result and
 * rebuilds the benefit list, or shows the error message and closes the screen. vm must already be
 * set by initData, and vipOrderId by initIntent, before reloadData runs, because the query uses
 * both. The renew button and the title's right icon both open the card settings screen for the
 * same order id.
 */
package com.zalvarex.app.activity.vip_card;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.util.DensityUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipEquityBean;
import com.zalvarex.app.databinding.ActivityVipCardDetailsBinding;
import com.zalvarex.app.item.VipCardEquityItemV2;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;

/**
 *
 * 会员卡详情
 *
 */
public class VipCardDetailsActivity extends YXTBaseTitleActivity {

    /**
     * Generated binding for this screen's layout, taken from the base class in initView.
     */
    ActivityVipCardDetailsBinding binding;
    VipCardVM vm;

    /**
     * Order id read from the intent extra "vipOrderId"; the query and both settings-screen jumps
     * use it, and it stays null if the extra is missing.
     */
    String vipOrderId;

    @Override
    protected void onCreate(Bundle saveInstanceState){

        super.onCreate(saveInstanceState);
        // The window lets content draw behind a transparent status bar and asks for dark status
        // bar icons. setStatusBarColor exists only from this API level on.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip_card_details;
    }

    @Override
    protected void initView() {
        binding = (ActivityVipCardDetailsBinding) getViewDataBinding();

        setTitleColor(Color.TRANSPARENT);
        setTitleTextColor(Color.WHITE);
        setTitleDate("会员卡",R.drawable.icon_back_white,R.mipmap.icon_vip_setting);
        // The title's content area fills its parent so the page can extend under the transparent
        // title bar; initViewData then pads the content down by the title height.
        viewBindTitle.rlContent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                ,ViewGroup.LayoutParams.MATCH_PARENT));

        // Two-colour gradient for the card name text, with colour stops at the start (0) and the
        // end (1) of the span.
        binding.tvVipCardName.setGradien(new int[]{0xfffad064,0xfffffbeb}, new float[]{0f,1f});

        binding.rvEquity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        binding.rvEquity.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each benefit gets 10dp below it and 15dp on both sides. The first item also gets
                // 10dp on top, so the gap above it matches the gaps between items.
                outRect.bottom = DensityUtil.dip2px(mContext,10);
                outRect.left = DensityUtil.dip2px(mContext,15);
                outRect.right = outRect.left;
                if(parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });
        binding.rvEquity.setAdapter(new DefaultAdapter((Activity) mContext));


    }

    @Override
    protected void initData() {
        vm = getViewModel(VipCardVM.class);
    }

    @Override
    protected void initIntent(Intent intent){
        super.initIntent(intent);
        vipOrderId = intent.getStringExtra("vipOrderId");
    }

    @Override
    protected void initViewData() {

        // The title height is only known after layout, since getHeight returns 0 before that.
        // Posting the runnable defers the padding until the view has been measured.
        viewBindTitle.getRoot().post(new Runnable() {
            @Override
            public void run() {
                binding.llVipContent.setPadding(0,viewBindTitle.rlTitle.getHeight(),0,0);
            }
        });

        reloadData(null);


    }

    @Override
    protected void initListener(){
        super.initListener();
        vm.ldQueryVip.observe(this, data -> {
            hideDialog();
            if(data.isSuccess()){
                binding.setData(data.getData());

                // This is the adapter installed in initView. Clearing it first keeps a second
                // successful result from appending duplicate benefit rows.
                DefaultAdapter adapter = (DefaultAdapter) binding.rvEquity.getAdapter();
                adapter.clear();
                for(VipEquityBean bean : data.getData().getVipPackageRightsResponseList()){
                    // Each benefit item also gets the whole card object, not just its own bean.
                    adapter.addItem(new VipCardEquityItemV2(bean,data.getData()));
                }

            }else{
                // On failure the screen has nothing to show, so it reports the message and closes.
                showToast(data.getMessage());
                finish();
            }
        });

        binding.btnRenewal.setOnClickListener(view -> {
            ActivityJumpUtil.startActivity((Activity) mContext, VipCardSettingActivity.class, "vipOrderId", vipOrderId);
        });

    }

    @Override
    public void onRightClick(View view){
        super.onRightClick(view);
        ActivityJumpUtil.startActivity((Activity) mContext, VipCardSettingActivity.class, "vipOrderId", vipOrderId);

    }

    @Override
    public void reloadData(View view){
        super.reloadData(view);
        // The loading dialog stays up until the ldQueryVip observer calls hideDialog, which
        // happens on both success and failure.
        showLoadingDialog();
        vm.queryVipCard(vipOrderId);
    }

}
