// Stand-in for Google Sign-In's GoogleSignInOptions: play-services-auth is served (17.0.0, on
// AndroidX and basement 17.0.0), but signing in needs the Play services app, which these machines
// lack. What a sign-in would ask for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    private final boolean profile;

    private GoogleSignInOptions(boolean profile) {
        this.profile = profile;
    }

    public static final class Builder {
        private boolean profile;

        public Builder(GoogleSignInOptions options) {
            this.profile = options.profile;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(profile);
        }
    }
}
