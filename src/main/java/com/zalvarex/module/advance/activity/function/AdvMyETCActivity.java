/*
 * Shows the user's ETC orders as a paged, refreshable list and turns each order's status fields
 * into a row of action buttons. Pages are requested through AdvETCViewModel, and each result is
 * merged into list by the inherited netProcessing before onBindView builds the rows. For some type
 * ids, activation and reactivation go out through ETCActvationViewModel.getIssueState with a tag
 * map, and the observer registered in initListener reads that map back to pick the next screen;
 * other type ids jump straight to a screen. When a row has more than three visible buttons,
 * initMoreBtn keeps two on the row and moves the rest into a popover menu.
 */
package com.zalvarex.module.advance.activity.function;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.PopoverMenuDialog;
import com.base.library.util.DensityUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.SMSVerificationActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.UploadCarImageActivity;
import com.zalvarex.module.advance.bean.AdvEtcOrder;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvItemActivityEtcBinding;
import com.zalvarex.module.advance.dialog.ClsHeNanSmsCheckingDialog;
import com.zalvarex.module.advance.dialog.ClsRelieveOccupationSmsCheckingDialog;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;
import com.zalvarex.module.advance.viewmodel.WxJumpViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.HBETCReActvationViewModel;
import com.zalvarex.module.advance.viewmodel.etcJump.ETCOperationJumpFactory;
import com.zalvarex.module.advance.viewmodel.zsEtcActvation.ETCActvationViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the inherited list base: getCount, getItemLayout and onBindView feed rvData, and
 * reloadData is the paging hook that initViewData and load-more go through.
 */
public class AdvMyETCActivity extends YXTBaseTitleListActivity {


    /**
     * Only the value "1" makes the warranty click open the pay screen directly; any other value,
     * including null, opens the warranty screen.
     */
    String isSkipWarrantyDetails = "0";
    /**
     * Order id whose row gets the green border in onBindView; null marks no row.
     */
    private String needMarkOrderId;
    /**
     * Extra key callers use to pass the id of the order to highlight.
     */
    public static final String NeedMarkOrderIdKey = "markOrderId";

    /**
     * Rows for the adapter; null until the first page result arrives, which getCount reports as
     * zero rows.
     */
    List<AdvEtcOrder> list;
    AdvETCViewModel viewModel;
    /**
     * Its issue-state LiveData is the return path for the getIssueState calls made in goActivation
     * and goReActivation.
     */
    ETCActvationViewModel etcActvationViewModel;
    HBETCReActvationViewModel hbetcReActvationViewModel;
    WxJumpViewModel wxJumpViewModel;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("我的ETC");
        // Ten dp of top padding on the list, converted to pixels for the current screen density.
        int padding =DensityUtil.dip2px(mContext, 10);
        rvData.setPadding(0, padding, 0, 0);
        // Enables both pull-to-refresh and load-more on the inherited list.
        setRefresh(true);
        setLoad(true);
        setTitleColor(getResources().getColor(R.color.bg_color));
    }

    @Override
    protected void initData() {
        super.initData();
        // The view models are fetched here and observed in initListener, so listener setup depends
        // on this having run first.
        viewModel = getViewModel(AdvETCViewModel.class);
        etcActvationViewModel = getViewModel(ETCActvationViewModel.class);
        hbetcReActvationViewModel= getViewModel(HBETCReActvationViewModel.class);
        wxJumpViewModel= getViewModel(WxJumpViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Overwrites the "0" default, so a launch without this extra leaves null rather than "0".
        isSkipWarrantyDetails = intent.getStringExtra("isSkipWarrantyDetails");
        needMarkOrderId = intent.getStringExtra(NeedMarkOrderIdKey);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each page result replaces list with what netProcessing returns from the old list, the
        // page data and the success flag, and the whole adapter is then redrawn.
        viewModel.getAdvCardList().observe(this, advEtcOrderListResData -> {
            list = netProcessing(list, advEtcOrderListResData.getData(), advEtcOrderListResData.isSuccess());
            notifyDataSetChanged();
        });
        etcActvationViewModel.getIssueStateResLiveData().observe(AdvMyETCActivity.this, advETCOBUActvationResData -> {
            // Hides the loading dialog shown before getIssueState; it runs before the early
            // returns so a failed request does not leave the dialog up.
            hideDialog();
            if (!advETCOBUActvationResData.isSuccess()) {
                showToast(advETCOBUActvationResData.getMessage());
                return;
            }
            if (advETCOBUActvationResData.getData() == null) {
                // A successful response with null data still stops here, with its own toast.
                showToast("获取卡签信息失败");
                return;
            }
            // The tag is the map built in goActivation or goReActivation and carried through the
            // view model, so the order and handle here belong to the row that was tapped.
            Map tag = (Map) advETCOBUActvationResData.getTag();
            OBUHandle obuHandle = (OBUHandle) tag.get("obuHandle");
            AdvEtcOrder etcOrder = (AdvEtcOrder) tag.get("etcOrder");

            // Starts from this screen's own launch extras, so what it was opened with is passed on
            // to the next screen along with the order fields added below.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            // The two status keys are dropped so values this screen was launched with do not reach
            // the next screen.
            bundle.remove("isActivation");
            bundle.remove("isSuccess");
            // Stored as an ordinal, so the receiving screen must read it against the same enum
            // order; reordering the OBUHandle constants changes its meaning.
            bundle.putInt("obuhandle", obuHandle.ordinal());//当前操作
            bundle.putString("etcOrderId", etcOrder.id);//订单Id
            bundle.putString("etcTypeId", etcOrder.etcTypeId);//业务Id
            bundle.putString("vehiclePlate", etcOrder.plateNumber);
            bundle.putString("vehiclePlateColor", etcOrder.colorCode);
            bundle.putString("orderNo", advETCOBUActvationResData.getData().getObuOrderNo());
            bundle.putString("phone", advETCOBUActvationResData.getData().getTel());
            bundle.putString("obuOrderId", advETCOBUActvationResData.getData().obuOrderId);
            // Only the four ZS handles are routed; any other handle builds the bundle but starts
            // no screen.
            switch (obuHandle) { //获取OBU激活信息后根据不同的业务操作类型进行不同的UI和业务处理
                case ZSTruckActivation://OBU激活
                case ZSActivation://OBU激活
                    //根据obuOrderFlag标识进入不同的激活页面
                    if (advETCOBUActvationResData.getData().obuOrderFlag) {
                        ActivityJumpUtil.startActivity(this, OBUActivationProcessActivity.class, bundle);
                    } else {
                        // When the flag is false, the next screen depends on a server setting
                        // fetched in nextSMSVerification.
                        nextSMSVerification(etcOrder.etcTypeId,bundle);
                    }
                    break;
                case ZSTruckReActivation://OBU重新激活
                case ZSReActivation://OBU重新激活
                    ActivityJumpUtil.startActivity(this, UploadCarImageActivity.class, bundle);
                    break;
            }
        });
    }
    /**
     * Asks the view model for the isExcute setting of this type id and routes on it: "0" opens the
     * car photo upload screen, "1" opens SMS verification, and any other value, a missing key or
     * null data only shows a toast. A failed request shows the server message. The bundle is
     * forwarded as it was given.
     */
    public  void  nextSMSVerification(String etcTypeId,Bundle bundle){
            etcActvationViewModel.queryIsExcuteService(etcTypeId).observe(AdvMyETCActivity.this,hashMapResData -> {
                if(hashMapResData.isSuccess()){
                    if(hashMapResData.getData()==null || hashMapResData.getData().get("isExcute") == null   ){
                        showToast("未获取到配置信息");
                    }else{
                        if(hashMapResData.getData().get("isExcute").equals("0")){
                            //上传照片
                            ActivityJumpUtil.startActivity(AdvMyETCActivity.this, UploadCarImageActivity.class, bundle);
                        }
                        else if(hashMapResData.getData().get("isExcute").equals("1")){
                            //短信验证
                            ActivityJumpUtil.startActivity(AdvMyETCActivity.this, SMSVerificationActivity.class, bundle);
                        }
                        else{//not support
                            showToast("获取配置信息错误");
                        }
                    }
                }else{
                    showToast(hashMapResData.getMessage());
                }
            });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list whenever the user comes back to this screen, so status changes made in
        // the activation or detail screens show up.
        viewRefreshLayout.autoRefresh();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_etc;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {

        // Item views are recycled, so every button below is set to VISIBLE or GONE on every bind
        // and its listener is set unconditionally; dropping an else branch would leave a previous
        // row's button showing.
        AdvItemActivityEtcBinding binding = (AdvItemActivityEtcBinding) viewBind;
        binding.setItem(list.get(position));
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        AdvEtcOrder etcOrder = list.get(position);
        // Collects the buttons made visible on this row, in the order added, for initMoreBtn.
        List<Button> listBtn = new ArrayList<>();

        // The same eight type ids qualify in both branches; innerStatus 4 gives the activation
        // button, and 5 reuses the same view with reactivation text and listener.
        if (("13011".equals(etcOrder.etcTypeId) || "54014".equals(etcOrder.etcTypeId) || "54013".equals(etcOrder.etcTypeId) || "52012".equals(etcOrder.etcTypeId) || "43012".equals(etcOrder.etcTypeId) || "13022".equals(etcOrder.etcTypeId) || "13021".equals(etcOrder.etcTypeId) || "41014".equals(etcOrder.etcTypeId)) && etcOrder.innerStatus == 4) {
            binding.btnActivation.setText("去激活");
            binding.btnActivation.setVisibility(View.VISIBLE);
            listBtn.add(binding.btnActivation);
            binding.btnActivation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivation(etcOrder);
                }
            });
        } else if (("54014".equals(etcOrder.etcTypeId) || "54013".equals(etcOrder.etcTypeId) || "13011".equals(etcOrder.etcTypeId) || "52012".equals(etcOrder.etcTypeId) || "43012".equals(etcOrder.etcTypeId) || "13022".equals(etcOrder.etcTypeId) || "13021".equals(etcOrder.etcTypeId) || "41014".equals(etcOrder.etcTypeId)) && etcOrder.innerStatus == 5) {
            binding.btnActivation.setText("重新激活");
            binding.btnActivation.setVisibility(View.VISIBLE);
            listBtn.add(binding.btnActivation);
            binding.btnActivation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goReActivation(etcOrder);
                }
            });
        } else {
            binding.btnActivation.setVisibility(View.GONE);
        }
        // Details shows for innerStatus 3 and above except 6; for example 2 and 6 hide it, while
        // 3, 4, 5 and 7 show it.
        if (etcOrder.innerStatus >= 3 && etcOrder.innerStatus != 6) {
            binding.btnDetails.setVisibility(View.VISIBLE);
            listBtn.add(binding.btnDetails);
        } else {
            binding.btnDetails.setVisibility(View.GONE);
        }
        binding.btnDetails.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Opens the details route with the type id, order id and the order's innerStatus
                // passed as a string.
                ActivityJumpUtil.startActivity(AdvMyETCActivity.this, "/Service/ETCDetailsActivity", "etcTypeId", etcOrder.etcTypeId,
                        "etcOrderId", etcOrder.id, "status", etcOrder.innerStatus + "");
            }
        });
        // All three conditions must hold; a null postType counts as not "2", so it does not hide
        // the button.
        if ((etcOrder.currStatus == 8 || etcOrder.currStatus == 12 || etcOrder.currStatus == 14)
                && (etcOrder.transType == 5 || etcOrder.transType == 9) && (!"2".equals(etcOrder.postType))) {
            binding.btnExpress.setVisibility(View.VISIBLE);
            listBtn.add(binding.btnExpress);
        } else {
            binding.btnExpress.setVisibility(View.GONE);
        }
        binding.btnExpress.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Opens the express screen keyed only by the order id.
                ActivityJumpUtil.startActivity(AdvMyETCActivity.this, EtcExpressActivity.class, "etcOrderId", etcOrder.id);
            }
        });
        //解除占用
        if ("41014".equals(etcOrder.etcTypeId) && etcOrder.innerStatus == 6) {
            // Only the two listed type ids with innerStatus 6 get this button, a status for which
            // the details button is hidden.
            binding.btnRelieveOccupation.setVisibility(View.VISIBLE);
            listBtn.add(binding.btnRelieveOccupation);
        } else if ("54013".equals(etcOrder.etcTypeId) && etcOrder.innerStatus == 6) {
            binding.btnRelieveOccupation.setVisibility(View.VISIBLE);
            listBtn.add(binding.btnRelieveOccupation);
        } else {
            binding.btnRelieveOccupation.setVisibility(View.GONE);
        }
        binding.btnRelieveOccupation.setOnClickListener(v -> {
            // A new dialog is built on every click, given the signed-in user's phone from the user
            // service plus the order's ids and plate; on success it only shows a toast and does
            // not reload the list.
            ClsRelieveOccupationSmsCheckingDialog clsRelieveOccupationSmsCheckingDialog=new ClsRelieveOccupationSmsCheckingDialog();
            Bundle bundle=new Bundle();
            bundle.putString("phone", ServiceManage.getInstance().getUserService().getUserPhone());
            bundle.putString("etcTypeId", etcOrder.etcTypeId);
            bundle.putString("etcOrderId",etcOrder.id);
            bundle.putString("vehiclePlate",etcOrder.plateNumber);
            bundle.putString("vehiclePlateColor",etcOrder.colorCode);
            clsRelieveOccupationSmsCheckingDialog.setArguments(bundle);
            clsRelieveOccupationSmsCheckingDialog.setOnCheckingSuccess(new ClsHeNanSmsCheckingDialog.OnCheckingSuccess() {
                @Override
                public void onSuccess() {
                    showToast("解除占用成功");
                }
            });
            clsRelieveOccupationSmsCheckingDialog.show(getSupportFragmentManager(),null);
        });

        initWarranty(etcOrder, binding);

        if (needMarkOrderId != null && needMarkOrderId.equals(etcOrder.id)) {
            // Every row is given a background on each bind, so a recycled view that was marked
            // before is reset to white.
            binding.itemRoot.setBackground(getDrawable(R.drawable.shape_rect_border_green_r4));
        } else {
            binding.itemRoot.setBackground(getDrawable(R.drawable.shape_rect_white_r4));
        }

        // Both are hidden first, so at most one of them, chosen by upgradesStatus, ends up
        // visible.
        binding.btnUpgradeMonthlyFee.setVisibility(View.GONE);
        binding.btnDeductionMode.setVisibility(View.GONE);
        // 1=包月升级 2=扣费模式切换
        if ("1".equals(etcOrder.upgradesStatus)) {
            listBtn.add(binding.btnUpgradeMonthlyFee);
            binding.btnUpgradeMonthlyFee.setVisibility(View.VISIBLE);
        } else if ("2".equals(etcOrder.upgradesStatus)) {
            listBtn.add(binding.btnDeductionMode);
            binding.btnDeductionMode.setVisibility(View.VISIBLE);
        }
        binding.btnUpgradeMonthlyFee.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Opens the page for the URL built from the order's type id, id, plate and color
                // through the app service's URI handler.
                ServiceManage.getInstance().getAppService().uriHandlePage(mContext, ConfigUrl.getZSUpgradeMonthlyFeeUrl(etcOrder.etcTypeId, etcOrder.id, etcOrder.plateNumber, etcOrder.color));
            }
        });
        binding.btnDeductionMode.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                ServiceManage.getInstance().getAppService().uriHandlePage(mContext, ConfigUrl.getDeductionModeSwitchUrl(etcOrder.etcTypeId, etcOrder.id, etcOrder.plateNumber, etcOrder.color));
            }
        });

        if("1".equals(etcOrder.changeContract)){
        listBtn.add(binding.btnTruckWxWithholdingChange);
        binding.btnTruckWxWithholdingChange.setVisibility(View.VISIBLE);
        }else{
            binding.btnTruckWxWithholdingChange.setVisibility(View.GONE);
        }
        binding.btnTruckWxWithholdingChange.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Starts the authorization jump with the order id, the user order id and the type
                // id.
                wxJumpViewModel.wxJumpAuthorized(etcOrder.id,etcOrder.userOrderId,etcOrder.etcTypeId);
            }
        });

        // Must run last, once every button's visibility is decided, because it hides some of the
        // buttons it is given.
        initMoreBtn(listBtn, binding.btnMore);
    }


    /**
     * With three or fewer buttons nothing changes and btnMore stays hidden. With more, the list is
     * sorted by Integer tags, the first two stay visible and the rest are hidden and listed in a
     * popover opened by btnMore. For example, five buttons leave two on the row and three entries
     * in the menu.
     */
    public void initMoreBtn(List<Button> listBtn, View btnMore) {
        if (listBtn.size() <= 3) {//按钮数量在3个以下不需要显示更多按钮
            btnMore.setVisibility(View.GONE);
        } else {
            btnMore.setVisibility(View.VISIBLE);
            // Collections.sort is stable, so buttons without Integer tags, which compare as equal,
            // keep the order in which onBindView added them.
            Collections.sort(listBtn, (Button btn1, Button btn2) -> {
                // 判断两个按钮的Tag是否存在并且类型为Integer
                Object tag1 = btn1.getTag();
                Object tag2 = btn2.getTag();
                if (tag1 instanceof Integer && tag2 instanceof Integer) {
                    // 比较两个Integer Tag的值
                    return ((Integer) tag1).compareTo((Integer) tag2);
                } else {
                    // 如果Tag不存在或类型不匹配，视为相等，不改变顺序
                    return 0;
                }
            });
            for (int i = 0; i < 2; i++) {//前两个按钮保持显示
                // Removes the two kept buttons from listBtn, so from here listBtn holds only the
                // hidden ones and the menu lists exactly those.
                listBtn.remove(0);
            }
            for (Button button : listBtn) {
                button.setVisibility(View.GONE);
            }
            btnMore.setOnClickListener(new OnPreventDoubleClickListener() {
                @Override
                public void onPreventDoubleClick(View v) {
                    PopoverMenuDialog popoverMenuDialog = new PopoverMenuDialog();
                    popoverMenuDialog.setViewLocation(v);
                    popoverMenuDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {

                        @Override
                        public int getCount() {
                            return listBtn.size();
                        }

                        @Override
                        public CharSequence getItemString(int p) {
                            return listBtn.get(p).getText();
                        }

                        @Override
                        public boolean isSelect(int position) {
                            return false;
                        }

                        @Override
                        public void onClick(int p) {
                            // performClick invokes the listener set on the hidden button, so each
                            // menu entry does what that button would do on the row.
                            listBtn.get(p).performClick();
                            popoverMenuDialog.close();
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                    popoverMenuDialog.show(getSupportFragmentManager(), null);
                }
            });
        }
    }

    /**
     * For the two ZS type ids the next screen is chosen later, in the issue-state observer, from
     * the tag map; the loading dialog shown here is hidden there. 13011 goes straight to the hb
     * photo upload screen, 52012 uses the GZActivation handle with an extra argument of 1, and
     * every other type id uses the generic Activation handle.
     */
    public void goActivation(AdvEtcOrder etcOrder) {
        if ("54014".equals(etcOrder.etcTypeId) || "54013".equals(etcOrder.etcTypeId)) {//ZS || ZSTruck
            showLoadingDialog();

            // Starts null, but one of the two branches below always sets it, since the outer check
            // admits only these two ids.
            OBUHandle obuHandle = null;
            if ("54014".equals(etcOrder.etcTypeId)) {
                obuHandle = OBUHandle.ZSActivation;
            } else if ("54013".equals(etcOrder.etcTypeId)) {
                obuHandle = OBUHandle.ZSTruckActivation;
            }

            Map tag = new HashMap<>();
            tag.put("etcOrder", etcOrder);
            tag.put("obuHandle", obuHandle);
            etcActvationViewModel.getIssueState(obuHandle, etcOrder.id, etcOrder.plateNumber, etcOrder.colorCode, tag);
        } else {
            if ("13011".equals(etcOrder.etcTypeId)) {//HBETC
                Bundle bundle = new Bundle();
                bundle.putInt("obuhandle", com.zalvarex.module.advance.bean.OBUHandle.HBTruckActivation.ordinal());//当前操作
                bundle.putString("etcOrderId", etcOrder.id);//订单Id
                bundle.putString("vehiclePlate", etcOrder.plateNumber);//车牌号码
                bundle.putString("vehiclePlateColor", etcOrder.colorCode);//车牌类型
                bundle.putString("etcTypeId", etcOrder.etcTypeId);//业务Id
                ActivityJumpUtil.startActivity(this, com.zalvarex.module.advance.activity.etc_activation.hb.UploadCarImageActivity.class, bundle);//跳转上传车辆图片
            } else if ("52012".equals(etcOrder.etcTypeId)) {
                ETCOperationJumpFactory.jump(this, ETCOperationJumpFactory.getETCOperationJump(this, etcOrder.etcTypeId, OBUHandle.GZActivation), etcOrder.etcTypeId, etcOrder.id, null, 1);
            } else {
                ETCOperationJumpFactory.jump(this, ETCOperationJumpFactory.getETCOperationJump(this, etcOrder.etcTypeId, OBUHandle.Activation), etcOrder.etcTypeId, etcOrder.id, null);
            }
        }
    }

    //重新激活
    public void goReActivation(AdvEtcOrder etcOrder) {
        // The ZS ids again go through getIssueState and the shared observer, which opens the zs
        // photo upload screen for reactivation, while 13011 opens the hb one directly. Other ids
        // use the factory, with GZReActivation for 52012 and ReActivation for the rest.
        if ("54014".equals(etcOrder.etcTypeId)) {//ZS
            OBUHandle obuHandle = OBUHandle.ZSReActivation;
            Map tag = new HashMap();
            tag.put("etcOrder", etcOrder);
            tag.put("obuHandle", obuHandle);
            showLoadingDialog();
            etcActvationViewModel.getIssueState(obuHandle, etcOrder.id, etcOrder.plateNumber, etcOrder.colorCode, tag);
        } else if ("54013".equals(etcOrder.etcTypeId)) {//ZSTruck
            OBUHandle obuHandle = OBUHandle.ZSTruckReActivation;
            Map tag = new HashMap();
            tag.put("etcOrder", etcOrder);
            tag.put("obuHandle", obuHandle);
            showLoadingDialog();
            etcActvationViewModel.getIssueState(obuHandle, etcOrder.id, etcOrder.plateNumber, etcOrder.colorCode, tag);
        } else if ("13011".equals(etcOrder.etcTypeId)) {
            Bundle bundle = new Bundle();
            bundle.putInt("obuhandle", OBUHandle.HBReActivation.ordinal());//当前操作
            bundle.putString("etcOrderId", etcOrder.id);//订单Id
            bundle.putString("vehiclePlate", etcOrder.plateNumber);//车牌号码
            bundle.putString("vehiclePlateColor", etcOrder.colorCode);//车牌
            bundle.putString("etcTypeId", etcOrder.etcTypeId);//业务Id
            ActivityJumpUtil.startActivity(this, com.zalvarex.module.advance.activity.etc_activation.hb.UploadCarImageActivity.class, bundle);
        } else if ("52012".equals(etcOrder.etcTypeId)) {
            ETCOperationJumpFactory.jump(this, ETCOperationJumpFactory.getETCOperationJump(this, etcOrder.etcTypeId, OBUHandle.GZReActivation), etcOrder.etcTypeId, etcOrder.id, null);
        } else if ("43012".equals(etcOrder.etcTypeId)) {
            ETCOperationJumpFactory.jump(this, ETCOperationJumpFactory.getETCOperationJump(this, etcOrder.etcTypeId, OBUHandle.ReActivation), etcOrder.etcTypeId, etcOrder.id, null);
        } else {
            ETCOperationJumpFactory.jump(this, ETCOperationJumpFactory.getETCOperationJump(this, etcOrder.etcTypeId, OBUHandle.ReActivation), etcOrder.etcTypeId, etcOrder.id, null);
        }
    }

    /**
     * Shows the warranty row only for currStatus 12 or 14. Within it, warrantyYear 99 takes
     * precedence over every other field. Otherwise warrantyStatus 0 offers the extension: only the
     * extension text when currStatus is 12, and the time plus the extension when it is 14. Any
     * other warrantyStatus shows the plain time with no click.
     */
    public void initWarranty(AdvEtcOrder etcOrder, AdvItemActivityEtcBinding itemBind) {
        if (etcOrder.currStatus == 12 || etcOrder.currStatus == 14) {
            itemBind.llWarranty.setVisibility(View.VISIBLE);
            CharSequence text;
            // One listener serves both clickable cases; with isSkipWarrantyDetails "1" it opens
            // the pay screen, otherwise the warranty screen, and it does nothing if no service is
            // registered. The statistics event is logged either way.
            View.OnClickListener listener = v -> {
                IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                if ("1".equals(isSkipWarrantyDetails)) {
                    if (serviceService != null) {
                        serviceService.JumpWarrantyPay(this, etcOrder.id, etcOrder.etcTypeId, etcOrder.plateNumber, null);
                    }
                } else {
                    if (serviceService != null) {
                        serviceService.JumpWarranty(this, etcOrder.id, etcOrder.etcTypeId, etcOrder.plateNumber, null);
                    }
                }
                ConfigStatistics.onEventObject(this, "event_48");
            };
            Drawable rightImage = getDrawable(R.mipmap.adv_icon_warranty_more);
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
            // intrinsic size or the arrow would not be drawn.
            rightImage.setBounds(0, 0, rightImage.getIntrinsicWidth(), rightImage.getIntrinsicHeight());
            if (etcOrder.warrantyYear == 99) {
                text = "质保服务期至：终身质保服务";
                // Listener and arrow are cleared explicitly in the non-clickable cases, because a
                // recycled row may still carry them.
                itemBind.llWarranty.setOnClickListener(null);
                itemBind.tvWarranty.setCompoundDrawables(null, null, null, null);
            } else if (etcOrder.currStatus == 12 && etcOrder.warrantyStatus == 0) {
                String more = "延长至终身质保";
                text = new SpannableString(more);
                // Only the matching substring is colored with mainColor; in the next branch that
                // is just the trailing extension phrase, not the time.
                TextSpanUtil.setSpanColor((Spannable) text, getResources().getColor(R.color.mainColor), more);
                itemBind.llWarranty.setOnClickListener(listener);
                itemBind.tvWarranty.setCompoundDrawables(null, null, rightImage, null);
            } else if (etcOrder.warrantyStatus == 0) {
                String more = "质保服务期：" + etcOrder.warrantyTime + "\t\t\t延长至终身质保";
                text = new SpannableString(more);
                TextSpanUtil.setSpanColor((Spannable) text, getResources().getColor(R.color.mainColor), "延长至终身质保");
                itemBind.llWarranty.setOnClickListener(listener);
                itemBind.tvWarranty.setCompoundDrawables(null, null, rightImage, null);
            } else {
                text = "质保服务期：" + etcOrder.warrantyTime;
                itemBind.llWarranty.setOnClickListener(null);
                itemBind.tvWarranty.setCompoundDrawables(null, null, null, null);
            }
            itemBind.tvWarranty.setText(text);
        } else {
            itemBind.llWarranty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewData() {

        // The first load shows the full-screen loading view and then goes through reloadData, like
        // later loads.
        showLoadingView();
        reloadData(rvData);

    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // page is incremented before the call, so the request carries the new value; the type id
        // argument passed here is the same on every call.
        viewModel.netMyEtcList("54013", ++page);
    }
    public void relieveOccupation(AdvEtcOrder etcOrder){

    }
}
