/*
 * Holds fixed OSS bucket and folder names as string constants and has no methods. The two folder
 * values end in a slash, so appending a file name yields a key under that folder.
 */
package com.zalvarex.common.util;

public  class OSSManager {
    /**
     * OSS日志上传文件夹
     */
    public static final String LOG_KEY = "android_yxt_log/";

    /**
     * OSS日志桶名称
     */
    public static final String LOG_BUCKET_NAME = "zyyxlogs";

    /**
     * 凭证 桶名称
     */
    public static final String ETC_BUCKET_NAME = "zylh-etc";

    /**
     * 司机认证 桶名称
     */
    public static final String DRIVER_BUCKET_NAME = "zylh-driver";

    /**
     * 车辆认证 桶名称
     */
    public static final String VEHICLE_BUCKET_NAME = "zylh-vehicle";

    /**
     * 转移记录 桶名称
     */
    public static final String TRANSCERT_BUCKET_NAME = "car-etc";

    /**
     * 无票开票 桶名称
     */
    public static final String ETC_BUCKET_TICKETS = "zylh-tickets";

    /**
     * 无票转有票 文件夹
     */
    public static final String FOLDER  = "proof-trans/";

}
