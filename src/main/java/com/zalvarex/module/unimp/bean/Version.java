package com.zalvarex.module.unimp.bean;

/**
 *
 *  {'projectId':'工程ID',
 *      'projectName':'工程名称',
 *      'buildCode':1,
 *      'projectSign':'Basic App',
 *      'device': 2,
 *      'versionCode': '1.0',
 *      'readme': 'Basic App',
 *      'downloadUrl': 'Basic App',
 *      'onlineTime': 'Basic App',
 *      'forcedUpdating': 0,
 *      'status': Active,
 *      'creatTime': 'Basic App'
 *      'creator': '',}
 *<p>
 *  buildCode 版本号：依赖当前版本号，在当前版本上加1
 *  device 	  下载包类型 0： apk ， 1：ipa， 2：mpwgt, 3, plist
 *  versionCode 版本名称：appid
 *  readme 	  版本描述
 *  downloadUrl 当type是mpwgt类型是该参数置空
 *  onlineTime 上线时间字符串
 *  forcedUpdating    是否强制更新 （强制更新才使用，0：非强制 1：强制）
 *  status 	   状态 0：暂停 1：激活
 *  creatTime 	创建时间字符串
 *  creator     创建人
 */
public class Version {

    public static final int FORCE_CODE = 1;//强制更新值

    public int projectId;//项目ID
    public String projectName; //项目名称
    public int buildCode; //版本号
    public String projectSign;//标识
    public int device; //下载包类型 0： apk ， 1：ipa， 2：mpwgt , 3, plist
    public String versionCode; //版本名称
    public String readme; //版本描述
    public String downloadUrl; //下载地址
    public String onlineTime; //上线时间
    public int forcedUpdating; //是否强制更新 （强制更新才使用，0：非强制 1：强制）
    public int status;  //状态 0：暂停 1：激活
    public String creatTime;  //创建时间字符串
    public String creator;  //创建人
    public int projectCode;//工程编码


}
