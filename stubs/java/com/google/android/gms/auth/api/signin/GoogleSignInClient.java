// Stand-in for Google Sign-In's GoogleSignInClient (see GoogleSignInOptions): its sign-in intent is
// Android's own account chooser for the device's Google accounts (the Play services app's sign-in
// screen is missing here); GoogleSignIn reads the account it hands back.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

public class GoogleSignInClient {
    static final String ACCOUNT_TYPE = "com.google";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{ACCOUNT_TYPE}, null, null, null, null);
    }
}
