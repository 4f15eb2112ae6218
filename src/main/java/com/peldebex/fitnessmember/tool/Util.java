/*
 * Static helpers for toasts through the application context, network checks and version
 * comparison.
 */
package com.peldebex.fitnessmember.tool;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.peldebex.fitnessmember.FitnessMemberApp;

public class Util {

    /**
     * The running MainActivity, set by MainActivity. A 401 or a logout finishes it.
     */
    public static Activity main;

    public static void toastShow(String msg) {
        // Using the application context lets any class, even one without an Activity, show a
        // toast.
        Toast.makeText(FitnessMemberApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as checkNetworkNoneToast, but tells the user when there is no network.
     */
    public static boolean checkNetwork() {
        if (checkNetworkNoneToast()) {
            return true;
        }
        toastShow("网络未连接，请检查网络");
        return false;
    }

    public static boolean checkNetworkNoneToast() {
        ConnectivityManager manager = (ConnectivityManager) FitnessMemberApp.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, and that counts as not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * Compares dotted versions number by number, a missing part counting as 0: 1 when version1
     * is newer, -1 when it is older, 0 when equal. "1.2.10" is newer than "1.2.9".
     */
    public static int compareVersion(String version1, String version2) {
        // Each version is trimmed and split on dots. Every part must be a decimal integer, or
        // Integer.parseInt throws NumberFormatException.
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            // The shorter version is padded with 0, so "1.2" and "1.2.0" compare equal. Parts
            // compare as numbers, not text, so "2" is older than "10".
            int v1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int v2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 > v2 ? 1 : -1;
            }
        }
        return 0;
    }
}
