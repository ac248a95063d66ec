/*
 * Describes one tappable service entry: an image and a name plus two gates, isLogin and
 * isBindCard. Each constructor sets either activityClass or onClickListener, never both.
 * ServiceFunctionAdapter runs onClickListener when it is present and otherwise starts
 * activityClass. tips and tipsImage are set only by direct assignment.
 */
package com.zalvarex.yixingetc.bean;

import android.view.View;

public class FunctionBean {
    public String name;
    public String tips;
    public int image;
    public int tipsImage;
    public boolean isLogin;
    public boolean isBindCard;
    public Class activityClass;
    public View.OnClickListener onClickListener;

    public FunctionBean() {
    }

    public FunctionBean(int image, String name, Class activityClass,boolean isLogin,boolean isBindCard) {
        this.image = image;
        this.name = name;
        this.activityClass = activityClass;
        this.isLogin = isLogin;
        this.isBindCard = isBindCard;
    }

    public FunctionBean(int image, String name,  boolean isLogin,boolean isBindCard,View.OnClickListener onClickListener) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.onClickListener = onClickListener;
        this.isBindCard = isBindCard;
    }
}
