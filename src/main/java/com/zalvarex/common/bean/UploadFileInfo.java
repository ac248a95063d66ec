/*
 * Carries one file through an upload: its local paths, target bucket, directory and key, the biz
 * and scene pair, and the uploaded path once known. isUpload turns true once uploadPath is
 * non-empty, and getFileName falls back to the local file's name and caches it.
 */
package com.zalvarex.common.bean;

import android.text.TextUtils;

import com.base.library.util.Md5Util;
import com.zalvarex.common.config.OssBizSceneEnum;

import java.io.File;
import java.util.Date;
import java.util.Random;

public class UploadFileInfo {

    public String localPath;
    public String localOriginalPath;
    public String uploadPath;
    public String ossDir;
    public String uploadKey;
    public String bucket;
    public String biz;
    public String scene;
    public String base64;
    /*第三方标记一下 可用作不限场景*/
    public Object thirdMark;
    public Object accessories;
    public String bucketType;
    public String fileName;

    public boolean isUpload() {
        return !TextUtils.isEmpty(uploadPath);
    }

    /****
     * 文件名为时间与随机数的MD5值加上后缀
     */
    public String createFileName(String suffix) {
        // The MD5 input joins the current milliseconds, a fixed text and a random int in [0,
        // 99999999), so two calls normally give different names; the suffix is passed without its
        // dot.
        Random random = new Random();
        return Md5Util.GetMD5Code(new Date().getTime() + "exampleapp"
                + random.nextInt(99999999)).toString() + "." + suffix;
    }


    public void setBizAndScene(String biz, String scene) {
        this.biz = biz;
        this.scene = scene;
    }

    /**
     * Takes both keys from the enum, so biz always matches the scene's parent.
     */
    public void setBizAndScene(OssBizSceneEnum.Scene scene) {
        this.biz = scene.getBiz().getKey();
        this.scene = scene.getKey();
    }

    public boolean isPublic() {
        // Only the exact text public counts; null or any other bucketType gives false.
        if ("public".equals(bucketType)) {
            return true;
        }
        return false;
    }

    public String getFileName() {
        // Computed once: the first non-empty result is stored in fileName, and later changes to
        // localPath are ignored.
        if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(localPath)) {
            File file = new File(localPath);
            fileName = file.getName();
        }
        return fileName;
    }
}
