// Stand-in for Google Sign-In's GoogleSignInAccount (see GoogleSignInOptions): a signed-in
// account. The stand-in never signs anyone in, so none is ever made; the getters are what the
// app reads of one.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }

    public String getId() {
        return null;
    }

    public String getIdToken() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public String getGivenName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
