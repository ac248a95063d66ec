/*
 * Holds shared-preferences key names and scopes keys per user.
 */
package com.zalvarex.common.config;

import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;

public class ConstSP {
    // app第一次安装时间
    public static final String FIRST_APP_TIME_KEY = "FIRST_APP_TIME_KEY";

    //广告条与弹窗
    public static final String SP_ADVTER_DIALOG = "SP_ADVTER_DIALOG";
    //网络环境类型
    public static final String SP_NET_TYPE = "SP_NET_TYPE";
    //切换环境的host
    public static final String SP_NET_HOST = "SP_NET_HOST";
    //用户信息
    public static final String SP_USER_DATA = "SP_USER_DATA";

    //第一次隐私协议
    public static final String SP_FIRST_AGREEMENT = "SP_FIRST_AGREEMENT";

    /**
     * 为每个用户的SP的key生成单独的值，如：originKey + ":" + userId
     */
    public static String getLoginKey(String originKey) {
        // Appends the current user id so each account gets its own entry, e.g. "SP_USER_DATA" with
        // id 42 becomes "SP_USER_DATA:42". With no user service or no user id the bare key comes
        // back, so those cases share one entry. A null key stays null.
        if (originKey == null) {
            return null;
        }
        IUserService service = ServiceManage.getInstance().getUserService();
        if (service != null && service.getUserId() != null) {
            return originKey + ":" + service.getUserId();
        }
        return originKey;
    }
}
