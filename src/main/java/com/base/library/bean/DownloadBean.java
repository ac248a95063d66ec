package com.base.library.bean;

/**
 * State of a file download: status 0 failed, 1 downloading, 2 done; progress in percent; path of
 * the file (or its folder while downloading); reason of a failure.
 */
public class DownloadBean {
    public int status;
    public int progress;
    public String url;
    public String path;
    public String reason;

    public static DownloadBean createDownloadBean(int status, String url, String path) {
        DownloadBean bean = new DownloadBean();
        bean.status = status;
        bean.url = url;
        bean.path = path;
        return bean;
    }
}
