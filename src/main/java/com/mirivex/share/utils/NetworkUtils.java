/*
 * A connectivity check through the application's ConnectivityManager, and a helper that shows the
 * app's network error dialog.
 */
package com.mirivex.share.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mirivex.app.pages.common.NetworkErrorDialog;
import com.mirivex.share.BaseApplication;

public class NetworkUtils {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Both a missing service and no active network count as not connected.
        return info != null && info.isConnected();
    }

    /**
     * Shows the network error dialog without a listener, so it only informs.
     */
    public static void openNetworkErrorDialog(Activity activity) {
        // The dialog is shown through the platform fragment manager under a fixed tag.
        new NetworkErrorDialog().show(activity.getFragmentManager(), "network_error_dialog");
    }
}
