// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth; the sign-in service can't be reached here): a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

/**
 * Only email and auth code here; the real account also carries id, name and tokens.
 */
public class GoogleSignInAccount {
    private final String email;
    private final String serverAuthCode;

    GoogleSignInAccount(@Nullable String email, @Nullable String serverAuthCode) {
        this.email = email;
        this.serverAuthCode = serverAuthCode;
    }

    /** The address, or null where the sign-in did not ask for the email. */
    @Nullable
    public String getEmail() {
        return email;
    }

    /** The one-time code for the server, or null where the sign-in did not ask for one. */
    @Nullable
    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
