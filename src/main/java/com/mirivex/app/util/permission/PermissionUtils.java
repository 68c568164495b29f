/*
 * Wraps runtime permission requests made through AndPermission. checkPermission grants at once
 * when everything is already held. Otherwise it requests the permissions, shows RuntimeRationale
 * when the library asks for a rationale, and reports the outcome to an optional listener. When a
 * denial is permanent, showSettingDialog offers to open the system settings page through
 * setPermission. getCorePermission supplies a per-API-level permission set, and
 * isPermissionsGranted checks a set against the application context.
 */
package com.mirivex.app.util.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.util.LogUtils;
import com.mirivex.share.BaseApplication;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

public class PermissionUtils {

    private static final String TAG = "PermissionUtils";

    public static void checkPermission(Context context,
                                       final OnPermissionGrantListener listener,
                                       String... permissions) {

        // Fast path: when all are already held, onGrant runs synchronously and no request or
        // dialog is shown.
        if (AndPermission.hasPermissions(context, permissions)) {
            if (listener != null) {
                listener.onGrant();
            }
            return;
        }

        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (listener != null) {
                            listener.onGrant();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The settings dialog appears only for permanently denied permissions.
                        // onDenied is still called afterwards either way, so callers must not
                        // expect it only after the dialog closes.
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            showSettingDialog(context, data);
                        }

                        if (listener != null) {
                            listener.onDenied();
                        }
                    }
                })
                .start();
    }

    /**
     * The permission names are joined one per line into the message. The dialog cannot be
     * dismissed by back or outside touch, so the user must pick settings or cancel. Cancel does
     * nothing further.
     */
    public static void showSettingDialog(Context context, List<String> permissions) {
        String permissionNames = TextUtils.join("\n", Permission.transformText(context, permissions));

        String message = context.getString(R.string.permission_always_failed_message, permissionNames);

        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.permission_rationale_title)
                .setMessage(message)
                .setPositiveButton(com.mirivex.share.R.string.text_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission(context);
                    }
                })
                .setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Returning from settings only logs; nothing re-checks the permissions or notifies a listener,
     * so callers must check again themselves.
     */
    private static void setPermission(Context context) {
        AndPermission.with(context)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        LogUtils.d(TAG,"permission setting comeback");
                    }
                })
                .start();
    }

    /**
     * Uses the application instance rather than a passed context. With no permissions given the
     * loop does not run and the result is true.
     */
    public static boolean isPermissionsGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(
                    BaseApplication.getInstance(), permission
            ) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }



    public interface OnPermissionGrantListener {
        void onGrant();

        void onDenied();
    }

    /**
     * Empty bodies let a caller override just one of the two callbacks.
     */
    public abstract static class OnPermissionGrantListenerAdapter implements OnPermissionGrantListener {
        @Override
        public void onGrant() {
        }

        @Override
        public void onDenied() {
        }
    }

    public static String[] getCorePermission() {
        // From API 29 (Q) the set adds ACCESS_MEDIA_LOCATION, giving four permissions instead of
        // three.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_MEDIA_LOCATION
            };
        } else {
            return new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
    }
}
