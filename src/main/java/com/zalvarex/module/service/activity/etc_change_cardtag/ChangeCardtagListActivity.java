/*
 * Shows the user's device change records under a fixed header row, and offers each record the
 * actions its state allows. The rows come from ChangeCardtagViewModel's list LiveData, which
 * queryChangeCardtagList fills using the optional etcTypeIds filter. Row 0 is the process header,
 * and row n shows list item n-1. The buttons on a row depend on status, replaceWay, state and
 * etcTypeId. They lead to a server pre-check followed by step 1, a cancel request, the mail pages,
 * activation or the status page. The list reloads when data is first shown and when the activity
 * restarts. A successful cancel triggers the refresh layout.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.MyDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IAdvanceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagListBinding;
import com.zalvarex.module.service.databinding.ServiceItemActivityChangeCardtagListBinding;
import com.zalvarex.module.service.databinding.ServiceItemActivityChangeCardtagProcessBinding;
import com.zalvarex.module.service.dialog.ChangeCardtagProcessDialog;
import com.zalvarex.module.service.http.ServiceAPI;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;

import java.util.HashMap;
import java.util.Map;

public class ChangeCardtagListActivity extends YXTBaseTitleListActivity {
    ServiceActivityChangeCardtagListBinding binding;
    ChangeCardtagViewModel viewModel;
    /**
     * This is null when the intent has no filter. It is passed to the list query and, only when
     * present, to the record page.
     */
    String etcTypeIds;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_change_cardtag_list;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (ServiceActivityChangeCardtagListBinding) getViewDataBinding();
        setTitleDate("设备更换", R.drawable.icon_back, "更换记录");
        setRightTextColor(getResources().getColor(R.color.text_color_hint));
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(ChangeCardtagViewModel.class);
        setRefresh(true);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcTypeIds = intent.getStringExtra("etcTypeIds");
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        initAdvert();
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each list emission goes through the base class's netProcessing, and then the adapter is
        // told to redraw.
        viewModel.getLdChangeCardtagList().observe(this, it -> {
            netProcessing(null, it, true);
            notifyDataSetChanged();
        });
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        if (etcTypeIds != null) {
            ActivityJumpUtil.startActivity((Activity) mContext, ChangeCardtagRecordActivity.class, "etcTypeIds", etcTypeIds);
        } else {
            ActivityJumpUtil.startActivity((Activity) mContext, ChangeCardtagRecordActivity.class);
        }
    }

    /**
     * 初始化广告
     */
    public void initAdvert() {
        AdvertComponent advertComponent = new AdvertComponent(this, "_change_list");
        advertComponent.setUseThirdBanner(true);
        View advertView = advertComponent.getView();
        // The advert is as wide as the screen minus a 12dp margin on each side, and its height
        // comes from ConfigAdvert using that width. For example, a 1080px screen at density 3
        // gives a 36px margin and a width of 1008px.
        int margin = DensityUtil.dip2px(mContext, 12);
        int screenWidth = DensityUtil.getScreenWidth(mContext) - margin * 2;
        int height = (int) ConfigAdvert.computeHeight(screenWidth, ConfigAdvert.SIZE_CHANGETAGE_ETC);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, height);
        advertView.setLayoutParams(layoutParams);
        binding.advertLayout.addView(advertView);
        advertComponent.setEvent("event_10091");
        advertComponent.refresh();
    }

    @Override
    public int getCount() {
        // The extra 1 is the header row. A null list gives 0 rows, so even the header is hidden.
        // An empty list gives 1, which is the header alone.
        if (viewModel.getLdChangeCardtagList().getValue() == null) {
            return 0;
        }
        return viewModel.getLdChangeCardtagList().getValue().size() + 1;
    }

    @Override
    public int getItemLayout(int type) {
        if (type == 0) {
            return R.layout.service_item_activity_change_cardtag_process;
        }
        return R.layout.service_item_activity_change_cardtag_list;
    }

    @Override
    public void onBindView(DefaultViewHolder viewHolder, int position, ViewDataBinding viewBind) {
        // The header row only wires its process text to open the process dialog.
        if (getItemType(position) == 0) {
            ((ServiceItemActivityChangeCardtagProcessBinding) viewBind).tvProcess
                    .setOnClickListener(v -> new ChangeCardtagProcessDialog.Builder(mContext).create().show());
        } else {
            ServiceItemActivityChangeCardtagListBinding viewBind2 = (ServiceItemActivityChangeCardtagListBinding) viewBind;
            // Subtracting 1 skips the header, so position 1 maps to list index 0.
            ChangeCardtagBean ccBean = viewModel.getLdChangeCardtagList().getValue().get(position - 1);
            //赋值
            viewBind2.setItem(ccBean);
            //隐藏全部按钮
            viewBind2.btnMail.setVisibility(View.GONE);
            viewBind2.btnCancelChange.setVisibility(View.GONE);
            viewBind2.btnActivation.setVisibility(View.GONE);
            viewBind2.btnStatus.setVisibility(View.GONE);
            viewBind2.btnChangeCardtag.setVisibility(View.GONE);
            //判断显示按钮
            switch (ccBean.status) {
                case 0:
                case 3:
                case 5:
                case 6:
                    viewBind2.btnChangeCardtag.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    if (ccBean.replaceWay == 2 || ccBean.replaceWay == 3) {
                        viewBind2.btnCancelChange.setVisibility(View.VISIBLE);
                    }
                    viewBind2.btnCancelChange.setVisibility(View.VISIBLE);
                    viewBind2.btnStatus.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 4:
                    if (ccBean.replaceWay == 2 || ccBean.replaceWay == 3) {
                        viewBind2.btnMail.setVisibility(View.VISIBLE);
                    }
                    viewBind2.btnActivation.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            //判断寄件状态,是否需要显示取消更换
            if (ccBean.replaceWay == 2 || ccBean.replaceWay == 3) {
                //需要邮寄
                if (TextUtils.isEmpty(ccBean.sendNumber) && ccBean.status != 6 && ccBean.status != 0) {
                    if ("52012".equals(ccBean.etcTypeId)) {
                        viewBind2.btnCancelChange.setVisibility(View.GONE);
                    } else {
                        viewBind2.btnCancelChange.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // For other replace ways, cancel is shown when state is neither 3 nor 4 and status
                // is not 0, 5 or 6. The same etcTypeId "52012" exception still hides it.
                if (ccBean.state != 3 && ccBean.state != 4 && ccBean.status != 6 && ccBean.status != 5 && ccBean.status != 0) {
                    if ("52012".equals(ccBean.etcTypeId)) {
                        viewBind2.btnCancelChange.setVisibility(View.GONE);
                    } else {
                        viewBind2.btnCancelChange.setVisibility(View.VISIBLE);
                    }
                }
            }
            //查询状态
            viewBind2.btnStatus.setOnClickListener(view -> {
                ActivityJumpUtil.startActivity((Activity) mContext, ExamineActivity.class, "id", ccBean.changeId);
            });
            //更换设备
            viewBind2.btnChangeCardtag.setOnClickListener(view -> {
                // These two etcTypeIds get a toast and never reach the pre-check.
                if ("32012".equals(ccBean.etcTypeId) || "320122".equals(ccBean.etcTypeId)) {
                    showToast("暂不支持苏通储值卡卡签更换");
                    return;
                }
                checkChange(ccBean);
            });
            //寄件
            viewBind2.btnMail.setOnClickListener(view -> {
                // The listed etcTypeIds always open MailIntoActivity. For any other id,
                // MailOutActivity opens only when there is no sendNumber and replaceWay is not 3.
                switch (ccBean.etcTypeId) {
                    case "13021":
                    case "13022":
                    case "5401":
                    case "43012":
                    case "54013":
                    case "54014":
                        ActivityJumpUtil.startActivity((Activity) mContext, MailIntoActivity.class, "changeCardtagBean", ccBean);
                        break;
                    default:
                        if (TextUtils.isEmpty(ccBean.sendNumber) && ccBean.replaceWay != 3) {
                            ActivityJumpUtil.startActivity((Activity) mContext, MailOutActivity.class, "changeCardtagBean",
                                    ccBean);
                        } else {
                            ActivityJumpUtil.startActivity((Activity) mContext, MailIntoActivity.class, "changeCardtagBean",
                                    ccBean);
                        }
                        break;
                }
            });
            //取消更换
            viewBind2.btnCancelChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCancelDialog(ccBean.changeId);
                }
            });
            //激活设备
            viewBind2.btnActivation.setOnClickListener(view -> {
                // If the advance service is null, the click does nothing.
                IAdvanceService advanceService = ServiceManage.getInstance().getAdvService();
                if (advanceService != null) {
                    advanceService.goActivationChangeCardtag(this, ccBean.etcTypeId, ccBean.etcOrderId, ccBean.changeId);
                }
            });
        }

    }

    /**
     * 预校验
     */
    public void checkChange(ChangeCardtagBean bean) {
        // Sends the order id, old card, plate and color to the server for a pre-check. Step 1
        // opens with the bean only if the check succeeds; otherwise the server's message is shown.
        // The loading dialog is hidden in both cases.
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("etcOrderId", bean.etcOrderId);
        params.put("oldEtcCard", bean.oldEtcCard);
        params.put("plateNumber", bean.plateNumber);
        params.put("color", bean.color);
        viewModel.request(HttpManage.createApi(ServiceAPI.class).checkChangeCardtag(params)).observe(this,
                it -> {
                    hideDialog();
                    if (it.isSuccess()) {
                        ActivityJumpUtil.startActivity((Activity) mContext, ChangeCardtagStep1Activity.class,
                                "changeCardtagBean", bean);
                    } else {
                        showToast(it.getMessage());
                    }
                });
    }

    /**
     * 激活设备
     */
    public void activationForZS(String changeId) {
        // Fetches the change's card and OBU info, then maps replaceType to the obuhandle extra: 1
        // gives 7, 2 gives 6, 3 or 4 gives 8, and anything else keeps 7. state then picks the
        // route. For example, replaceType 3 with state 1 sends obuhandle 8 to the image route.
        viewModel.queryCardObuInfo(changeId).observe(this, it -> {
            hideDialog();
            if (!it.isSuccess()) {
                showToast(it.getMessage());
                return;
            }
            ChangeCardtagBean bean = it.getData().etcObuChange;
            String path;
            int handle = 7;
            switch (bean.replaceType) {
                case 1:
                    handle = 7;
                    break;
                case 2:
                    handle = 6;
                    break;
                case 3:
                case 4:
                    handle = 8;
                    break;
                default:
                    break;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("obuhandle", handle);
            bundle.putString("phone", bean.userPhone);
            bundle.putString("etcTypeId", bean.etcTypeId);
            bundle.putString("etcOrderId", bean.etcOrderId);
            bundle.putString("vehiclePlate", bean.plateNumber);
            bundle.putString("vehiclePlateColor", bean.color);
            bundle.putString("id", bean.id);
            // State 0 and unknown states go to the SMS page, state 1 to the image page and state 2
            // to the process page. State 4 shows a toast and refreshes instead of opening a page.
            switch (bean.state) {
                case 0:
                    path = "/Advance/ACTIVITY_ACTIVATION_SMS";
                    break;
                case 1:
                    path = "/Advance/ACTIVITY_ACTIVATION_IMAGE";
                    break;
                case 3:
                    // Without replaceType 2, state 3 falls through to case 2 and opens the process
                    // page. With it, the toast and refresh are shown and no page opens.
                    if (bean.replaceType == 2) {
                        showToast("设备已经激活");
                        viewRefreshLayout.autoRefresh();
                        return;
                    }
                case 2:
                    path = "/Advance/ACTIVITY_ACTIVATION_PROCESS";
                    break;
                case 4:
                    showToast("设备已经激活");
                    viewRefreshLayout.autoRefresh();
                    return;
                default:
                    path = "/Advance/ACTIVITY_ACTIVATION_SMS";
                    break;
            }
            // The bundle built above goes with whichever route path was chosen.
            ActivityJumpUtil.startActivity((Activity) mContext, path, bundle);
        });
    }

    //取消申请设备更换弹框
    public void showCancelDialog(String id) {
        //自定义样式弹框
        MyDialog.Builder builder = new MyDialog.Builder(mContext, "提示",
                "确定要取消设备更换申请吗？", null);
        // The confirm button closes the dialog and sends the cancel request. On success it
        // triggers the refresh layout so the row's new status shows up. On failure it shows the
        // server's message.
        builder.setPositiveButton("确定取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showLoadingDialog();
                dialog.dismiss();
                viewModel.request(HttpManage.createApi(ServiceAPI.class).cancelChangeCardtag(id)).observe(
                        ChangeCardtagListActivity.this, it -> {
                            hideDialog();
                            if (it.isSuccess()) {
                                //刷新页面
                                viewRefreshLayout.autoRefresh();
                                showToast("取消成功");
                            } else {
                                showToast(it.getMessage());
                            }
                        });
            }
        });
        builder.setPositiveTextColor(getResources().getColor(R.color.mainColor));
        builder.setNegativeButton("暂不取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on restart means changes made on pages opened from here show up when the user
        // returns.
        reloadData(rvData);
    }

    //客服
    public void onCustomerService(View view) {
        ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) mContext);
    }

    /***
     * 视频教程
     */
    public void onVideoCourse(View view) {
        String videoUrl = "https://video.example/app/course.mp4";
        ActivityJumpUtil.startActivity((Activity) mContext, "/app/VideoActivity", "url", videoUrl);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The full-page loading view appears only while there are no rows yet, so a reload over
        // existing data keeps the list visible.
        if (StringUtils.isListEmpty(viewModel.getLdChangeCardtagList().getValue())) {
            showLoadingView();
        }
        viewModel.queryChangeCardtagList(etcTypeIds);
    }

    @Override
    public View getLoadSirView() {
        return binding.rvData;
    }

    @Override
    public int getItemType(int position) {
        // Only the first position uses the header layout; every other position is a record row.
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
