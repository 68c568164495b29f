/*
 * Shared base for launch screens. It loads local config and enables analytics, shows a
 * network-error dialog, and routes to the ad page, the birthday page or the home screen.
 * Subclasses implement handleNext to choose the route. The ad and birthday pages are started for a
 * result, and onActivityResult opens home after either one returns, whatever its result code.
 */
package com.mirivex.app.pages.startup;

import android.content.Intent;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.NetworkUtils;
import com.mirivex.app.util.sensorsdata.SensorsDataManager;
import com.mirivex.generatedAPI.api.model.Activity;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.context.ApplicationViewModel;

import java.util.Map;

public abstract class CommonStartActivity extends CommonActivity {

    /**
     * Request codes tell apart which child page returned. REQ_OpenNetwork is used only for network
     * settings, and onActivityResult ignores it.
     */
    private static final int REQ_Advertisement = 900;
    private static final int REQ_BirthdayPage = 899;
    private static final int REQ_OpenNetwork = 901;
    /**
     * Set by a subclass at launch. It is used to log elapsed time and to work out the remaining
     * splash delay.
     */
    protected long startTime;

    ApplicationViewModel mAppvm;

    /**
     * Must run before subclasses read mAppvm, which is assigned only here. Analytics is enabled
     * with the user id when a user is logged in; otherwise it gets false and a null id.
     */
    protected void sensorsInit() {
        mAppvm = MyApplication.getInstance().getApplicationViewModel();
        MyApplication.setConfigFromLocal();
        User user = MyApplication.getCurrentUser();
        SensorsDataManager.sharedInstance().enableSensor(user != null, user != null ? user.getUserId() : null);
    }

    protected void handleNetworkError() {
        NetworkUtils.openNetworkErrorDialog(this, new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int code, Map data) {
                // Code 1 from the dialog opens the network settings; any other code closes the
                // start screen.
                if (code == 1) {
                    NetworkUtils.openNetworkSetting(CommonStartActivity.this, REQ_OpenNetwork);
                } else {
                    finish();
                }
            }
        });
    }

    protected void gotoMainPage() {
        LogUtils.d("XS_D", "start gotoMainPage" + (System.currentTimeMillis() - startTime));
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the start screen, so going back from home does not return to it.
        finish();
    }

    protected void gotoAdvertisementPage(Activity activity) {
        LogUtils.d("XS_D", "start gotoAdvertisementPage" + activity.getTitle());
        Intent intent = new Intent(this, AdvertisementActivity.class);
        intent.putExtra(AdvertisementActivity.ArgAdvertisement, activity);
        startActivityForResult(intent, REQ_Advertisement);
    }

    protected void gotoBirthdaySplashActivity() {
        LogUtils.d("XS_D", "start gotoBirthdaySplashActivity");
        startActivityForResult(new Intent(this, BirthdaySplashActivity.class), REQ_BirthdayPage);
    }

    abstract    protected void handleNext();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes lead home, so a cancelled ad or birthday page still moves on.
        if (requestCode == REQ_Advertisement || requestCode == REQ_BirthdayPage) {
            gotoMainPage();
        }
    }
}
