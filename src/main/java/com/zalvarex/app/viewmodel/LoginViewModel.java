/*
 * Handles two kinds of login: by an SMS code and by a one-key access token. Sending a code is
 * limited by a 60-second cooldown, stored as a timestamp in SPUtils under LOGIN_CODE_TIME, and the
 * remaining seconds are counted down into timeLiveData. Each successful login first saves the user
 * through SPUserDate and then calls netAppType. netAppType reads the saved user id, picks the app
 * type, and reports the result through loginInterface if one is set, otherwise through
 * loginSuccess.
 */
package com.zalvarex.app.viewmodel;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.ResultSubscriber;
import com.base.library.util.DeviceUuidFactory;
import com.base.library.util.SPUtils;
import com.zalvarex.ads.proxy.CJMobileAdProxy;
import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel {
    /**
     * Sent as the business tag with both the SMS-code request and the image-code request.
     */
    public static final  String BIZ = "CLIENT_APP_LOGIN";

    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();//验证码倒计时
    MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();//登录结果

    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    public MutableLiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    /**
     * When set, netAppType reports its result here instead of posting to loginSuccess.
     */
    public LoginInterface loginInterface;
    public interface LoginInterface{
        public void loginSuccess(boolean isSuccess);
        public void login(boolean isSuccess, String msg);
    }
    public void setLoginInterface(LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
    }
    //是否有本地验证码时间
    public void isCode(){
        // A default of 0 stands for "never sent", which makes timeSpot far larger than the
        // cooldown, so no countdown starts. For example, with a code sent at time T and the clock
        // now at T+15000 ms, timeSpot is 15000, which is under 60000, and the countdown restarts
        // at 45 seconds.
        long timeCode = SPUtils.instance().getLong(LOGIN_CODE_TIME,0);
        long timeSpot = System.currentTimeMillis()-timeCode;
        if(timeSpot<MAXTIME*1000){
            // Integer division truncates the remaining time, so 45.9 seconds left becomes a
            // countdown from 45.
            signTime(((timeCode+MAXTIME*1000)-System.currentTimeMillis())/1000);
        }
    }
    //判断是否需要请求验证码
    public void getCode(String phone,String imageCode){
        long timeCode = SPUtils.instance().getLong(LOGIN_CODE_TIME,0);
        long timeSpot = System.currentTimeMillis()-timeCode;
        // Inside the cooldown no request is sent. The countdown restarts and getCodeSuccess is
        // posted true, just as after a real send.
        if(timeSpot<MAXTIME*1000){
            signTime(((timeCode+MAXTIME*1000)-System.currentTimeMillis())/1000);
            getCodeSuccess.postValue(true);
        }else {
            net_getCode(phone,imageCode);
        }
    }


    private final static String LOGIN_CODE_TIME = "LOGIN_CODE_TIME";
    private final static int MAXTIME = 60;//最大存在60秒
    ResultSubscriber<Long> mResultSubscriber = null;
    /**
     * 60秒倒计时
     */
    public void signTime(final long time) {
        // The earlier subscriber is disposed so that only one countdown posts into timeLiveData.
        if (mResultSubscriber != null) {
            mResultSubscriber.dispose();
        }
        mResultSubscriber = new ResultSubscriber<Long>(this) {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Long aLong) {

                // interval emits 0, 1, 2 and so on, starting at once because the initial delay is
                // 0, so the first post is the full time. With a time of 45 it posts 45 down to 0
                // and disposes on the 0. A time of 0 or less disposes after the first tick.
                Long t = time-aLong;
                timeLiveData.postValue(t);
                if (t<=0){
                    dispose();
                }

            }
        };
        // Ticks are produced on the io scheduler and delivered on the main thread.
        // onBackpressureDrop discards ticks the subscriber is not ready for.
        Flowable flowable = Flowable
                .interval(0,1, TimeUnit.SECONDS)//创建一个按照给定的时间间隔发射整数序列的Flowable
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        flowable.subscribe(mResultSubscriber);

    }


    //清除短信验证码发送时间
    public void cancelSmsTime(){
        // Resetting the timestamp to 0 makes the next isCode or getCode act as if no code was
        // sent. A countdown that is already running keeps ticking.
        SPUtils.instance().put(LOGIN_CODE_TIME,0L).apply();
    }

    MutableLiveData<Boolean> getCodeSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> getGetCodeSuccess() {
        return getCodeSuccess;
    }
    /**
     *  获取验证码
     */
    public void net_getCode(String phone,String imageCode){
        HttpManage.request(HttpManage.createApi(AppApi.class).verifyCodeMsg(BIZ,phone,imageCode)
                ,this,true, new HttpManage.ResultListener<Object>(){

            @Override
            public void success(Object userInfo) {
                // The timestamp is stored only after the server accepts the request, so a failed
                // send starts no cooldown.
                SPUtils.instance().put(LOGIN_CODE_TIME,System.currentTimeMillis()).apply();
                signTime(MAXTIME);
                showToast("验证码已发送");
                getCodeSuccess.postValue( true);
            }

            @Override
            public void error(int code, String msg) {
                getCodeSuccess.postValue( false);
            }
        });

    }

    MutableLiveData<String> GetImageCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> getGetImageCodeLiveData() {
        return GetImageCodeLiveData;
    }
    /**
     * 获取验证码图片
     */
    public void net_getImageCode(String phone){
        HttpManage.request(HttpManage.createApi(AppApi.class).getImgCode(BIZ,phone),this, true, new HttpManage.ResultListener<Map<String,String>>() {

            @Override
            public void success(Map<String,String> data) {
                // A response without an "image" key posts null, the same as an error, so observers
                // cannot tell the two cases apart.
                String imageCode = data.get("image");
                GetImageCodeLiveData.postValue(imageCode);
            }

            @Override
            public void error(int code, String msg) {
                GetImageCodeLiveData.postValue(null);
            }
        });
    }


    /**
     * * 登录接口
     * appVersion    是    string    应用版本号
     * device          是    string    设备标识符
     * channel          是    string    channel ： 编译信息
     * osVersion      是    string    系统版本号
     * os                是    string    操作系统    iphone/android/H5
     *
     * @param code      验证码
     * @param phone      手机号码
     */
    public void netLogin(final String phone, String code){
        String versionName = MainApplication.versionName;
        // The channel is an empty string when no vest service is registered.
        String projectCode = ServiceManage.getInstance().getVestService() != null ? ServiceManage.getInstance().getVestService().getVestConfig().projectCode : "";
        Map<String,Object> params = new HashMap<>();
        params.put("appVersion",versionName);
        params.put("device",DeviceUuidFactory.getInstance(MainApplication.appContext).getDeviceUuid().toString());
        params.put("channel",projectCode);
        // The SDK level is sent as a decimal string; API level 33, for example, becomes "33".
        params.put("osVersion", Build.VERSION.SDK_INT+"");
        params.put("os","android");


        params.put("mobile",phone);
        params.put("verifyCode",code);

        HttpManage.request(HttpManage.createApi(AppApi.class).login(params),this,true, new HttpManage.ResultListener<UserInfo>() {


            @Override
            public void success(UserInfo userInfo) {
                // The user is saved before netAppType runs, because netAppType reads
                // SPUserDate.getUserInfo().id.
                SPUserDate.setUserInfo(userInfo);
                SPUserDate.save();
                try {
                    // Any exception from the ad proxy is swallowed, so the login flow goes on to
                    // netAppType.
                    CJMobileAdProxy.setAppUserId(SPUserDate.getUserInfo().id);
                } catch (Exception e) {}
                netAppType();

            }

            @Override
            public void error(int code, String msg) {
                // A failed code login always posts to loginSuccess, even when loginInterface is
                // set.
                loginSuccess.postValue(false);

            }



        });

    }


    /***
     * 获取业务类型
     */
    public void netAppType() {
        // appTypeToServce turns the current app type into the value the server query expects.
        int queryType = AppTypeLiveData.getInstance().appTypeToServce(AppTypeLiveData.getInstance().getValue());
        HttpManage.request(HttpManage.createApi(AppApi.class).queryAppType(queryType),this,true, new HttpManage.ResultListener<List<AppTypeInfo>>() {


            @Override
            public void success(List<AppTypeInfo> appTypeInfos) {

                // The key is tied to the user, e.g. "app_type_42". When nothing is saved (0) and
                // the server returns at least one type, the first type's code is chosen. In every
                // other case getCacheType() is used, not the saved value itself.
                int saveAppType = SPUtils.instance().getInt("app_type_"+SPUserDate.getUserInfo().id,0);
                //设置类型
                AppTypeLiveData.getInstance().setListAppType(appTypeInfos);
                //类型选择
                if(saveAppType == 0 && appTypeInfos!=null && appTypeInfos.size()>=1){
                    AppTypeLiveData.getInstance().changeAppType(appTypeInfos.get(0).code);
                }else {
                    //缓存模式下登录
                    AppTypeLiveData.getInstance().changeAppType(AppTypeLiveData.getInstance().getCacheType());
                }
                // Exactly one of the two channels is notified.
                if (loginInterface != null) {
                    loginInterface.loginSuccess(true);
                } else {
                    loginSuccess.postValue(true);
                }



            }

            @Override
            public void error(int code, String msg) {
                // Clears the login state even though a login method has already saved the user
                // info.
                SPUserDate.clearLogin();
                if (loginInterface != null) {
                    loginInterface.loginSuccess(false);
                } else {
                    loginSuccess.postValue(false);
                }
            }



        });
    }



    //一键登录
    public void netLoginByOneKey(String accessToken){
        String versionName = MainApplication.versionName;
        String projectCode = ServiceManage.getInstance().getVestService() != null ? ServiceManage.getInstance().getVestService().getVestConfig().projectCode : "";
        Map<String,Object> params = new HashMap<>();
        params.put("accessToken",accessToken);
        params.put("appVersion",versionName);
        params.put("device",DeviceUuidFactory.getInstance(MainApplication.appContext).getDeviceUuid().toString());
        params.put("channel",projectCode);
        params.put("osVersion", Build.VERSION.SDK_INT+"");
        params.put("os","android");

        HttpManage.request(HttpManage.createApi(AppApi.class).loginByOneKey(params),this,true, new HttpManage.ResultListener<UserInfo>() {

            @Override
            public void success(UserInfo userInfo) {
                SPUserDate.setUserInfo(userInfo);
                SPUserDate.save();
                try {
                    CJMobileAdProxy.setAppUserId(SPUserDate.getUserInfo().id);
                } catch (Exception e) {}
                // On this path loginInterface gets login(true, null) first and then, once
                // netAppType finishes, loginSuccess, so it receives two callbacks for one login.
                if (loginInterface != null) {
                    loginInterface.login(true,null);
                }
                netAppType();
                //用户信息存储成功开始绑定业务类型
            }

            @Override
            public void error(int code, String msg) {
                if (loginInterface != null) {
                    loginInterface.login(false,msg);
                } else {
                    loginSuccess.postValue(false);
                }
            }
        });


    }
}
