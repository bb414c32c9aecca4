// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth; the sign-in service can't be reached here): what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    static final Scope SCOPE_EMAIL = new Scope("email");
    static final Scope SCOPE_PROFILE = new Scope("profile");

    final Set<Scope> scopes;
    final String serverClientId;

    private GoogleSignInOptions(Set<Scope> scopes, String serverClientId) {
        this.scopes = Collections.unmodifiableSet(scopes);
        this.serverClientId = serverClientId;
    }

    /**
     * Unlike the real builder, this one has no requestIdToken, no requestId and no DEFAULT_SIGN_IN
     * starting point.
     */
    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();
        private String serverClientId;

        public Builder() {
        }

        @NonNull
        public Builder requestProfile() {
            scopes.add(SCOPE_PROFILE);
            return this;
        }

        @NonNull
        public Builder requestEmail() {
            scopes.add(SCOPE_EMAIL);
            return this;
        }

        @NonNull
        public Builder requestScopes(@NonNull Scope scope, @NonNull Scope... more) {
            scopes.add(scope);
            Collections.addAll(scopes, more);
            return this;
        }

        /** Asks for an auth code the server named by serverClientId can redeem. */
        @NonNull
        public Builder requestServerAuthCode(@NonNull String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        @NonNull
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new LinkedHashSet<>(scopes), serverClientId);
        }
    }
}
