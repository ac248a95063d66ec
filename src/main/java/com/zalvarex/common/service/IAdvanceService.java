/*
 * Declares the advance module's operations: clearing login, activation and card-change pages,
 * reward rules, to-do components, wallet account lookup and repayment entry points. The wallet
 * number comes two ways, as a direct String return or through a callback given a Context. The
 * repayment calls likewise report through ServiceManage.OnServiceCallback rather than a return
 * value.
 */
package com.zalvarex.common.service;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.base.BaseActivity;
import com.zalvarex.common.component.UIComponent;

import java.util.List;

public interface IAdvanceService extends IService {

    /**
     * 退出登录
     */
    public void clearLogin();


    /**
     * 激活与换卡
     * @param serviceType 业务类型
     */
    void goActivationChangeCardtag(BaseActivity activity, String cardno,String cardtag,String serviceType);

    /**
     * 激活
     */
    void goReActivationPage(BaseActivity activity, String cardno, String serviceType);


    /**
     * 唤起APP 奖励规则界面
     */
    void goRewardRulesPage(Context activity, String url);

    /**
     * 获取待办列表集合
     */
    List<UIComponent> getToDoTask(ViewModelStoreOwner owner);


    /**
     * 获取账户ID
     */
    String getWalletNo();

    /**
     * 获取账户信息
     */
    void getWalletNo(Context context, ServiceManage.OnServiceCallback callback);

    /**
     * APP唤起欠款还款页面
     */
    public void goRepayment(Context context, ServiceManage.OnServiceCallback callback);

    public void goClsRepayment(Context context, ServiceManage.OnServiceCallback callback);

}
