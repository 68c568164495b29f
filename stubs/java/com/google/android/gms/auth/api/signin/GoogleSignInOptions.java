// Stand-in for Google Sign-In's GoogleSignInOptions: play-services-auth is served (17.0.0, on
// AndroidX and basement 17.0.0), but signing in needs the Play services app, which these machines
// lack. What a sign-in would ask for; the stand-in's sign-in is Android's account chooser
// (GoogleSignInClient), which gives the account and no more, so nothing reads it.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestProfile() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
