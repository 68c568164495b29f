/*
 * Explains to the user why permissions are needed before AndPermission requests them. The user's
 * choice decides whether the pending request continues or stops through the supplied
 * RequestExecutor.
 */
package com.mirivex.app.util.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.obnotro.xingseapp.R;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class RuntimeRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        String permissionNames = TextUtils.join("\n", Permission.transformText(context, permissions));

        String message = context.getString(R.string.permission_rationale_message, permissionNames);

        // The dialog is not cancelable, so the executor is always resolved by one of the two
        // buttons and never left pending by a dismissal.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.permission_rationale_title)
                .setMessage(message)
                .setPositiveButton(com.mirivex.share.R.string.text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling stops the request instead of merely closing the dialog; the
                        // library then finishes the request without asking the system.
                        executor.cancel();
                    }
                })
                .show();
    }
}
