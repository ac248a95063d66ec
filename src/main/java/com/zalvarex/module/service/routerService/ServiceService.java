/*
 * Implements the service module's router interface, so other modules can open its pages without
 * depending on its classes. Most Jump methods follow the same flow: show a loading dialog when the
 * context is a BaseActivity, get a ViewModel scoped to that context, observe the LiveData it
 * returns, then hide the dialog and branch on success. The context is cast to both
 * ViewModelStoreOwner and LifecycleOwner, so it must implement both or a ClassCastException is
 * thrown. Each shorter overload forwards with a null appid, and the longer one sends appid as an
 * empty string when it is null.
 */
package com.zalvarex.module.service.routerService;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.base.BaseActivity;
import com.base.library.dialog.MyDialog;
import com.base.library.http.model.IResultData;
import com.base.library.util.ToastUtil;
import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagListActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.MailIntoActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.MailOutActivity;
import com.zalvarex.module.service.activity.road_rescue.RoadRescueActivity;
import com.zalvarex.module.service.activity.road_rescue.RoadRescueSuccessActivity;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.component.WorkOrderComponent;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;
import com.zalvarex.module.service.viewmodel.RoadRescueViewModel;
import com.zalvarex.module.service.viewmodel.ServiceConfigViewModel;
import com.zalvarex.module.service.viewmodel.WarrantyViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServiceService implements IServiceService {

    @Override
    public void init(Context context) {
    }

    @Override
    public Map<String, String> initPageEvent() {
        return new HashMap<>();
    }

    @Override
    public void JumpCustomerService(Activity context) {
        JumpCustomerService(context, null);
    }

    @Override
    public void JumpCustomerService(Activity context, String appid) {
        // If the user is not logged in, the method returns without any message or navigation.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            return;
        }
        ActivityJumpUtil.startActivity(context, "/app/WebActivity", "url", ConfigUrl.getCustomerServiceUrl(),
                "JUMP_UNMP_APPID_KEY", appid);
    }

    @Override
    public void JumpRoadRescue(Activity context, String plateNumber) {
        JumpRoadRescue(context, plateNumber, null);
    }

    @Override
    public void JumpRoadRescue(Activity context, String plateNumber, String appid) {
        // Only BaseActivity hosts get the loading dialog; any other Activity runs the query with
        // no visible progress.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }
        ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) context, RoadRescueViewModel.class)
                .queryRoadRescue(plateNumber)
                .observe((LifecycleOwner) context, data -> {
                    // The dialog is hidden before branching, so both the success and failure paths
                    // leave it closed.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideDialog();
                    }
                    // A successful response with a record whose status is non-zero opens the
                    // result page. Null data or status 0 opens the application page. For example,
                    // status 1 leads to RoadRescueSuccessActivity, while status 0 leads to
                    // RoadRescueActivity with only the plate number.
                    if (data.isSuccess()) {
                        if (data.getData() != null
                                && data.getData().status != 0) {
                            // The whole record is passed as roadRescueInfo, alongside its
                            // separately copied status, reason and plate.
                            ActivityJumpUtil.startActivity(context, RoadRescueSuccessActivity.class,
                                    "status", data.getData().status,
                                    "reason", data.getData().reason,
                                    "plateNumber", data.getData().plateNumber,
                                    "roadRescueInfo", data.getData(),
                                    "UNMP_APPID_KEY", appid == null ? "" : appid);
                        } else {
                            ActivityJumpUtil.startActivity(context, RoadRescueActivity.class,
                                    "plateNumber", plateNumber,
                                    "UNMP_APPID_KEY", appid == null ? "" : appid);
                        }
                    } else {
                        // A failed query only shows a toast and navigates nowhere.
                        ToastUtil.showToast(context, "查询道路救援信息失败");
                    }
                });
    }

    @Override
    public void JumpWarranty(Activity context, String etcOrderId, String etcTypeId, String plateNumber, ServiceManage.OnServiceCallback callback) {
        JumpWarranty(context, etcOrderId, etcTypeId, plateNumber, null, callback);
    }

    @Override
    public void JumpWarranty(Activity context, String etcOrderId, String etcTypeId, String plateNumber, String appid, ServiceManage.OnServiceCallback callback) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }
        ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) context, WarrantyViewModel.class)
                .queryIsWarranty(etcOrderId, etcTypeId)
                .observe((LifecycleOwner) context, new Observer<IResultData<Boolean>>() {
                    @Override
                    public void onChanged(IResultData<Boolean> res) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideDialog();
                        }
                        // On success the query result's Boolean payload is not read; success alone
                        // decides the jump to the payment page.
                        if (res.isSuccess()) {
                            // appendQueryParameter encodes each value, so a plate number with
                            // non-ASCII characters ends up percent-encoded in the final URL. The
                            // parameters are appended in this order: address=pay, etcOrderId,
                            // etcTypeId, plateNumber.
                            Uri.Builder builder = Uri.parse("https://oss.example/h5/qualityPayment/index.html").buildUpon();
                            builder.appendQueryParameter("address", "pay");
                            builder.appendQueryParameter("etcOrderId", etcOrderId);
                            builder.appendQueryParameter("etcTypeId", etcTypeId);
                            builder.appendQueryParameter("plateNumber", plateNumber);
                            String uri = builder.build().toString();
                            ActivityJumpUtil.startActivity(context, "/app/WebActivity", "url", uri,
                                    "UNMP_APPID_KEY", appid == null ? "" : appid);
                            // Both branches report CALLBACK_SUCCESS, and only the isJump flag
                            // tells them apart. The success bundle here carries no UNMP_APPID_KEY;
                            // the failure bundle below does.
                            if (callback != null) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isJump", true);
                                callback.callback(ServiceManage.CALLBACK_SUCCESS, null, bundle);
                            }
                        } else {
                            // The server message is shown in a dialog. The callback fires only
                            // when the user presses the positive button, not when the dialog
                            // opens.
                            MyDialog.Builder builder = new MyDialog.Builder(context);
                            builder.setTitle("提示");
                            builder.setMessage(res.getMessage());
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (callback != null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isJump", false);
                                        bundle.putString("UNMP_APPID_KEY", appid == null ? "" : appid);
                                        callback.callback(ServiceManage.CALLBACK_SUCCESS, null, bundle);
                                    }
                                }
                            });
                            builder.create().show();
                        }
                    }
                });
    }

    @Override
    public void JumpWarrantyPay(Activity context, String etcOrderId, String etcTypeId, String plateNumber, ServiceManage.OnServiceCallback callback) {
        JumpWarrantyPay(context, etcOrderId, etcTypeId, plateNumber, null, callback);
    }

    @Override
    public void JumpWarrantyPay(Activity context, String etcOrderId, String etcTypeId, String plateNumber, String appid, ServiceManage.OnServiceCallback callback) {
        // Unlike the other Jump methods, the ViewModel is fetched before the loading dialog is
        // shown. It is still scoped to the same context.
        WarrantyViewModel viewModel = ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) context, WarrantyViewModel.class);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }
        viewModel.createPayOrderV2(etcOrderId, etcTypeId).observe((LifecycleOwner) context, new Observer<IResultData<Map<String, String>>>() {
            @Override
            public void onChanged(IResultData<Map<String, String>> res) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideDialog();
                }
                // The values are read from the result map by key; a missing key gives null.
                if (res.isSuccess()) {
                    String preOrderId = res.getData().get("preOrderId");
                    String bizCode = res.getData().get("bizCode");
                    String payAmount = res.getData().get("payAmount");
                    String orderNo = res.getData().get("orderNo");
                    String year = res.getData().get("year");
                    // The year is appended with a literal "&year=" and is not encoded. A null year
                    // would produce "&year=null". For example, year "2" adds "&year=2" to the page
                    // URL built for warranty_success.
                    String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("warranty_success") + "&year=" + year;

                    // The cashier page takes the app id under the key "unAppId", not
                    // UNMP_APPID_KEY as the other jumps use. The amount extra is a float from
                    // AmountUtil.centToYuan(payAmount).
                    ActivityJumpUtil.startActivity(context, "/Bankcard/Cashier",
                            "payScene", "WARRANTY",
                            "orderNo", orderNo,
                            "prePayId", preOrderId,
                            "amount", AmountUtil.centToYuan(payAmount).floatValue(),
                            "nextPage", nextPage,
                            "unAppId", appid == null ? "" : appid
                    );

                    // The callback reports that the jump happened right after the cashier is
                    // launched, without waiting for payment to finish.
                    if (callback != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isJump", true);
                        callback.callback(ServiceManage.CALLBACK_SUCCESS, null, bundle);
                    }
                } else {
                    // The failure path matches the one in JumpWarranty: a dialog showing the
                    // server message, and a callback with isJump false and the app id, sent only
                    // when the user presses the positive button.
                    MyDialog.Builder builder = new MyDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage(res.getMessage());
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (callback != null) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isJump", false);
                                bundle.putString("UNMP_APPID_KEY", appid == null ? "" : appid);
                                callback.callback(ServiceManage.CALLBACK_SUCCESS, null, bundle);
                            }
                        }
                    });
                    builder.create().show();
                }
            }
        });
    }

    @Override
    public ArrayList<UIComponent> getTodoViewListComponent(ViewModelStoreOwner owner) {
        // A new list is built on each call and always holds exactly one WorkOrderComponent, tied
        // to the given owner.
        ArrayList<UIComponent> list = new ArrayList<>();
        list.add(new WorkOrderComponent(owner));
        return list;
    }

    @Override
    public void queryPageConfigList(Context mContext) {
        // The request is only started here; nothing is observed, and any result is left to the
        // ViewModel and its own observers.
        ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) mContext, ServiceConfigViewModel.class).netQueryPageConfigList();
    }

    @Override
    public void jumpChangeCardtagDetails(Context mContext, String id) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }
        ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) mContext, ChangeCardtagViewModel.class)
                .queryChangeCardtagDetails(id)
                .observe((LifecycleOwner) mContext, data -> {
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).hideDialog();
                    }
                    // On failure, the server message is shown as a toast and no page opens.
                    if (data.isSuccess()) {
                        ChangeCardtagBean cardtagBean = data.getData();
                        // Status 2/4 with replace way 2/3 goes to the mail pages, everything else to the list
                        if ((cardtagBean.status == 2 || cardtagBean.status == 4) && (cardtagBean.replaceWay == 2 || cardtagBean.replaceWay == 3)) {
                            // These three type ids always go to MailIntoActivity, whatever their
                            // sendNumber or replace way.
                            if ("5401".equals(cardtagBean.etcTypeId)
                                    || "54013".equals(cardtagBean.etcTypeId)
                                    || "54014".equals(cardtagBean.etcTypeId)) {
                                ActivityJumpUtil.startActivity((Activity) mContext, MailIntoActivity.class, "changeCardtagBean", cardtagBean);
                            } else {
                                // Other types open MailOutActivity only when no send number is
                                // recorded and the replace way is 2. For example, status 2,
                                // replace way 2 and an empty sendNumber gives MailOut. The same
                                // case with replace way 3 gives MailInto.
                                if (TextUtils.isEmpty(cardtagBean.sendNumber) && cardtagBean.replaceWay != 3) {
                                    ActivityJumpUtil.startActivity((Activity) mContext, MailOutActivity.class, "changeCardtagBean", cardtagBean);
                                } else {
                                    ActivityJumpUtil.startActivity((Activity) mContext, MailIntoActivity.class, "changeCardtagBean", cardtagBean);
                                }
                            }
                        } else {
                            // The list page opens without extras, so the detail that was fetched
                            // is not passed on.
                            ActivityJumpUtil.startActivity((Activity) mContext, ChangeCardtagListActivity.class);
                        }
                    } else {
                        ToastUtil.showToast(mContext, data.getMessage());
                    }
                });
    }
}
