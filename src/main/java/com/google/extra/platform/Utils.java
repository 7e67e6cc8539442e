/*
 * Reads two values for the game through VigameLoader.mActivity, which must be set before either
 * call. Both give an empty string instead of throwing when the value can't be read, and log the
 * reason.
 */
package com.google.extra.platform;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.libVigame.VigameLoader;
import com.libVigame.VigameLog;

public class Utils {
    private static String TAG = "Utils";

    /** 游戏的项目 id (manifest 的 meta-data prjid) */
    public static String get_prjid() {
        try {
            Bundle metaData = VigameLoader.mActivity.getPackageManager().getApplicationInfo(
                    VigameLoader.mActivity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing metaData bundle gives an empty string, but a bundle without a prjid entry
            // gives the text "null", because String.valueOf of a null Object returns that.
            return metaData == null ? "" : String.valueOf(metaData.get("prjid"));
        } catch (PackageManager.NameNotFoundException e) {
            VigameLog.e(TAG, "get_prjid: " + e);
            return "";
        }
    }

    /** 设备 id */
    public static String get_imei() {
        TelephonyManager tm = (TelephonyManager) VigameLoader.mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Reading the device id can throw SecurityException when the app lacks the phone
            // permission; that case is caught below.
            return tm.getDeviceId();
        } catch (SecurityException e) {
            VigameLog.e(TAG, "get_imei: " + e);
            return "";
        }
    }
}
