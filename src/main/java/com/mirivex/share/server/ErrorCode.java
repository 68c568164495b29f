/*
 * Wraps a generated ErrorCodes value so that server errors can be compared by numeric code and
 * shown to the user. equals accepts another ErrorCode, an Integer or an ErrorCodes, and hashCode
 * is the code itself. Titles and messages are resolved as app string resources named after the
 * lowercased enum title and name. makeToast picks either a login dialog or a toast.
 */
package com.mirivex.share.server;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.mirivex.generatedAPI.api.ErrorCodes;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.R;
import com.mirivex.share.base.BaseActivity;
import com.mirivex.share.storage.PersistData;
import com.mirivex.share.utils.DialogHelper;

import java.io.Serializable;

public class ErrorCode implements Serializable {

    private final ErrorCodes error;

    public ErrorCode(ErrorCodes error) {
        this.error = error;
    }

    public int getCode() {
        return error.value;
    }

    public boolean match(ErrorCode error) {
        return error.getCode() == getCode();
    }

    public boolean match(int code) {
        return getCode() == code;
    }

    /**
     * The code is unboxed for the comparison, so a null Integer throws a NullPointerException.
     */
    public boolean match(Integer code) {
        return getCode() == code;
    }

    /**
     * Compares the enum values themselves rather than their numeric codes, and is false when no
     * error is wrapped.
     */
    public boolean match(ErrorCodes error) {
        return this.error != null && this.error.equals(error);
    }

    @Override
    public boolean equals(Object b) {
        if (b instanceof ErrorCode) {
            return match((ErrorCode) b);
        } else if (b instanceof Integer) {
            return match((Integer) b);
        } else if (b instanceof ErrorCodes) {
            return match((ErrorCodes) b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getCode();
    }
    
    public String getTitle() {
        return getAppString(error.title.toLowerCase());
    }
    
    public String getMessage() {
        return getAppString(error.name().toLowerCase());
    }

    /**
     * Looks up a string resource by name at run time; for example, ERROR_AUTH_FAIL is looked up as
     * error_auth_fail. When no such resource exists, getIdentifier gives 0, getText returns the
     * null default, and the lowercased name itself is returned.
     */
    private String getAppString(String name) {
        Resources sources = BaseApplication.getInstance().getResources();
        CharSequence value = sources.getText(sources.getIdentifier(name, "string", BaseApplication.getInstance().getPackageName()), null);
        if (value != null) {
            return value.toString();
        }
        return name;
    }
    
    /**
     * Shows a two-button prompt asking the user to log in; both buttons only dismiss the dialog.
     */
    public static void askLogin(Context context) {
        DialogHelper.showSimpleDialog(context, context.getString(R.string.error_login_to_preceed), context.getString(R.string.text_login), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, context.getString(R.string.text_ignore), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public void makeToast(BaseActivity context) {

        if (context == null) {
            return;
        }

        // Auth failures get a dialog instead of a toast: the plain login prompt when no session is
        // stored, otherwise a session-expired dialog.
        if (match(ErrorCodes.ERROR_AUTH_FAIL)) {
            if (PersistData.getUserSession() == null) { // never login before
                askLogin(context);
            } else { // current session has expired
                DialogHelper.showSimpleDialog(context, context.getString(R.string.dialog_title_error), context.getString(R.string.error_login_session_expired), null,
                        context.getString(R.string.text_login), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, context.getString(R.string.text_cancel), DialogHelper.getDefaultListener(), null, null);
            }
        } else {
            // In the dev configuration, the toast body begins with the enum name and a newline.
            if (BaseApplication.getInstance().serverConfig.isDev()) {
                context.makeToast(getTitle(), error.name() + "\n" + getMessage());
            } else {
                context.makeToast(getTitle(), getMessage());
            }
        }
    }
}
