/*
 * Asks the server for the latest build of each given appid and caches the replies as MPVersion
 * entries keyed by appid. Each request sends the installed build codes. When the reply arrives,
 * each app the server left out but that is installed gets an entry holding its local code. onCheck
 * runs after success and after error, so callers read getMPVersion inside it.
 */
package com.zalvarex.module.unimp.manage;

import com.base.library.http.NetDisposableInterface;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.unimp.bean.MPVersion;
import com.zalvarex.module.unimp.bean.Version;
import com.zalvarex.module.unimp.http.UniMPApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passed to HttpManage as the request owner; the login-expiry and toast hooks do nothing here.
 */
public class UniMPUpgradeCheck implements NetDisposableInterface {
    private static final String TAG="UniMPUpgradeCheck";
    public CompositeDisposable mCompositeDisposable=new CompositeDisposable();
    /**
     * Filled in by success; a later reply overwrites an appid's entry, and no shown code ever
     * removes one.
     */
    Map<String, MPVersion> mapMPVersion=new HashMap<>();
    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void showLoginExpires() {

    }

    @Override
    public void showToast(String msg) {

    }


    public MPVersion getMPVersion(String appid){
        return mapMPVersion.get(appid);
    }

    public void checkUpgrade(UpgradeCheckListener upgradeCheckListener,List<String> list){
        String[] array=new String[list.size()];
        list.toArray(array);
        checkUpgrade(upgradeCheckListener,array);
    }

    /**
     * 检查更新的小程序--移动端需要上传json
     * @param upgradeCheckListener
     * @param projectSignArray
     */
    public void checkUpgrade(UpgradeCheckListener upgradeCheckListener,String ... projectSignArray){
        Map<String,Object> map=new HashMap<>();
        map.put("device","6");

        List<Map<String,String>> projectObjVoList=new ArrayList<>();
        for (String appid:projectSignArray){
            Map<String,String> projectObjVoMap=new HashMap<>();
            int version=MiniProgramManage.getInstance().getMPVersion(appid);
            projectObjVoMap.put("sign",appid);
            // An app that is not installed (-1) is reported as build 0.
            projectObjVoMap.put("buildCode",((version<0)?0:version)+"");  //当前版本
            projectObjVoMap.put("minVersion","131");    //最小支持版本
            projectObjVoList.add(projectObjVoMap);
        }

        map.put("projectObjVo",projectObjVoList);
        HttpManage.request(HttpManage.createApi(UniMPApi.class).queryUpgrade(map),this,false,new HttpManage.ResultListener<List<Version>>() {
            @Override
            public void success(List<Version> data) {
                for (Version version:data){
                    MPVersion mpVersion = new MPVersion();
                    mpVersion.appid=version.projectSign;
                    mpVersion.version = version.buildCode;
                    mpVersion.upgradeUrl = version.downloadUrl;
                    // isForce is true only when forcedUpdating equals Version.FORCE_CODE.
                    mpVersion.isForce=version.forcedUpdating==Version.FORCE_CODE;
                    mapMPVersion.put(version.projectSign, mpVersion);
                }

                for (String appid:projectSignArray){    //遍历后剩余的小程序
                    // An installed app the server left out is stored with its local code, so
                    // callers find an entry whose version equals the installed one and start no
                    // upgrade.
                    if (mapMPVersion.get(appid)==null){
                        MPVersion mpVersion=new MPVersion();
                        mpVersion.appid=appid;
                        mpVersion.version=MiniProgramManage.getInstance().getMPVersion(appid);
                        if (mpVersion.version!=-1){
                            mapMPVersion.put(appid, mpVersion);
                        }
                    }
                }
                upgradeCheckListener.onCheck();
            }

            @Override
            public void error(int code, String err) {
                // On error the cache is unchanged, so callers see null or entries from an earlier
                // check.
                upgradeCheckListener.onCheck();
            }
        });
    }


    public interface UpgradeCheckListener{
        void onCheck(); //结束
    }
}
