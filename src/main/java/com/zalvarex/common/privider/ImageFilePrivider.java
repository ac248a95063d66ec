package com.zalvarex.common.privider;

import androidx.core.content.FileProvider;

import com.base.library.application.MainApplication;

/**
 * FileProvider that hands picture and video files to the camera (paths in
 * res/xml/common_image_file_paths.xml).
 */
public class ImageFilePrivider extends FileProvider {
    public static String getAuthorities() {
        return MainApplication.getApplicationId() + ".imagefileprovider";
    }
}
