/*
 * Builds the service screen's static content in the constructor: the discount table, four function
 * entries and three video tutorials. Getters expose each list as read-only LiveData. Nothing here
 * changes the lists after construction, so observers get one value each.
 */
package com.zalvarex.yixingetc.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.etc_activation.ChoiceETCActivity;
import com.zalvarex.yixingetc.activity.etc_cancellation.CancelETCListActivity;
import com.zalvarex.yixingetc.activity.tools_page.WebActivity;
import com.zalvarex.yixingetc.bean.ETCDiscountBean;
import com.zalvarex.yixingetc.bean.FunctionBean;
import com.zalvarex.yixingetc.bean.VideoTutorialBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceViewModel extends BaseViewModel {

    /**
     * 功能集合
     */
    MutableLiveData<List<FunctionBean>> liveDataFunctionList = new MutableLiveData<>();

    /**
     * ETC发行车型
     */
    MutableLiveData<List<ETCDiscountBean>> liveDataETCDiscountBean = new MutableLiveData<>();

    /**
     * ETC教程
     */
    MutableLiveData<List<VideoTutorialBean>> liveDataVideoTutorialBean = new MutableLiveData<>();
    public ServiceViewModel() {
        liveDataETCDiscountBean.setValue(new ArrayList<>());
        // The same five discount rows that HomeViewModel builds.
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("江苏", "85折", "省内高速", "江苏运政车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("山东", "85折", "省内高速", "全类型货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("贵州", "86折", "省内高速", "4轴货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("广西", "85折", "省内高速", "2-4轴货车"));
        liveDataETCDiscountBean.getValue().add(new ETCDiscountBean("其他", "95折", "省内高速", "全类型货车"));


        liveDataFunctionList.setValue(new ArrayList<>());
        // Entries are added to the list already set, so no further setValue is needed.
        List<FunctionBean> list = liveDataFunctionList.getValue();
        list.add(new FunctionBean(R.mipmap.icon_service_fun_reactivation, "重新激活", ChoiceETCActivity.class,true, true));
        // This entry passes a click listener instead of a target activity class.
        list.add(new FunctionBean( R.mipmap.icon_service_fun_customer, "客服中心",  true, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view's context is cast to Activity, so the view must live inside
                        // one. The extras are given as key and value pairs: url, then title.
                        ActivityJumpUtil.startActivity((Activity) view.getContext(),WebActivity.class,"url","https://cdn.example/app/yxt/customService/home.html","title","客服中心");

                    }
                }));

        // Unlike the other entries, this one passes null for the target class and has no listener.
        list.add(new FunctionBean(R.mipmap.icon_service_fun_cardtag_change, "卡签更换", null,true, true));
        list.add(new FunctionBean(R.mipmap.icon_service_fun_cancellation, "注销申请", CancelETCListActivity.class, true ,  false));


        liveDataVideoTutorialBean.setValue(new ArrayList<>());
        // Each tutorial pairs an image resource and two labels with a video URL.
        liveDataVideoTutorialBean.getValue().add(new VideoTutorialBean(R.mipmap.image_video_tutorial_wx, "微信充值", "ETC充值", "https://cdn.example/course/deposit/deposit_wx2.MP4"));
        liveDataVideoTutorialBean.getValue().add(new VideoTutorialBean(R.mipmap.image_video_tutorial_abc, "农行充值", "ETC充值", "https://cdn.example/course/deposit/deposit_abc.MP4"));
        liveDataVideoTutorialBean.getValue().add(new VideoTutorialBean(R.mipmap.image_video_tutorial_wx_reactivation, "重新激活", "OBU重新激活", "https://cdn.example/course/deposit/deposit_react.MP4"));
    }

    public LiveData<List<FunctionBean>> getFunctionList() {
        return liveDataFunctionList;
    }

    public LiveData<List<ETCDiscountBean>> getETCDiscountBeanList() {
        return liveDataETCDiscountBean;
    }

    public LiveData<List<VideoTutorialBean>> getETCVideoTutorialBeanList(){
        return liveDataVideoTutorialBean;
    }
}
