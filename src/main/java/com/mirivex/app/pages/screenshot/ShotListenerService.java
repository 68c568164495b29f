/*
 * Watches for screenshots for as long as the service lives, and opens a share dialog over the
 * app's current foreground activity for each reported image path. Activities call start and stop.
 * onStartCommand creates and starts the listener at most once per service instance, and onDestroy
 * stops it, so the listener runs exactly while the service is alive.
 */
package com.mirivex.app.pages.screenshot;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.PermissionUtils;
import com.mirivex.app.util.ScreenShotListenManager;
import com.mirivex.generatedAPI.api.enums.From;

public class ShotListenerService extends Service {
    private ScreenShotListenManager shotListener;
    public static void start(Activity activity){
        Intent intent = new Intent(activity,ShotListenerService.class);
        activity.startService(intent);
    }

    public static void stop(Activity activity){
        Intent intent = new Intent(activity,ShotListenerService.class);
        activity.stopService(intent);
    }
    public ShotListenerService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start call reaches this method, so the null check keeps a single listener
        // registered per service instance instead of stacking a new one on each call.
        if(shotListener == null){
            shotListener = ScreenShotListenManager.newInstance(this);
            shotListener.setListener(new ScreenShotListenManager.OnScreenShotListener(){

                @Override
                public void onShot(String imagePath) {
                    // An empty path gives nothing to decode, so the shot is ignored.
                    if (TextUtils.isEmpty(imagePath)){
                        return;
                    }
                    // The dialog is shown through the current activity's fragment manager, so
                    // shots taken while no activity is current, or while it is finishing, are
                    // dropped.
                    if (MyApplication.getCurrentActivity() == null || MyApplication.getCurrentActivity().isFinishing()){
                        return;
                    }
                    // Called with the current activity before the file at imagePath is decoded.
                    PermissionUtils.verifyStoragePermissions(MyApplication.getCurrentActivity());

                    // Returns null when the file cannot be decoded into a bitmap, which is why the
                    // result is checked before showing it.
                    ShotShareDialog shotShareDialog = ShotShareDialog.newInstance(imagePath, From.SCREEN_SHOT);

                    if (shotShareDialog != null){
                        shotShareDialog.show(MyApplication.getCurrentActivity().getFragmentManager(), "shot share");
                    }
                }
            });

            shotListener.startListen();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers the case where the service is destroyed before any start command created the
        // listener.
        if (shotListener != null){
            shotListener.stopListen();
        }
    }
}
