/*
 * Process-wide singleton that holds the most recently set activity only through a weak reference,
 * so holding it does not keep that activity alive; getCurrentActivity returns null before any set
 * call or after the activity is collected.
 */
package com.mirivex.app.context;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** 获取当前activity
 */
public class MyActivityManager {

    private WeakReference<Activity> mCurrentActivityWeakReference;
    private static MyActivityManager mInstance = new MyActivityManager();

    public static MyActivityManager getInstance() {
        return mInstance;
    }

    public Activity getCurrentActivity(){
        Activity currentActivity = null;
        if(mCurrentActivityWeakReference != null){
            currentActivity = mCurrentActivityWeakReference.get();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity){
        mCurrentActivityWeakReference = new WeakReference<Activity>(activity);
    }

}
