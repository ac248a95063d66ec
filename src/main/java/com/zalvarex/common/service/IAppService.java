/*
 * Declares app-level services: mini-program ids, URL routing, message count and latest message,
 * ETC type count, web page helpers and a few flags. Message count, latest message and ETC list
 * size each come both as a plain getter and as an observe method that binds an Observer to a
 * LifecycleOwner. Callers can therefore read the current value once or follow later changes. URL
 * handling has a plain form and a form that also takes a mini-program appId. The web helpers give
 * a Map of page attributes and build a page URL from a type string.
 */
package com.zalvarex.common.service;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zalvarex.common.bean.MessageBean;

import java.util.Map;

public interface IAppService extends IService {
    /**
     * 获取微信miniId
     */
    public String queryWxMiniId1();

    /**
     * 获取微信miniId
     */
    public String queryWxMiniId2();

    /**
     * 获取微信miniId
     */
    public String queryWxMiniId3();

    /**
     * 跳转指定页面
     */
    public void uriHandlePage(Context context, String url);

    /**
     * 白名单用户
     */
    public boolean isWhitePhone();

    /**
     * 刷新消息
     */
    public void refreshMessage(Context context);

    /**
     * 获取消息个数
     */
    public int getMessageNumber();

    /**
     * 监听数量变化
     */
    void observeMessageNumber(LifecycleOwner lifecycleOwner, Observer<Integer> observer);

    /**
     * 监听最新消息变化
     */
    void observeMessageRecent(LifecycleOwner lifecycleOwner, Observer<MessageBean> observer);

    /**
     * 获取最新的一条消息
     */
    public MessageBean getMessageRecent();

    /**
     * ETC 列表数量
     */
    public int getEtcTypeSize();

    /**
     * 监听ETC列表变化
     */
    void observeAppType(LifecycleOwner lifecycleOwner, Observer<Integer> observer);

    /**
     * ETC 切换页面
     */
    void showSwitchETC(FragmentManager fragmentManager, int[] location);

    /**
     * uniMp 调用h5打开 小程序
     */
    void uriHandlePageForMP(Context context, String appId, String url);

    /**
     * 获取web 自定义属性 Map
     */
    public Map<String, String> getPageEventMap();

    /**
     *WEBVIEW 使用
     * 创建跳转webView 跳转链接
     */
    public String createPageUrl(String type);

    /**
     * 豆豆获取入口
     */
    public void dougMoney(Context context);


    /**
     * 是否分享域名
     */
    boolean isZyyxLink(String url);

    /**
     *
     * @return obu 需要根据 手动切换进行测试
     */
    boolean isObuTest();

}
