package com.zalvarex.common.util;

/**
 * 上传服务工具类
 */
public class UploadUtils {
}
