/*
 * Answers connectivity questions from the active network, looked up through the application-wide
 * instance, and sends the user on to recover when offline. Recovery is either the network error
 * dialog fragment or the system wireless settings screen, whose result comes back to the
 * activity's onActivityResult under the given request code.
 */
package com.mirivex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.NetworkErrorDialog;
import com.mirivex.share.BaseApplication;

public class NetworkUtils {

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service reads the same as having no active network, so both
        // checks below return false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = activeNetwork();
        // Only the active network is checked, so Wi-Fi counts only when it is that network.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Shows the network error dialog; its button gives result 1 to the listener.
     */
    public static void openNetworkErrorDialog(Activity activity, XSPopupDialog.PopupDismissListener listener) {
        NetworkErrorDialog dialog = new NetworkErrorDialog();
        dialog.setDismissListener(listener);
        // The tag lets the fragment manager find the shown dialog again later.
        dialog.show(activity.getFragmentManager(), "network_error_dialog");
    }

    public static void openNetworkSetting(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), requestCode);
    }
}
