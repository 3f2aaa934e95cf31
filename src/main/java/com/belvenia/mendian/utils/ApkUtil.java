/*
 * Reads the app's own installed version name and code, and starts the system installer for an APK
 * file on disk. Both version getters go through packageInfo and return a neutral value when the
 * lookup fails.
 */
package com.belvenia.mendian.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * The installed version of the app, and installing a downloaded APK.
 */
public class ApkUtil {

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns an empty string when the package info cannot be found.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns 0 when the package info cannot be found.
        return info == null ? 0 : info.versionCode;
    }

    /** Opens the system installer for the APK file at apkPath. */
    public static void installApk(Activity activity, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A new task is needed because the installer runs outside this app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From API 24 a plain file Uri may not be passed to another app. A FileProvider content
        // Uri with the authority packageName + ".fileprovider" is used instead, and the installer
        // is granted read access to it. That authority must match a provider this app declares.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * Looks up this app's own package; returns null on NameNotFoundException.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
