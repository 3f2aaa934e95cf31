/*
 * Shared server base URLs and external-storage folders; the two folder paths are computed once,
 * when the class is first loaded, from the external storage root.
 */
package com.belvenia.mendian.utils;

import android.os.Environment;

public class BasePathUtil {
    /**HTTP协议*/
    public static final String HTTP_PREFIX = "http://m.store.example/";
    /**照片存储路径*/
    public static final String PHOTO_SAVE_PATH = Environment.getExternalStorageDirectory().toString()+"/示例商店/Picture";
    /**安装包存储路径*/
    public static final String APK_INSTALLATION_PACKAGE =Environment.getExternalStorageDirectory().toString()+"/示例商店/Download";
    /**OSS云存储地址*/
    public static final String OSS_PATH = "http://oss.store.example/images";
}
