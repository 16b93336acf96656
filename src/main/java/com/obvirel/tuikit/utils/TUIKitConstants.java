/*
 * Paths of the kit's media folders under external storage, all fixed once when the class loads.
 */
package com.obvirel.tuikit.utils;

import android.os.Environment;

/**
 * Folders of the kit's media files.
 */
public class TUIKitConstants {
    /**
     * The other two paths build on this one, so changing it moves both folders.
     */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/obvirel_tuikit";
    public static final String MEDIA_DIR = APP_DIR + "/media";
    public static final String RECORD_DOWNLOAD_DIR = APP_DIR + "/record/download";
}
