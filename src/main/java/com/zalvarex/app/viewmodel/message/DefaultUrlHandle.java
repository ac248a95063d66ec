/*
 * Generic handle that copies chosen query parameters of a link into a Bundle and opens a target
 * given either as an activity class or as a router path. With an app id, a class target is started
 * inside that mini-program's task, while a router target gets the id under UNMP_APPID_KEY and is
 * started normally. Login is required by default and can be turned off with setLogin.
 */
package com.zalvarex.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

public class DefaultUrlHandle extends BaseUrlHandle{

    boolean isLogin;
    /**
     * Each constructor sets only one of c and routerPath; handle checks c first.
     */
    Class c;
    String routerPath;
    String[] parameterNames;
    boolean isForce;

    /**
     * Returns this, so it can be chained straight after the constructor.
     */
    public UrlHandle setLogin(boolean login) {
        isLogin = login;
        return this;
    }

    /**
     *
     * @param parameterNames 查找出解析的参数
     */
    public DefaultUrlHandle(Class c, String ...parameterNames) {
        this.c = c;
        this.parameterNames = parameterNames;
        this.isLogin = true;
    }

    /**
     *
     * @param parameterNames 查找出解析的参数
     */
    public DefaultUrlHandle(String routerPath, boolean isForce, String ...parameterNames) {
        this.routerPath = routerPath;
        this.parameterNames = parameterNames;
        this.isForce = isForce;
        this.isLogin = true;
    }

    /**
     *
     * @param isForce 是否强制 true 缺少参数时不执行 false 反之
     */
    public DefaultUrlHandle(Class c, boolean isForce, String ...parameterNames) {
        this.c = c;
        this.parameterNames = parameterNames;
        this.isForce = isForce;
        this.isLogin = true;
    }

    /**
     *
     * @param parameterNames 查找出解析的参数
     */
    public DefaultUrlHandle(String routerPath, String ...parameterNames) {
        this.routerPath = routerPath;
        this.parameterNames = parameterNames;
        this.isLogin = true;
    }

    @Override
    public void handle(Context context, String content,String appId) {
        Uri uri = Uri.parse(content);
        Bundle bundle = new Bundle();

        // A parameter whose name or value is empty is skipped, unless isForce, which stops before
        // any screen opens. Example: names {"id","type"} and link ?id=5: with isForce it reports
        // failure; without it the screen opens with only id.
        if (parameterNames != null && parameterNames.length > 0){
            for (String parameter : parameterNames){
                if(!TextUtils.isEmpty(parameter) && !TextUtils.isEmpty(uri.getQueryParameter(parameter))) {
                    putParameter(bundle, parameter, uri.getQueryParameter(parameter));
                } else if (isForce) {
                    handleSuccess(false);
                    return;
                }
            }
        }

        if (c != null) {
            if (TextUtils.isEmpty(appId)) {
                ActivityJumpUtil.startActivity((Activity) context, c, bundle);
            }else{
                Intent intent = new Intent((Activity) context, c);
                intent.putExtras(bundle);
                ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(appId,intent);
            }
        } else if (!TextUtils.isEmpty(routerPath)){
            if (TextUtils.isEmpty(appId)) {
                ActivityJumpUtil.startActivity((Activity) context, routerPath, bundle);
            } else {
                bundle.putString("UNMP_APPID_KEY", appId);
                ActivityJumpUtil.startActivity((Activity) context, routerPath, bundle);
            }
        }
        // Reached even when neither c nor routerPath is set, so success is still reported though
        // nothing was opened.
        handleSuccess(true);
    }

    /**
     * Hands one query parameter on as a String extra; a handle whose screen reads it as another
     * type overrides this.
     */
    protected void putParameter(Bundle bundle, String name, String value) {
        bundle.putString(name, value);
    }

    @Override
    public boolean isLogin() {
        return isLogin;
    }

}
