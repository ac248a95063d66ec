/*
 * Describes one clickable entry: icon, label, optional tip text and tip image, a dot number, and
 * three possible click targets (a listener, an Activity class or a route path), plus a flag asking
 * for login. Each constructor fills a different subset of these fields. The static default
 * listener reads the entry back from the clicked view's tag, enforces login, logs the statistics
 * event, then runs the first target that is set.
 */
package com.zalvarex.common.bean;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.base.library.util.ToastUtil;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

public class FunctionBean {
    public int image;
    public String name;
    public Class activityClass;
    /**
     * Route string handed to ActivityJumpUtil only when activityClass is null and this is not
     * empty.
     */
    public String activityPath;
    public Object tag;
    public int dotNum;
    /**
     * Event id sent through ConfigStatistics on every click that passes the login check; skipped
     * when empty.
     */
    public String um_event;
    public String tips;
    public int tipsImage;
    /**
     * When true, the default listener shows the login dialog instead of acting if the user is not
     * logged in.
     */
    public boolean isLogin;
    public boolean isBindCard;

    /**
     * Takes priority over activityClass and activityPath, but still runs after the login check and
     * event logging, not instead of them.
     */
    public View.OnClickListener onClickListener;

    public FunctionBean() {
    }

    /**
     * Leaves every click target null and isLogin false, so the default listener only shows the
     * not-yet-open toast for this entry.
     */
    public FunctionBean(int image, String name) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.isBindCard = isBindCard;
    }

    public FunctionBean(int image, String name, Class activityClass, boolean isLogin, boolean isBindCard) {
        this.image = image;
        this.name = name;
        this.activityClass = activityClass;
        this.isLogin = isLogin;
        this.isBindCard = isBindCard;
    }

    public FunctionBean(int image, String name, Class activityClass, boolean isLogin, boolean isBindCard, String um_event) {
        this.image = image;
        this.name = name;
        this.activityClass = activityClass;
        this.isLogin = isLogin;
        this.isBindCard = isBindCard;
        this.um_event = um_event;

    }

    public FunctionBean(int image, String name, String activityPath, boolean isLogin, boolean isBindCard) {
        this.image = image;
        this.name = name;
        this.activityPath = activityPath;
        this.isLogin = isLogin;
        this.isBindCard = isBindCard;
    }

    public FunctionBean(int image, String name, String activityPath, boolean isLogin, boolean isBindCard, String um_event) {
        this.image = image;
        this.name = name;
        this.activityPath = activityPath;
        this.isLogin = isLogin;
        this.isBindCard = isBindCard;
        this.um_event = um_event;

    }

    /**
     * Listener-based entry; the listener receives the same clicked view, whose tag still holds
     * this bean.
     */
    public FunctionBean(int image, String name, boolean isLogin, boolean isBindCard, String um_event, View.OnClickListener onClickListener) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.onClickListener = onClickListener;
        this.isBindCard = isBindCard;
        this.um_event = um_event;

    }

    public FunctionBean(int image, String name, boolean isLogin, boolean isBindCard, View.OnClickListener onClickListener) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.onClickListener = onClickListener;
        this.isBindCard = isBindCard;

    }

    /**
     * Adds tip text and tip image to the route-path form; note that um_event comes before the two
     * flags here, unlike the five- and six-argument constructors.
     */
    public FunctionBean(int image, String name, String tips, int tipsImage, String activityPath, String um_event,boolean isLogin, boolean isBindCard) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.isBindCard = isBindCard;
        this.tips = tips;
        this.tipsImage = tipsImage;
        this.activityPath = activityPath;
        this.um_event = um_event;

    }

    public FunctionBean(int image, String name, String tips, int tipsImage, Class activityClass, String um_event,boolean isLogin, boolean isBindCard) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.isBindCard = isBindCard;
        this.tips = tips;
        this.tipsImage = tipsImage;
        this.activityClass = activityClass;
        this.um_event = um_event;

    }

    public FunctionBean(int image, String name, String tips, int tipsImage, String um_event, boolean isLogin, boolean isBindCard, View.OnClickListener onClickListener) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.onClickListener = onClickListener;
        this.isBindCard = isBindCard;
        this.tips = tips;
        this.tipsImage = tipsImage;
        this.um_event = um_event;

    }

    /**
     * No target and both flags false, so a click through the default listener ends in the toast.
     */
    public FunctionBean( int image, String name, String tips,int tipsImage) {
        this.image = image;
        this.name = name;
        this.tips = tips;
        this.tipsImage = tipsImage;

    }

    public void setDotNum(int dotNum) {
        this.dotNum = dotNum;
    }

    /**
     * Returns a new listener on each call; it keeps no state of its own, so one instance can serve
     * many views as long as each view's tag is set to its FunctionBean.
     */
    public static View.OnClickListener getDefaultOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: the view's tag is this entry's FunctionBean; any other tag fails
                // the cast, and a null tag fails at the field read.
                FunctionBean functionBean = (FunctionBean) v.getTag();
                if (functionBean.isLogin) {
                    // Stops here, so a guest triggers neither the event nor the jump; the user
                    // must click again after logging in.
                    if (!ServiceManage.getInstance().getUserService().isLogin()) {
                        ServiceManage.getInstance().getUserService().showLoginDialog(v.getContext());
                        return;
                    }
                }
                if (!TextUtils.isEmpty(functionBean.um_event)) {
                    ConfigStatistics.onEventObject(v.getContext(), functionBean.um_event);
                }
                if (functionBean.onClickListener != null) {
                    functionBean.onClickListener.onClick(v);
                } else {
                    // Class wins over path when both are set; the cast requires the view's context
                    // to be an Activity.
                    if (functionBean.activityClass != null) {
                        ActivityJumpUtil.startActivity((Activity) v.getContext(), functionBean.activityClass);
                    } else if (!TextUtils.isEmpty(functionBean.activityPath)) {
                        ActivityJumpUtil.startActivity((Activity) v.getContext(), functionBean.activityPath);

                    } else {
                        // Reached when no listener, class or path is set, e.g. for an entry built
                        // with the four-argument constructor.
                        ToastUtil.showToast(v.getContext(), "功能暂未开放，敬请期待");
                    }
                }

            }
        };
    }
}
