/*
 * Makes the status bar transparent and lets the page's layout extend beneath it.
 */
package com.mirivex.share.utils.systembar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarUtil {

    /**
     * Lets the page draw under a transparent status bar.
     */
    public static void myStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared first, since it draws its own tint over the color set
        // below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor takes effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
