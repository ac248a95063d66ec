/*
 * Picks the jump view model for an ETC type id and an operation, then drives it. jump observes the
 * view model's prepare LiveData, starts operationPrepare and shows a loading dialog. When the
 * result is posted, it either calls goOperation or reports an error. Each lookup returns null for
 * an unknown type id, or for an operation the id does not support, and jump turns that null into a
 * toast asking the user to update the app.
 */
package com.zalvarex.module.advance.viewmodel.etcJump;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.base.library.base.BaseActivity;
import com.base.library.http.model.ResponseData;
import com.base.library.livedata.OptionalMutableLiveData;
import com.base.library.util.ToastUtil;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.viewmodel.etcActivation.GZETCReActvationViewModel;

public class ETCOperationJumpFactory {

    /**
     * The type id and the handle together choose the class. For example, 41014 with Activation
     * gives DefaultETCActvationJumpVM, while 41014 with GZActivation matches no case and falls
     * through to null.
     */
    public static ETCOperationJumpInterface getETCOperationJump(BaseActivity activity, String etcTypeId, OBUHandle handle) {
        // Type 52012 answers only the GZ handles, so the plain Activation handle returns null for
        // it.
        if ("52012".equals(etcTypeId)) {
            switch (handle) {
                case GZActivation:
                    return activity.getViewModel(GZETCActvationJumpViewModel.class);
                case GZReActivation:
                    return activity.getViewModel(GZETCReActvationViewModel.class);

                case GZChangeCard:
                case GZChangeObu:
                case GZChangeCardtag:
                    return activity.getViewModel(GZETCChangeCardtagJumpVM.class);
            }
        } else if ("5401".equals(etcTypeId) || "54013".equals(etcTypeId) || "54014".equals(etcTypeId)) {
            switch (handle) {
                case ZSChangeObu:
                case ZSChangeCard:
                case ZSChangeCardtag:
                    return activity.getViewModel(ZSETCChangeCardtagJumpVM.class);
            }
        } else if ("43012".equals(etcTypeId)) {
            switch (handle) {
                case Activation:
                    return activity.getViewModel(HNETCActvationJumpVM.class);
                case ReActivation:
                    return activity.getViewModel(HNETCReActvationJumpVM.class);
                case ChangeObu:
                case ChangeCard:
                case ChangeCardtag:
                    return activity.getViewModel(HNETCChangeCardtagJumpVM.class);
            }
        } else if ("13021".equals(etcTypeId) || "13022".equals(etcTypeId)) {
            switch (handle) {
                case Activation:
                    return activity.getViewModel(HBJTETCActvationJumpVM.class);
                case ReActivation:
                    return activity.getViewModel(HBJTETCReActvationJumpVM.class);
                case ChangeObu:
                case ChangeCard:
                case ChangeCardtag:
                    return activity.getViewModel(HBJTETCChangeCardtagJumpVM.class);
                // correctVehicle is handled only for these two type ids.
                case correctVehicle:
                    return activity.getViewModel(HBJTETCCorrectVehicleJumpVM.class);
            }
        } else if ("41014".equals(etcTypeId)) {
            switch (handle) {
                case Activation:
                    return activity.getViewModel(DefaultETCActvationJumpVM.class);
                case ReActivation:
                    return activity.getViewModel(DefaultETCReActvationJumpVM.class);
                case ChangeObu:
                case ChangeCard:
                case ChangeCardtag:
                    return activity.getViewModel(DefaultETCChangeCardtagJumpVM.class);
            }
        }
        return null;
    }

    /**
     * Reactivation lookup that ignores the handle. It covers the same type ids as the reactivation
     * cases in getETCOperationJump, and none of the ZS group.
     */
    public static ETCOperationJumpInterface getReActivationJump(BaseActivity activity, String etcTypeId) {
        if ("52012".equals(etcTypeId)) {
            return activity.getViewModel(GZETCReActvationViewModel.class);
        } else if ("43012".equals(etcTypeId)) {
            return activity.getViewModel(HNETCReActvationJumpVM.class);
        } else if ("13021".equals(etcTypeId) || "13022".equals(etcTypeId)) {
            return activity.getViewModel(HBJTETCReActvationJumpVM.class);
        } else if ("41014".equals(etcTypeId)) {
            return activity.getViewModel(DefaultETCReActvationJumpVM.class);
        }
        return null;
    }


    /**
     * SMS-step lookup for change flows. The four non-GZ, non-ZS type ids share one default SMS
     * view model, and ChangeCardtagAIO is accepted only by this lookup.
     */
    public static ETCOperationJumpInterface getETCSMSJump(BaseActivity activity, String etcTypeId, OBUHandle handle) {
        if ("52012".equals(etcTypeId)) {
            switch (handle) {
                case GZChangeCard:
                case GZChangeObu:
                case GZChangeCardtag:
                    return activity.getViewModel(GZETCChangeCardtagSmsJumpVM.class);
            }
        } else if ("5401".equals(etcTypeId) || "54013".equals(etcTypeId) || "54014".equals(etcTypeId)) {
            switch (handle) {
                case ZSChangeObu:
                case ZSChangeCard:
                case ZSChangeCardtag:
                    return activity.getViewModel(ZSETCChangeCardtagSmsJumpVM.class);

            }
        } else if ("43012".equals(etcTypeId) || "13022".equals(etcTypeId) || "13021".equals(etcTypeId) || "41014".equals(etcTypeId)) {
            switch (handle) {
                case ChangeCard:
                case ChangeObu:
                case ChangeCardtag:
                case ChangeCardtagAIO:
                    return activity.getViewModel(DefaultETCChangeCardtagSmsJumpVM.class);
            }
        }
        return null;
    }


    /**
     * Convenience overload with no tag and no listener.
     */
    public static void jump(Context context, ETCOperationJumpInterface jump, String etcTypeId, String etcOrderId, String businessId) {
        jump(context, jump, etcTypeId, etcOrderId, businessId, null);
    }


    public static void jump(Context context, ETCOperationJumpInterface jump, String etcTypeId, String etcOrderId, String businessId, Object tag) {
        jump(context, jump, etcTypeId, etcOrderId, businessId, tag, null);
    }

    /**
     * The context is cast to LifecycleOwner for observing, and the prepare LiveData is cast to
     * OptionalMutableLiveData so observeNoStick can be used.
     */
    public static void jump(Context context, ETCOperationJumpInterface jump, String etcTypeId, String etcOrderId, String businessId, Object tag, ETCJumpListener listeners) {
        if (jump==null){
            ToastUtil.showToast(context,"跳转失败,请更新App到最新版本");
            return;
        }
        // Clears observers left by an earlier jump on the same view model, so one result does not
        // run goOperation more than once.
        jump.getPrepareLD().removeObservers((LifecycleOwner) context);
        ((OptionalMutableLiveData)jump.getPrepareLD()).observeNoStick((LifecycleOwner) context, new Observer<ResponseData>() {
            @Override
            public void onChanged(ResponseData responseData) {
                // The loading dialog is hidden for every result before any branch runs.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideDialog();
                }
                // A null value shows the fixed order-info failure message and passes the same text
                // to the listener.
                if (responseData == null) {
                    ToastUtil.showToast(context, "获取订单信息失败");

                    if (listeners != null) {
                        listeners.onError("获取订单信息失败");
                    }
                    return;
                }
                if (responseData.isSuccess()) {
                    // businessId is passed in the etcOrderId position of goOperation.
                    jump.goOperation(context, etcTypeId, businessId);
                    if (listeners != null) {
                        listeners.onSuccess();
                    }
                } else {
                    // A failure shows the server message when there is one, otherwise a generic
                    // failure text, and hands the same text to the listener.
                    if (!TextUtils.isEmpty(responseData.message)) {
                        ToastUtil.showToast(context, responseData.message);
                        if (listeners != null) {
                            listeners.onError(responseData.message);
                        }
                    } else {
                        ToastUtil.showToast(context, "跳转失败");
                        if (listeners != null) {
                            listeners.onError("跳转失败");
                        }
                    }
                }
            }
        });
        // The observer is attached before preparation starts, so results posted by the request
        // reach it. The dialog appears only when operationPrepare returns true.
        if (jump.operationPrepare(etcTypeId, etcOrderId, businessId, tag)){
            if (context instanceof BaseActivity){
                ((BaseActivity) context).showLoadingDialog();

            }
        }

    }

    /**
     * Optional callbacks for jump: onSuccess runs after goOperation, and onError receives the text
     * that was shown in the toast.
     */
    public interface ETCJumpListener {
        void onSuccess();

        void onError(String message);
    }

}
