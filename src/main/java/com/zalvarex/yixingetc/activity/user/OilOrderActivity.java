/*
 * Shows an order menu with two entries, each of which asks the server for a login URL for its
 * channel and opens that URL in WebActivity. initView sets up the list's vertical layout and item
 * spacing, initData creates the view model and an empty FunctionAdapter, and initViewData fills
 * that adapter, so it depends on the adapter already being set. queryUrl shows a loading dialog,
 * observes the request's result and hides the dialog, then either navigates or shows the server
 * message as a toast.
 */
package com.zalvarex.yixingetc.activity.user;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.tools_page.WebActivity;
import com.zalvarex.yixingetc.adapter.FunctionAdapter;
import com.zalvarex.yixingetc.databinding.ActivityOilOrderBinding;
import com.zalvarex.yixingetc.http.AppApi;
import com.zalvarex.yixingetc.viewmodel.OilViewModel;
import com.zalvarex.yixingetc.viewmodel.message.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class OilOrderActivity extends BaseTitleActivity {

    ActivityOilOrderBinding binding;
    OilViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_oil_order;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        binding = (ActivityOilOrderBinding) getViewDataBinding();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a 10dp top gap above every row, converted to pixels for the current screen density.
        binding.rvFunction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dip2px(mContext, 10);
            }
        });
        binding.rvFunction.setLayoutManager(manager);

        setTitleDate("订单");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(OilViewModel.class);
        // The adapter starts with no data; initViewData later casts this same adapter to set the
        // real rows.
        binding.rvFunction.setAdapter(new FunctionAdapter(this, null));
    }

    @Override
    protected void initViewData() {
        List<FunctionBean> list = new ArrayList<>();
        // Icon id 0 is passed for both rows; the channel string given to queryUrl is what selects
        // which order page the server returns.
        list.add(new FunctionBean(0, "骑士卡订单", true, false,view -> queryUrl("1") ));
        list.add(new FunctionBean(0, "团油订单", true, false,view -> queryUrl("2") ));
        ((FunctionAdapter) binding.rvFunction.getAdapter()).setList(list);
    }


    @Override
    protected void initListener() {
        super.initListener();
    }

    public void queryUrl(String channel){
        showLoadingDialog();
        // The channel is sent with the fixed second argument "3"; the observer is bound to this
        // activity's lifecycle, so the result is only handled while the activity is active.
        viewModel.request(HttpManage.createApi(AppApi.class).getExclusiveLoginUrl(channel,"3")).observe(this,data->{
            hideDialog();
            if (data.isSuccess()){
                String url=data.getData();

                // Group fuel orders get an extra title button that opens the refuel page
                if ("2".equals(channel)){
                    // The right-button target is a local request page whose url query parameter
                    // names the refuel endpoint; Uri.Builder encodes that value when the string is
                    // built.
                    Uri.Builder builder = Uri.parse(MessageViewModel.createPageUrl("request")).buildUpon();
                    builder.appendQueryParameter("url","qsk/getGroupFuelCouponLoginJumpUrl");
                    ActivityJumpUtil.startActivity(OilOrderActivity.this, WebActivity.class,
                            "url",url,"rightText","去加油","rightUrl",builder.build().toString(),"isRighClickfinish",true);
                }else{
                    ActivityJumpUtil.startActivity(OilOrderActivity.this,WebActivity.class,"url",url);
                }


            }else{
                showToast(data.getMessage());
            }
        });
    }
}
