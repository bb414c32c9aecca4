// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth; the sign-in service can't be reached here): starts a sign-in and signs out.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    final Context context;
    final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /**
     * The platform's account chooser for Google accounts. It returns the chosen address as
     * {@link AccountManager#KEY_ACCOUNT_NAME}; {@link GoogleSignIn#getSignedInAccountFromIntent}
     * reads that result with this client's options.
     */
    @NonNull
    public Intent getSignInIntent() {
        GoogleSignIn.pendingClient = this;
        return AccountManager.newChooseAccountIntent(null, null, new String[]{GoogleSignIn.ACCOUNT_TYPE},
                null, null, null, null);
    }

    @NonNull
    public Task<Void> signOut() {
        GoogleSignIn.forgetAccount(context);
        return Tasks.forResult(null);
    }
}
