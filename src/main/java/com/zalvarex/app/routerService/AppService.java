/*
 * Implements IAppService for other modules by delegating to this module's shared LiveData
 * singletons, MessageViewModel's static helpers, configuration classes and SPUtils storage. The
 * observe methods attach callers to MessageNumberLiveData, MessageRecentLiveData and
 * AppTypeLiveData, and the matching getters read their current values. The account-type switch
 * takes the list from AppTypeLiveData and either applies a single entry directly or shows a
 * popover menu whose items call changeAppType.
 */
package com.zalvarex.app.routerService;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.application.MainApplication;
import com.base.library.dialog.PopoverMenuDialog;
import com.base.library.util.SPUtils;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.config.ConfigStatistics;
import com.zalvarex.app.config.ConfigWhitelist;
import com.zalvarex.app.fragment.ETCFragment;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.livedata.MessageNumberLiveData;
import com.zalvarex.app.livedata.MessageRecentLiveData;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页相关服务
 */
public class AppService implements IAppService {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isZyyxLink(String pageUrl) {
        return MessageViewModel.isZyyxLink(pageUrl);
    }

    @Override
    public boolean isWhitePhone() {
        return ConfigWhitelist.isWhitePhone();
    }

    @Override
    public Map<String, String> getPageEventMap() {
        return ConfigStatistics.getPageEventMap();
    }

    @Override
    public void observeMessageNumber(LifecycleOwner owner, Observer<Integer> observer) {
        MessageNumberLiveData.getInstance().observe(owner, observer);
    }

    @Override
    public void observeMessageRecent(LifecycleOwner owner, Observer<MessageBean> observer) {
        MessageRecentLiveData.getInstance().observe(owner, observer);
    }

    @Override
    public void refreshMessage(Context mContext) {
        // The context is cast, so it must be a ViewModelStoreOwner such as an activity; the two
        // calls then refresh the recent message and the message count.
        MessageViewModel messageViewModel = ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) mContext, MessageViewModel.class);
        messageViewModel.queryRecentMessage();
        messageViewModel.getMessageNum();
    }

    @Override
    public void observeAppType(LifecycleOwner owner, Observer<Integer> observer) {
        // Observers receive the account type as published by changeAppType, including 2 while
        // logged out.
        AppTypeLiveData.getInstance().observe(owner, observer);
    }

    @Override
    public String createPageUrl(String pageUrl) {
        return MessageViewModel.createPageUrl(pageUrl);
    }

    @Override
    public void uriHandlePage(Context context, String pageUrl) {
        MessageViewModel.uriHandle(context, pageUrl);
    }

    @Override
    public void uriHandlePageForMP(Context context, String pageUrl, String wxMPid) {
        MessageViewModel.uriHandleMP(context, pageUrl, wxMPid, null);
    }

    @Override
    public int getMessageNumber() {
        return MessageNumberLiveData.getInstance().getValue();
    }

    @Override
    public MessageBean getMessageRecent() {
        return MessageRecentLiveData.getInstance().getValue();
    }

    @Override
    public String queryWxMiniId1() {
        // Each mini-program id is read from SPUtils under a fixed key; the second argument is
        // returned when that key has no stored value.
        return SPUtils.instance().getString("WX_MINI_ID_1", "YOUR_WX_MINI_ID_1");
    }

    @Override
    public String queryWxMiniId2() {
        return SPUtils.instance().getString("SP_WX_MINI_ID_2", "YOUR_WX_MINI_ID_2");
    }

    @Override
    public String queryWxMiniId3() {
        return SPUtils.instance().getString("WX_MINI_ID_3", "YOUR_WX_MINI_ID_1");
    }

    @Override
    public void dougMoney(Context mContext) {
        MessageViewModel.dougMoney(mContext, null, null);
    }

    @Override
    public boolean isObuTest() {
        // Returns true unconditionally.
        return true;
    }

    @Override
    public Map<String, String> initPageEvent() {
        // Keys are fully qualified class names, so lookups must use getName() of the same class.
        Map<String, String> map = new HashMap<>();
        map.put(ETCFragment.class.getName(), "event_10085");
        return map;
    }

    @Override
    public int getEtcTypeSize() {
        // A null list (logged out or nothing stored yet) counts as zero; when the list is non-null
        // the second call returns the list already cached by the first.
        return AppTypeLiveData.getInstance().getListAppType() == null ? 0 :
                AppTypeLiveData.getInstance().getListAppType().size();
    }

    @Override
    public void showSwitchETC(FragmentManager fragmentManager, int[] location) {

        if (!SPUserDate.isLogin()){
            return;
        }
        // Works on a copy of the list so the dialog's items do not share the cached list. With one
        // entry the type is switched at once, with none nothing happens, and with more the menu is
        // shown.
        List<AppTypeInfo> mDatas = new ArrayList<>();
        mDatas.addAll(AppTypeLiveData.getInstance().getListAppType());
        int curAppType = AppTypeLiveData.getInstance().getValue();
        if (mDatas.size() == 1){
            AppTypeLiveData.getInstance().changeAppType(mDatas.get(0).code);
        }else if (mDatas.size() == 0){
        }else {
            showSwitchAppTypeDialog(fragmentManager, mDatas, location);
        }
    }

    /**
     * location holds the anchor's x and y in its first two elements; each item binds its
     * AppTypeInfo to the layout's type variable and, when clicked, switches the account type and
     * closes the dialog.
     */
    private void showSwitchAppTypeDialog(FragmentManager fragmentManager, List<AppTypeInfo> mDatas, int[] location) {
        PopoverMenuDialog popoverMenuDialog = new PopoverMenuDialog();
        popoverMenuDialog.setLocationXY(MainApplication.appContext, location[0], location[1]);
        popoverMenuDialog.setDarknessStyle(true);
        for (AppTypeInfo appTypeInfo : mDatas) {
            popoverMenuDialog.addItem(new DefaultAdapter.BaseItem(R.layout.item_dialog_popover_apptype, appTypeInfo, BR.type,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // changeAppType checks the code against the list and saves it through
                            // setValue.
                            AppTypeLiveData.getInstance().changeAppType(appTypeInfo.code);
                            popoverMenuDialog.close();
                        }
                    }));
        }
        popoverMenuDialog.show(fragmentManager, null);
    }
}
