// Stand-in for Google Sign-In's GoogleSignInAccount (see GoogleSignInOptions): the device's Google
// account chosen in Android's account chooser. Its email is the account's name; the id is made
// from the email (the same account always has the same one); the display name is the email's part
// before '@'. No id token (none was asked for) and no photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getId() {
        return String.valueOf(UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE);
    }

    public String getIdToken() {
        return null;
    }

    public String getDisplayName() {
        return email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
    }

    public String getGivenName() {
        return getDisplayName();
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
