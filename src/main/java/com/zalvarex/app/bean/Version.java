package com.zalvarex.app.bean;

/**
 * Upgrade information of the newest build: buildCode is compared with MainApplication.version,
 * versionCode is the version text shown in the update dialog.
 */
public class Version {
    public int buildCode;
    public String versionCode;
    public String downloadUrl;
    public String readme;
    /**
     * 1 = forced update (UpdateApkService.DEFAULT_APP_FORCE)
     */
    public int forcedUpdating;
}
